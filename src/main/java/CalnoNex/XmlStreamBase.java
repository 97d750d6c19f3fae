/*
 * Buffers parsed XML into a tree of XmlFrame rows and turns each row into rowBuilder values.
 * startElement and endElement open a frame when the path depth equals the row path length, and
 * below that depth they add elements and text to the current frame. flushPending and finish hand
 * completed frames to processFrame, which walks each frame's nodes through processNodeAt and then
 * its child frames. Once parseError is set, both element callbacks do nothing.
 */
package CalnoNex;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class XmlStreamBase extends XmlStreamHandler {
   /**
    * 0 turns indexing off. A negative value indexes every occurrence of a repeated element, and a
    * positive value caps how many occurrences per path get an indexed copy; with 2, only [0] and
    * [1] are written.
    */
   protected int maxDepth = 0;
   /**
    * How many levels of nested repeated elements get indexed paths; with 1, only the outermost
    * repeated level is indexed.
    */
   private int maxIndexDepth = 1;
   /**
    * When false, containers and repeated elements are stored as their whole text instead of being
    * descended into.
    */
   protected boolean recurseChildren = true;
   /**
    * Number of completed top-level frames that triggers a flush from flushPending.
    */
   protected int batchThreshold = 100;
   protected boolean trackPaths = false;
   protected XmlElementWriter elementWriter = new XmlElementWriter();
   /**
    * Separates successive texts of a repeated element with CRLF in the joined value.
    */
   private boolean appendNewlines = true;
   /**
    * Root frame; currentNode moves down as row elements open and back up as they close.
    */
   protected XmlFrame currentNode = new XmlFrame(true);
   private Hashtable<String, String> leafPaths = new Hashtable<String, String>();
   private boolean suppressValue = false;
   /**
    * Maps each raw element path to a path built from local sNames, so that a parent's alias can be
    * extended when its children start.
    */
   private Hashtable<String, String> aliasPaths = new Hashtable<String, String>();
   /**
    * Number of rows with values processed since the last flush; each flush resets it.
    */
   protected int batchCount = 0;

   public XmlStreamBase(XmlDataSource dataSource) throws DataSourceException {
      super(dataSource);
      rowBuilder.setBuffered(true);
   }

   @Override
   public void finish() throws DataSourceException {
      // With includeRoot, the root element was opened as a frame of its own, so step back to its
      // parent before the forced flush so that the root frame is processed.
      if (this.includeRoot && rowBuilder.hasRowPath() && this.currentNode.getParent() != null) {
         this.currentNode = this.currentNode.getParent();
      }

      // Forced regardless of batchThreshold, so every buffered frame is processed before the base
      // finish.
      this.flushIfDue(true);
      this.currentNode.close();
      super.finish();
   }

   @Override
   public void setElementMap(Hashtable elementMap) throws DataSourceException {
      throw ExceptionHelper.wrap((new ProviderError(ErrorCategory.DATA_SOURCE, "ElementMap is not available here.  Please use XmlStream, XmlStreamIndexed or XmlStreamAggregates")));
   }

   @Override
   public void startElement(String namespaceURI, String sName, String qName, boolean empty) {
      if (this.parseError != null) {
         return;
      }

      // With includeRoot and no row path, the document root gets its own frame before the first
      // element is handled.
      if (this.includeRoot && !rowBuilder.hasRowPath() && this.pathStack.depth() == 0) {
         this.currentNode = this.currentNode.openChild("/", "");
      }

      String currentPath = null;
      String currentAliasedPath = null;
      if (this.trackPaths) {
         currentPath = this.pathStack.toString();
         // The parent's alias is read before super.startElement pushes the new element; the
         // child's alias is then stored under the raw path plus currentName.
         currentAliasedPath = this.aliasPaths.containsKey(currentPath) ? this.aliasPaths.get(currentPath) : currentPath;
      }

      super.startElement(namespaceURI, sName, qName, empty);
      if (this.trackPaths) {
         this.aliasPaths.put(currentPath + '/' + this.currentName, currentAliasedPath + '/' + sName);
      }

      // Without a row path no frames are built, and only the base handling runs.
      if (!rowBuilder.hasRowPath()) {
         return;
      }

      try {
         // When pathStack.depth() equals getRowPath().length(), a new row frame opens. Otherwise
         // the element is added to the current frame, except an empty element when an
         // emptyElementValue is configured.
         if (this.pathStack.depth() == rowBuilder.getRowPath().length()) {
            this.currentNode = this.currentNode.openChild(this.pathStack.toString(), this.currentName);
         } else if (!empty || StringUtil.isNullOrEmpty(this.emptyElementValue)) {
            this.currentNode.addElement(this.pathStack.toString(), this.currentName);
         }

         if (this.includeAttributes) {
            int nAtt = this.attributes.getLength();

            for(int j = 0; j < nAtt; ++j) {
               this.currentNode.addAttribute(this.attributes.getName(j), this.attributes.getValue(j));
            }
         }
      } catch (Exception e) {
         this.parseError = e;
      }

   }

   @Override
   public void endElement(String namespaceURI, String sName, String qName, boolean empty) {
      if (this.parseError != null) {
         return;
      }

      try {
         if (rowBuilder.hasRowPath()) {
            // Text directly on a row element is recorded as an element of its own, named without
            // any namespace prefix; for a:item the name is item.
            if (this.text.length() > 0 && this.pathStack.depth() == rowBuilder.getRowPath().length()) {
               this.currentNode.addElement(this.pathStack.toString(), sName.indexOf(':') > 0 ? sName.substring(sName.indexOf(':') + 1) : sName);
            }

            if (!empty || StringUtil.isNullOrEmpty(this.emptyElementValue)) {
               // Text is set for the current path unless the element is empty and an
               // emptyElementValue applies.
               this.currentNode.setValue(this.pathStack.toString(), this.suppressValue && this.textIsNull ? null : this.text.toString());
            }

            // Closing the row element returns currentNode to the parent frame.
            if (this.pathStack.depth() == rowBuilder.getRowPath().length()) {
               this.currentNode = this.currentNode.getParent();
            }
         }

         super.endElement(namespaceURI, sName, qName, empty);
      } catch (Exception e) {
         this.parseError = e;
      }

   }

   @Override
   protected void flushPending() throws DataSourceException {
      this.flushIfDue(false);
   }

   protected void flushIfDue(boolean force) throws DataSourceException {
      // Without force, only the root frame flushes, and only once it holds batchThreshold
      // children; with 100, the 100th completed row triggers processing of all 100.
      if (force || this.currentNode.getParent() == null && this.currentNode.hasChildren() && this.currentNode.getChildren().size() >= this.batchThreshold) {
         this.batchCount = 0;
         if (this.currentNode.hasChildren()) {
            Vector<XmlFrame> children = this.currentNode.getChildren();

            for(int j = 0; j < children.size(); ++j) {
               this.processFrame(children.get(j));
            }
         }

         // Children are cleared after processing, so each frame becomes rows only once.
         this.currentNode.clearChildren();
      }

   }

   protected void processFrame(XmlFrame node) throws DataSourceException {
      // Attributes of the frame's root go under the frame path first. Then come every node, then
      // the joined repeated values, then the nested child frames, all before endRow.
      rowBuilder.startRow(node.getPath());
      Hashtable<String, Integer> dataPaths = node.getDataPaths();
      Hashtable<String, Integer> pathCounter = new Hashtable<String, Integer>();
      Hashtable<String, StringBuilder> pathValues = new Hashtable<String, StringBuilder>();
      this.putAttributes(node.getPath(), node.getRoot());

      for(int i = 0; i < node.getNodeCount(); ++i) {
         this.processNode(node.getNode(i), dataPaths, pathCounter, pathValues, 0);
      }

      // The joined text of repeated elements is written once per path, after every node has been
      // seen.
      if (pathValues.size() > 0) {
         Enumeration<String> keys = pathValues.keys();

         while(keys.hasMoreElements()) {
            String key = keys.nextElement();
            this.putValue(key, pathValues.get(key).toString());
         }
      }

      if (node.hasChildren()) {
         Vector<XmlFrame> children = node.getChildren();

         for(int j = 0; j < children.size(); ++j) {
            this.processFrame(children.get(j));
         }
      }

      // Only rows that received values count toward batchCount.
      if (rowBuilder.hasValues()) {
         ++this.batchCount;
      }

      rowBuilder.endRow();
      // Child frames start and end their rows inside this frame's row, before its endRow.
      super.flushPending();
   }

   private void processNode(XmlNode node, Hashtable<String, Integer> dataPaths, Hashtable<String, Integer> pathCounter, Hashtable<String, StringBuilder> pathValues, int indexDepth) throws DataSourceException {
      this.processNodeAt(node.getPath(), node, dataPaths, pathCounter, pathValues, indexDepth);
   }

   // The element type stored for a path decides whether it is written as a value,
   // descended into, or collected (and optionally indexed) as a repeated element.
   protected void processNodeAt(String absolutePath, XmlNode node, Hashtable<String, Integer> dataPaths, Hashtable<String, Integer> pathCounter, Hashtable<String, StringBuilder> pathValues, int indexDepth) throws DataSourceException {
      // Paths missing from dataPaths get -1, which matches no branch, so such nodes are ignored.
      int elementType = dataPaths.containsKey(node.getPath()) ? dataPaths.get(node.getPath()) : -1;
      String insertPath;
      int prevCount;
      if (elementType == 0) {
         // When absolutePath has the same length as the row path, the value is stored with the
         // node name as its type.
         if (rowBuilder.hasRowPath() && rowBuilder.getRowPath().length() == absolutePath.length()) {
            this.putValueWithType(absolutePath, node.getName(), node.getText());
         } else {
            this.putValue(absolutePath, node.getText());
         }

         this.putAttributes(absolutePath, node);
      } else if (elementType == 1) {
         if (this.recurseChildren) {
            this.putAttributes(absolutePath, node);
            if (node.hasChildren()) {
               for (XmlNode subNode : node.getChildren()) {
                  this.processNodeAt(absolutePath + '/' + subNode.getName(), subNode, dataPaths, pathCounter, pathValues, indexDepth);
               }
            }
         } else {
            // Without recursion, a container's whole text is stored under its own path.
            this.leafPaths.put(absolutePath, "");
            this.putValue(absolutePath, node.getText());
         }
      } else if (elementType == 2) {
         // Type 2 texts are joined per path: with appendNewlines, texts a and b at the same path
         // become a, CRLF, b.
         this.leafPaths.put(absolutePath, "");
         if (!pathValues.containsKey(absolutePath)) {
            pathValues.put(absolutePath, new StringBuilder());
         }

         StringBuilder sb = pathValues.get(absolutePath);
         if (this.appendNewlines && sb.length() > 0) {
            sb.append("\r\n");
         }

         sb.append(node.getText());
         if (this.isIndexing() && indexDepth < this.maxIndexDepth) {
            prevCount = 0;
            // The counter starts at 0 for the first occurrence and adds 1 for each later one, so
            // three occurrences get [0], [1] and [2].
            if (!pathCounter.containsKey(absolutePath)) {
               pathCounter.put(absolutePath, prevCount);
            } else {
               prevCount = pathCounter.get(absolutePath) + 1;
               pathCounter.put(absolutePath, prevCount);
            }

            if (this.maxDepth < 0 || prevCount < this.maxDepth) {
               insertPath = absolutePath + '[' + prevCount + ']';
               if (!node.hasChildren()) {
                  // A leaf occurrence stores its first value instead of its whole text.
                  this.putValue(insertPath, node.getValues().get(0));
                  this.putAttributes(insertPath, node);
               } else if (!this.recurseChildren) {
                  this.leafPaths.put(insertPath, "");
                  this.putValue(insertPath, node.getText());
               } else {
                  this.putAttributes(insertPath, node);

                  for (XmlNode subNode : node.getChildren()) {
                     // Nested repeats raise indexDepth, so once it reaches maxIndexDepth their
                     // occurrences are only joined, not indexed.
                     this.processNodeAt(insertPath + '/' + subNode.getName(), subNode, dataPaths, pathCounter, pathValues, indexDepth + 1);
                  }
               }
            }
         }
      }

   }

   @Override
   protected void onStart() throws DataSourceException {
   }

   @Override
   protected void onText(String data) throws DataSourceException {
   }

   @Override
   protected void onEntity(String namespaceURI, String sName, String qName, boolean empty) throws DataSourceException {
   }

   protected void putValue(String xPath, String value) throws DataSourceException {
      rowBuilder.put(xPath, value);
   }

   protected void putValueWithType(String xPath, String valueType, String value) throws DataSourceException {
      rowBuilder.putTyped(xPath, valueType, value);
   }

   protected void putAttributes(String xPath, XmlNode node) throws DataSourceException {
      if (this.includeAttributes && node.hasAttributes()) {
         int nAtt = node.getAttributeNames().size();

         for(int j = 0; j < nAtt; ++j) {
            // Each attribute is stored under path@name, for example /row/item@id.
            this.putValue(xPath + '@' + node.getAttributeNames().get(j), node.getAttributeValues().get(j));
         }
      }

   }

   private boolean isIndexing() {
      // Indexing is on for any nonzero maxDepth, whether positive or negative.
      return this.maxDepth != 0;
   }
}

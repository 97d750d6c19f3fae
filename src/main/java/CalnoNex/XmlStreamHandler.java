package CalnoNex;

import java.util.Hashtable;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Receives the SAX events of an XML document and passes each element on as startElement and
 * endElement with its empty flag (no content but whitespace), keeping the path, the current
 * element's name, attributes and text, and calling the hooks a subclass fills in.
 */
public abstract class XmlStreamHandler extends DefaultHandler {
   protected RowBuilder rowBuilder;
   protected boolean includeRoot;
   protected boolean includeAttributes;
   protected String emptyElementValue;
   protected PathStack pathStack = new PathStack();
   protected String currentName;
   protected AttributeList attributes;
   protected StringBuilder text = new StringBuilder();
   protected boolean textIsNull = true;
   protected Exception parseError;
   // A start tag is held back until the next event tells whether its element is empty.
   private String heldName;
   private AttributeList heldAttributes;
   private final StringBuilder chars = new StringBuilder();

   public XmlStreamHandler(XmlDataSource dataSource) {
      this.rowBuilder = new RowBuilder(dataSource.rowPath, dataSource.rows);
      this.includeRoot = dataSource.includeRoot;
      this.includeAttributes = dataSource.includeAttributes;
      this.emptyElementValue = dataSource.emptyElementValue;
   }

   /** Called after the parse; throws the error kept from the element callbacks. */
   public void finish() throws DataSourceException {
      if (this.parseError != null) {
         throw new DataSourceException(0, this.parseError.getMessage(), this.parseError);
      }
   }

   public abstract void setElementMap(Hashtable elementMap) throws DataSourceException;

   // The parser is not namespace-aware, so qName is also the simple name.
   @Override
   public void startElement(String uri, String localName, String qName, Attributes atts) {
      this.passHeld(false);
      this.heldName = qName;
      this.heldAttributes = new AttributeList(atts);
   }

   @Override
   public void endElement(String uri, String localName, String qName) {
      boolean empty = this.heldName != null && this.chars.toString().isBlank();
      this.passHeld(empty);
      this.endElement(uri, qName, qName, empty);
   }

   @Override
   public void characters(char[] ch, int start, int length) {
      this.chars.append(ch, start, length);
   }

   // Passes on the held start tag, then the text read since the last tag unless it is whitespace.
   private void passHeld(boolean empty) {
      if (this.heldName != null) {
         this.attributes = this.heldAttributes;
         this.startElement("", this.heldName, this.heldName, empty);
         this.heldName = null;
      }

      if (!this.chars.toString().isBlank()) {
         this.text.append(this.chars);
         this.textIsNull = false;
         try {
            this.onText(this.chars.toString());
         } catch (DataSourceException e) {
            this.parseError = e;
         }
      }

      this.chars.setLength(0);
   }

   public void startElement(String namespaceURI, String sName, String qName, boolean empty) {
      this.currentName = qName;
      this.pathStack.push(qName);
      this.text.setLength(0);
      this.textIsNull = true;
      try {
         this.onStart();
      } catch (DataSourceException e) {
         this.parseError = e;
      }
   }

   public void endElement(String namespaceURI, String sName, String qName, boolean empty) {
      try {
         this.onEntity(namespaceURI, sName, qName, empty);
         this.flushPending();
      } catch (DataSourceException e) {
         this.parseError = e;
      }

      this.pathStack.pop();
      this.text.setLength(0);
      this.textIsNull = true;
   }

   /** Hands the finished rows to the data source. */
   protected void flushPending() throws DataSourceException {
      rowBuilder.flush();
   }

   /** Called when an element starts, after the path, name, attributes and text are set for it. */
   protected abstract void onStart() throws DataSourceException;

   protected abstract void onText(String data) throws DataSourceException;

   /** Called when an element ends, while the path still includes it. */
   protected abstract void onEntity(String namespaceURI, String sName, String qName, boolean empty) throws DataSourceException;

   /** The path of the open elements, such as "/store/item"; depth() is the length of that text. */
   protected static class PathStack {
      private final StringBuilder path = new StringBuilder();

      void push(String name) {
         path.append('/').append(name);
      }

      void pop() {
         path.setLength(path.lastIndexOf("/"));
      }

      public int depth() {
         return path.length();
      }

      @Override
      public String toString() {
         return path.toString();
      }
   }

   /** The current element's attributes; getName(j) is the qualified name. */
   protected static class AttributeList extends AttributesImpl {
      AttributeList(Attributes atts) {
         super(atts);
      }

      public String getName(int j) {
         return getQName(j);
      }
   }
}

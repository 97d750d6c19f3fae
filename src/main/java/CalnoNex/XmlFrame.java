package CalnoNex;

import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * A buffered row: the tree of elements under its row element (the root node) and the row frames
 * opened inside it. Elements are added to the innermost open element and closed by setValue.
 */
public class XmlFrame {
   private final XmlFrame parent;
   private final XmlNode root;
   private final Stack<XmlNode> open = new Stack<XmlNode>();
   private final Vector<XmlFrame> children = new Vector<XmlFrame>();

   /** A top frame (true) only holds row frames; the elements given to it outside rows are not kept. */
   public XmlFrame(boolean top) {
      this(null, top ? null : new XmlNode("", ""));
   }

   private XmlFrame(XmlFrame parent, XmlNode root) {
      this.parent = parent;
      this.root = root;
      if (root != null) {
         open.push(root);
      }
   }

   public XmlFrame getParent() {
      return parent;
   }

   /** Opens a row frame for the element at path and adds it to this frame's children. */
   public XmlFrame openChild(String path, String name) {
      XmlFrame child = new XmlFrame(this, new XmlNode(path, name));
      children.add(child);
      return child;
   }

   public void addElement(String path, String name) {
      if (!open.isEmpty()) {
         XmlNode node = new XmlNode(path, name);
         open.peek().getChildren().add(node);
         open.push(node);
      }
   }

   public void addAttribute(String name, String value) {
      if (!open.isEmpty()) {
         open.peek().getAttributeNames().add(name);
         open.peek().getAttributeValues().add(value);
      }
   }

   /** Gives the innermost open element its text and closes it. */
   public void setValue(String path, String value) {
      if (!open.isEmpty()) {
         open.pop().getValues().add(value);
      }
   }

   /** Ends the frame: elements given to it later are not kept. */
   public void close() {
      open.clear();
   }

   public boolean hasChildren() {
      return !children.isEmpty();
   }

   public Vector<XmlFrame> getChildren() {
      return children;
   }

   public void clearChildren() {
      children.clear();
   }

   public String getPath() {
      return root.getPath();
   }

   /**
    * The element type of each path below the row element: 0 a value, 1 a container with children,
    * 2 a path that occurs more than once in the row.
    */
   public Hashtable<String, Integer> getDataPaths() {
      Hashtable<String, Integer> dataPaths = new Hashtable<String, Integer>();
      addDataPaths(root, dataPaths);
      return dataPaths;
   }

   private static void addDataPaths(XmlNode node, Hashtable<String, Integer> dataPaths) {
      for (XmlNode child : node.getChildren()) {
         dataPaths.put(child.getPath(), dataPaths.containsKey(child.getPath()) ? 2 : child.hasChildren() ? 1 : 0);
         addDataPaths(child, dataPaths);
      }
   }

   /** The row element itself. */
   public XmlNode getRoot() {
      return root;
   }

   public int getNodeCount() {
      return root.getChildren().size();
   }

   /** The i-th element directly inside the row element. */
   public XmlNode getNode(int i) {
      return root.getChildren().get(i);
   }
}

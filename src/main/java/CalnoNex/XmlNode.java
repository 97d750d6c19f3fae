package CalnoNex;

import java.util.Vector;

/**
 * One element buffered inside a row: its path and name, the text given when it closed, its
 * attributes in document order and its child elements.
 */
public class XmlNode {
   private final String path;
   private final String name;
   private final Vector<String> values = new Vector<String>();
   private final Vector<XmlNode> children = new Vector<XmlNode>();
   private final Vector<String> attributeNames = new Vector<String>();
   private final Vector<String> attributeValues = new Vector<String>();

   public XmlNode(String path, String name) {
      this.path = path;
      this.name = name;
   }

   public String getPath() {
      return path;
   }

   public String getName() {
      return name;
   }

   /** The element's text, or null while it has none. */
   public String getText() {
      return values.isEmpty() ? null : values.get(0);
   }

   public Vector<String> getValues() {
      return values;
   }

   public boolean hasChildren() {
      return !children.isEmpty();
   }

   public Vector<XmlNode> getChildren() {
      return children;
   }

   public boolean hasAttributes() {
      return !attributeNames.isEmpty();
   }

   public Vector<String> getAttributeNames() {
      return attributeNames;
   }

   public Vector<String> getAttributeValues() {
      return attributeValues;
   }
}

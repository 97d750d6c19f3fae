package CalnoNex;

/**
 * A literal as written in the SQL text.
 */
public class Literal {
   private final LiteralType type;
   private final String text;

   public Literal(LiteralType type, String text) {
      this.type = type;
      this.text = text;
   }

   /** The value: a Long or Double for a number, the text for a string, null for NULL. */
   public Object getValue() {
      if (type == LiteralType.NULL) {
         return null;
      }
      if (type == LiteralType.NUMBER) {
         return text.contains(".") ? (Object)Double.valueOf(text) : (Object)Long.valueOf(text);
      }
      return text;
   }

   public int getInt(int defaultValue) {
      return type == LiteralType.NUMBER ? StringUtil.toInt(text, defaultValue) : defaultValue;
   }

   @Override
   public String toString() {
      return type == LiteralType.STRING ? "'" + text + "'" : text;
   }
}

package CalnoNex;

/**
 * A token of SQL text: a word, a quoted name, a number, a string literal, a symbol, or the end.
 */
public class SqlToken {
   public enum Kind { WORD, NAME, NUMBER, STRING, SYMBOL, END }

   public final Kind kind;
   /** The token as it stands, without the quotes of a string or a name. */
   public final String text;
   public final int position;

   public SqlToken(Kind kind, String text, int position) {
      this.kind = kind;
      this.text = text;
      this.position = position;
   }

   /** True for the word or symbol s, ignoring case. */
   public boolean is(String s) {
      return (kind == Kind.WORD || kind == Kind.SYMBOL) && text.equalsIgnoreCase(s);
   }
}

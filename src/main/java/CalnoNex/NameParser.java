/*
 * Reads one name from a SqlParser: parse takes the next token and keeps its text, which getName
 * returns, null until parse succeeds.
 */
package CalnoNex;

/**
 * Reads one name: a plain word, "quoted", [bracketed] or `backquoted`.
 */
public class NameParser {
   private final SqlParser parser;
   private String name;

   public NameParser(SqlParser parser) {
      this.parser = parser;
   }

   public void parse() throws Exception {
      SqlToken t = parser.nextToken();
      if (t.kind != SqlToken.Kind.WORD && t.kind != SqlToken.Kind.NAME) {
         // A token of any other kind fails, naming the token and the position.
         throw parser.createError(MessageFormatter.format("A name was expected, not {0}, at position {1}", t.text, parser.getPosition()));
      }
      name = t.text;
   }

   public String getName() {
      return name;
   }
}

/*
 * Parses a statement naming a database or a user: the first token selects the kind, an optional IF
 * EXISTS is consumed, and NameParser reads the name that follows. execute does nothing, and clone
 * copies only the kind and the name.
 */
package CalnoNex;

final class DatabaseUserStatement extends SqlStatement {
   private DatabaseUserKind kind;
   private String name;

   @Override
   public Object clone() {
      DatabaseUserStatement copy = new DatabaseUserStatement();
      copy.kind = this.kind;
      copy.name = this.name;
      return copy;
   }

   @Override
   public void execute(DriverConnection connection) throws Exception {
   }

   public DatabaseUserStatement() {
      super(null);
   }

   public DatabaseUserStatement(SqlParser parser) throws Exception {
      super(null);
      SqlToken token = parser.nextToken();
      if (token.is("DATABASE")) {
         this.kind = DatabaseUserKind.DATABASE;
      } else {
         if (!token.is("USER")) {
            throw parser.createError(MessageFormatter.format("Unknown token {0} encountered during parsing at position {1}", token.text, parser.getPosition()));
         }

         this.kind = DatabaseUserKind.USER;
      }

      // peekToken leaves the token in place, so when IF is absent the name parser still sees it;
      // only after a match is IF consumed and EXISTS required.
      SqlToken next = parser.peekToken();
      if (next.is("IF")) {
         parser.nextToken();
         parser.expect("EXISTS");
      }

      NameParser nameParser = new NameParser(parser);
      nameParser.parse();
      this.name = nameParser.getName();
   }
}

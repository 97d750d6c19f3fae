package CalnoNex;

final class DatabaseUserStatement extends SqlStatement {
   private DatabaseUserKind kind;
   private String name;

   @Override
   public Object clone() {
      DatabaseUserStatement dus = new DatabaseUserStatement();
      dus.kind = this.kind;
      dus.name = this.name;
      return dus;
   }

   @Override
   public void execute(DriverConnection oConn) throws Exception {
   }

   public DatabaseUserStatement() {
      super(null);
   }

   /**
    * Accepts DATABASE or USER, then an optional IF EXISTS, then a name. Any other first token
    * fails, reporting the token text and its position.
    */
   public DatabaseUserStatement(SqlParser pm) throws Exception {
      super(null);
      SqlToken ot = pm.nextToken();
      if (ot.is("DATABASE")) {
         this.kind = DatabaseUserKind.DATABASE;
      } else {
         if (!ot.is("USER")) {
            throw pm.createError(MessageFormatter.format("Unknown token {0} encountered during parsing at position {1}", ot.text, pm.getPosition()));
         }

         this.kind = DatabaseUserKind.USER;
      }

      SqlToken n = pm.peekToken();
      if (n.is("IF")) {
         pm.nextToken();
         pm.expect("EXISTS");
      }

      NameParser npt = new NameParser(pm);
      npt.parse();
      this.name = npt.getName();
   }
}

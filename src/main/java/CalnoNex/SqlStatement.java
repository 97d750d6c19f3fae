package CalnoNex;

/**
 * A parsed SQL statement. Statements that read their own tokens, such as DatabaseUserStatement, take
 * them from the parser they are made with.
 */
public abstract class SqlStatement {
   protected SqlStatement(SqlParser parser) {
   }

   public abstract void execute(DriverConnection connection) throws Exception;
}

/*
 * Base for SQL functions: subclasses implement evaluate and can call checkArguments first to
 * enforce the argument count fixed at construction.
 */
package CalnoNex;

/**
 * A SQL function: its name, its java.sql.Types result type and how many arguments it takes.
 */
public abstract class SqlFunction {
   private final String name;
   private final int sqlType;
   private final int minArgs;
   private final int maxArgs;

   protected SqlFunction(String name, int sqlType, int minArgs, int maxArgs) {
      this.name = name;
      this.sqlType = sqlType;
      this.minArgs = minArgs;
      this.maxArgs = maxArgs;
   }

   public abstract Object evaluate(EvaluationContext context, Object[] args) throws Exception;

   protected void checkArguments(Object[] args) throws DataSourceException {
      // Both bounds are inclusive: with 1 to 2, three arguments throw an error naming the
      // function, the allowed range and the count given.
      if (args.length < minArgs || args.length > maxArgs) {
         throw new DataSourceException(0, MessageFormatter.format("The function {0} takes {1} to {2} arguments, not {3}.", name, minArgs, maxArgs, args.length));
      }
   }

   protected boolean isNull(Object value) {
      return value == null;
   }
}

package CalnoNex;

/**
 * The name the SQL functions use for the QueryContext they are evaluated in.
 */
public class EvaluationContext extends QueryContext {
   public EvaluationContext(DriverConnection connection) {
      super(connection);
   }
}

package CalnoNex;

/**
 * What a query runs in: its connection.
 */
public class QueryContext {
   private final DriverConnection connection;

   public QueryContext(DriverConnection connection) {
      this.connection = connection;
   }
}

package CalnoNex;

/**
 * Makes the error of a SQL function; the category names the kind of object that failed.
 */
public class ErrorBuilder {
   public static DataSourceException build(String category, String fmt, Object[] args) {
      return new DataSourceException(0, MessageFormatter.format(fmt, args));
   }
}

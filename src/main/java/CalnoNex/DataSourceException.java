/*
 * Checked exception for SQL evaluation and the data sources, with a numeric code; ErrorBuilder and
 * DateValues both pass code 0.
 */
package CalnoNex;

public class DataSourceException extends Exception {
   private final int code;

   public DataSourceException(int code, String message) {
      this(code, message, null);
   }

   public DataSourceException(int code, String message, Throwable cause) {
      super(message, cause);
      this.code = code;
   }

   public int getCode() {
      return code;
   }
}

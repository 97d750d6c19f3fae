/*
 * A checked error with a numeric code: MultiRequest.sendRequest sets the HTTP status, or 0 when
 * the service could not be reached.
 */
package CalnoNex;

public class ProcessingException extends Exception {
   private final int code;

   public ProcessingException(int code, String message) {
      this(code, message, null);
   }

   public ProcessingException(int code, String message, Throwable cause) {
      super(message, cause);
      this.code = code;
   }

   public int getCode() {
      return code;
   }
}

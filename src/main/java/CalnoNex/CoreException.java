/*
 * Checked exception that pairs a numeric error code with its message. The archive engine setters
 * and DER encoding throw it.
 */
package CalnoNex;

public class CoreException extends Exception {
   private final int code;

   public CoreException(int code, String message) {
      this(code, message, null);
   }

   public CoreException(int code, String message, Throwable cause) {
      super(message, cause);
      this.code = code;
   }

   public int getCode() {
      return code;
   }
}

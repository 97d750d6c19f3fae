package CalnoNex;

/**
 * Unchecked error of the binary frames and archive engines, with its numeric code.
 */
public class ComponentException extends RuntimeException {
   private final int code;

   public ComponentException(int code, String message) {
      super(message);
      this.code = code;
   }

   public int getCode() {
      return code;
   }
}

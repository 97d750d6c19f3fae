package CalnoNex;

/**
 * Carries a checked CoreException through a method that declares none.
 */
public class WrappedException extends RuntimeException {
   public WrappedException(CoreException cause) {
      super(cause.getMessage(), cause);
   }
}

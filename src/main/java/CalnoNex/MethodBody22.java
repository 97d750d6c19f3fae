package CalnoNex;

/**
 * Frame body of method 0x16.
 */
public class MethodBody22 extends FrameBody {
   public MethodBody22() {
      super(0x16);
   }
}

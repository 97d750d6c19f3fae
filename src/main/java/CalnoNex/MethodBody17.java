package CalnoNex;

/**
 * Frame body of method 0x11.
 */
public class MethodBody17 extends FrameBody {
   public MethodBody17() {
      super(0x11);
   }
}

package CalnoNex;

/**
 * Frame body of method 0x40.
 */
public class MethodBody64 extends FrameBody {
   public MethodBody64() {
      super(0x40);
   }
}

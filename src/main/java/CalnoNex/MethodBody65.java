package CalnoNex;

/**
 * Frame body of method 0x41.
 */
public class MethodBody65 extends FrameBody {
   public MethodBody65() {
      super(0x41);
   }
}

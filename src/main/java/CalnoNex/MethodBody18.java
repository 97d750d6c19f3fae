package CalnoNex;

/**
 * Frame body of method 0x12.
 */
public class MethodBody18 extends FrameBody {
   public MethodBody18() {
      super(0x12);
   }
}

package CalnoNex;

/**
 * Frame body of method 0x14.
 */
public class MethodBody20 extends FrameBody {
   public MethodBody20() {
      super(0x14);
   }
}

package CalnoNex;

/**
 * Frame body of method 0x18.
 */
public class MethodBody24 extends FrameBody {
   public MethodBody24() {
      super(0x18);
   }
}

package CalnoNex;

/**
 * Frame body of method 0x17.
 */
public class MethodBody23 extends FrameBody {
   public MethodBody23() {
      super(0x17);
   }
}

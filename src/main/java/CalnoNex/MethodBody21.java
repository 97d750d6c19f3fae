package CalnoNex;

/**
 * Frame body of method 0x15.
 */
public class MethodBody21 extends FrameBody {
   public MethodBody21() {
      super(0x15);
   }
}

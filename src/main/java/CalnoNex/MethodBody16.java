package CalnoNex;

/**
 * Frame body of method 0x10.
 */
public class MethodBody16 extends FrameBody {
   public MethodBody16() {
      super(0x10);
   }
}

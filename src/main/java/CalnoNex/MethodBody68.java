package CalnoNex;

/**
 * Frame body of method 0x44.
 */
public class MethodBody68 extends FrameBody {
   public MethodBody68() {
      super(0x44);
   }
}

package CalnoNex;

/**
 * Frame body of method 0x13.
 */
public class MethodBody19 extends FrameBody {
   public MethodBody19() {
      super(0x13);
   }
}

package CalnoNex;

/**
 * An unsigned 32-bit value read from a frame.
 */
public class UnsignedInt {
   private final long value;

   public UnsignedInt(int bits) {
      value = bits & 0xFFFFFFFFL;
   }

   public long toLong() {
      return value;
   }
}

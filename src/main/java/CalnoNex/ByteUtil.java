package CalnoNex;

/**
 * Byte-array helpers of the binary frames.
 */
public class ByteUtil {
   /** Reads len bytes at off as a big-endian integer. */
   public static int readInt(byte[] bytes, int off, int len) {
      int value = 0;
      for (int i = off; i < off + len; i++) {
         value = (value << 8) | (bytes[i] & 0xFF);
      }
      return value;
   }
}

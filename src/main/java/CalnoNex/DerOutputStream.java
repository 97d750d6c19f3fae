package CalnoNex;

import java.io.ByteArrayOutputStream;

/**
 * Collects DER bytes; wrap puts a tag and the DER length of what is held around it.
 */
public class DerOutputStream extends ByteArrayOutputStream {
   @Override
   public void write(byte[] bytes) {
      writeBytes(bytes);
   }

   public void wrap(int tag) {
      byte[] content = toByteArray();
      reset();
      write(tag);
      int len = content.length;
      if (len < 128) {
         write(len);
      } else {
         // long form: 0x80 | count of length bytes, then the length big-endian
         int count = (Integer.SIZE - Integer.numberOfLeadingZeros(len) + 7) / 8;
         write(0x80 | count);
         for (int i = count - 1; i >= 0; i--) {
            write(len >>> (8 * i));
         }
      }
      writeBytes(content);
   }
}

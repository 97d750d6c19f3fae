package CalnoNex;

import java.math.BigInteger;

/**
 * A record: a body of DER-encoded values one after another, and flags.
 */
public class RecordBase {
   private byte[] body = new byte[0];
   private int flags;

   public void setBody(byte[] body) {
      this.body = body;
   }

   public int getFlags() {
      return flags;
   }

   public void setFlags(int flags) {
      this.flags = flags;
   }

   /** The DER INTEGER of value: tag 2, length, minimal two's complement. */
   protected byte[] encodeInteger(long value) {
      DerOutputStream out = new DerOutputStream();
      out.write(BigInteger.valueOf(value).toByteArray());
      out.wrap(2);
      return out.toByteArray();
   }

   /** The index-th encoded value of the body, tag and length included. */
   public byte[] getField(int index) {
      TagReader reader = new TagReader(body);
      for (int i = 0; i < index; i++) {
         reader.readElement();
      }
      return reader.readElement();
   }
}

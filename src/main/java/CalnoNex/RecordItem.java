package CalnoNex;

import java.math.BigInteger;

/**
 * The value one record field holds.
 */
public class RecordItem {
   private final byte[] contents;

   private RecordItem(byte[] contents) {
      this.contents = contents;
   }

   public static RecordItem fromField(byte[] field) {
      TagReader reader = new TagReader(field);
      reader.readTag();
      return new RecordItem(reader.readOctets());
   }

   /** The contents read as a DER INTEGER. */
   public long getInteger() {
      return new BigInteger(contents).longValue();
   }
}

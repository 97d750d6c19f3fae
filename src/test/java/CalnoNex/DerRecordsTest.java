/*
 * Checks DER encoding and decoding of the record types. A DistributionPointsList encodes as a
 * SEQUENCE of its points and decodes back to the same bytes. A foreign element makes encode fail
 * with code 222 before anything is written. SubjectRecord.readEntry fills one of its three fields,
 * chosen by the entry's tag, and record fields hold DER INTEGERs. The helpers build byte arrays
 * from ints and run each element through a fresh DerOutputStream.
 */
package CalnoNex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class DerRecordsTest {
   /**
    * Each int is cast to a byte, so tests can write values such as 0x80 and 0xA1 without a cast at
    * every use.
    */
   private static byte[] bytes(int... values) {
      byte[] out = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
         out[i] = (byte) values[i];
      }
      return out;
   }

   private static DistributionPoint point(byte[] der) {
      DistributionPoint point = new DistributionPoint();
      point.decode(new TagReader(der));
      return point;
   }

   private static byte[] encode(Asn1Element element) throws CoreException {
      DerOutputStream out = new DerOutputStream();
      element.encode(out);
      return out.toByteArray();
   }

   /**
    * The list is encoded, decoded into a fresh list and encoded again. Equal sizes and equal bytes
    * show that decoding keeps every point together with its exact encoding.
    */
   private static byte[] roundTrip(DistributionPointsList list) throws CoreException {
      byte[] der = encode(list);
      DistributionPointsList back = new DistributionPointsList();
      back.decode(new TagReader(der));
      assertEquals(list.elements.size(), back.elements.size());
      assertArrayEquals(der, encode(back));
      return der;
   }

   @Test
   void distributionPointsEncodeAndDecodeBack() throws CoreException {
      DistributionPointsList list = new DistributionPointsList();
      list.elements.add(point(bytes(0x30, 3, 0x80, 1, 5)));
      list.elements.add(point(bytes(0x30, 0)));
      // 0x30 is the SEQUENCE tag. Its length 7 is the sum of the two point encodings, 5 bytes and
      // 2 bytes.
      assertArrayEquals(bytes(0x30, 7, 0x30, 3, 0x80, 1, 5, 0x30, 0), roundTrip(list));

      // 300 content bytes: the point's length and the list's take the two-byte long form
      byte[] big = new byte[304];
      // The header 0x30 0x82 0x01 0x2C declares 0x012C = 300 content bytes, which makes a 304-byte
      // point. The list therefore wraps 304 = 0x0130 bytes, and its header becomes 0x30 0x82 0x01
      // 0x30.
      System.arraycopy(bytes(0x30, 0x82, 1, 44), 0, big, 0, 4);
      list.elements.clear();
      list.elements.add(point(big));
      byte[] der = roundTrip(list);
      assertArrayEquals(bytes(0x30, 0x82, 1, 48), Arrays.copyOf(der, 4));
      assertArrayEquals(big, Arrays.copyOfRange(der, 4, der.length));
   }

   @Test
   void foreignElementFailsAndWritesNothing() {
      DistributionPointsList list = new DistributionPointsList();
      list.elements.add(point(bytes(0x30, 0)));
      list.elements.add(new DistributionPointsList());
      DerOutputStream out = new DerOutputStream();
      CoreException e = assertThrows(CoreException.class, () -> list.encode(out));
      assertEquals(222, e.getCode());
      assertEquals("Type validation error in DistributionPoints.", e.getMessage());
      // The test expects no byte to reach the stream. The element types must therefore all be
      // checked before the first point is written.
      assertEquals(0, out.size());
   }

   private static SubjectRecord read(int... der) {
      SubjectRecord record = new SubjectRecord();
      record.readEntry(new TagReader(bytes(der)));
      return record;
   }

   @Test
   void subjectRecordFillsOneFieldByTag() {
      // Context tag 0x80 puts its content bytes in rawData. Constructed context tag 0xA1 goes to
      // secondary with its tag kept. SEQUENCE 0x30 goes to primary. In the last case 0x81 0x01 is
      // a long-form length of 1, so readEntry has to accept a length that is not in its shortest
      // form.
      SubjectRecord raw = read(0x80, 2, 1, 2);
      assertArrayEquals(bytes(1, 2), raw.rawData);
      assertNull(raw.primary);
      assertNull(raw.secondary);

      SubjectRecord tagged = read(0xA1, 3, 4, 5, 6);
      assertEquals(0xA1, tagged.secondary.tag);
      assertArrayEquals(bytes(4, 5, 6), tagged.secondary.contents);
      assertNull(tagged.rawData);
      assertNull(tagged.primary);

      SubjectRecord primary = read(0x30, 0x81, 1, 7);
      assertArrayEquals(bytes(7), primary.primary.contents);
      assertNull(primary.rawData);
      assertNull(primary.secondary);
   }

   @Test
   void recordFieldsHoldDerIntegers() {
      ConfigRecord config = new ConfigRecord();
      assertEquals(192, config.getFlags());
      assertEquals(23, config.getItem().getInteger());

      // sign byte and negative values; getField skips earlier fields
      RecordBase record = new DefaultRecordBase();
      // 128 needs a leading 0x00 so its high bit is not read as a sign, giving 02 02 00 80. -129
      // is 02 02 FF 7F, also four bytes. It is placed right after the first integer, so
      // getField(1) has to step over field 0 to reach it.
      byte[] first = record.encodeInteger(128);
      assertArrayEquals(bytes(2, 2, 0, 0x80), first);
      byte[] body = Arrays.copyOf(first, 8);
      System.arraycopy(record.encodeInteger(-129), 0, body, 4, 4);
      record.setBody(body);
      assertEquals(-129, RecordItem.fromField(record.getField(1)).getInteger());
   }
}

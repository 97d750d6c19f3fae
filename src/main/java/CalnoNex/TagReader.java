package CalnoNex;

import java.nio.ByteBuffer;

/**
 * Reads DER elements front to back: a one-byte tag, a DER length (short or long form) and contents.
 * Reading past the end fails with BufferUnderflowException.
 */
public class TagReader {
   private final ByteBuffer data;

   public TagReader(byte[] bytes) {
      data = ByteBuffer.wrap(bytes);
   }

   public boolean hasMore() {
      return data.hasRemaining();
   }

   public int readTag() {
      return data.get() & 0xFF;
   }

   public int readLength() {
      int first = data.get() & 0xFF;
      if (first < 0x80) {
         return first;
      }
      int len = 0;
      for (int i = 0; i < (first & 0x7F); i++) {
         len = (len << 8) | (data.get() & 0xFF);
      }
      return len;
   }

   /** Reads a length and that many content bytes; the tag was read before. */
   public byte[] readOctets() {
      byte[] contents = new byte[readLength()];
      data.get(contents);
      return contents;
   }

   /** Reads one whole element, tag and length included. */
   public byte[] readElement() {
      int start = data.position();
      readTag();
      readOctets();
      byte[] element = new byte[data.position() - start];
      data.get(start, element);
      return element;
   }
}

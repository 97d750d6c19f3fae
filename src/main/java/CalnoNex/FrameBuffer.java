package CalnoNex;

import java.util.Arrays;

/**
 * Big-endian reader over a frame's bytes, or a growing writer when made without any. length is the
 * number of bytes held and position the next one to read; reading past length fails with
 * ComponentException 601.
 */
public class FrameBuffer {
   public int length;
   public int position;
   private byte[] data;

   public FrameBuffer() {
      data = new byte[64];
   }

   public FrameBuffer(byte[] buf) {
      data = buf;
      length = buf.length;
   }

   public int remaining() {
      return length - position;
   }

   public int readInt() {
      return ByteUtil.readInt(data, advance(4), 4);
   }

   public short readShort() {
      return (short) ByteUtil.readInt(data, advance(2), 2);
   }

   public byte readByte() {
      return data[advance(1)];
   }

   public byte[] readBytes(int n) {
      int start = advance(n);
      return Arrays.copyOfRange(data, start, start + n);
   }

   /** Moves position past n bytes and returns where they start. */
   private int advance(int n) {
      if (n > remaining()) {
         throw new ComponentException(601, "Malformed frame; unexpected end of data.");
      }
      position += n;
      return position - n;
   }

   public void writeInt(int value) {
      put(length, value, 4);
   }

   public void writeShort(int value) {
      put(length, value, 2);
   }

   public void writeByte(int value) {
      put(length, value, 1);
   }

   public void writeIntAt(int pos, long value) {
      put(pos, value, 4);
   }

   public void writeBytes(byte[] bytes) {
      ensure(length + bytes.length);
      System.arraycopy(bytes, 0, data, length, bytes.length);
      length += bytes.length;
   }

   public byte[] toByteArray() {
      return Arrays.copyOf(data, length);
   }

   /** Writes the low size bytes of value big-endian at pos. */
   private void put(int pos, long value, int size) {
      ensure(pos + size);
      for (int i = size - 1; i >= 0; i--, value >>= 8) {
         data[pos + i] = (byte) value;
      }
      length = Math.max(length, pos + size);
   }

   private void ensure(int size) {
      if (size > data.length) {
         data = Arrays.copyOf(data, Math.max(size, 2 * data.length));
      }
   }
}

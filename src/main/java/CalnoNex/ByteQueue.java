package CalnoNex;

import java.util.Arrays;

/**
 * Bytes received and not yet taken off as frames: add appends at the end, peek copies a range,
 * remove drops one.
 */
public class ByteQueue {
   private byte[] data = new byte[0];

   public void add(byte[] bytes) {
      int old = data.length;
      data = Arrays.copyOf(data, old + bytes.length);
      System.arraycopy(bytes, 0, data, old, bytes.length);
   }

   public int size() {
      return data.length;
   }

   public byte[] peek(int off, int len) {
      return Arrays.copyOfRange(data, off, off + len);
   }

   public void remove(int off, int len) {
      byte[] rest = new byte[data.length - len];
      System.arraycopy(data, 0, rest, 0, off);
      System.arraycopy(data, off + len, rest, off, rest.length - off);
      data = rest;
   }
}

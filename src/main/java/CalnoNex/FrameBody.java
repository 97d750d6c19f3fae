package CalnoNex;

/**
 * The typed body of a frame. Its common header is 8 bytes, big-endian: a 4-byte unsigned method id,
 * then a 4-byte unsigned timestamp. The MethodBody subclasses are the bodies of the known ids; a
 * plain FrameBody keeps any other.
 */
public class FrameBody {
   private UnsignedInt method;
   private long timestamp;

   public FrameBody() {
      this(0);
   }

   public FrameBody(int methodId) {
      method = new UnsignedInt(methodId);
   }

   public void read(FrameBuffer reader) {
      method = new UnsignedInt(reader.readInt());
      timestamp = reader.readInt() & 0xFFFFFFFFL;
   }

   public byte[] toBytes() {
      FrameBuffer writer = new FrameBuffer();
      writer.writeInt((int) method.toLong());
      writer.writeInt((int) timestamp);
      return writer.toByteArray();
   }

   public void copyFrom(FrameBody other) {
      method = other.method;
      timestamp = other.timestamp;
   }

   public UnsignedInt getMethod() {
      return method;
   }

   public long getTimestamp() {
      return timestamp;
   }

   public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }
}

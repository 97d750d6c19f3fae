package CalnoNex;

/**
 * A sequence element whose tag was already read: read takes its length and contents.
 */
public class PrimaryEntry {
   public byte[] contents;

   public void read(TagReader reader) {
      contents = reader.readOctets();
   }
}

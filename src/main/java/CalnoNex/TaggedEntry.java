package CalnoNex;

/**
 * A sequence element with the context tag it was read under.
 */
public class TaggedEntry extends PrimaryEntry {
   public int tag;

   public void read(TagReader reader, int tag) {
      this.tag = tag;
      read(reader);
   }
}

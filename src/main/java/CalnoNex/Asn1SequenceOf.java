package CalnoNex;

import java.util.ArrayList;
import java.util.List;

/**
 * A SEQUENCE OF under tag: decode reads the element's contents into elements, one createEntry()
 * per element; subclasses encode them back.
 */
public abstract class Asn1SequenceOf extends Asn1Element {
   protected List<Asn1Element> elements = new ArrayList<>();
   protected int tag;

   protected abstract Asn1Element createEntry();

   @Override
   public void decode(TagReader reader) {
      reader.readTag();
      TagReader contents = new TagReader(reader.readOctets());
      elements.clear();
      while (contents.hasMore()) {
         Asn1Element entry = createEntry();
         entry.decode(contents);
         elements.add(entry);
      }
   }
}

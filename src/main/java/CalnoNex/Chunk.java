package CalnoNex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A chunk of envelopes; a ChunkProcessor replaces each envelope with the one its rewrap gives.
 */
public class Chunk {
   private final List<Envelope> envelopes;

   public Chunk(Envelope... envelopes) {
      this.envelopes = new ArrayList<Envelope>(Arrays.asList(envelopes));
   }

   public List<Envelope> getEnvelopes() {
      return envelopes;
   }
}

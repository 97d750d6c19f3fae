package CalnoNex;

import java.util.List;

/**
 * Processes a chunk by rewrapping each of its envelopes. As they stand, rewrap keeps the envelope
 * and processDocument accepts the document; subclasses override them.
 */
public class ChunkProcessor {
   /** Replaces each envelope of the chunk with what rewrap gives; true when any was replaced. */
   protected boolean process(Chunk chunk) throws Exception {
      List<Envelope> envelopes = chunk.getEnvelopes();
      boolean changed = false;
      for (int i = 0; i < envelopes.size(); i++) {
         Envelope envelope = rewrap(envelopes.get(i));
         changed |= envelope != envelopes.get(i);
         envelopes.set(i, envelope);
      }
      return changed;
   }

   protected Envelope rewrap(Envelope envelope) throws Exception {
      return envelope;
   }

   /** True when the document is accepted. */
   protected boolean processDocument(ParsedDocument document) throws Exception {
      return true;
   }
}

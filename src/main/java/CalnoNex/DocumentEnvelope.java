package CalnoNex;

/**
 * An envelope whose payload is a DocumentPayload.
 */
public class DocumentEnvelope extends Envelope {
   public DocumentEnvelope(String id, String type, DocumentPayload payload) {
      super(id, type, payload);
   }
}

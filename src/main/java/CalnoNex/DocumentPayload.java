package CalnoNex;

/**
 * The payload of a DocumentEnvelope: a parsed document.
 */
public class DocumentPayload {
   private final ParsedDocument document;

   public DocumentPayload(ParsedDocument document) {
      this.document = document;
   }

   public ParsedDocument getDocument() {
      return document;
   }
}

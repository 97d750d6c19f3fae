package CalnoNex;

/**
 * An item of a chunk: its id, its type and the payload it carries.
 */
public class Envelope {
   private final String id;
   private final String type;
   private final Object payload;

   public Envelope(String id, String type, Object payload) {
      this.id = id;
      this.type = type;
      this.payload = payload;
   }

   public String getId() {
      return id;
   }

   public String getType() {
      return type;
   }

   public Object getPayload() {
      return payload;
   }
}

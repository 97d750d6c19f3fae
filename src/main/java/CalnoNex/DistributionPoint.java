package CalnoNex;

/**
 * One DistributionPoint SEQUENCE, kept as the DER it was decoded from and encoded back unchanged.
 */
public class DistributionPoint extends Asn1Element {
   private byte[] encoded;

   @Override
   public void decode(TagReader reader) {
      encoded = reader.readElement();
   }

   @Override
   public void encode(DerOutputStream out) {
      out.write(encoded);
   }
}

package CalnoNex;

/**
 * A DER value that reads itself from a TagReader and writes itself to a DerOutputStream.
 */
public abstract class Asn1Element {
   public abstract void decode(TagReader reader);

   public abstract void encode(DerOutputStream out) throws CoreException;
}

package CalnoNex;

/**
 * Encodes bytes; handed in by the caller, e.g. Base64.getEncoder()::encode.
 */
public interface Encoder {
   byte[] encode(byte[] bytes);
}

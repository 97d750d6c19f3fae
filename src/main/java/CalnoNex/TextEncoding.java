package CalnoNex;

import java.nio.charset.Charset;

/**
 * Turns text into encoded bytes.
 */
public class TextEncoding {
   /** The content's bytes in the named charset, passed through the encoder. */
   public static byte[] encode(String content, Encoder encoder, String charset) {
      return encoder.encode(content.getBytes(Charset.forName(charset)));
   }
}

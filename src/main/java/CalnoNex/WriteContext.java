package CalnoNex;

import java.io.ByteArrayOutputStream;

/**
 * What a WriteTask writes: the content, the name of its charset, and the output it goes to.
 */
public class WriteContext {
   private final String content;
   private final String charset;
   private final ByteArrayOutputStream output;

   public WriteContext(String content, String charset, ByteArrayOutputStream output) {
      this.content = content;
      this.charset = charset;
      this.output = output;
   }

   public String getContent() {
      return content;
   }

   public String getCharset() {
      return charset;
   }

   public ByteArrayOutputStream getOutput() {
      return output;
   }
}

/*
 * Scalar TEXT_DECODE function that turns a byte array into a string, using a charset named by its
 * second argument.
 */
package CalnoNex;

import java.nio.charset.Charset;

public class TextDecodeFunction extends ScalarFunction {
   public TextDecodeFunction() {
      super("TEXT_DECODE", 12, 2, 2);
   }

   @Override
   public Object evaluate(EvaluationContext context, Object[] args) throws Exception {
      this.checkArguments(args);
      // If either argument is null, the result is null before any type check, so TEXT_DECODE(NULL,
      // 'x') returns null instead of raising an error.
      if (!this.isNull(args[0]) && !this.isNull(args[1])) {
         if (!(args[0] instanceof byte[])) {
            throw ExceptionHelper.wrap((new ProviderError.Builder()).setCode(327684).setMessage("TEXT_DECODE requires a binary array as the first input.").build());
         } else if (!(args[1] instanceof String)) {
            throw ExceptionHelper.wrap((new ProviderError.Builder()).setCode(327684).setMessage("TEXT_DECODE requires a Charset name as the second input.").build());
         } else {
            // Charset.forName throws for an unknown or illegal name, and that exception reaches
            // the caller unchanged; the String constructor replaces bytes that are invalid in the
            // charset instead of rejecting them.
            Charset charset = Charset.forName((String)args[1]);
            return new String((byte[])args[0], charset);
         }
      } else {
         return null;
      }
   }
}

/*
 * A provider error's category, code and message; the constructor leaves the code at 0, and Builder
 * fills in a DATA_SOURCE error through chained setters.
 */
package CalnoNex;

/**
 * An error of the data provider: its category, code and message. ExceptionHelper makes it throwable.
 */
public class ProviderError {
   private ErrorCategory category;
   private int code;
   private String message;

   public ProviderError(ErrorCategory category, String message) {
      this.category = category;
      this.message = message;
   }

   public int getCode() {
      return code;
   }

   public String getMessage() {
      return message;
   }

   public static class Builder {
      /**
       * Each build call returns this one instance, so setters called later also change errors
       * already built.
       */
      private final ProviderError error = new ProviderError(ErrorCategory.DATA_SOURCE, null);

      public Builder setCode(int code) {
         error.code = code;
         return this;
      }

      public Builder setMessage(String message) {
         error.message = message;
         return this;
      }

      public ProviderError build() {
         return error;
      }
   }
}

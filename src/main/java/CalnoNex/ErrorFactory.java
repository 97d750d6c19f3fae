package CalnoNex;

/**
 * Makes the exceptions that carry a formatted message: request errors for the handlers, data source
 * errors for the list streams.
 */
public class ErrorFactory {
   public static ProcessingException create(int code, String fmt, String arg) {
      return new ProcessingException(code, MessageFormatter.format(fmt, arg));
   }

   public static DataSourceException create(ErrorCategory category, int code, String fmt, Object[] args) {
      return ExceptionHelper.wrap(new ProviderError.Builder().setCode(code).setMessage(MessageFormatter.format(fmt, args)).build());
   }
}

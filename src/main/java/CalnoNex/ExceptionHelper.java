/*
 * Turns a ProviderError into a DataSourceException with the same code and message.
 */
package CalnoNex;

public class ExceptionHelper {
   public static DataSourceException wrap(ProviderError error) {
      return new DataSourceException(error.getCode(), error.getMessage());
   }
}

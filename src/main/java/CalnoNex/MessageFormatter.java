package CalnoNex;

/**
 * Fills the placeholders {0}, {1}, ... of a message with its arguments.
 */
public class MessageFormatter {
   public static String format(String fmt, Object... args) {
      String result = fmt;
      for (int i = 0; args != null && i < args.length; ++i) {
         result = result.replace("{" + i + "}", String.valueOf(args[i]));
      }
      return result;
   }
}

package CalnoNex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the placeholders {0}, {1}, ... of a message with its arguments, in one pass: a placeholder
 * that an argument brings in stays as it is.
 */
public class MessageFormatter {
   private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)\\}");

   public static String format(String fmt, Object... args) {
      Matcher m = PLACEHOLDER.matcher(fmt);
      StringBuffer result = new StringBuffer();
      while (m.find()) {
         int i = Integer.parseInt(m.group(1));
         m.appendReplacement(result, Matcher.quoteReplacement(args != null && i < args.length ? String.valueOf(args[i]) : m.group()));
      }
      m.appendTail(result);
      return result.toString();
   }
}

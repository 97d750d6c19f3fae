/*
 * Static helpers that treat null as a value rather than failing: null equals only null, null text
 * counts as empty, and number or flag parsing falls back to a default.
 */
package CalnoNex;

/**
 * Null-safe text helpers shared by the SQL layer, the list streams and the XML streams.
 */
public class StringUtil {
   public static boolean isNullOrEmpty(String s) {
      return s == null || s.isEmpty();
   }

   public static boolean equalsIgnoreCase(String a, String b) {
      return a == null ? b == null : a.equalsIgnoreCase(b);
   }

   public static boolean equalsText(String a, String b) {
      return a == null ? b == null : a.equals(b);
   }

   public static String toLowerCase(String s) {
      return s == null ? null : s.toLowerCase();
   }

   /** Strips one pair of surrounding quotes, backquotes or brackets. */
   public static String unquote(String s) {
      if (s == null || s.length() < 2) {
         return s;
      }
      char first = s.charAt(0);
      char last = s.charAt(s.length() - 1);
      // The pair must match: "[a b]" gives a b, and a quote opened with one character and closed
      // with another is left unchanged.
      if ((first == '"' || first == '\'' || first == '`') && last == first || first == '[' && last == ']') {
         return s.substring(1, s.length() - 1);
      }
      return s;
   }

   public static boolean containsValue(String[] values, String value, boolean ignoreCase) {
      for (String v : values) {
         // A null entry matches a null value.
         if (ignoreCase ? equalsIgnoreCase(v, value) : equalsText(v, value)) {
            return true;
         }
      }
      return false;
   }

   public static int toInt(String s, int defaultValue) {
      try {
         // The text is trimmed first, so " 42 " gives 42, while "4x" gives the default.
         return isNullOrEmpty(s) ? defaultValue : Integer.parseInt(s.trim());
      } catch (NumberFormatException e) {
         return defaultValue;
      }
   }

   public static boolean toBoolean(String s, boolean defaultValue) {
      // Any non-empty text other than true, in any case, gives false: "yes" and "  " both give
      // false.
      return isNullOrEmpty(s) ? defaultValue : "true".equalsIgnoreCase(s.trim());
   }
}

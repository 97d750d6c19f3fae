package CalnoNex;

import java.util.Arrays;
import java.util.List;

/**
 * The functions a SELECT can call: the aggregates, and the scalar functions TEXT_DECODE and TO_DAYS.
 */
public class FunctionRegistry {
   private static final List<String> AGGREGATES = Arrays.asList("COUNT", "COUNT_BIG", "SUM", "MIN", "MAX", "AVG");

   public static boolean isAggregate(String name) {
      return name != null && AGGREGATES.contains(StringUtil.unquote(name).toUpperCase());
   }

   /** A new instance of the scalar function, or null when there is none of that name. */
   public static SqlFunction getScalar(String name) {
      String n = name == null ? "" : StringUtil.unquote(name).toUpperCase();
      if (n.equals("TEXT_DECODE")) {
         return new TextDecodeFunction();
      }
      return n.equals("TO_DAYS") ? new ToDaysFunction() : null;
   }
}

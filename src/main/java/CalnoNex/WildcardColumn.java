/*
 * Stands for every column: evaluating it returns the whole row map, it has no alias, and it is
 * never treated as constant.
 */
package CalnoNex;

import java.util.Map;

/**
 * The * of SELECT * and COUNT(*).
 */
public class WildcardColumn extends Expression implements SelectColumn {
   @Override
   public String getName() {
      return "*";
   }

   @Override
   public String getAlias() {
      return null;
   }

   @Override
   public Object evaluate(Map<String, Object> row, EvaluationContext context) {
      return row;
   }

   @Override
   public boolean isConstant() {
      return false;
   }
}

package CalnoNex;

import java.util.Map;

/**
 * A node of a SQL expression, evaluated against one source row (column name to value).
 */
public abstract class Expression {
   public abstract Object evaluate(Map<String, Object> row, EvaluationContext context) throws Exception;

   /** True when the value does not depend on any row. */
   public abstract boolean isConstant();

   /** The literal this expression stands for, or null when it is not a literal. */
   public Literal getLiteralValue() {
      return null;
   }
}

/*
 * A literal used as an expression: it gives the literal's value for every row, is always constant,
 * and exposes the literal through getLiteralValue.
 */
package CalnoNex;

import java.util.Map;

public class ConstantExpression extends Expression {
   private final Literal literal;

   public ConstantExpression(Literal literal) {
      this.literal = literal;
   }

   @Override
   public Object evaluate(Map<String, Object> row, EvaluationContext context) {
      return literal.getValue();
   }

   @Override
   public boolean isConstant() {
      return true;
   }

   @Override
   public Literal getLiteralValue() {
      return literal;
   }

   @Override
   public String toString() {
      return literal.toString();
   }
}

/*
 * Evaluates a comparison, or an AND or OR of two criteria, against one row. AND and OR count only
 * Boolean.TRUE as true, so a null or non-Boolean side counts as false. Comparisons go through
 * compare.
 */
package CalnoNex;

import java.util.Map;

/**
 * A comparison of two operands, or two criteria joined by AND or OR. A comparison with NULL is false.
 */
public class BinaryExpression extends Condition {
   private final Expression left;
   private final Operator operator;
   private final Expression right;

   public BinaryExpression(Expression left, Operator operator, Expression right) {
      this.left = left;
      this.operator = operator;
      this.right = right;
   }

   public Expression getLeft() {
      return left;
   }

   public Operator getOperator() {
      return operator;
   }

   public Expression getRight() {
      return right;
   }

   @Override
   public Object evaluate(Map<String, Object> row, EvaluationContext context) throws Exception {
      if (operator == Operator.And) {
         // && short-circuits, so the right side is not evaluated once the left is not TRUE; Or
         // likewise skips it once the left is TRUE.
         return Boolean.TRUE.equals(left.evaluate(row, context)) && Boolean.TRUE.equals(right.evaluate(row, context));
      }
      if (operator == Operator.Or) {
         return Boolean.TRUE.equals(left.evaluate(row, context)) || Boolean.TRUE.equals(right.evaluate(row, context));
      }
      Object a = left.evaluate(row, context);
      Object b = right.evaluate(row, context);
      // A null on either side makes every comparison false, Ne included, so NULL <> 1 is false.
      if (a == null || b == null) {
         return false;
      }
      int c = compare(a, b);
      switch (operator) {
         case Eq: return c == 0;
         case Ne: return c != 0;
         case Lt: return c < 0;
         case Gt: return c > 0;
         case Le: return c <= 0;
         // Every operator not matched above is treated as greater-or-equal.
         default: return c >= 0;
      }
   }

   @Override
   public boolean isConstant() {
      return left.isConstant() && right.isConstant();
   }

   /** Numbers compare by value, anything else as text; null sorts first. */
   public static int compare(Object a, Object b) {
      if (a == null || b == null) {
         return a == null ? (b == null ? 0 : -1) : 1;
      }
      if (a instanceof Number && b instanceof Number) {
         // Mixed number types compare by double value, so 2 and 2.0 are equal. A number against
         // text falls through to text order, so 10 sorts before "9".
         return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
      }
      return String.valueOf(a).compareTo(String.valueOf(b));
   }
}

/*
 * One ORDER BY item: the expression rows are compared on, and whether that order is reversed.
 */
package CalnoNex;

public class OrderByItem {
   private final Expression expression;
   private final boolean descending;

   public OrderByItem(Expression expression, boolean descending) {
      this.expression = expression;
      this.descending = descending;
   }

   public Expression getExpression() {
      return expression;
   }

   public boolean isDescending() {
      return descending;
   }
}

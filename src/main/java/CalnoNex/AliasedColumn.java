/*
 * Makes an expression a named SELECT column. Evaluation and constancy come straight from the
 * wrapped expression; only the name and the alias belong to this class.
 */
package CalnoNex;

import java.util.Map;

/**
 * A SELECT column made of an expression under an alias, such as 5 AS m.
 */
public class AliasedColumn extends Expression implements SelectColumn {
   private final String alias;
   private final Expression expression;

   public AliasedColumn(String alias, Expression expression) {
      this.alias = alias;
      this.expression = expression;
   }

   @Override
   public String getName() {
      // With no alias, the column takes its name from the expression's toString, so an unaliased
      // column is labelled by its text.
      return alias != null ? alias : expression.toString();
   }

   @Override
   public String getAlias() {
      return alias;
   }

   @Override
   public Object evaluate(Map<String, Object> row, EvaluationContext context) throws Exception {
      return expression.evaluate(row, context);
   }

   @Override
   public boolean isConstant() {
      return expression.isConstant();
   }
}

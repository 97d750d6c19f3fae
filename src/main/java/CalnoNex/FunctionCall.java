package CalnoNex;

import java.util.Map;

/**
 * A function call, such as TO_DAYS('2024-01-01') or COUNT(DISTINCT x), where DISTINCT x is itself
 * a call named DISTINCT. A scalar function is evaluated per row; aggregates are computed by the
 * SELECT over all its rows.
 */
public class FunctionCall extends Expression implements SelectColumn {
   private final String name;
   private final NodeList<Expression> arguments;
   private String alias;

   public FunctionCall(String name, NodeList<Expression> arguments) {
      this.name = name;
      this.arguments = arguments;
   }

   public void setAlias(String alias) {
      this.alias = alias;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public String getAlias() {
      return alias;
   }

   public NodeList<Expression> getArguments() {
      return arguments;
   }

   @Override
   public Object evaluate(Map<String, Object> row, EvaluationContext context) throws Exception {
      SqlFunction function = FunctionRegistry.getScalar(name);
      if (function == null) {
         throw new DataSourceException(0, MessageFormatter.format("The function {0} can't be evaluated on a single row.", name));
      }
      Object[] values = new Object[arguments.size()];
      for (int i = 0; i < values.length; ++i) {
         values[i] = arguments.get(i).evaluate(row, context);
      }
      return function.evaluate(context, values);
   }

   @Override
   public boolean isConstant() {
      if (FunctionRegistry.isAggregate(name)) {
         return false;
      }
      for (Expression argument : arguments) {
         if (!argument.isConstant()) {
            return false;
         }
      }
      return true;
   }
}

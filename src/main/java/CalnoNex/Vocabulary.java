package CalnoNex;

/**
 * The words a query may call as functions: the registry's functions, and DISTINCT inside an aggregate.
 */
public class Vocabulary {
   public boolean isFunction(String name) {
      return FunctionRegistry.isAggregate(name) || FunctionRegistry.getScalar(name) != null || StringUtil.equalsIgnoreCase("DISTINCT", name);
   }
}

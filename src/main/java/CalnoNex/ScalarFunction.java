package CalnoNex;

/**
 * The name TextDecodeFunction uses for SqlFunction.
 */
public abstract class ScalarFunction extends SqlFunction {
   protected ScalarFunction(String name, int sqlType, int minArgs, int maxArgs) {
      super(name, sqlType, minArgs, maxArgs);
   }
}

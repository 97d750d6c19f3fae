package CalnoNex;

public enum Operator {
   Eq("="),
   Ne("<>"),
   Lt("<"),
   Gt(">"),
   Le("<="),
   Ge(">="),
   And("AND"),
   Or("OR");

   private final String symbol;

   Operator(String symbol) {
      this.symbol = symbol;
   }

   /** The operator written as symbol, ignoring case; != is <>. Null when none. */
   public static Operator of(String symbol) {
      for (Operator op : values()) {
         if (op.symbol.equalsIgnoreCase(symbol)) {
            return op;
         }
      }
      return "!=".equals(symbol) ? Ne : null;
   }
}

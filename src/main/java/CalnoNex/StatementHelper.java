package CalnoNex;

public class StatementHelper {
   /** True when no column of the SELECT depends on a row, such as SELECT 1 AS x. */
   public static boolean isConstantSelect(SelectStatement s) {
      for (SelectColumn column : s.getColumns()) {
         if (!((Expression)column).isConstant()) {
            return false;
         }
      }
      return true;
   }
}

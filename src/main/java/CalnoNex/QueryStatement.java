package CalnoNex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A statement that returns rows: after execute, each row maps a column label to its value, in
 * column order.
 */
public abstract class QueryStatement extends SqlStatement {
   protected List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();

   protected QueryStatement() {
      super(null);
   }

   public List<Map<String, Object>> getRows() {
      return rows;
   }
}

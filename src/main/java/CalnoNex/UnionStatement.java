/*
 * Runs the left then the right query on the same connection and builds this statement's own rows
 * from their results. Left rows come first as they are, then each right row is rebuilt under the
 * shared labels. Repeats are removed next unless all is set, and sorting and the limit run last on
 * the combined list.
 */
package CalnoNex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * left UNION [ALL] right. The right side's rows take the left side's labels by position; without
 * ALL, repeated rows are dropped. ORDER BY and LIMIT then apply to the union's rows.
 */
public class UnionStatement extends QueryStatement {
   private final QueryStatement left;
   private final QueryStatement right;
   private final boolean all;

   public UnionStatement(QueryStatement left, QueryStatement right, boolean all) {
      this.left = left;
      this.right = right;
      this.all = all;
   }

   public QueryStatement getLeft() {
      return left;
   }

   public QueryStatement getRight() {
      return right;
   }

   @Override
   public void execute(DriverConnection connection) throws Exception {
      left.execute(connection);
      right.execute(connection);
      rows = new ArrayList<Map<String, Object>>(left.getRows());
      // Labels come from the first left row; when the left side returned no rows, the first right
      // row supplies them, so right rows then keep their own names.
      List<String> labels = rows.isEmpty() ? null : new ArrayList<String>(rows.get(0).keySet());
      for (Map<String, Object> row : right.getRows()) {
         if (labels == null) {
            labels = new ArrayList<String>(row.keySet());
         }
         List<Object> values = new ArrayList<Object>(row.values());
         Map<String, Object> relabeled = new LinkedHashMap<String, Object>();
         // Values beyond the label count are dropped: a three-value right row under two labels
         // keeps only its first two values.
         for (int i = 0; i < labels.size() && i < values.size(); ++i) {
            relabeled.put(labels.get(i), values.get(i));
         }
         rows.add(relabeled);
      }
      if (!all) {
         Set<List<Object>> seen = new LinkedHashSet<List<Object>>();
         // Only the values are compared, in column order; the first row with a given value list
         // stays and later copies are removed.
         rows.removeIf(row -> !seen.add(new ArrayList<Object>(row.values())));
      }
      sort(rows, new EvaluationContext(connection));
      rows = limit(rows);
   }
}

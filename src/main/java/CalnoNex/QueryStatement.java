package CalnoNex;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A statement that returns rows: after execute, each row maps a column label to its value, in
 * column order. Its ORDER BY and LIMIT apply to its rows.
 */
public abstract class QueryStatement extends SqlStatement {
   protected List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
   private NodeList<OrderByItem> orderBy = new NodeList<OrderByItem>();
   private int limit = -1;

   protected QueryStatement() {
      super(null);
   }

   public List<Map<String, Object>> getRows() {
      return rows;
   }

   public NodeList<OrderByItem> getOrderBy() {
      return orderBy;
   }

   public void setOrderBy(NodeList<OrderByItem> orderBy) {
      this.orderBy = orderBy;
   }

   /** The LIMIT, or -1 when there is none. */
   public int getLimit() {
      return limit;
   }

   public void setLimit(int limit) {
      this.limit = limit;
   }

   /** Sorts rows by the ORDER BY items, the first item first. */
   protected void sort(List<Map<String, Object>> rows, EvaluationContext context) {
      for (int i = orderBy.size() - 1; i >= 0; --i) {
         OrderByItem item = orderBy.get(i);
         Comparator<Map<String, Object>> order = Comparator.comparing(row -> valueOf(item.getExpression(), row, context), BinaryExpression::compare);
         rows.sort(item.isDescending() ? order.reversed() : order);
      }
   }

   /** The first LIMIT rows, or all when there is no LIMIT. */
   protected List<Map<String, Object>> limit(List<Map<String, Object>> rows) {
      return limit >= 0 && rows.size() > limit ? new ArrayList<Map<String, Object>>(rows.subList(0, limit)) : rows;
   }

   private static Object valueOf(Expression e, Map<String, Object> row, EvaluationContext context) {
      try {
         return e.evaluate(row, context);
      } catch (Exception ex) {
         throw new IllegalStateException(ex.getMessage(), ex);
      }
   }
}

/*
 * Runs one parsed SELECT against a connection and leaves the output in the inherited rows list.
 * Source rows are fetched, then sorted. Each column is then computed over them, and the limit is
 * applied last. The parser fills the columns, the table and the aggregate flag before execute
 * runs. An aggregate SELECT folds every source row into a single output row. Otherwise each source
 * row gives one output row.
 */
package CalnoNex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * A SELECT. Its source rows come from the table's list stream, or are one empty row when there is
 * no table; it then sorts them, computes the columns (aggregates over all rows into one row) and
 * applies LIMIT.
 */
public class SelectStatement extends QueryStatement {
   /**
    * Kept in SELECT-list order, and execute builds each output row's keys in this order, so a
    * later column with the same label replaces an earlier one's value.
    */
   private final NodeList<SelectColumn> columns = new NodeList<SelectColumn>();
   private TableReference table;
   private NodeList<TableReference> joins = new NodeList<TableReference>();
   private Condition criteria;
   private NodeList<Expression> groupBy = new NodeList<Expression>();
   private boolean groupByRollup;
   /**
    * Set by the parser from the columns; execute chooses between the one-row and the
    * row-per-source-row branch on it.
    */
   private boolean aggregate;

   public NodeList<SelectColumn> getColumns() {
      return columns;
   }

   public TableReference getTable() {
      return table;
   }

   public String getTableName() {
      return table == null ? null : table.getName();
   }

   public void setTable(TableReference table) {
      this.table = table;
   }

   public void setJoins(NodeList<TableReference> joins) {
      this.joins = joins;
   }

   public Condition getCriteria() {
      return criteria;
   }

   public void setCriteria(Condition criteria) {
      this.criteria = criteria;
   }

   public void setGroupBy(NodeList<Expression> groupBy, boolean rollup) {
      this.groupBy = groupBy;
      this.groupByRollup = rollup;
   }

   /** True when a column as parsed, before any rewrite, is an aggregate, so that the SELECT gives one row. */
   public boolean isAggregate() {
      return aggregate;
   }

   public void setAggregate(boolean aggregate) {
      this.aggregate = aggregate;
   }

   static boolean isAggregate(SelectColumn column) {
      // Only a function call whose name FunctionRegistry lists as an aggregate counts; a column
      // name or any other expression never does.
      return column instanceof FunctionCall && FunctionRegistry.isAggregate(column.getName());
   }

   @Override
   public void execute(DriverConnection connection) throws Exception {
      EvaluationContext context = new EvaluationContext(connection);
      List<Map<String, Object>> source = new ArrayList<Map<String, Object>>();
      // With no table, one empty row is the source so that SELECT 1 still yields one row; column
      // references then evaluate against an empty row.
      if (table == null) {
         source.add(new LinkedHashMap<String, Object>());
      } else {
         StripeListStream stream = new StripeListStream();
         source = stream.execute(connection, this);
      }
      // Sorting runs on the source rows before any column is computed, so in the aggregate branch
      // it also decides which row is first.
      sort(source, context);
      rows = new ArrayList<Map<String, Object>>();
      if (isAggregate()) {
         Map<String, Object> row = new LinkedHashMap<String, Object>();
         // Non-aggregate columns of an aggregate SELECT evaluate against the first sorted source
         // row, or an empty row when there are none: SELECT name, COUNT(id) over three rows with
         // non-null ids gives the first row's name and 3.
         Map<String, Object> first = source.isEmpty() ? new LinkedHashMap<String, Object>() : source.get(0);
         for (SelectColumn column : columns) {
            row.put(labelOf(column), isAggregate(column) ? aggregate((FunctionCall)column, source, context) : ((Expression)column).evaluate(first, context));
         }
         rows.add(row);
      } else {
         for (Map<String, Object> sourceRow : source) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            for (SelectColumn column : columns) {
               if (column instanceof WildcardColumn) {
                  // A wildcard copies every source column under its own key; a column listed after
                  // it with the same label overwrites that value.
                  row.putAll(sourceRow);
               } else {
                  row.put(labelOf(column), ((Expression)column).evaluate(sourceRow, context));
               }
            }
            rows.add(row);
         }
      }
      // The limit applies to computed rows, so in the aggregate branch it sees just the single
      // row.
      rows = limit(rows);
   }

   private static String labelOf(SelectColumn column) {
      return column.getAlias() != null ? column.getAlias() : column.getName();
   }

   /** COUNT, COUNT_BIG, SUM, AVG, MIN or MAX of the argument over the rows; COUNT(*) counts rows. */
   private static Object aggregate(FunctionCall call, List<Map<String, Object>> source, EvaluationContext context) throws Exception {
      // Only the first argument is read; any further ones are ignored.
      Expression argument = call.getArguments().get(0);
      // The parser wraps COUNT(DISTINCT x) as a call named DISTINCT around x; it is unwrapped and
      // the values go into a set, so COUNT(DISTINCT x) over 1, 1, 2 gives 2.
      boolean distinct = argument instanceof FunctionCall && StringUtil.equalsIgnoreCase("DISTINCT", ((FunctionCall)argument).getName());
      if (distinct) {
         argument = ((FunctionCall)argument).getArguments().get(0);
      }
      Collection<Object> values = distinct ? new LinkedHashSet<Object>() : new ArrayList<Object>();
      for (Map<String, Object> row : source) {
         Object value = argument.evaluate(row, context);
         // Nulls are skipped: COUNT(x) over 5 and null gives 1, and AVG divides by the non-null
         // count.
         if (value != null) {
            values.add(value);
         }
      }
      // Unquoting and uppercasing let [Sum] or count_big match, and the prefix test covers
      // COUNT_BIG as well as COUNT.
      String name = StringUtil.unquote(call.getName()).toUpperCase();
      if (name.startsWith("COUNT")) {
         return (long)values.size();
      }
      // With no non-null values, every function but the counts returns null.
      if (values.isEmpty()) {
         return null;
      }
      if (name.equals("MIN") || name.equals("MAX")) {
         Object best = null;
         for (Object v : values) {
            // The first value becomes best without a comparison; later values replace it only when
            // strictly smaller or larger, so ties keep the earliest.
            int c = best == null ? 0 : BinaryExpression.compare(v, best);
            if (best == null || (name.equals("MIN") ? c < 0 : c > 0)) {
               best = v;
            }
         }
         return best;
      }
      double sum = 0;
      boolean integral = true;
      for (Object v : values) {
         // A non-Number is parsed with Double.valueOf, so "2.5" becomes 2.5 and text that is not a
         // number throws NumberFormatException.
         Number n = v instanceof Number ? (Number)v : Double.valueOf(v.toString());
         // Stays true only while every value is a Long or Integer; a parsed string is a Double and
         // clears it.
         integral &= n instanceof Long || n instanceof Integer;
         sum += n.doubleValue();
      }
      if (name.equals("AVG")) {
         // AVG is always a double: 1 and 2 give 1.5.
         return sum / values.size();
      }
      // SUM of Longs 1 and 2 gives 3 as a long; 1 and 2.5 give 3.5 as a double.
      return integral ? (Object)(long)sum : (Object)sum;
   }
}

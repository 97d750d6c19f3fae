package CalnoNex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads a SELECT's rows from a REST service's list endpoint. It asks its subclass, through the
 * hooks, which criteria the server filters on and when the server's paging is used, GETs the pages,
 * and filters here what the server did not. An error a hook or page leaves in lastError ends the run.
 */
public abstract class RestListStream {
   protected StripeResponseHandler handler;
   protected TableInfo tableInfo;
   protected DriverConnection connection;
   protected Exception lastError;
   private ResultStatus status = ResultStatus.Complete;

   public abstract void prepare() throws DataSourceException;

   protected abstract void afterPage(QueryStatement statement);

   protected abstract Object resolveAccess(ParseContext pCtx, TableReference table, String columnName) throws DataSourceException;

   protected abstract boolean canPaginate(Expression page);

   protected void setStatus(ResultStatus status) {
      this.status = status;
   }

   /** The table's rows that meet the criteria, in the server's order; LIMIT stops the reading when nothing is sorted or aggregated. */
   public List<Map<String, Object>> execute(DriverConnection connection, SelectStatement statement) throws Exception {
      this.connection = connection;
      this.tableInfo = new TableInfo(statement.getTableName());
      prepare();
      VisitContext visitContext = new VisitContext(statement);
      for (SelectColumn column : statement.getColumns()) {
         visitColumn(column, visitContext);
      }
      boolean serverFiltered = statement.getCriteria() == null || visitCriteria(statement.getCriteria(), visitContext);
      for (OrderByItem item : statement.getOrderBy()) {
         visitOrderBy(item, visitContext);
      }
      throwLastError();
      // Without alternatives there is one request; else one per alternative, each object kept once.
      List<PendingFilter> alternatives = new ArrayList<PendingFilter>(handler.getAlternatives().values());
      if (alternatives.isEmpty()) {
         alternatives.add(null);
      }
      boolean stopAtLimit = statement.getLimit() >= 0 && statement.getOrderBy().isEmpty() && !statement.isAggregate();
      EvaluationContext context = new EvaluationContext(connection);
      List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
      Set<Map<String, Object>> merged = new HashSet<Map<String, Object>>();
      for (PendingFilter alternative : alternatives) {
         Map<String, String> params = new LinkedHashMap<String, String>();
         String url = connection.getBaseUrl() + handler.getRequestPath(params, alternative);
         Pager pager = createPager(statement);
         while (pager.hasNext() && !(stopAtLimit && rows.size() >= statement.getLimit())) {
            boolean serverLimit = !handler.isSingleObject() && canPaginate(new ConstantExpression(new Literal(LiteralType.NUMBER, String.valueOf(pager.getPage()))));
            String pageUrl = pager.nextUrl(url, params, serverLimit);
            MultiRequest.HttpReply reply;
            try {
               reply = MultiRequest.call("GET", pageUrl, connection);
            } catch (IOException e) {
               throw new DataSourceException(0, "Could not reach " + pageUrl + ": " + e, e);
            }
            List<Map<String, Object>> page = handler.readPage(reply.status(), reply.body(), pager);
            afterPage(statement);
            throwLastError();
            for (Map<String, Object> row : page) {
               if ((serverFiltered || Boolean.TRUE.equals(statement.getCriteria().evaluate(row, context))) && (alternative == null || merged.add(row))) {
                  rows.add(row);
               }
            }
         }
      }
      return rows;
   }

   protected Pager createPager(QueryStatement statement) {
      return new Pager(StringUtil.toInt(connection.getProperty("pageSize"), 100));
   }

   protected boolean visitColumn(SelectColumn column, VisitContext context) {
      return true;
   }

   /** The server does not sort: the rows are sorted after reading. */
   protected boolean visitOrderBy(OrderByItem item, VisitContext context) {
      return false;
   }

   /**
    * Hands the server each ANDed column = value whose column it filters (FilterSupport Ultimate) and
    * that gives no other value to a column it already filters, and keeps the sides of an OR as
    * additional filters when every side is such a comparison. True when the server takes it all.
    */
   protected boolean visitCriteria(Expression criteria, VisitContext context) {
      try {
         if (criteria instanceof BinaryExpression && ((BinaryExpression)criteria).getOperator() == Operator.And) {
            boolean left = visitCriteria(((BinaryExpression)criteria).getLeft(), context);
            return visitCriteria(((BinaryExpression)criteria).getRight(), context) && left;
         }
         if (criteria instanceof BinaryExpression && ((BinaryExpression)criteria).getOperator() == Operator.Or) {
            Hashtable<String, PendingFilter> sides = new Hashtable<String, PendingFilter>();
            if (keepAdditional(criteria, context, sides)) {
               handler.getAdditionalFilters().putAll(sides);
            }
            return false;
         }
         PendingFilter filter = serverFilter(criteria, context);
         if (filter == null || handler.getServerFilters().entrySet().stream().anyMatch(f -> f.getKey().equalsIgnoreCase(filter.name) && !f.getValue().equals(filter.value))) {
            return false;
         }
         handler.getServerFilters().put(filter.name, filter.value);
         return true;
      } catch (DataSourceException e) {
         lastError = e;
         return false;
      }
   }

   /** Adds an alternative: the server is asked once with the server filters and each alternative. */
   protected void addFilter(String name, String value) {
      handler.getAlternatives().put(name + "=" + value, new PendingFilter(name, value));
   }

   /** Puts the sides of an OR in sides; false when a side is not a column = value the server filters. */
   private boolean keepAdditional(Expression criteria, VisitContext context, Hashtable<String, PendingFilter> sides) throws DataSourceException {
      if (criteria instanceof BinaryExpression && ((BinaryExpression)criteria).getOperator() == Operator.Or) {
         return keepAdditional(((BinaryExpression)criteria).getLeft(), context, sides) && keepAdditional(((BinaryExpression)criteria).getRight(), context, sides);
      }
      PendingFilter filter = serverFilter(criteria, context);
      if (filter != null) {
         sides.put(filter.name + "=" + filter.value, filter);
      }
      return filter != null;
   }

   /** column = value (either way round) on a column the server filters, else null. */
   private PendingFilter serverFilter(Expression criteria, VisitContext context) throws DataSourceException {
      if (!(criteria instanceof BinaryExpression) || ((BinaryExpression)criteria).getOperator() != Operator.Eq) {
         return null;
      }
      Expression left = ((BinaryExpression)criteria).getLeft();
      Expression right = ((BinaryExpression)criteria).getRight();
      if (left instanceof ConstantExpression) {
         Expression swap = left;
         left = right;
         right = swap;
      }
      if (!(left instanceof ColumnReference) || right.getLiteralValue() == null || right.getLiteralValue().getValue() == null) {
         return null;
      }
      String column = ((ColumnReference)left).getName();
      FilterSupport support = (FilterSupport)resolveAccess(context, context.statement.getTable(), column);
      return support.level == FilterSupport.Level.Ultimate ? new PendingFilter(column, right.getLiteralValue().getValue().toString()) : null;
   }

   private void throwLastError() throws Exception {
      if (lastError != null) {
         throw lastError;
      }
   }
}

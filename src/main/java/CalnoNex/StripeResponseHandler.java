package CalnoNex;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Makes a Stripe table's request from its catalog entry and the filters the server takes, and reads
 * the answers into rows. The filters are kept by column name; a filter fills the path placeholder it
 * names ({customer} from CustomerId), Id picks the entry's {id} path, and the rest go as query
 * parameters. An error answer is kept as the error, not thrown.
 */
public class StripeResponseHandler {
   private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]+)\\}");
   public boolean isReport;
   private TableInfo tableInfo;
   private RequestInfo requestInfo;
   private final Hashtable<String, String> serverFilters = new Hashtable<String, String>();
   private final Hashtable<String, PendingFilter> additionalFilters = new Hashtable<String, PendingFilter>();
   private final Map<String, PendingFilter> alternatives = new LinkedHashMap<String, PendingFilter>();
   private boolean singleObject;
   private int pages;
   private Exception error;
   private boolean partial;

   public void setTableInfo(TableInfo tableInfo) {
      this.tableInfo = tableInfo;
   }

   public void setRequestInfo(RequestInfo requestInfo) {
      this.requestInfo = requestInfo;
   }

   /** The column = value filters sent to the server. */
   public Hashtable<String, String> getServerFilters() {
      return serverFilters;
   }

   /** Filters of the criteria that the server could take but that were not sent, such as the sides of an OR. */
   public Hashtable<String, PendingFilter> getAdditionalFilters() {
      return additionalFilters;
   }

   /** Filters added as alternatives: each is sent, with the server filters, in a request of its own. */
   public Map<String, PendingFilter> getAlternatives() {
      return alternatives;
   }

   public Exception getError() {
      return error;
   }

   /** True when the server failed after some pages had come back. */
   public boolean isPartial() {
      return partial;
   }

   /** True when the request reads one object by its {id} path, so it has no pages. */
   public boolean isSingleObject() {
      return singleObject;
   }

   /**
    * The request path under the base URL for the server filters and the alternative (or null); the
    * filters that are not in the path are put in params.
    */
   public String getRequestPath(Map<String, String> params, PendingFilter alternative) throws DataSourceException {
      String table = tableInfo.getTableName(0);
      String select = requestInfo.getProperty("other:select");
      if (select == null) {
         throw new DataSourceException(0, MessageFormatter.format(isReport ? "The table {0} is an internal report and can't be selected." : "The table {0} can't be selected.", table));
      }
      Hashtable<String, String> filters = new Hashtable<String, String>(serverFilters);
      if (alternative != null) {
         filters.put(alternative.name, alternative.value);
      }
      String[] paths = select.split(";");
      String path = paths[0];
      singleObject = paths.length > 1 && filterFor("id", filters) != null;
      if (singleObject) {
         path = paths[1];
      }
      Matcher m = PLACEHOLDER.matcher(path);
      StringBuffer filled = new StringBuffer();
      while (m.find()) {
         String column = filterFor(m.group(1), filters);
         if (column == null) {
            String name = pascal(m.group(1));
            throw new DataSourceException(0, MessageFormatter.format("{0} is required to select from {1}: add WHERE {0} = value.", name.endsWith("Id") ? name : name + "Id", table));
         }
         m.appendReplacement(filled, Matcher.quoteReplacement(URLEncoder.encode(filters.remove(column), StandardCharsets.UTF_8)));
      }
      m.appendTail(filled);
      for (Map.Entry<String, String> f : filters.entrySet()) {
         params.put(f.getKey().equalsIgnoreCase("Id") ? "id" : snake(f.getKey().replaceAll("Id$", "")), f.getValue());
      }
      String fixed = requestInfo.getProperty("other:fixedparam");
      if (fixed != null) {
         params.put(fixed.substring(0, fixed.indexOf('=')), fixed.substring(fixed.indexOf('=') + 1));
      }
      return filled.toString();
   }

   /** The rows of one answer: a list page's data, or the one object; pager learns if more follow. */
   public List<Map<String, Object>> readPage(int status, String body, Pager pager) {
      List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
      JSONObject json = new JSONObject(body);
      if (status >= 400) {
         error = ErrorFactory.create(ErrorCategory.DATA_SOURCE, status, "{0}", new Object[]{json.getJSONObject("error").optString("message", body)});
         partial = pages > 0;
         pager.setMore(false, null);
         return rows;
      }
      ++pages;
      JSONArray data = "list".equals(json.optString("object")) ? json.getJSONArray("data") : new JSONArray().put(json);
      for (int i = 0; i < data.length(); ++i) {
         rows.add(tableInfo.toRow(data.getJSONObject(i)));
      }
      pager.setMore(json.optBoolean("has_more"), data.isEmpty() ? null : data.getJSONObject(data.length() - 1).optString("id", null));
      return rows;
   }

   /** The filter's column that fills placeholder, or null: TableInfo.matches names the pairs. */
   private static String filterFor(String placeholder, Hashtable<String, String> filters) {
      for (String column : filters.keySet()) {
         if (TableInfo.matches(placeholder, column)) {
            return column;
         }
      }
      return null;
   }

   private static String pascal(String name) {
      StringBuilder sb = new StringBuilder();
      for (String part : name.split("[_/]")) {
         sb.append(part.isEmpty() ? "" : Character.toUpperCase(part.charAt(0)) + part.substring(1));
      }
      return sb.toString();
   }

   private static String snake(String name) {
      return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
   }
}

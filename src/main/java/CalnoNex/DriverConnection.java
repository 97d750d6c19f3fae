package CalnoNex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A connection made from its settings (name to value, names matched ignoring case). BaseUrl is the
 * REST service's base (the public Stripe v1 API by default), APIKey is sent as its Bearer token and
 * pageSize is how many rows a list request asks for (100 by default).
 */
public class DriverConnection {
   private final Map<String, String> settings = new HashMap<String, String>();

   public DriverConnection(Map<String, String> settings) {
      for (Map.Entry<String, String> e : settings.entrySet()) {
         this.settings.put(e.getKey().toLowerCase(), e.getValue());
      }
   }

   /**
    * Runs one SQL statement: it is parsed, a query goes through CountSumRewriter, and the statement
    * runs. A query gives its rows (label to value, in column order), any other statement none.
    */
   public List<Map<String, Object>> execute(String sql) throws Exception {
      SqlStatement statement = new SqlParser(sql).parse();
      List<Exception> errors = new ArrayList<Exception>();
      new CountSumRewriter(null, errors).visitStatement(statement, new QueryContext(this), new Vocabulary());
      if (!errors.isEmpty()) {
         throw errors.get(0);
      }
      statement.execute(this);
      return statement instanceof QueryStatement ? ((QueryStatement)statement).getRows() : new ArrayList<Map<String, Object>>();
   }

   public String getProperty(String name) {
      return settings.get(name.toLowerCase());
   }

   /** The base URL, always ending with '/'. */
   public String getBaseUrl() {
      String url = settings.getOrDefault("baseurl", "https://api.stripe.com/v1/");
      return url.endsWith("/") ? url : url + "/";
   }

   public String getSchemaLocation() {
      return getProperty("Location");
   }

   public String getSchemaName() {
      return settings.getOrDefault("schema", "Stripe");
   }
}

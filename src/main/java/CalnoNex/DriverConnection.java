package CalnoNex;

import java.util.HashMap;
import java.util.Map;

/**
 * A connection made from its settings (name to value, names matched ignoring case). BaseUrl is the
 * REST service's base (the public Stripe v1 API by default) and APIKey is sent as its Bearer token.
 */
public class DriverConnection {
   private final Map<String, String> settings = new HashMap<String, String>();

   public DriverConnection(Map<String, String> settings) {
      for (Map.Entry<String, String> e : settings.entrySet()) {
         this.settings.put(e.getKey().toLowerCase(), e.getValue());
      }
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

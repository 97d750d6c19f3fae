package CalnoNex;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * One element of a JSON answer: its values as text by dotted path (e.g. "error.code"). A MultiRequest's
 * output row is one too, filled by the handler.
 */
public class Response {
   private final Map<String, String> values = new LinkedHashMap<String, String>();

   public Response() {
   }

   public Response(JSONObject element) {
      flatten("", element);
   }

   private void flatten(String prefix, JSONObject element) {
      for (String key : element.keySet()) {
         Object value = element.get(key);
         if (value instanceof JSONObject) {
            flatten(prefix + key + ".", (JSONObject) value);
         } else {
            values.put(prefix + key, value == JSONObject.NULL ? null : value.toString());
         }
      }
   }

   /** The value at a dotted path, or null when absent. */
   public String get(String path) {
      return values.get(path);
   }

   public Map<String, String> getValues() {
      return values;
   }
}

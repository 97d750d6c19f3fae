package CalnoNex;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads a JSON body into one Response per object at the repeat element path: "/json" is the whole body,
 * "/json/data" its data member; an array there gives one Response per element.
 */
public class JsonResponseReader {
   public Response[] read(String body, String repeatElementXpath) {
      Object node = new JSONTokener(body).nextValue();
      for (String name : repeatElementXpath.substring("/json".length()).split("/")) {
         if (!name.isEmpty()) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(name) : null;
         }
      }
      JSONArray elements = node instanceof JSONArray ? (JSONArray) node : new JSONArray().put(node);
      List<Response> responses = new ArrayList<Response>();
      for (Object element : elements) {
         if (element instanceof JSONObject) {
            responses.add(new Response((JSONObject) element));
         }
      }
      return responses.toArray(new Response[0]);
   }
}

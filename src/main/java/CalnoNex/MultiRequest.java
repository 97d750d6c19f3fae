package CalnoNex;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One request on a connection: its input values (names ignoring case), the output row a handler fills and
 * the rows it pushed, and the HTTP call the handler's request options name (url, requesttype).
 */
public class MultiRequest {
   private final DriverConnection connection;
   private final Map<String, String> inputs = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
   private final Response outputRow = new Response();
   private final List<Map<String, String>> rows = new ArrayList<Map<String, String>>();

   /** The status and body of one HTTP answer. */
   record HttpReply(int status, String body) {
   }

   public MultiRequest(DriverConnection connection, Map<String, String> inputs) {
      this.connection = connection;
      this.inputs.putAll(inputs);
   }

   public DriverConnection getConnection() {
      return connection;
   }

   public String getInput(String name) {
      return inputs.get(name);
   }

   public Response getOutputRow() {
      return outputRow;
   }

   public void setOutput(String name, String value) {
      outputRow.getValues().put(name, value);
   }

   /** Clears the named output column, or all of them for "*". */
   public void resetOutput(String name) {
      if ("*".equals(name)) {
         outputRow.getValues().clear();
      } else {
         outputRow.getValues().remove(name);
      }
   }

   /** Appends a copy of the output row to the rows the caller reads. */
   public void pushRow() {
      rows.add(new LinkedHashMap<String, String>(outputRow.getValues()));
   }

   public List<Map<String, String>> getRows() {
      return rows;
   }

   public void streamRequest(JsonResponseReader reader, Map<String, String> options, ResponseHandler handler)
         throws ProcessingException {
      for (Response response : sendRequest(reader, options)) {
         handler.handleResponse(response);
      }
   }

   /**
    * Sends the call the options name and reads its answer. An error answer of the service becomes a
    * ProcessingException with its HTTP status as the code (ErrorClassifier.isServiceError); a failure to
    * connect becomes one with code 0.
    */
   public Response[] sendRequest(JsonResponseReader reader, Map<String, String> options) throws ProcessingException {
      HttpReply reply;
      try {
         reply = call(options.get("requesttype"), options.get("url"), connection);
      } catch (IOException e) {
         throw new ProcessingException(0, "Could not reach " + options.get("url") + ": " + e, e);
      }
      if (reply.status() >= 400) {
         String message = reader.read(reply.body(), "/json")[0].get("error.message");
         throw new ProcessingException(reply.status(), message == null ? reply.body() : message);
      }
      return reader.read(reply.body(), options.getOrDefault("repeatElementXpath", "/json"));
   }

   /** One HTTP call, with the connection's APIKey as Bearer token when set. */
   static HttpReply call(String method, String url, DriverConnection connection) throws IOException {
      HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
      http.setRequestMethod(method);
      String key = connection.getProperty("APIKey");
      if (key != null) {
         http.setRequestProperty("Authorization", "Bearer " + key);
      }
      int status = http.getResponseCode();
      try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
         return new HttpReply(status, in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
   }
}

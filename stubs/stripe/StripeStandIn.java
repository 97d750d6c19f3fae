/*
 * A plain stand-in for the Stripe API (a billing service that can't be reached here), for the tests and the
 * example. It serves the objects of seed.json on 127.0.0.1 with the JDK's HTTP server, really holds and
 * changes them, and keeps every request it got so a test can see what was sent.
 */
package stripe;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Stripe v1 API: list, get, and the credit note and quote actions.
 */
public class StripeStandIn {
   private final Map<String, List<JSONObject>> collections = new LinkedHashMap<String, List<JSONObject>>();
   private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
   private final HttpServer server;

   /** A missing object, collection or path: answered 404 resource_missing. */
   private static class Missing extends RuntimeException {
      Missing(String kind, String id) {
         super("No such " + kind + ": '" + id + "'");
      }
   }

   public StripeStandIn(int port) {
      try (InputStream in = StripeStandIn.class.getResourceAsStream("seed.json")) {
         JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
         for (String name : seed.keySet()) {
            List<JSONObject> objects = new ArrayList<JSONObject>();
            JSONArray array = seed.getJSONArray(name);
            for (int i = 0; i < array.length(); i++) {
               objects.add(array.getJSONObject(i));
            }
            collections.put(name, objects);
         }
         server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      server.createContext("/", this::handle);
   }

   public void start() {
      server.start();
   }

   public void stop() {
      server.stop(0);
   }

   public int getPort() {
      return server.getAddress().getPort();
   }

   public String getBaseUrl() {
      return "http://127.0.0.1:" + getPort() + "/v1/";
   }

   /** Each request got, as "METHOD path?query" with the raw query, in order. */
   public List<String> getRequests() {
      synchronized (requests) {
         return new ArrayList<String>(requests);
      }
   }

   /** The current state of an object, or null when there is none. */
   public synchronized JSONObject find(String collection, String id) {
      try {
         return require(collections.getOrDefault(collection, Collections.<JSONObject>emptyList()), collection, id);
      } catch (Missing e) {
         return null;
      }
   }

   private synchronized void handle(HttpExchange exchange) throws IOException {
      String method = exchange.getRequestMethod();
      String path = exchange.getRequestURI().getRawPath();
      String query = exchange.getRequestURI().getRawQuery();
      requests.add(method + " " + path + (query == null ? "" : "?" + query));
      String auth = exchange.getRequestHeaders().getFirst("Authorization");
      int status = 200;
      JSONObject body;
      if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
         status = 401;
         body = error(null, "You did not provide an API key. You need to provide your API key in the Authorization header, using Bearer auth.");
      } else {
         try {
            body = answer(method, path, params(query));
         } catch (Missing e) {
            status = 404;
            body = error("resource_missing", e.getMessage());
         }
      }
      byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   /** Path parts: "", "v1", collection, [id, [action or child collection, [child id]]]. */
   private JSONObject answer(String method, String path, Map<String, String> params) {
      String[] parts = path.split("/");
      boolean get = method.equals("GET");
      if (parts.length < 3 || parts.length > 6 || !parts[1].equals("v1") || !get && (!method.equals("POST") || parts.length != 5)) {
         throw new Missing("path", path);
      }
      List<JSONObject> objects = collections.get(parts[2]);
      if (objects == null) {
         throw new Missing("collection", parts[2]);
      }
      if (parts.length == 3) {
         return list(objects, params, path);
      }
      JSONObject object = require(objects, singular(parts[2]), parts[3]);
      if (parts.length == 4) {
         return object;
      }
      if (!get) {
         return act(parts[2] + "/" + parts[4], object);
      }
      if (!collections.containsKey(parts[4])) {
         throw new Missing("collection", parts[4]);
      }
      List<JSONObject> children = new ArrayList<JSONObject>();
      for (JSONObject child : collections.get(parts[4])) {
         if (parts[3].equals(child.optString(singular(parts[2])))) {
            children.add(child);
         }
      }
      return parts.length == 5 ? list(children, params, path) : require(children, singular(parts[4]), parts[5]);
   }

   private JSONObject act(String action, JSONObject object) {
      // Actions set the status without checking the current one, whereas Stripe accepts only a
      // quote that is open. Form parameters in the request body are not read.
      switch (action) {
         case "credit_notes/void":
            return object.put("status", "void");
         case "quotes/accept":
            List<JSONObject> invoices = collections.get("invoices");
            // Invoice ids are sequential, "in_" plus the count, unlike the random ids Stripe
            // issues.
            String invoiceId = "in_" + (invoices.size() + 1);
            invoices.add(new JSONObject().put("id", invoiceId).put("object", "invoice")
                  .put("customer", object.opt("customer")).put("quote", object.get("id")).put("status", "draft"));
            return object.put("status", "accepted").put("invoice", invoiceId);
         case "quotes/cancel":
            return object.put("status", "canceled");
         default:
            throw new Missing("path", action);
      }
   }

   private static JSONObject list(List<JSONObject> objects, Map<String, String> params, String url) {
      // limit is used as given, with no check that it lies within Stripe's range of 1 to 100.
      int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
      String after = params.get("starting_after");
      List<JSONObject> matched = new ArrayList<JSONObject>();
      for (JSONObject object : objects) {
         if (after != null) {
            after = after.equals(object.optString("id")) ? null : after;
         } else if (matches(object, params)) {
            matched.add(object);
         }
      }
      return new JSONObject().put("object", "list").put("data", new JSONArray(matched.subList(0, Math.min(limit, matched.size()))))
            .put("has_more", matched.size() > limit).put("url", url);
   }

   /** Every parameter but paging and expand names a field (ignoring case and '_') whose text must equal it. */
   private static boolean matches(JSONObject object, Map<String, String> params) {
      for (Map.Entry<String, String> param : params.entrySet()) {
         String name = plain(param.getKey());
         // Any other parameter filters on a field of that name, whereas Stripe rejects parameters
         // a list endpoint doesn't define. expand is skipped, so ids are never replaced by the
         // objects they name.
         if (name.equals("limit") || name.equals("startingafter") || name.startsWith("expand")) {
            continue;
         }
         String field = null;
         for (String key : object.keySet()) {
            field = plain(key).equals(name) ? key : field;
         }
         if (field == null || !String.valueOf(object.get(field)).equals(param.getValue())) {
            return false;
         }
      }
      return true;
   }

   private static JSONObject require(List<JSONObject> objects, String kind, String id) {
      for (JSONObject object : objects) {
         if (id.equals(object.optString("id"))) {
            return object;
         }
      }
      throw new Missing(kind, id);
   }

   private static Map<String, String> params(String query) {
      Map<String, String> params = new LinkedHashMap<String, String>();
      for (String pair : query == null ? new String[0] : query.split("&")) {
         int eq = pair.indexOf('=');
         params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
               eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
      return params;
   }

   private static JSONObject error(String code, String message) {
      JSONObject error = new JSONObject().put("type", "invalid_request_error").put("message", message);
      return new JSONObject().put("error", code == null ? error : error.put("code", code));
   }

   private static String plain(String name) {
      return name.replace("_", "").toLowerCase();
   }

   private static String singular(String collection) {
      return collection.endsWith("s") ? collection.substring(0, collection.length() - 1) : collection;
   }
}

package CalnoNex;

import java.util.Hashtable;

/**
 * Base of the request handlers: prepare takes the request, its connection's base URL (ending in '/')
 * and fresh request options (url, requesttype, repeatElementXpath) for MultiRequest to send.
 */
public abstract class RequestHandlerBase {
   protected String baseUrl;
   protected Hashtable<String, String> requestOptions;
   protected MultiRequest currentRequest;

   protected void prepare(MultiRequest request) {
      currentRequest = request;
      baseUrl = request.getConnection().getBaseUrl();
      requestOptions = new Hashtable<String, String>();
   }
}

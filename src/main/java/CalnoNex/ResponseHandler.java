package CalnoNex;

/**
 * Takes each Response that MultiRequest.streamRequest reads.
 */
public interface ResponseHandler {
   void handleResponse(Response response) throws ProcessingException;
}

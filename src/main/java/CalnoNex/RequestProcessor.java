package CalnoNex;

/**
 * A handler that carries out one kind of request (an action) for a MultiRequest.
 */
public interface RequestProcessor {
   void handleRequest(MultiRequest request) throws ProcessingException;

   String getPathSuffix();
}

package CalnoNex;

/**
 * Tells the REST service's own error answers from other failures (such as nothing listening): MultiRequest
 * gives the service's errors the HTTP error status as their code.
 */
public class ErrorClassifier {
   public static boolean isServiceError(Exception e) {
      return e instanceof ProcessingException && ((ProcessingException) e).getCode() >= 400
            && ((ProcessingException) e).getCode() < 600;
   }
}

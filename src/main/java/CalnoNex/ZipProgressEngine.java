package CalnoNex;

/**
 * Stand-in for the host's progress-reporting zip engine: holds the settings below, config as
 * ZipEngineBase says. It does no archiving, so it sends no events; errors go to the error handler
 * when that is a ZipProgressEvents.
 */
public class ZipProgressEngine extends ZipEngineBase {
   public ZipProgressEngine(ZipProgressEvents events, Object errorHandler) {
      super(errorHandler);
   }

   @Override
   protected void reportError(int code, String message) {
      if (errorHandler instanceof ZipProgressEvents handler) {
         handler.notifyError(code, message);
      }
   }

   public void setLevel(int level) {
      putLevel("Level", level);
   }

   public void setArchiveFile(String file) {
      put("ArchiveFile", file);
   }

   public void setTargetPath(String path) {
      put("TargetPath", path);
   }
}

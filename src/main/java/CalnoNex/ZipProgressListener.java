/*
 * Mirrors ZipProgressEvents method for method: each onX takes the same parameters as notifyX. The
 * tests check that a bridge forwards every notify call to the matching on method with identical
 * arguments.
 */
package CalnoNex;

/**
 * The caller's listener of a ZipProgressBridge: one on method per notify method of ZipProgressEvents.
 */
public interface ZipProgressListener {
   void onFileProgress(String type, String category, int num, String source);

   void onEntry(String filename, String category, String size);

   void onEnd();

   void onFileEvent(String event, String category, int num, String source);

   /**
    * Receives config errors when the bridge is given no separate error handler; when one is given,
    * that handler gets them instead.
    */
   void onError(int errorCode, String errorMessage);

   void onMessage(String type, String message);

   void onItemProgress(String type, String category, String name, String value);

   void onAction(String type, String category, String source);

   void onEntryDone(String filename, String category, String entryFilename);

   void onStatus(String status);

   void onFileDone(String filename, String category, String source, String num);

   void onDetailed(int errorCode, String relatedFilename, int num, String flags, String filename, String action, String comment, int int1);
}

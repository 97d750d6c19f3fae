/*
 * ZipProgressEngine calls only notifyError on this interface, and only when its error handler
 * implements it, passing the code and message later carried by the thrown ComponentException.
 */
package CalnoNex;

/**
 * The events a ZipProgressEngine reports; ZipProgressBridge passes them to its listener.
 */
public interface ZipProgressEvents {
   void notifyFileProgress(String type, String category, int num, String source);

   void notifyEntry(String filename, String category, String size);

   void notifyEnd();

   void notifyFileEvent(String event, String category, int num, String source);

   /**
    * The code is ERR_UNKNOWN_SETTING (101) or ERR_INVALID_VALUE (102) from ZipEngineBase, sent
    * before the exception is thrown.
    */
   void notifyError(int errorCode, String errorMessage);

   void notifyMessage(String type, String message);

   void notifyItemProgress(String type, String category, String name, String value);

   void notifyAction(String type, String category, String source);

   void notifyEntryDone(String filename, String category, String entryFilename);

   void notifyStatus(String status);

   void notifyFileDone(String filename, String category, String source, String num);

   void notifyDetailed(int errorCode, String relatedFilename, int num, String flags, String filename, String action, String comment, int int1);
}

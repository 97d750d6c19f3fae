/*
 * Callbacks for EncryptedZipEngine events. EncryptedZipEngine.reportError calls notifyError only
 * when its error handler implements this interface; EncryptedZipBridge forwards each notify method
 * to the matching listener method.
 */
package CalnoNex;

/**
 * The events an EncryptedZipEngine reports; EncryptedZipBridge passes them to its listener.
 */
public interface EncryptedZipEvents {
   void notifyError(int errorCode, String errorMessage);

   void notifyNames(String fieldName, String outputFormat, String value, String[] fieldNames);

   void notifyFlags(long flags, int cmdLenMax, int logLen, boolean[] areEQL);

   void notifyEntry(String currentEntry, String processedPortion, String flags);

   void notifyItem(String fileName, String currentBalance, String line, String info);

   void notifyStatus(String status);

   void notifyCount(String fileName, String info, int parseExceptionsCount);
}

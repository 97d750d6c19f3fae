package CalnoNex;

/**
 * The caller's listener of an EncryptedZipBridge: one on method per notify method of EncryptedZipEvents.
 */
public interface EncryptedZipListener {
   void onError(int errorCode, String errorMessage);

   void onNames(String fieldName, String outputFormat, String value, String[] fieldNames);

   void onFlags(long flags, int cmdLenMax, int logLen, boolean[] areEQL);

   void onEntry(String currentEntry, String processedPortion, String flags);

   void onItem(String fileName, String currentBalance, String line, String info);

   void onStatus(String status);

   void onCount(String fileName, String info, int parseExceptionsCount);
}

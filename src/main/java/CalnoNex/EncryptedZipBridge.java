/*
 * Connects an EncryptedZipEngine to an optional EncryptedZipListener. The engine reports events,
 * and by default errors, back to this object, and each notify method passes its arguments
 * unchanged to the listener's matching on method. The constructor fixes the engine's starting
 * configuration while its initializing flag is set. transformText hands text to the engine's
 * config and converts its checked exception into ComponentRuntimeException.
 */
package CalnoNex;

public class EncryptedZipBridge implements EncryptedZipEvents {
    private EncryptedZipEngine engine = null;
    private EncryptedZipListener listener = null;

    public EncryptedZipBridge()

    {
      // Builds a bridge with no listener; the engine is still created and configured.
      this (null);
    } // EncryptedZipBridge

    public EncryptedZipBridge (EncryptedZipListener callback)
    {
      // A null errorHandler makes the bridge act as its own error handler.
      this (callback, null);
    } // EncryptedZipBridge

    public EncryptedZipBridge (EncryptedZipListener callback, Object errorHandler)
    {
      listener = callback;

      try
      {
        engine         = new EncryptedZipEngine (this, errorHandler != null ? errorHandler : this);
        // The flag stays set while the defaults are applied and is cleared once the try block
        // ends.
        engine.initializing     = true;

        engine.setOverwrite (false);
        engine.setRecurse (false);
        engine.setCompressionLevel (0);
        engine.setIncludeDirectories (false);
        engine.setArchiveType ("zip");
        // Encryption and hash verification start disabled; the algorithm names set alongside are
        // only starting values.
        engine.setEncrypt (false);
        engine.setEncryptionAlgorithm ("AES128");
        engine.setPassword ("");
        engine.setPasswordBytes (new byte[0]);
        engine.setKey ("");
        engine.setKeyBytes (new byte[0]);
        engine.setVerifyHash (false);
        engine.setHashAlgorithm ("SHA256");
      } // try
      catch (ComponentException e) {}

      engine.initializing = false;

    } // EncryptedZipBridge

    public String transformText (String src)
    {
      try
      {
        return engine.config (src);

      } // try
      catch (ComponentException e)
      {
        // Callers of transformText therefore see only unchecked exceptions.
        throw new ComponentRuntimeException (e);

      } // catch

    } // transformText

    @Override
    public void notifyError (int errorCode, String errorMessage)
    {
      // With no listener, this and every other notify method drop the event without error.
      if (listener != null)
      {
        listener.onError (errorCode, errorMessage);

      } // if

    } // notifyError

    @Override
    public void notifyNames (String fieldName, String outputFormat, String value, String[] fieldNames)
    {
      if (listener != null)
      {
        listener.onNames (fieldName, outputFormat, value, fieldNames);

      } // if

    } // notifyNames

    @Override
    public void notifyFlags (long flags, int cmdLenMax, int logLen, boolean[] areEQL)
    {
      if (listener != null)
      {
        listener.onFlags (flags, cmdLenMax, logLen, areEQL);

      } // if

    } // notifyFlags

    @Override
    public void notifyEntry (String currentEntry, String processedPortion, String flags)
    {
      if (listener != null)
      {
        listener.onEntry (currentEntry, processedPortion, flags);

      } // if

    } // notifyEntry

    @Override
    public void notifyItem (String fileName, String currentBalance, String line, String info)
    {
      if (listener != null)
      {
        listener.onItem (fileName, currentBalance, line, info);

      } // if

    } // notifyItem

    @Override
    public void notifyStatus (String status)
    {
      if (listener != null)
      {
        listener.onStatus (status);

      } // if

    } // notifyStatus

    @Override
    public void notifyCount (String fileName, String info, int parseExceptionsCount)
    {
      if (listener != null)
      {
        listener.onCount (fileName, info, parseExceptionsCount);

      } // if

    } // notifyCount

}

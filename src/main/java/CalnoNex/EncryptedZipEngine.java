package CalnoNex;

/**
 * Stand-in for the host's encrypting zip engine: holds the settings below, config as ZipEngineBase
 * says. It does no archiving, so it sends no events; errors go to the error handler when that is an
 * EncryptedZipEvents.
 */
public class EncryptedZipEngine extends ZipEngineBase {
   static final String[] ENCRYPTION_ALGORITHMS = {"AES128", "AES192", "AES256", "ZipCrypto"};
   static final String[] HASH_ALGORITHMS = {"MD5", "SHA1", "SHA256", "SHA512"};

   public EncryptedZipEngine(EncryptedZipEvents events, Object errorHandler) {
      super(errorHandler);
   }

   @Override
   protected void reportError(int code, String message) {
      if (errorHandler instanceof EncryptedZipEvents handler) {
         handler.notifyError(code, message);
      }
   }

   public void setRecurse(boolean recurse) {
      put("Recurse", recurse);
   }

   public void setCompressionLevel(int level) {
      putLevel("CompressionLevel", level);
   }

   public void setIncludeDirectories(boolean include) {
      put("IncludeDirectories", include);
   }

   public void setArchiveType(String type) {
      putKnown("ArchiveType", type, ArchiveEngine.ARCHIVE_TYPES);
   }

   public void setEncrypt(boolean encrypt) {
      put("Encrypt", encrypt);
   }

   public void setEncryptionAlgorithm(String algorithm) {
      putKnown("EncryptionAlgorithm", algorithm, ENCRYPTION_ALGORITHMS);
   }

   public void setPassword(String password) {
      put("Password", password);
   }

   public void setPasswordBytes(byte[] password) {
      put("PasswordBytes", password);
   }

   public void setKey(String key) {
      put("Key", key);
   }

   public void setKeyBytes(byte[] key) {
      put("KeyBytes", key);
   }

   public void setVerifyHash(boolean verify) {
      put("VerifyHash", verify);
   }

   public void setHashAlgorithm(String algorithm) {
      putKnown("HashAlgorithm", algorithm, HASH_ALGORITHMS);
   }
}

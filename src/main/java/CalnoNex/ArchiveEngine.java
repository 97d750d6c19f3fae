package CalnoNex;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host archive engine behind ArchiveEntryWriter: it holds the settings its setters
 * name (one map keyed by setting name) and turns file paths into entry names; it does no archiving,
 * so it never calls the progress callback. The setters reject only a level outside 0-9 and an
 * unknown archive type, with CoreException.
 */
public class ArchiveEngine {
   /** The archive types the engines know; ArchiveEngine takes the index, EncryptedZipEngine the name. */
   static final String[] ARCHIVE_TYPES = {"zip", "tar", "gzip", "jar"};

   static final int ERR_INVALID_VALUE = 201;
   static final int ERR_EMPTY_NAME = 202;

   /** Set by the owner while it applies its starting configuration. */
   public boolean configuring;

   private final Map<String, Object> settings = new HashMap<String, Object>();

   public ArchiveEngine(ProgressCallback callback, Object owner) {
      // Neither is kept: the stand-in does no archiving, so it has no progress to report.
   }

   public void setOverwriteFiles(boolean overwrite) throws CoreException {
      settings.put("OverwriteFiles", overwrite);
   }

   public void setArchiveFile(String file) throws CoreException {
      settings.put("ArchiveFile", file);
   }

   public void setExtractToPath(String path) throws CoreException {
      settings.put("ExtractToPath", path);
   }

   public void setIncludeFiles(String files) throws CoreException {
      settings.put("IncludeFiles", files);
   }

   public void setCompressionLevel(int level) throws CoreException {
      if (level < 0 || level > 9) {
         throw new CoreException(ERR_INVALID_VALUE, "Invalid value for CompressionLevel: " + level);
      }
      settings.put("CompressionLevel", level);
   }

   public void setFileMode(String mode) throws CoreException {
      settings.put("FileMode", mode);
   }

   public void setRecurseSubdirectories(boolean recurse) throws CoreException {
      settings.put("RecurseSubdirectories", recurse);
   }

   public void setArchiveType(int type) throws CoreException {
      if (type < 0 || type >= ARCHIVE_TYPES.length) {
         throw new CoreException(ERR_INVALID_VALUE, "Invalid value for ArchiveType: " + type);
      }
      settings.put("ArchiveType", type);
   }

   /** The entry name of a file path: '\' to '/', without drive letter and leading '/'. */
   public String formatEntryName(String path) throws CoreException {
      String name = path.replace('\\', '/').replaceFirst("^[A-Za-z]:", "").replaceFirst("^/+", "");
      if (name.isEmpty()) {
         throw new CoreException(ERR_EMPTY_NAME, "No entry name in path '" + path + "'");
      }
      return name;
   }
}

/*
 * Wraps an ArchiveEngine that is set up with fixed defaults and forwards the engine's progress
 * reports to an optional listener. Every constructor chains to the three-argument one, which
 * builds the engine with this writer as its progress callback. formatFileName delegates to the
 * engine and rethrows its checked CoreException as an unchecked WrappedException.
 */
package CalnoNex;

public class ArchiveEntryWriter implements ProgressCallback {
   private ArchiveEngine archive = null;
   private ProgressListener listener = null;

   public ArchiveEntryWriter() {
      this(null);
   }

   public ArchiveEntryWriter(ProgressListener listener) {
      this(listener, null);
   }

   public ArchiveEntryWriter(ProgressListener listener, Object owner) {
      this.listener = listener;

      try {
         // When owner is null, this writer itself is passed as the engine's second argument.
         this.archive = new ArchiveEngine(this, owner == null ? this : owner);
         // configuring stays set while the defaults are applied. A CoreException from any setter
         // ends the sequence early and is ignored, so the writer is still built with whatever
         // settings were applied before the failure.
         this.archive.configuring = true;
         this.archive.setOverwriteFiles(false);
         this.archive.setArchiveFile("");
         this.archive.setExtractToPath("");
         this.archive.setIncludeFiles("");
         this.archive.setCompressionLevel(0);
         this.archive.setFileMode("0755");
         this.archive.setRecurseSubdirectories(false);
         this.archive.setArchiveType(1);
      } catch (CoreException e) {
      }

      this.archive.configuring = false;
   }

   public String formatFileName(String fileName) {
      try {
         return this.archive.formatEntryName(fileName);
      } catch (CoreException e) {
         throw new WrappedException(e);
      }
   }

   @Override
   public void setProgress(int progress) {
      if (this.listener != null) {
         this.listener.setProgress(progress);
      }

   }
}

package CalnoNex;

/**
 * Receives an archive engine's progress, in percent.
 */
public interface ProgressCallback {
   void setProgress(int progress);
}

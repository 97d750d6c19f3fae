package CalnoNex;

/**
 * The caller's progress listener; ArchiveEntryWriter passes the engine's progress on to it.
 */
public interface ProgressListener extends ProgressCallback {
}

package CalnoNex;

/**
 * Receiver of a status change on a frame; the frame only keeps it.
 */
public interface FrameStatusHandler {
}

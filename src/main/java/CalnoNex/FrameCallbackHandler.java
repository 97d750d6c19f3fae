package CalnoNex;

/**
 * Receiver of a callback on a frame; the frame only keeps it.
 */
public interface FrameCallbackHandler {
}

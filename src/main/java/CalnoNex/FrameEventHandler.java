package CalnoNex;

/**
 * Receiver of an event on a frame; the frame only keeps it.
 */
public interface FrameEventHandler {
}

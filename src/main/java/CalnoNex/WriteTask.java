package CalnoNex;

/**
 * A task that writes its context's content to the context's output.
 */
public abstract class WriteTask {
   protected final WriteContext context;

   protected WriteTask(WriteContext context) {
      this.context = context;
   }

   public abstract void execute();

   /** The number of bytes written, or -1 when not known beforehand. */
   public abstract long getLength();
}

package CalnoNex;

/**
 * The statement a list stream is planning.
 */
public class ParseContext {
   public final SelectStatement statement;

   public ParseContext(SelectStatement statement) {
      this.statement = statement;
   }
}

package CalnoNex;

/**
 * The context of the list stream's visits of a statement's columns, criteria and ORDER BY.
 */
public class VisitContext extends ParseContext {
   public VisitContext(SelectStatement statement) {
      super(statement);
   }
}

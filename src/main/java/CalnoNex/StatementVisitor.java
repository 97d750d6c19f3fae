package CalnoNex;

import java.util.List;

/**
 * Walks a statement before it runs. Problems found are added to errors; the caller decides what to
 * do with them.
 */
public abstract class StatementVisitor {
   protected final StatementVisitor parent;
   protected final List<Exception> errors;

   protected StatementVisitor(StatementVisitor parent, List<Exception> errors) {
      this.parent = parent;
      this.errors = errors;
   }

   public abstract void visitStatement(SqlStatement statement, QueryContext context, Vocabulary vocab) throws Exception;
}

package CalnoNex;

import java.util.List;

/**
 * Prepares one SELECT for the rewriters after it: a SELECT without FROM gets the
 * NO_TABLE_QUERY_TABLE placeholder table, and every function the SELECT calls must be in the
 * vocabulary, else an error is added for it.
 */
public class SelectRewriter {
   private final StatementVisitor visitor;
   private final List<Exception> errors;
   private final QueryContext context;
   private final Vocabulary vocab;

   public SelectRewriter(StatementVisitor visitor, List<Exception> errors, QueryContext context, Vocabulary vocab) {
      this.visitor = visitor;
      this.errors = errors;
      this.context = context;
      this.vocab = vocab;
   }

   public void rewrite(SelectStatement s) {
      if (s.getTable() == null) {
         s.setTable(new TableReference("NO_TABLE_QUERY_TABLE"));
      }
      for (SelectColumn column : s.getColumns()) {
         checkFunctions((Expression)column);
      }
   }

   private void checkFunctions(Expression e) {
      if (e instanceof FunctionCall) {
         FunctionCall call = (FunctionCall)e;
         if (!vocab.isFunction(call.getName())) {
            errors.add(new DataSourceException(0, MessageFormatter.format("The function {0} is not known.", call.getName())));
         }
         for (Expression argument : call.getArguments()) {
            checkFunctions(argument);
         }
      }
   }
}

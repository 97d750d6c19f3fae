/*
 * Rewrites SELECT statements within a query tree. Unions are walked on both sides, and each select
 * first goes through SelectRewriter. After that, aggregates over constant arguments are
 * simplified; for constant selects, the table, joins, filter, grouping and ordering are stripped
 * instead.
 */
package CalnoNex;

import java.util.List;

class CountSumRewriter extends StatementVisitor {
   public CountSumRewriter(StatementVisitor parent, List<Exception> errors) {
      super(parent, errors);
   }

   @Override
   public void visitStatement(SqlStatement statement, QueryContext context, Vocabulary vocab) throws Exception {
      if (statement instanceof QueryStatement) {
         if (statement instanceof UnionStatement) {
            // Both branches of a union are rewritten recursively; statements that are not queries
            // are left untouched.
            this.visitStatement(((UnionStatement)statement).getLeft(), context, vocab);
            this.visitStatement(((UnionStatement)statement).getRight(), context, vocab);
         } else {
            SelectStatement s = (SelectStatement)statement;
            (new SelectRewriter(this, this.errors, context, vocab)).rewrite(s);
            if (!StatementHelper.isConstantSelect(s) && !StringUtil.equalsIgnoreCase("NO_TABLE_QUERY_TABLE", s.getTableName())) {
               // Aggregates over a constant argument are replaced by the constant;
               // COUNT(DISTINCT constant) becomes 1, SUM and other COUNTs are kept.
               for(int j = 0; j < s.getColumns().size(); ++j) {
                  SelectColumn col = s.getColumns().get(j);
                  if (col instanceof FunctionCall) {
                     FunctionCall call = (FunctionCall)col;
                     String functionName = call.getName();
                     boolean keepCall = false;
                     if (StringUtil.equalsIgnoreCase("SUM", StringUtil.unquote(functionName))) {
                        keepCall = true;
                     }

                     NodeList<Expression> arguments = call.getArguments();
                     if (StringUtil.equalsIgnoreCase("COUNT", StringUtil.unquote(functionName)) || StringUtil.equalsIgnoreCase("COUNT_BIG", StringUtil.unquote(functionName))) {
                        // COUNT and COUNT_BIG read their first argument without a size check, so
                        // they assume at least one argument.
                        Expression first = arguments.get(0);
                        if (first instanceof FunctionCall) {
                           FunctionCall fc = (FunctionCall)first;
                           if (StringUtil.equalsIgnoreCase("DISTINCT", fc.getName()) && fc.getArguments().get(0) instanceof ConstantExpression) {
                              Literal constant = new Literal(LiteralType.NUMBER, "1");
                              s.getColumns().set(j, new AliasedColumn(call.getAlias(), new ConstantExpression(constant)));
                              continue;
                           }
                        }

                        // SUM and COUNT are kept out of the constant substitution below.
                        keepCall = true;
                     }

                     // Any other aggregate whose first argument is a constant is replaced by that
                     // argument under the call's alias; for example, if MAX is registered as an
                     // aggregate, MAX(5) AS m becomes 5 AS m. Calls with no arguments are skipped
                     // by the size check.
                     if (!keepCall && FunctionRegistry.isAggregate(functionName) && arguments.size() > 0 && arguments.get(0) instanceof ConstantExpression) {
                        s.getColumns().set(j, new AliasedColumn(call.getAlias(), arguments.get(0)));
                     }
                  }
               }
            } else {
               // A constant select, or one on NO_TABLE_QUERY_TABLE, has no real table, so FROM,
               // joins, WHERE, GROUP BY and ORDER BY are cleared and only the column list remains.
               s.setTable(null);
               s.setJoins(new NodeList<TableReference>());
               s.setCriteria(null);
               s.setGroupBy(new NodeList<Expression>(), false);
               s.setOrderBy(new NodeList<OrderByItem>());
            }
         }

      }
   }
}

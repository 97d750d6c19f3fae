/*
 * Turns SQL text into statement objects by recursive descent over a one-token lookahead. scan cuts
 * the next token from the text, and peekToken caches it. nextToken consumes that token and records
 * where it began and where the text after it starts. Every parse method reads through these, and
 * helpers such as NameParser and DatabaseUserStatement use the same public methods on this
 * instance to read their own tokens.
 */
package CalnoNex;

/**
 * Parses the SQL this layer runs: SELECT [columns] [FROM table] [WHERE criteria] [ORDER BY ...]
 * [LIMIT n], joined by UNION [ALL], and DROP DATABASE|USER [IF EXISTS] name. Positions count
 * characters from 0.
 */
public class SqlParser {
   private final String sql;
   /**
    * Index of the next character not yet scanned; it runs one token ahead of the consumed ones
    * while a token is peeked.
    */
   private int scan = 0;
   private int position = 0;
   /**
    * Index just past the last consumed token; parseColumn uses it to cut an expression's text out
    * of the SQL.
    */
   private int end = 0;
   private SqlToken peeked;

   public SqlParser(String sql) {
      this.sql = sql;
   }

   /**
    * Only SELECT or DROP may start; after the statement just an optional ';' and then the end may
    * follow, so "SELECT 1; SELECT 2" fails at the second SELECT.
    */
   public SqlStatement parse() throws Exception {
      SqlToken t = peekToken();
      SqlStatement statement;
      if (t.is("SELECT")) {
         statement = parseQuery();
      } else if (t.is("DROP")) {
         // DROP is consumed here, and DatabaseUserStatement reads the rest of the statement from
         // this parser.
         nextToken();
         statement = new DatabaseUserStatement(this);
      } else {
         throw unexpected(nextToken());
      }
      if (peekToken().is(";")) {
         nextToken();
      }
      if (peekToken().kind != SqlToken.Kind.END) {
         throw unexpected(nextToken());
      }
      return statement;
   }

   public SqlToken nextToken() {
      SqlToken t = peekToken();
      peeked = null;
      position = t.position;
      // scan sits just past the token being consumed, since it was the one peeked, so end marks
      // where that token's text stops.
      end = scan;
      return t;
   }

   public SqlToken peekToken() {
      if (peeked == null) {
         // Each token is scanned once; repeated peeks return the cached token.
         peeked = scan();
      }
      return peeked;
   }

   public void expect(String word) throws Exception {
      SqlToken t = nextToken();
      if (!t.is(word)) {
         throw createError(MessageFormatter.format("{0} was expected, not {1}, at position {2}", word, t.text, position));
      }
   }

   public DataSourceException createError(String message) {
      return new DataSourceException(0, message);
   }

   /** The position of the token read last. */
   public int getPosition() {
      return position;
   }

   private DataSourceException unexpected(SqlToken t) {
      return createError(MessageFormatter.format("Unknown token {0} encountered during parsing at position {1}", t.text, t.position));
   }

   private SqlToken scan() {
      while (scan < sql.length() && Character.isWhitespace(sql.charAt(scan))) {
         ++scan;
      }
      int start = scan;
      if (scan >= sql.length()) {
         // scan stays at the text's length, so every later call returns an END token again.
         return new SqlToken(SqlToken.Kind.END, "<end>", start);
      }
      char c = sql.charAt(scan);
      if (Character.isLetter(c) || c == '_') {
         while (scan < sql.length() && (Character.isLetterOrDigit(sql.charAt(scan)) || sql.charAt(scan) == '_')) {
            ++scan;
         }
         return new SqlToken(SqlToken.Kind.WORD, sql.substring(start, scan), start);
      }
      // A minus sign right before a number is the number's sign.
      if (Character.isDigit(c) || (c == '-' && scan + 1 < sql.length() && Character.isDigit(sql.charAt(scan + 1)))) {
         // "-12.5" becomes one NUMBER token; digits and dots are taken after the first character.
         ++scan;
         while (scan < sql.length() && (Character.isDigit(sql.charAt(scan)) || sql.charAt(scan) == '.')) {
            ++scan;
         }
         return new SqlToken(SqlToken.Kind.NUMBER, sql.substring(start, scan), start);
      }
      if (c == '\'' || c == '"' || c == '[' || c == '`') {
         char close = c == '[' ? ']' : c;
         StringBuilder text = new StringBuilder();
         for (++scan; scan < sql.length(); ++scan) {
            if (sql.charAt(scan) == close) {
               // A doubled closing quote stands for one.
               if (scan + 1 < sql.length() && sql.charAt(scan + 1) == close && close != ']') {
                  // A doubled quote skips the second one and appends one, so 'it''s' reads as
                  // it's.
                  ++scan;
               } else {
                  ++scan;
                  // Single quotes give a STRING literal; double quotes, brackets and backquotes
                  // give a NAME.
                  return new SqlToken(c == '\'' ? SqlToken.Kind.STRING : SqlToken.Kind.NAME, text.toString(), start);
               }
            }
            text.append(sql.charAt(scan));
         }
         // An unclosed quote yields a SYMBOL of the opening character, and scan is left at the end
         // of the text, so the next token is END.
         return new SqlToken(SqlToken.Kind.SYMBOL, String.valueOf(c), start);
      }
      String two = sql.substring(start, Math.min(start + 2, sql.length()));
      // "a<=1" gives "<=" as one token, while "a<1" gives "<" alone.
      scan += two.equals("<>") || two.equals("!=") || two.equals("<=") || two.equals(">=") ? 2 : 1;
      return new SqlToken(SqlToken.Kind.SYMBOL, sql.substring(start, scan), start);
   }

   private QueryStatement parseQuery() throws Exception {
      QueryStatement query = parseSelect();
      // Unions chain left to right: A UNION B UNION ALL C becomes a union of (A UNION B) with C,
      // marked all.
      while (peekToken().is("UNION")) {
         nextToken();
         boolean all = peekToken().is("ALL");
         if (all) {
            nextToken();
         }
         query = new UnionStatement(query, parseSelect(), all);
      }
      // ORDER BY and LIMIT after the last SELECT of a UNION apply to the union's rows.
      if (query instanceof UnionStatement) {
         // The right side is always a SelectStatement, since parseSelect built it.
         SelectStatement last = (SelectStatement)((UnionStatement)query).getRight();
         query.setOrderBy(last.getOrderBy());
         query.setLimit(last.getLimit());
         // Cleared on the last SELECT so the ORDER BY and LIMIT stay only on the union.
         last.setOrderBy(new NodeList<OrderByItem>());
         last.setLimit(-1);
      }
      return query;
   }

   private SelectStatement parseSelect() throws Exception {
      expect("SELECT");
      SelectStatement s = new SelectStatement();
      // At least one column is parsed before any comma test.
      do {
         s.getColumns().add(parseColumn());
      } while (skip(","));
      // Computed from the columns as parsed, before FROM or any rewrite.
      s.setAggregate(s.getColumns().stream().anyMatch(SelectStatement::isAggregate));
      if (skip("FROM")) {
         NameParser table = new NameParser(this);
         table.parse();
         s.setTable(new TableReference(table.getName()));
      }
      if (skip("WHERE")) {
         s.setCriteria(parseOr());
      }
      if (skip("ORDER")) {
         expect("BY");
         NodeList<OrderByItem> items = new NodeList<OrderByItem>();
         do {
            Expression e = parseOperand();
            // DESC is tested first and ASC is optional, so a bare item is ascending.
            boolean descending = skip("DESC");
            if (!descending) {
               skip("ASC");
            }
            items.add(new OrderByItem(e, descending));
         } while (skip(","));
         s.setOrderBy(items);
      }
      if (skip("LIMIT")) {
         SqlToken n = nextToken();
         // LIMIT needs a NUMBER token, so LIMIT x is rejected; LIMIT 2.5 passes this test but
         // Integer.parseInt then throws NumberFormatException.
         if (n.kind != SqlToken.Kind.NUMBER) {
            throw unexpected(n);
         }
         s.setLimit(Integer.parseInt(n.text));
      }
      return s;
   }

   private SelectColumn parseColumn() throws Exception {
      // A bare '*' is the wildcard column.
      if (skip("*")) {
         return new WildcardColumn();
      }
      // Without AS, a column other than a plain name is labelled by its text as written.
      int start = peekToken().position;
      Expression e = parseOperand();
      // Plain names get no alias here, so their label falls back to the name.
      String alias = e instanceof ColumnReference ? null : sql.substring(start, end);
      if (skip("AS")) {
         NameParser name = new NameParser(this);
         name.parse();
         alias = name.getName();
      }
      if (e instanceof FunctionCall) {
         ((FunctionCall)e).setAlias(alias);
         return (FunctionCall)e;
      }
      if (e instanceof ColumnReference) {
         ((ColumnReference)e).setAlias(alias);
         return (ColumnReference)e;
      }
      // Other expressions, such as literals, are wrapped to carry the alias.
      return new AliasedColumn(alias, e);
   }

   private Condition parseOr() throws Exception {
      Condition left = parseAnd();
      // OR binds looser than AND: a=1 OR b=2 AND c=3 parses as a=1 OR (b=2 AND c=3).
      while (skip("OR")) {
         left = new BinaryExpression(left, Operator.Or, parseAnd());
      }
      return left;
   }

   private Condition parseAnd() throws Exception {
      Condition left = parseComparison();
      while (skip("AND")) {
         left = new BinaryExpression(left, Operator.And, parseComparison());
      }
      return left;
   }

   private Condition parseComparison() throws Exception {
      // A '(' at the start of a comparison always opens a grouped condition, so an operand cannot
      // begin with '('.
      if (skip("(")) {
         Condition inner = parseOr();
         expect(")");
         return inner;
      }
      Expression left = parseOperand();
      SqlToken op = nextToken();
      // The operator must be a SYMBOL that Operator.of maps; a word there is reported as an
      // unexpected token.
      Operator operator = op.kind == SqlToken.Kind.SYMBOL ? Operator.of(op.text) : null;
      if (operator == null) {
         throw unexpected(op);
      }
      return new BinaryExpression(left, operator, parseOperand());
   }

   /** A literal, NULL, a column name, or a function call. */
   private Expression parseOperand() throws Exception {
      // Quoted names are NAME tokens, so a quoted NULL is a column reference, while bare NULL is
      // the null literal.
      SqlToken t = nextToken();
      if (t.kind == SqlToken.Kind.NUMBER) {
         return new ConstantExpression(new Literal(LiteralType.NUMBER, t.text));
      }
      if (t.kind == SqlToken.Kind.STRING) {
         return new ConstantExpression(new Literal(LiteralType.STRING, t.text));
      }
      if (t.is("NULL")) {
         return new ConstantExpression(new Literal(LiteralType.NULL, t.text));
      }
      if (t.kind != SqlToken.Kind.WORD && t.kind != SqlToken.Kind.NAME) {
         throw unexpected(t);
      }
      // A name not followed by '(' is a column reference.
      if (!skip("(")) {
         return new ColumnReference(t.text);
      }
      NodeList<Expression> arguments = new NodeList<Expression>();
      if (skip("*")) {
         // COUNT(*) gets one WildcardColumn argument.
         arguments.add(new WildcardColumn());
      } else if (skip("DISTINCT")) {
         // DISTINCT becomes a call named DISTINCT holding one operand, the shape
         // SelectStatement.aggregate unwraps.
         NodeList<Expression> distinct = new NodeList<Expression>();
         distinct.add(parseOperand());
         arguments.add(new FunctionCall("DISTINCT", distinct));
      } else if (!peekToken().is(")")) {
         do {
            arguments.add(parseOperand());
         } while (skip(","));
      }
      expect(")");
      return new FunctionCall(t.text, arguments);
   }

   private boolean skip(String word) {
      // Consumes only on a match; is() matches only words and symbols, so a quoted 'FROM' or
      // [FROM] never acts as a keyword.
      if (peekToken().is(word)) {
         nextToken();
         return true;
      }
      return false;
   }
}

/*
 * Runs SQL through a DriverConnection built with an empty settings map, so only statements that
 * need no table run end to end. The other tests call TEXT_DECODE directly, apply CountSumRewriter
 * to parsed statements, and compare the parser's error messages. Results are lists of maps from
 * column alias to value. Integer literals and counts come back as Long, and TO_DAYS as Integer.
 */
package CalnoNex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class SqlCoreTest {
   static final DriverConnection connection = new DriverConnection(Map.of());

   static List<Map<String, Object>> run(String sql) throws Exception {
      return connection.execute(sql);
   }

   static String error(String sql) {
      return assertThrows(Exception.class, () -> run(sql)).getMessage();
   }

   @Test
   void toDays() throws Exception {
      // 1582-10-15 is the earliest date accepted and gives 578101. An earlier date fails with a
      // message instead of a number, and NULL passes through as null.
      assertEquals(List.of(Map.of("d", 739251)), run("SELECT TO_DAYS('2024-01-01') AS d"));
      assertEquals(578101, run("SELECT TO_DAYS('1582-10-15') AS d").get(0).get("d"));
      assertNull(run("SELECT TO_DAYS(NULL) AS d").get(0).get("d"));
      assertEquals("The parameter '1500-01-01' shouldn't be earlier than 1582-10-15, since for date earlier than 1582-10-15, the TO_DAYS function is not reliable.",
            error("SELECT TO_DAYS('1500-01-01') AS d"));
   }

   @Test
   void textDecode() throws Exception {
      // evaluate is called with a null first argument, then an array of the bytes and a charset
      // name. A String in place of the bytes is an error, a null in either position gives null,
      // and leaving the charset out is an error too.
      TextDecodeFunction f = new TextDecodeFunction();
      assertEquals("Hello", f.evaluate(null, new Object[]{"Hello".getBytes(StandardCharsets.UTF_8), "UTF-8"}));
      assertEquals("TEXT_DECODE requires a binary array as the first input.", assertThrows(DataSourceException.class, () -> f.evaluate(null, new Object[]{"Hello", "UTF-8"})).getMessage());
      assertNull(f.evaluate(null, new Object[]{null, "UTF-8"}));
      assertNull(f.evaluate(null, new Object[]{"Hello".getBytes(StandardCharsets.UTF_8), null}));
      assertThrows(DataSourceException.class, () -> f.evaluate(null, new Object[]{"Hello".getBytes(StandardCharsets.UTF_8)}));
   }

   @Test
   void constantSelectIsClearedAndUnionSidesAreRewritten() throws Exception {
      assertEquals(List.of(Map.of("x", 1L)), run("SELECT 1 AS x"));
      // FROM, WHERE and ORDER BY are written out so the test can see the rewriter drop all three
      // from a select whose only column is a constant.
      SelectStatement constant = (SelectStatement)new SqlParser("SELECT 1 AS x FROM Customers WHERE Id = 'a' ORDER BY Id").parse();
      new CountSumRewriter(null, new ArrayList<Exception>()).visitStatement(constant, null, new Vocabulary());
      assertNull(constant.getTable());
      assertNull(constant.getCriteria());
      assertTrue(constant.getOrderBy().isEmpty());

      // Each side of the union is rewritten on its own. MAX(5) and COUNT(DISTINCT 2) become
      // aliased constants, while COUNT(*) and SUM(7) stay function calls.
      UnionStatement union = (UnionStatement)new SqlParser("SELECT MAX(5) AS m, COUNT(*) AS n FROM Customers UNION SELECT COUNT(DISTINCT 2) AS m, SUM(7) AS n FROM Charges").parse();
      new CountSumRewriter(null, new ArrayList<Exception>()).visitStatement(union, null, new Vocabulary());
      List<SelectColumn> left = ((SelectStatement)union.getLeft()).getColumns();
      List<SelectColumn> right = ((SelectStatement)union.getRight()).getColumns();
      assertTrue(left.get(0) instanceof AliasedColumn && left.get(1) instanceof FunctionCall);
      assertTrue(right.get(0) instanceof AliasedColumn && right.get(1) instanceof FunctionCall, "COUNT(DISTINCT 2) becomes 1, SUM is kept");
      assertEquals(1L, ((Expression)right.get(0)).evaluate(Map.of(), null));
   }

   @Test
   void dropDatabaseAndUser() throws Exception {
      assertEquals(List.of(), run("DROP DATABASE IF EXISTS shop"));
      assertEquals(List.of(), run("DROP USER bob"));
      // Only DATABASE and USER may follow DROP. Any other token is reported at its offset, here 5,
      // just after "DROP ". A bracketed name is shown without its brackets.
      assertEquals("Unknown token TABLE encountered during parsing at position 5", error("DROP TABLE t"));
      assertEquals("Unknown token {1} encountered during parsing at position 5", error("DROP [{1}] x"));
   }

   @Test
   void parserAndRewriterErrors() {
      // Positions are zero-based character offsets: "shop" starts at 17, the end of "SELECT Id
      // FROM" is at 14, the trailing y is at 14, and UPDATE is at 0.
      assertEquals("EXISTS was expected, not shop, at position 17", error("DROP DATABASE IF shop"));
      assertEquals("A name was expected, not <end>, at position 14", error("SELECT Id FROM"));
      assertEquals("Unknown token y encountered during parsing at position 14", error("SELECT 1 AS x y"));
      assertEquals("Unknown token UPDATE encountered during parsing at position 0", error("UPDATE t"));
      assertEquals("The function NOPE is not known.", error("SELECT NOPE(1) AS x"));
   }

   @Test
   void aggregatesAndUnions() throws Exception {
      // COUNT(*) with no FROM counts one row. UNION drops the duplicate row. UNION ALL keeps both
      // rows and names the column by the left side's alias x, not y.
      assertEquals(List.of(Map.of("n", 1L)), run("SELECT COUNT(*) AS n"));
      assertEquals(1, run("SELECT 1 AS x UNION SELECT 1 AS x").size());
      assertEquals(List.of(Map.of("x", 1L), Map.of("x", 2L)), run("SELECT 1 AS x UNION ALL SELECT 2 AS y"));
   }
}

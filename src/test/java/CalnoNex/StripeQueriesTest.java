/*
 * Runs SELECT statements through DriverConnection against a local HTTP server that imitates
 * Stripe, checking both the rows and the exact requests sent. The tests pin down how a WHERE
 * clause is split. An equality on a listed column becomes a query parameter, Id and CustomerId go
 * into the path, and everything else, OR included, is checked on the client against each fetched
 * row. They also cover paging with pageSize, when limit is sent, ORDER BY, aggregates over
 * constants, unions and error messages.
 */
package CalnoNex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stripe.StripeStandIn;

class StripeQueriesTest {
   static StripeStandIn stripe;

   @BeforeAll
   static void start() {
      stripe = new StripeStandIn(0);
      stripe.start();
   }

   @AfterAll
   static void stop() {
      stripe.stop();
   }

   static List<Map<String, Object>> run(String sql, String... settings) throws Exception {
      // Each run starts from the base URL and a test key. Name, value pairs given after the SQL
      // add settings or replace these, such as pageSize or an empty APIKey.
      Map<String, String> s = new java.util.HashMap<String, String>(Map.of("BaseUrl", stripe.getBaseUrl(), "APIKey", "sk_test"));
      for (int i = 0; i < settings.length; i += 2) {
         s.put(settings[i], settings[i + 1]);
      }
      return new DriverConnection(s).execute(sql);
   }

   /** The requests the stand-in got while sql ran. */
   static List<String> requests(String sql, String... settings) throws Exception {
      // Counting before the run and slicing after it works because the server appends requests in
      // order. This assumes no other test sends requests to it at the same time.
      int before = stripe.getRequests().size();
      run(sql, settings);
      return stripe.getRequests().subList(before, stripe.getRequests().size());
   }

   static String error(String sql, String... settings) {
      return assertThrows(Exception.class, () -> run(sql, settings)).getMessage();
   }

   @Test
   void filterGoesToTheServer() throws Exception {
      assertEquals(List.of(Map.of("Id", "cus_2", "Email", "b@example.com")), run("SELECT Id, Email FROM Customers WHERE Email = 'b@example.com'"));
      // "@" is sent percent-encoded as %40. limit=100 goes with each list request except in the
      // cases serverLimitIsLeftOut covers.
      assertEquals(List.of("GET /v1/customers?email=b%40example.com&limit=100"), requests("SELECT Id FROM Customers WHERE Email = 'b@example.com'"));
   }

   @Test
   void unlistedColumnAndOrAreFilteredOnTheClient() throws Exception {
      // Name is not sent to the server, so all customers are fetched and cus_1, named Ann, is kept
      // here. The negative Balance comparison is also done locally.
      assertEquals(List.of(Map.of("Id", "cus_1")), run("SELECT Id FROM Customers WHERE Name = 'Ann'"));
      assertEquals(List.of("GET /v1/customers?limit=100"), requests("SELECT Id FROM Customers WHERE Name = 'Ann'"));
      assertEquals(List.of(Map.of("Id", "cus_5")), run("SELECT Id FROM Customers WHERE Balance < -50"));
      String or = "SELECT Id FROM Customers WHERE Email = 'a@example.com' OR Email = 'b@example.com'";
      assertEquals(List.of(Map.of("Id", "cus_1"), Map.of("Id", "cus_2")), run(or));
      assertEquals(List.of("GET /v1/customers?limit=100"), requests(or));
      String mixed = "SELECT Id FROM Customers WHERE Email = 'b@example.com' AND Name = 'Ann'";
      assertEquals(List.of(), run(mixed), "the server's part is checked again with the rest here");
      assertEquals(List.of("GET /v1/customers?email=b%40example.com&limit=100"), requests(mixed));
   }

   @Test
   void repeatedColumnAndOrAlternatives() throws Exception {
      // Only the first Email equality is sent. The second is applied locally and contradicts the
      // first, so no row survives.
      String twice = "SELECT Id FROM Customers WHERE Email = 'a@example.com' AND Email = 'b@example.com'";
      assertEquals(List.of(), run(twice));
      assertEquals(List.of("GET /v1/customers?email=a%40example.com&limit=100"), requests(twice));
      // An OR inside the AND keeps its columns off the server. Only CustomerId goes out, and it
      // becomes part of the path.
      String unfiltered = "SELECT Id FROM Cards WHERE CustomerId = 'cus_1' AND (Brand = 'Visa' OR Id = 'card_2')";
      assertEquals(List.of(Map.of("Id", "card_1"), Map.of("Id", "card_2")), run(unfiltered));
      assertEquals(List.of("GET /v1/customers/cus_1/cards?limit=100"), requests(unfiltered));
      // An OR of Id values becomes one path request per Id, each carrying the Email filter. The
      // requests may arrive in any order, so they are sorted before comparing. cus_1 comes back
      // but is dropped because its email differs.
      String alternatives = "SELECT Id FROM Customers WHERE Email = 'c@example.com' AND (Id = 'cus_1' OR Id = 'cus_3')";
      assertEquals(List.of(Map.of("Id", "cus_3")), run(alternatives));
      assertEquals(List.of("GET /v1/customers/cus_1?email=c%40example.com", "GET /v1/customers/cus_3?email=c%40example.com"), requests(alternatives).stream().sorted().toList());
   }

   @Test
   void idAndParentPaths() throws Exception {
      // An Id equality fetches the one object at its path, with no limit. Cards are listed under
      // their customer, so CustomerId is required.
      assertEquals(List.of("GET /v1/customers/cus_2"), requests("SELECT * FROM Customers WHERE Id = 'cus_2'"));
      assertEquals("Bob", run("SELECT * FROM Customers WHERE Id = 'cus_2'").get(0).get("Name"));
      assertEquals(List.of("GET /v1/customers/cus_1/cards?limit=100"), requests("SELECT * FROM Cards WHERE CustomerId = 'cus_1'"));
      assertEquals(2, run("SELECT * FROM Cards WHERE CustomerId = 'cus_1'").size());
      assertEquals("CustomerId is required to select from Cards: add WHERE CustomerId = value.", error("SELECT * FROM Cards"));
   }

   @Test
   void pagingAndLimit() throws Exception {
      // With pageSize 2 and five customers, each page after the first starts after the last id
      // already seen. Three requests cover all five rows, and the third carries no limit.
      assertEquals(5, run("SELECT Id FROM Customers", "pageSize", "2").size());
      assertEquals(List.of("GET /v1/customers?limit=2", "GET /v1/customers?limit=2&starting_after=cus_2", "GET /v1/customers?starting_after=cus_4"),
            requests("SELECT Id FROM Customers", "pageSize", "2"));
      assertEquals(List.of(Map.of("Id", "cus_1"), Map.of("Id", "cus_2"), Map.of("Id", "cus_3")), run("SELECT Id FROM Customers LIMIT 3", "pageSize", "2"));
   }

   @Test
   void serverLimitIsLeftOut() throws Exception {
      // A SQL LIMIT, a pageSize above 100, or a table with a next-page column each leave limit
      // out, so one request gets the server's default page.
      assertEquals(List.of("GET /v1/customers"), requests("SELECT Id FROM Customers LIMIT 3", "pageSize", "2"));
      assertEquals(List.of("GET /v1/customers"), requests("SELECT Id FROM Customers", "pageSize", "101"));
      assertEquals(List.of("GET /v1/customers"), requests("SELECT * FROM CustomerSubscriptions"), "a next-page column");
   }

   @Test
   void orderBy() throws Exception {
      assertEquals("e@example.com", run("SELECT Email FROM Customers ORDER BY Email DESC").get(0).get("Email"));
      assertEquals("The column 'Nope' was not found.", error("SELECT Id FROM Customers ORDER BY Nope"));
   }

   @Test
   void unknownTableReportAndServerError() {
      assertEquals("The table 'Nope' was not found.", error("SELECT * FROM Nope"));
      assertEquals("The table BalanceSummaryReportInternal is an internal report and can't be selected.", error("SELECT * FROM BalanceSummaryReportInternal"));
      // An empty APIKey still reaches the server, and its 401 message is passed through as the
      // error.
      assertTrue(error("SELECT * FROM Customers", "APIKey", "").startsWith("You did not provide an API key."));
   }

   @Test
   void aggregatesOverConstantsBecomeConstants() throws Exception {
      // COUNT(DISTINCT 1) and MAX(5) become the constants 1 and 5, while COUNT(*) still counts the
      // matching rows: 5 customers, or 0 when no Name matches.
      String sql = "SELECT COUNT(DISTINCT 1) AS c, MAX(5) AS m, COUNT(*) AS n FROM Customers";
      assertEquals(List.of(Map.of("c", 1L, "m", 5L, "n", 5L)), run(sql));
      assertEquals(List.of(Map.of("c", 1L, "m", 5L, "n", 0L)), run(sql + " WHERE Name = 'Nobody'"));
      assertEquals(List.of(Map.of("m", 5L)), run("SELECT MAX(5) AS m FROM Customers"), "one row, also when all aggregates became constants");
      // Without aliases, each column is named by its expression text.
      assertEquals(List.of(Map.of("COUNT(*)", 3L, "COUNT(Status)", 3L)), run("SELECT COUNT(*), COUNT(Status) FROM Charges"));
   }

   @Test
   void orderByAndLimitAfterUnionApplyToTheUnion() throws Exception {
      // ORDER BY and LIMIT apply to the combined ids. "ch_" sorts below "cus_", so the two highest
      // customer ids come first.
      assertEquals(List.of(Map.of("Id", "cus_5"), Map.of("Id", "cus_4")), run("SELECT Id FROM Customers UNION SELECT Id FROM Charges ORDER BY Id DESC LIMIT 2"));
   }
}

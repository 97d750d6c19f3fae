/*
 * Runs the credit note void handler and the quote accept/cancel handler against a local HTTP
 * server that imitates Stripe. The server is started once for the class on a free port and stopped
 * afterwards. Each call builds a MultiRequest from a DriverConnection and input pairs, runs
 * handleRequest, and returns the rows the handler pushed. Changes made by one test stay in the
 * server for the others, so tests that change an object use an id no other test changes.
 */
package CalnoNex;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stripe.StripeStandIn;

class StripeActionsTest {
   static StripeStandIn stripe;

   @BeforeAll
   static void start() {
      // Port 0 lets the operating system choose a free port, and getBaseUrl reports the port it
      // chose.
      stripe = new StripeStandIn(0);
      stripe.start();
   }

   @AfterAll
   static void stop() {
      stripe.stop();
   }

   /**
    * Inputs are name, value pairs. An odd count fails on the missing value with an index error
    * before any request is made.
    */
   static List<Map<String, String>> run(RequestProcessor handler, Map<String, String> settings, String... inputs)
         throws ProcessingException {
      Map<String, String> in = new HashMap<String, String>();
      for (int i = 0; i < inputs.length; i += 2) {
         in.put(inputs[i], inputs[i + 1]);
      }
      MultiRequest request = new MultiRequest(new DriverConnection(settings), in);
      handler.handleRequest(request);
      return request.getRows();
   }

   static List<Map<String, String>> run(RequestProcessor handler, String... inputs) throws ProcessingException {
      // The default settings point at the local server with a non-empty key. That server answers
      // 401 to requests without a key.
      return run(handler, Map.of("BaseUrl", stripe.getBaseUrl(), "APIKey", "sk_test"), inputs);
   }

   @Test
   void voidCreditNote() throws Exception {
      assertEquals(List.of(Map.of("Success", "true")), run(new CreditNoteVoidHandler(), "CreditNoteId", "cn_1"));
      assertEquals("void", stripe.find("credit_notes", "cn_1").getString("status"));
   }

   @Test
   void acceptQuote() throws Exception {
      // Accepting creates an invoice on the server. The handler must push its id as InvoiceId next
      // to Success, and cancel (next test) pushes Success alone.
      List<Map<String, String>> rows = run(new QuoteAcceptHandler(), "QuoteId", "qt_1", "status", "accept");
      String invoice = stripe.find("quotes", "qt_1").getString("invoice");
      assertNotNull(stripe.find("invoices", invoice));
      assertEquals(List.of(Map.of("Success", "true", "InvoiceId", invoice)), rows);
   }

   @Test
   void cancelQuotePushesNoInvoiceId() throws Exception {
      assertEquals(List.of(Map.of("Success", "true")), run(new QuoteAcceptHandler(), "QuoteId", "qt_2", "status", "cancel"));
      assertEquals("canceled", stripe.find("quotes", "qt_2").getString("status"));
   }

   @Test
   void serviceErrorsGiveFailedRows() throws Exception {
      List<Map<String, String>> failed = List.of(Map.of("Success", "false"));
      // An unknown id gives 404 and a missing key gives 401. Both must come back as a Success
      // false row instead of an exception, and cn_2 must stay issued.
      assertEquals(failed, run(new CreditNoteVoidHandler(), "CreditNoteId", "cn_9"));
      assertEquals(failed, run(new QuoteAcceptHandler(), "QuoteId", "qt_9", "status", "accept"));
      // Without an API key the service answers 401, a service error too.
      assertEquals(failed, run(new CreditNoteVoidHandler(), Map.of("BaseUrl", stripe.getBaseUrl()), "CreditNoteId", "cn_2"));
      assertEquals("issued", stripe.find("credit_notes", "cn_2").getString("status"));
   }

   @Test
   void emptyIdsAreRequired() {
      assertEquals("Column CreditNoteId is required", assertThrows(ProcessingException.class,
            () -> run(new CreditNoteVoidHandler(), "CreditNoteId", "")).getMessage());
      assertEquals("Column QuoteId is required", assertThrows(ProcessingException.class,
            () -> run(new QuoteAcceptHandler(), "status", "accept")).getMessage());
   }

   @Test
   void failureToConnectIsThrown() throws Exception {
      int port;
      // The socket takes a free port and is closed at once, leaving a port with no listener, so
      // connecting to it is refused.
      try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
         port = socket.getLocalPort();
      }
      Map<String, String> url = Map.of("BaseUrl", "http://127.0.0.1:" + port + "/v1/", "APIKey", "sk_test");
      ProcessingException e = assertThrows(ProcessingException.class,
            () -> run(new QuoteAcceptHandler(), url, "QuoteId", "qt_1", "status", "accept"));
      // A refused connection is thrown rather than turned into a failed row, and ErrorClassifier
      // does not count it as a service error.
      assertFalse(ErrorClassifier.isServiceError(e));
      assertThrows(ProcessingException.class, () -> run(new CreditNoteVoidHandler(), url, "CreditNoteId", "cn_2"));
   }
}

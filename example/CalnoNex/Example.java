package CalnoNex;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import stripe.StripeStandIn;

/**
 * Example program: runs SQL and both actions against the Stripe stand-in from stubs/, then makes one
 * call into each standalone part. Run with: mvn -B -q test-compile exec:java
 */
public class Example {
   public static void main(String[] args) throws Exception {
      // The stand-in serves stubs/stripe/seed.json on a free port of 127.0.0.1.
      StripeStandIn standIn = new StripeStandIn(0);
      standIn.start();
      try {
         DriverConnection connection = new DriverConnection(
               Map.of("BaseUrl", standIn.getBaseUrl(), "APIKey", "sk_test_example"));
         for (String sql : new String[] {"SELECT Id, Email FROM Customers WHERE Email = 'b@example.com'",
               "SELECT TO_DAYS('2024-01-01') AS d", "DROP DATABASE IF EXISTS shop"}) {
            System.out.println(sql);
            System.out.println("  -> " + connection.execute(sql));
         }

         MultiRequest voidNote = new MultiRequest(connection, Map.of("CreditNoteId", "cn_1"));
         new CreditNoteVoidHandler().handleRequest(voidNote);
         System.out.println("VoidCreditNote cn_1 -> " + voidNote.getRows());
         MultiRequest acceptQuote = new MultiRequest(connection, Map.of("QuoteId", "qt_1", "status", "accept"));
         new QuoteAcceptHandler().handleRequest(acceptQuote);
         System.out.println("AcceptQuote qt_1 -> " + acceptQuote.getRows());
      } finally {
         standIn.stop();
      }

      // XML rows: one row per /store/item, keyed by xpath.
      String xml = "<store><item id=\"1\"><name>Pen</name></item><item id=\"2\"><name>Ink</name></item></store>";
      System.out.println("XML rows -> " + new XmlDataSource(xml, "/store/item").readRows());

      // Frame round trip: serialize a frame, then parse it back from a queue.
      Frame frame = new Frame();
      frame.setStreamId(7);
      MethodBody17 body = new MethodBody17();
      body.setTimestamp(1234);
      frame.setBody(body);
      frame.setRawPayload(new byte[] {1, 2, 3});
      ByteQueue queue = new ByteQueue();
      queue.add(frame.serialize());
      Frame back = Frame.parse(queue);
      System.out.println("Frame -> stream " + back.getStreamId() + ", timestamp " + back.getTimestamp() + ", body "
            + back.getBody().getClass().getSimpleName() + ", payload " + HexFormat.of().formatHex(back.getRawPayload()));

      // DER: a list of one distribution point, encoded as a SEQUENCE.
      DistributionPoint point = new DistributionPoint();
      point.decode(new TagReader(new byte[] {0x30, 3, (byte) 0x80, 1, 5}));
      DistributionPointsList list = new DistributionPointsList();
      list.elements.add(point);
      DerOutputStream der = new DerOutputStream();
      list.encode(der);
      System.out.println("DER -> " + HexFormat.of().formatHex(der.toByteArray()));

      // Archive entry name from a Windows path.
      System.out.println("Entry name -> " + new ArchiveEntryWriter().formatFileName("C:\\docs\\a.txt"));

      // Chunks: the first chunk is passed on, the next is written at the advanced cursor.
      List<Exception> errors = new ArrayList<>();
      ErrorCollectingProcessor processor = new ErrorCollectingProcessor(
            (chunk, source, cursor) -> System.out.println("Chunk written at position " + cursor.position()),
            errors, null, new ChunkCursor(0, null));
      processor.writeChunk(new Chunk());
      processor.writeChunk(new Chunk());
      System.out.println("Chunk errors -> " + errors);

      // Encoded write: the content in UTF-8, through a Base64 encoder.
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      new EncodedWriteTask(new WriteContext("h\u00e9llo", "UTF-8", output), Base64.getEncoder()::encode).execute();
      System.out.println("Encoded write -> " + output.toString("UTF-8"));
   }
}

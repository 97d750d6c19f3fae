/*
 * Feeds three chunks through an ErrorCollectingProcessor to a ChunkWriter given as a lambda. The
 * tests check which chunks reach the writer and with which cursor, and that a writer exception
 * lands in the shared errors list without stopping the run. They also check that document
 * envelopes are rewrapped in place, and that EncodedWriteTask makes one encoded write. JUnit
 * builds a new instance for each test method, so every test starts with fresh errors, written and
 * chunks fields.
 */
package CalnoNex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.junit.jupiter.api.Test;

class ChunksTest {
   private final List<Exception> errors = new ArrayList<>();
   private final List<ChunkCursor> written = new ArrayList<>();
   private final Chunk[] chunks = {new Chunk(), new Chunk(), new Chunk()};

   private void feed(ChunkWriter writer) throws Exception {
      // The processor starts at cursor 0 with no chunk. The tests expect the first chunk fed to
      // give no write, and each later chunk to reach the writer with a cursor one higher that
      // carries that chunk.
      ErrorCollectingProcessor processor = new ErrorCollectingProcessor(writer, errors, null, new ChunkCursor(0, null));
      for (Chunk chunk : chunks) {
         processor.writeChunk(chunk);
      }
   }

   @Test
   void allButFirstChunkWrittenWithCursorAdvanced() throws Exception {
      feed((chunk, source, cursor) -> written.add(cursor));
      assertEquals(List.of(new ChunkCursor(1, chunks[1]), new ChunkCursor(2, chunks[2])), written);
      assertEquals(List.of(), errors);
   }

   @Test
   void writerErrorIsCollectedAndNextChunkStillWritten() throws Exception {
      Exception failure = new Exception("disk full");
      feed((chunk, source, cursor) -> {
         // Only the middle chunk fails. The failure must be collected once, and chunk 2 must still
         // be written with cursor 2, so one error does not stop later chunks.
         if (chunk == chunks[1]) {
            throw failure;
         }
         written.add(cursor);
      });
      assertEquals(List.of(failure), errors);
      assertEquals(List.of(new ChunkCursor(2, chunks[2])), written);
   }

   @Test
   void documentEnvelopeIsRewrappedOtherEnvelopeKept() throws Exception {
      ParsedDocument document = new ParsedDocument();
      DocumentEnvelope doc = new DocumentEnvelope("d1", "invoice", new DocumentPayload(document));
      Envelope plain = new Envelope("p1", "note", "text");
      // Only chunks[0] is replaced, so only that chunk carries envelopes. The writer does nothing,
      // so the asserts see only what the processor changed in the chunk's own envelope list.
      chunks[0] = new Chunk(doc, plain);
      feed((chunk, source, cursor) -> {});
      Envelope rewrapped = chunks[0].getEnvelopes().get(0);
      assertNotSame(doc, rewrapped);
      assertInstanceOf(DocumentEnvelope.class, rewrapped);
      assertEquals("d1", rewrapped.getId());
      assertEquals("invoice", rewrapped.getType());
      assertSame(document, ((DocumentPayload) rewrapped.getPayload()).getDocument());
      assertSame(plain, chunks[0].getEnvelopes().get(1));
   }

   @Test
   void encodedWriteTaskWritesEncodedBytesInOneWrite() {
      List<String> writes = new ArrayList<>();
      ByteArrayOutputStream output = new ByteArrayOutputStream() {
         @Override
         public void write(byte[] b, int off, int len) {
            writes.add(new String(b, off, len));
         }
      };
      EncodedWriteTask task = new EncodedWriteTask(new WriteContext("h\u00e9llo", "UTF-8", output),
            Base64.getEncoder()::encode);
      task.execute();
      assertEquals(List.of("aMOpbGxv"), writes);
      assertEquals(-1, task.getLength());
   }
}

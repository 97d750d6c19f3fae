/*
 * Round-trips Frame through serialize and Frame.parse, and checks the errors raised on bad input.
 * A serialized frame starts with a 4-byte total length, and the byte after it is 2 in these
 * frames. Parse picks the body class by method id, falls back to plain FrameBody, and takes one
 * whole frame off a ByteQueue per call. It returns null while less than a frame is queued, and
 * leaves those bytes in the queue. Bad input throws ComponentException 601 with a reason.
 */
package CalnoNex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class FrameTest {
   /**
    * Flags are always set to 1 here. The byte-for-byte re-serialize check in the first test
    * therefore also shows that flags survive parsing.
    */
   private static byte[] frame(int streamId, FrameBody body, long timestamp, byte[] payload) {
      Frame frame = new Frame();
      frame.setStreamId(streamId);
      frame.setFlags(1);
      body.setTimestamp(timestamp);
      frame.setBody(body);
      frame.setRawPayload(payload);
      return frame.serialize();
   }

   private static Frame parse(byte[] bytes) {
      ByteQueue queue = new ByteQueue();
      queue.add(bytes);
      return Frame.parse(queue);
   }

   @Test
   void serializesAndParsesBackByMethodId() {
      byte[] bytes = frame(7, new MethodBody17(), 1234, new byte[] {1, 2, 3});
      // The first four bytes hold the length of the whole frame, header included.
      assertEquals(bytes.length, ByteUtil.readInt(bytes, 0, 4));
      assertEquals(2, bytes[4]);
      Frame back = parse(bytes);
      assertEquals(7, back.getStreamId());
      assertEquals(1234, back.getTimestamp());
      assertArrayEquals(new byte[] {1, 2, 3}, back.getRawPayload());
      assertInstanceOf(MethodBody17.class, back.getBody());
      assertArrayEquals(bytes, back.serialize()); // flags too

      // an unknown id keeps a plain body; id and timestamp read unsigned
      back = parse(frame(0xFFFF, new FrameBody(0x30), 3_000_000_000L, new byte[0]));
      assertEquals(FrameBody.class, back.getBody().getClass());
      assertEquals(0x30, back.getBody().getMethod().toLong());
      assertEquals(3_000_000_000L, back.getTimestamp());
      assertEquals(0xFFFF, back.getStreamId());
   }

   @Test
   void queueGivesOneFramePerParseAndKeepsPartialOnes() {
      byte[] first = frame(1, new MethodBody68(), 5, new byte[] {9});
      byte[] second = frame(2, new MethodBody16(), 6, new byte[] {8, 8});
      ByteQueue queue = new ByteQueue();
      queue.add(first);
      // Five bytes are enough to read a length but not the frame. Ten bytes still fall short, and
      // parse must leave them queued (size 10) for the next call, which then completes the frame
      // and empties the queue.
      queue.add(Arrays.copyOf(second, 5));
      assertInstanceOf(MethodBody68.class, Frame.parse(queue).getBody());
      assertNull(Frame.parse(queue)); // not even a length yet
      queue.add(Arrays.copyOfRange(second, 5, 10));
      assertNull(Frame.parse(queue)); // length known, rest missing
      assertEquals(10, queue.size());
      queue.add(Arrays.copyOfRange(second, 10, second.length));
      Frame back = Frame.parse(queue);
      assertEquals(2, back.getStreamId());
      assertArrayEquals(new byte[] {8, 8}, back.getRawPayload());
      assertEquals(0, queue.size());
   }

   private static void assertMalformed(String why, Executable run) {
      ComponentException e = assertThrows(ComponentException.class, run);
      assertEquals(601, e.getCode());
      assertEquals("Malformed frame; " + why, e.getMessage());
   }

   @Test
   void malformedFramesFailWith601() {
      ByteQueue queue = new ByteQueue();
      // Parse rejects the declared length 7 even though 8 bytes are queued. The constructor needs
      // at least 8 bytes, and it treats byte 4 as a header length that must be 2, rejecting both 1
      // and 3.
      queue.add(new byte[] {0, 0, 0, 7, 2, 0, 0, 0});
      assertMalformed("invalid frame length.", () -> Frame.parse(queue));
      assertMalformed("frame is too short.", () -> new Frame(new byte[7]));
      assertMalformed("invalid extended header length.", () -> new Frame(new byte[] {0, 0, 0, 8, 1, 0, 0, 0}));
      // a header length past the end of the bytes
      assertMalformed("invalid extended header length.", () -> new Frame(new byte[] {0, 0, 0, 8, 3, 0, 0, 0}));
      // a body shorter than its 8-byte header
      assertMalformed("unexpected end of data.", () -> new Frame(new byte[] {0, 0, 0, 11, 2, 0, 0, 0, 0, 0, 0}));
   }
}

package CalnoNex;

/**
 * A position in the written chunks and the chunk at it.
 */
public record ChunkCursor(int position, Chunk chunk) {
   /** A new cursor one step after cursor, for chunk. */
   public static ChunkCursor advance(ChunkCursor cursor, Chunk chunk) {
      return new ChunkCursor(cursor.position + 1, chunk);
   }
}

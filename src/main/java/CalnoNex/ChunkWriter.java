package CalnoNex;

/**
 * Writes a chunk at a cursor; handed in by the caller.
 */
public interface ChunkWriter {
   void write(Chunk chunk, ChunkSource source, ChunkCursor cursor) throws Exception;
}

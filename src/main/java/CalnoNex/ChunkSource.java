package CalnoNex;

/**
 * Where the chunks come from; handed to the ChunkWriter with each chunk, untouched by the processor.
 */
public interface ChunkSource {
}

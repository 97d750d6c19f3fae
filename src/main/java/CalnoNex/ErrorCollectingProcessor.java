/*
 * A chunk processor that writes every chunk except the first through a ChunkWriter, advancing the
 * cursor once per written chunk. It records exceptions in the caller's list instead of throwing
 * them from writeChunk.
 */
package CalnoNex;

import java.util.List;

public final class ErrorCollectingProcessor extends ChunkProcessor
{
	private final ChunkWriter writer;

	private final List<Exception> errors;
	
	private final ChunkSource source;

	private ChunkCursor cursor;

	private boolean skipFirst = true;

	public ErrorCollectingProcessor(ChunkWriter writer,	List<Exception> errors, ChunkSource source, ChunkCursor cursor)
	{
		this.writer = writer;
		this.errors = errors;
		this.source = source;
		this.cursor = cursor;
	}

	public void writeChunk(Chunk chunk) throws ProcessingException 
    {
		try
		{
			// Any exception from processing, including one from the writer, is added to errors,
			// and the next chunk is still accepted.
			process(chunk);
		}
		catch (Exception e) 
		{
			errors.add(e);
		}
	}

	@Override
	protected Envelope rewrap(Envelope envelope) throws Exception
	{
		if (envelope instanceof DocumentEnvelope) 
		{
			ParsedDocument document = ((DocumentPayload) envelope.getPayload()).getDocument();
			// A document envelope is rebuilt with the same id and type only when processDocument
			// returns true; otherwise the original envelope is returned.
			if (processDocument(document)) 
				return new DocumentEnvelope(envelope.getId(), envelope.getType(), new DocumentPayload(document));
		} 
		else 
		{
			return super.rewrap(envelope);
		}
		return envelope;
	}

	@Override
	protected boolean process(Chunk chunk) throws Exception 
	{
		// the first chunk is passed on without being written
		if (skipFirst) 
		{
			skipFirst = false;
		}
		else 
		{
			cursor = ChunkCursor.advance(cursor, chunk);
			writer.write(chunk, source, cursor);
		}
		super.process(chunk);
		return false;
	}
}

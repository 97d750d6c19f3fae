/*
 * A write task that encodes the context's content with the given encoder and charset, then writes
 * all the resulting bytes to the context output in one call; getLength always reports -1.
 */
package CalnoNex;

final class EncodedWriteTask extends WriteTask {
	private final Encoder encoder;

	public EncodedWriteTask(WriteContext context, Encoder encoder) 
	{
		super(context);
		this.encoder = encoder;
	}

	@Override
	public void execute() throws RuntimeException 
	{
			byte[] buffer = TextEncoding.encode(context.getContent(), encoder, context.getCharset());
			context.getOutput().write(buffer, 0, buffer.length);
	
	}

	@Override
	public long getLength() 
	{
		return -1;
	}
}

/*
 * Builds and reads length-prefixed binary frames. A frame begins with an 8-byte header: a 4-byte
 * total length, a 1-byte header length counted in 4-byte words, 1-byte flags and a 2-byte stream
 * id. Then come the extended header bytes, an optional typed body and a raw payload. parse takes
 * complete frames off a ByteQueue and passes each to the byte-array constructor, which picks the
 * body class by method id. serialize writes the same layout back and patches the total length in
 * at the end.
 */
package CalnoNex;

public class Frame {

	private int totalLength;

	private FrameEventHandler eventHandler;

	private FrameCallbackHandler callbackHandler;

	private FrameStatusHandler statusHandler;

	private FrameBody body;

	private int flags = 0;

	private int streamId;

	private int extendedHeaderLength;

	private byte[] extendedHeader;

	private int priority = 0;

	private byte[] rawPayload;

	public byte[] getRawPayload() {

		return rawPayload;

	} // getRawPayload

	public int getStreamId() {

		return streamId;

	} // getStreamId

	public Frame() {

	} // Frame

	public Frame(byte[] buf) {

		// Anything shorter than the fixed 8-byte header is rejected before any field is read.
		if (buf.length < 8)

			throw new ComponentException(601,
					"Malformed frame; frame is too short.");

		FrameBuffer reader = new FrameBuffer(buf);

		totalLength = reader.readInt();
		extendedHeaderLength = reader.readByte() & 0xFF;
		flags = reader.readByte() & 0xFF;
		streamId = reader.readShort() & 0xFFFF;

		// The header length includes the fixed 8 bytes. A value of 3 gives 12 - 8 = 4 extended
		// bytes and 2 gives none, while 0 or 1 goes negative and is rejected.
		int extendedSize = 4 * extendedHeaderLength - 8;

		if (extendedSize < 0 || extendedSize > reader.remaining())

			throw new ComponentException(601,
					"Malformed frame; invalid extended header length.");

		extendedHeader = reader.readBytes(extendedSize);

		// A body is parsed only when bytes remain; whatever it does not consume becomes
		// rawPayload, which is empty when nothing is left.
		if (reader.remaining() > 0)

			body = parseBody(reader);

		rawPayload = reader.readBytes(reader.length - reader.position);

	} // Frame

	public FrameBody getBody() {

		return body;

	} // getBody

	public void setFlags(int flagset) {

		this.flags = flagset;

	} // setFlags

	public void setBody(FrameBody body) {

		this.body = body;

	} // setBody

	public void setStreamId(int stream) {

		this.streamId = stream;

	} // setStreamId

	public void setRawPayload(byte[] payload) {

		this.rawPayload = payload;

	} // setRawPayload

	public void setStatusHandler(FrameStatusHandler handler) {

		this.statusHandler = handler;

	} // setStatusHandler

	public void setCallbackHandler(FrameCallbackHandler handler) {

		this.callbackHandler = handler;

	} // setCallbackHandler

	public void setEventHandler(FrameEventHandler handler) {

		this.eventHandler = handler;

	} // setEventHandler

	public int getPriority() {

		return priority;

	} // getPriority

	public void setPriority(int priority) {

		this.priority = priority;

	} // setPriority

	public byte[] serialize() {

		FrameBuffer writer = new FrameBuffer();

		writer.writeInt(0);

		// This is the inverse of the parse rule: a 4-byte extended header gives (8 + 4) / 4 = 3,
		// and values above 255 are rejected because the field is a single byte.
		extendedHeaderLength = (8 + (extendedHeader == null ? 0
				: extendedHeader.length)) / 4;

		if (extendedHeaderLength > 0xFF)

			throw new ComponentException(601,
					"Malformed frame; extended header is to large.");

		writer.writeByte(extendedHeaderLength);

		writer.writeByte(flags);
		writer.writeShort(streamId & 0xFFFF);

		if (extendedHeader != null)

			writer.writeBytes(extendedHeader);

		if (body != null)

			writer.writeBytes(body.toBytes());

		if (rawPayload != null)

			writer.writeBytes(rawPayload);

		// patch the total length into the leading placeholder
		writer.writeIntAt(0, writer.length);

		return writer.toByteArray();

	} // serialize

	public static Frame parse(ByteQueue buffer) {

		// Fewer than 8 bytes cannot yet hold a length, so null here means wait for more data.
		if (buffer.size() < 8)

			return null;

		int len = ByteUtil.readInt(buffer.peek(0, 4), 0, 4);

		if (len < 8)

			throw new ComponentException(601,
					"Malformed frame; invalid frame length.");

		// The bytes are removed from the queue only after the frame was built; an incomplete frame
		// stays queued and null is returned.
		if (buffer.size() >= len) {

			Frame ret = new Frame(buffer.peek(0, len));

			buffer.remove(0, len);

			return ret;

		} // if

		return null;

	} // parse

	private FrameBody parseBody(FrameBuffer reader) {

		// Reads the common body header first, then swaps in the subclass for its method id and
		// copies the header into it. Ids without a subclass keep the plain FrameBody.
		FrameBody header = new FrameBody();

		header.read(reader);

		FrameBody retValue = null;

		long methodId = header.getMethod().toLong();

		if (methodId == 0x10)

			retValue = new MethodBody16();

		else if (methodId == 0x11)

			retValue = new MethodBody17();

		else if (methodId == 0x12)

			retValue = new MethodBody18();

		else if (methodId == 0x13)

			retValue = new MethodBody19();

		else if (methodId == 0x14)

			retValue = new MethodBody20();

		else if (methodId == 0x15)

			retValue = new MethodBody21();

		else if (methodId == 0x16)

			retValue = new MethodBody22();

		else if (methodId == 0x17)

			retValue = new MethodBody23();

		else if (methodId == 0x18)

			retValue = new MethodBody24();

		else if (methodId == 0x40)

			retValue = new MethodBody64();

		else if (methodId == 0x41)

			retValue = new MethodBody65();

		else if (methodId == 0x44)

			retValue = new MethodBody68();

		else
			return header;

		retValue.copyFrom(header);

		return retValue;

	} // parseBody

	public long getTimestamp() {

		return (body == null) ? 0 : body.getTimestamp();

	} // getTimestamp

} // Frame

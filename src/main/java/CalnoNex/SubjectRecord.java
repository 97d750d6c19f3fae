/*
 * Holds one element of a tagged sequence. readEntry reads its tag and fills exactly one of three
 * fields, leaving the other two as they were.
 */
package CalnoNex;

class SubjectRecord
{

	/**
	 * Entry read when the tag is neither 0x80 nor 0xA1
	 */
	public PrimaryEntry primary  = null;

	/**
	 * Raw octets read for tag 0x80
	 */
	public byte[] rawData = null;

	/**
	 * Entry read for tag 0xA1
	 */
	public TaggedEntry secondary = null;


	/**
	 * Read an element from a tagged sequence
	 * @param reader Sequence reader to read from
	 */
	public void readEntry(TagReader reader)
	{
		int currentTag = reader.readTag();
		if (currentTag == 0x80)
		{
			rawData = reader.readOctets();
		}
		else if(currentTag == 0xA1)
		{
			secondary = new TaggedEntry();
			secondary.read(reader, currentTag);
		} 
		else
		{
			// Every other tag lands here; unlike the 0xA1 branch, the tag just read is not passed
			// on to the entry.
			primary = new PrimaryEntry();
			primary.read(reader);
		}
	}

}

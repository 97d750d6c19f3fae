package CalnoNex;

/**
 * Writer of XML elements. XmlStreamBase holds one but writes nothing through it, so it has no
 * members yet.
 */
public class XmlElementWriter {
}

package CalnoNex;

/**
 * A parsed document carried in a DocumentPayload; the chunk code only passes it along.
 */
public class ParsedDocument {
}

package CalnoNex;

/**
 * What a table's requests are made of: its catalog entry's values by key, such as other:select.
 */
public interface RequestInfo {
   /** The value of key, or null when the entry has none. */
   String getProperty(String key);
}

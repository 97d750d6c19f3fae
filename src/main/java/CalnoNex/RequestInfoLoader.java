package CalnoNex;

/**
 * Finds a table's RequestInfo in the catalog that ships with the code, StripeSchemaCatalog.
 */
public class RequestInfoLoader {
   /**
    * The entry titled typeName, ignoring case. A missing one fails when failIfMissing, else gives
    * null; writable asks for a TABLE entry, not a VIEW.
    */
   public static RequestInfo load(DriverConnection connection, String schemaLocation, String schemaName, String typeName, boolean failIfMissing, boolean writable) throws DataSourceException {
      StripeSchemaCatalog entry = StripeSchemaCatalog.find(schemaName, typeName);
      if (entry == null && failIfMissing) {
         throw new DataSourceException(0, MessageFormatter.format("The table '{0}' was not found.", typeName));
      }
      if (entry != null && writable && !"TABLE".equals(entry.getProperty("kind"))) {
         throw new DataSourceException(0, MessageFormatter.format("The view '{0}' is read-only.", typeName));
      }
      return entry;
   }
}

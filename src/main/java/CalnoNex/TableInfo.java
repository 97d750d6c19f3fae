package CalnoNex;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A table's name and columns, from columns.properties. A table not listed there has no columns of
 * its own: it takes any column, and its rows hold every field of the data.
 */
public class TableInfo {
   private static final Properties SCHEMA = new Properties();
   private final List<String> names = new ArrayList<String>();
   private final List<String> columns = new ArrayList<String>();

   static {
      try (InputStream in = TableInfo.class.getResourceAsStream("columns.properties")) {
         SCHEMA.load(in);
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   public TableInfo(String tableName) {
      names.add(tableName);
      for (String title : SCHEMA.stringPropertyNames()) {
         if (title.equalsIgnoreCase(tableName)) {
            for (String column : SCHEMA.getProperty(title).split(",")) {
               columns.add(column.trim());
            }
         }
      }
   }

   public String getTableName(int index) {
      return names.get(index);
   }

   public int getColumnCount() {
      return columns.size();
   }

   public void addColumn(String name) {
      if (!hasColumn(name)) {
         columns.add(name);
      }
   }

   public boolean hasColumn(String name) {
      if (columns.isEmpty()) {
         return true;
      }
      for (String column : columns) {
         if (column.equalsIgnoreCase(name)) {
            return true;
         }
      }
      return false;
   }

   /** One row of the table from one JSON object: its columns, else every field by its own name. */
   public Map<String, Object> toRow(JSONObject object) {
      Map<String, Object> row = new LinkedHashMap<String, Object>();
      if (columns.isEmpty()) {
         for (String key : new TreeSet<String>(object.keySet())) {
            row.put(key, valueOf(object.get(key)));
         }
      }
      for (String column : columns) {
         Object value = null;
         for (String key : object.keySet()) {
            if (matches(key, column)) {
               value = valueOf(object.get(key));
            }
         }
         row.put(column, value);
      }
      return row;
   }

   /** True when a field feeds the column: the same name ignoring case and '_', or the column is the field + Id. */
   static boolean matches(String field, String column) {
      return plain(field).equals(plain(column)) || (plain(field) + "id").equals(plain(column));
   }

   /** A name lowercased, without '_' and '/'. */
   static String plain(String name) {
      return name.replace("_", "").replace("/", "").toLowerCase();
   }

   private static Object valueOf(Object json) {
      if (json == JSONObject.NULL) {
         return null;
      }
      if (json instanceof JSONObject || json instanceof JSONArray) {
         return json.toString();
      }
      if (json instanceof Integer || json instanceof Long || json instanceof java.math.BigInteger) {
         return ((Number)json).longValue();
      }
      return json instanceof Number ? (Object)((Number)json).doubleValue() : json;
   }
}

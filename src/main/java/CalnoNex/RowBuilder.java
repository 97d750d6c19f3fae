package CalnoNex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds rows of xpath to value, in the order the values are put, and adds each finished row that
 * has values to the output list: at once, or when buffered, at the next flush.
 */
public class RowBuilder {
   private final String rowPath;
   private final List<LinkedHashMap<String, String>> rows;
   private final List<LinkedHashMap<String, String>> pending = new ArrayList<LinkedHashMap<String, String>>();
   private boolean buffered = false;
   private LinkedHashMap<String, String> row;

   public RowBuilder(String rowPath, List<LinkedHashMap<String, String>> rows) {
      this.rowPath = rowPath;
      this.rows = rows;
   }

   public void setBuffered(boolean buffered) {
      this.buffered = buffered;
   }

   public boolean hasRowPath() {
      return !StringUtil.isNullOrEmpty(rowPath);
   }

   public String getRowPath() {
      return rowPath;
   }

   /** Starts a row for the row element at path; the row's keys are full xpaths, so path is not kept. */
   public void startRow(String path) {
      row = new LinkedHashMap<String, String>();
   }

   public void put(String xPath, String value) {
      row.put(xPath, value);
   }

   /** Rows hold text, so the value type (the element's name) is not kept. */
   public void putTyped(String xPath, String valueType, String value) {
      put(xPath, value);
   }

   public boolean hasValues() {
      return !row.isEmpty();
   }

   public void endRow() {
      if (hasValues()) {
         (buffered ? pending : rows).add(row);
      }
      row = null;
   }

   /** Adds the buffered rows to the output list. */
   public void flush() {
      rows.addAll(pending);
      pending.clear();
   }
}

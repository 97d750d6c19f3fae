package CalnoNex;

import java.util.Map;

/**
 * A column named in the SQL text.
 */
public class ColumnReference extends Expression implements SelectColumn {
   private final String name;
   private String alias;

   public ColumnReference(String name) {
      this.name = name;
   }

   public void setAlias(String alias) {
      this.alias = alias;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public String getAlias() {
      return alias;
   }

   /** The value of the row's entry of this name ignoring case, else of the field that feeds it (TableInfo.matches). */
   @Override
   public Object evaluate(Map<String, Object> row, EvaluationContext context) {
      Object value = null;
      for (Map.Entry<String, Object> e : row.entrySet()) {
         if (e.getKey().equalsIgnoreCase(name)) {
            return e.getValue();
         }
         value = TableInfo.matches(e.getKey(), name) ? e.getValue() : value;
      }
      return value;
   }

   @Override
   public boolean isConstant() {
      return false;
   }
}

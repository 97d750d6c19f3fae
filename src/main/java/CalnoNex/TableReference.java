/*
 * Holds a table's name, fixed at construction and returned unchanged.
 */
package CalnoNex;

public class TableReference {
   private final String name;

   public TableReference(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}

package CalnoNex;

/**
 * A column = value filter that the server could take, kept aside until the list stream decides.
 */
public class PendingFilter {
   public final String name;
   public final String value;

   public PendingFilter(String name, String value) {
      this.name = name;
      this.value = value;
   }
}

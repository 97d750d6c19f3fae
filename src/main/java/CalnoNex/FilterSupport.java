package CalnoNex;

/**
 * How far the server filters on a column: None (only here) or Ultimate (the server filters
 * exactly); maxValues is how many values one request can take, -1 for no bound.
 */
public class FilterSupport {
   public enum Level { None, Ultimate }

   public final Level level;
   public final int maxValues;

   public FilterSupport(Level level, int maxValues) {
      this.level = level;
      this.maxValues = maxValues;
   }
}

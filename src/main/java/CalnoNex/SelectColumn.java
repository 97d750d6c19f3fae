package CalnoNex;

/**
 * A column of a SELECT list. Its label in the result is the alias, else the name.
 */
public interface SelectColumn {
   String getName();

   String getAlias();
}

/*
 * The kind of a Literal, which decides what Literal.getValue returns.
 */
package CalnoNex;

public enum LiteralType {
   NUMBER,
   STRING,
   NULL
}

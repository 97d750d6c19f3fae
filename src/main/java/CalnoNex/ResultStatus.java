/*
 * Two values, Complete and Partial, with no behavior of their own.
 */
package CalnoNex;

public enum ResultStatus {
   Complete,
   Partial
}

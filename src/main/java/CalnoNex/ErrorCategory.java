/*
 * The kinds of error source given to ErrorFactory.create, which ignores the value.
 */
package CalnoNex;

public enum ErrorCategory {
   DATA_SOURCE
}

/*
 * Two constants that tell a database apart from a user.
 */
package CalnoNex;

public enum DatabaseUserKind {
   DATABASE,
   USER
}

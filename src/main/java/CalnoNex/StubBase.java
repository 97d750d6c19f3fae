package CalnoNex;

/**
 * An empty abstract base: it has no members, and StubExtension adds none.
 */
abstract class StubBase {
}

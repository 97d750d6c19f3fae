/*
 * Declares a StubBase subclass that adds no members of its own.
 */
package CalnoNex;

class StubExtension extends StubBase {
}

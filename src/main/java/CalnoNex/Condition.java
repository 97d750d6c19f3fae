package CalnoNex;

/**
 * A WHERE criteria: an expression whose value is true or false.
 */
public abstract class Condition extends Expression {
}

/*
 * Package-private concrete RecordBase that adds no members or behavior of its own.
 */
package CalnoNex;

class DefaultRecordBase extends RecordBase {
}

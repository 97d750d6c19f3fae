/*
 * A record whose body is the encoded integer 23 with flags 192; getItem converts field 0 into a
 * RecordItem.
 */
package CalnoNex;

class ConfigRecord extends RecordBase {
   public RecordItem getItem() {
      return RecordItem.fromField(this.getField(0));
   }

   public ConfigRecord() {
      this.setBody(this.encodeInteger(23L));
      this.setFlags(192);
   }
}

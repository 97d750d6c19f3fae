package CalnoNex;

class DistributionPointsList extends Asn1SequenceOf {
   @Override
   public void encode(DerOutputStream out) throws CoreException {
      DerOutputStream content = new DerOutputStream();

      for(int i = 0; i < this.elements.size(); ++i) {
         // A single element that is not a DistributionPoint fails the whole encode before anything
         // is written to out.
         if (!(this.elements.get(i) instanceof DistributionPoint)) {
            throw new CoreException(222, "Type validation error in DistributionPoints.");
         }

         ((DistributionPoint)this.elements.get(i)).encode(content);
      }

      content.wrap(this.tag);
      out.write(content.toByteArray());
   }

   @Override
   protected Asn1Element createEntry() {
      return new DistributionPoint();
   }

   public DistributionPointsList() {
      // 48 is 0x30, the DER SEQUENCE tag.
      this.tag = 48;
   }
}

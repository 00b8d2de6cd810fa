/*
 * Encodes a paged lookup request as three numeric JCE fields, tags 0 to 2, written and read in
 * that fixed order with every tag optional on read.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCollectChipMergeRecordReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uActivityId;
   public long uOffset;
   public long uLimit;

   public GetCollectChipMergeRecordReq() {
      this.uActivityId = 0L;
      this.uOffset = 0L;
      this.uLimit = 0L;
   }

   /**
    * Shorter overloads fill their leading parameters and zero the rest, so (id, offset) sends
    * uLimit as 0; no range check is made on any value.
    */
   public GetCollectChipMergeRecordReq(long uActivityId) {
      this.uOffset = 0L;
      this.uLimit = 0L;
      this.uActivityId = uActivityId;
   }

   public GetCollectChipMergeRecordReq(long uActivityId, long uOffset) {
      this.uLimit = 0L;
      this.uActivityId = uActivityId;
      this.uOffset = uOffset;
   }

   public GetCollectChipMergeRecordReq(long uActivityId, long uOffset, long uLimit) {
      this.uActivityId = uActivityId;
      this.uOffset = uOffset;
      this.uLimit = uLimit;
   }

   @Override
   public void writeTo(JceOutputStream os) {
      os.write(this.uActivityId, 0);
      os.write(this.uOffset, 1);
      os.write(this.uLimit, 2);
   }

   @Override
   public void readFrom(JceInputStream is) {
      // Each read falls back to the field's current value when its tag is absent.
      this.uActivityId = is.read(this.uActivityId, 0, false);
      this.uOffset = is.read(this.uOffset, 1, false);
      this.uLimit = is.read(this.uLimit, 2, false);
   }
}

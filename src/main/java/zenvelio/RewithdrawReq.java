/*
 * Serializes an int, a bill-id string and a long as JCE tags 0 to 2, and reads them back in the
 * same order.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RewithdrawReq extends JceStruct {
   public int iBusinessType;
   public long lAnchorId;
   public String strBillId;

   public RewithdrawReq() {
      this.iBusinessType = 0;
      this.strBillId = "";
      this.lAnchorId = 0L;
   }

   public RewithdrawReq(int iBusinessType, String strBillId, long lAnchorId) {
      this.iBusinessType = iBusinessType;
      this.strBillId = strBillId;
      this.lAnchorId = lAnchorId;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      // If tag 0 or tag 2 is absent, the current value stays in place.
      this.iBusinessType = inputStream.read(this.iBusinessType, 0, false);
      this.strBillId = inputStream.readString(1, false);
      this.lAnchorId = inputStream.read(this.lAnchorId, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.write(this.iBusinessType, 0);
      // Only the string can be null. If it is, tag 1 is skipped while tags 0 and 2 are still
      // written, so the output has a gap.
      String billId = this.strBillId;
      if (billId != null) {
         outputStream.write(billId, 1);
      }

      outputStream.write(this.lAnchorId, 2);
   }
}

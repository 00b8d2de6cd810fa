/*
 * Wraps a single numeric field as JCE tag 0, which writeTo always emits and readFrom reads as
 * optional, keeping the current value when the tag is absent.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCollectChipRankConfigReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uActivityId;

   public GetCollectChipRankConfigReq() {
      this.uActivityId = 0L;
   }

   public GetCollectChipRankConfigReq(long uActivityId) {
      this.uActivityId = uActivityId;
   }

   @Override
   public void writeTo(JceOutputStream os) {
      os.write(this.uActivityId, 0);
   }

   @Override
   public void readFrom(JceInputStream is) {
      this.uActivityId = is.read(this.uActivityId, 0, false);
   }
}

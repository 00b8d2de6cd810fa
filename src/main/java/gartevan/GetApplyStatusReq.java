/*
 * Request carrying one int type code under tag 0. writeTo always emits it, since an int cannot be
 * null, and readFrom passes the current emType along with tag 0 and stores the result.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetApplyStatusReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static int cache_emType;
   public int emType;

   public GetApplyStatusReq() {
      this.emType = 0;
   }

   public GetApplyStatusReq(int emType) {
      this.emType = emType;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.emType = inputStream.e(this.emType, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.i(this.emType, 0);
   }
}

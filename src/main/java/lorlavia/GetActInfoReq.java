/*
 * Wraps a single long at JCE tag 0, which writeTo always writes. readFrom reads it back and keeps
 * the current value, zero by default, if the tag is absent.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetActInfoReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uActivityId;

   public GetActInfoReq() {
      this.uActivityId = 0L;
   }

   public GetActInfoReq(long uActivityId) {
      this.uActivityId = uActivityId;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.uActivityId = jceInputStream.read(this.uActivityId, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.uActivityId, 0);
   }
}

/*
 * Wraps one long in a JCE struct at tag 0. readFrom keeps the current value when the tag is
 * absent, and writeTo always emits it.
 */
package lordavex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uiUid;

   public QueryReq() {
      this.uiUid = 0L;
   }

   public QueryReq(long uiUid) {
      this.uiUid = uiUid;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.uiUid = jceInputStream.read(this.uiUid, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.uiUid, 0);
   }
}

/*
 * Carries a single string, strMsg, as a JceStruct. readFrom and writeTo both use tag 0 for it, and
 * a null strMsg makes writeTo pass nothing.
 */
package renroRo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ABTestHitDataReportReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String strMsg = "";

   public ABTestHitDataReportReq() {
   }

   public ABTestHitDataReportReq(String strMsg_) {
      strMsg = strMsg_;
   }

   public void readFrom(c_2 bs) {
      strMsg = bs.y(0, false);
   }

   public void writeTo(d_2 bs) {
      if (null != strMsg) {
         bs.m(strMsg, 0);
      }

   }
}

/*
 * Carries an error code, an error message and the PayReq it concerns. It is serialized with the
 * JCE library under tags 0, 1 and 2, in that order.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayCallbackServerRsp extends JceStruct {
   public static PayReq cache_stPayReq;
   public int iErrCode = 0;
   public String strErrMsg = "";
   public PayReq stPayReq = null;

   public PayCallbackServerRsp() {
   }

   public PayCallbackServerRsp(int iErrCode, String strErrMsg, PayReq stPayReq) {
      this.iErrCode = iErrCode;
      this.strErrMsg = strErrMsg;
      this.stPayReq = stPayReq;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.iErrCode = input.read(this.iErrCode, 0, false);
      // No current value is passed here. So when tag 1 is absent, this field does not fall back to
      // its empty-string initializer the way the numeric read on tag 0 keeps its value.
      this.strErrMsg = input.readString(1, false);
      this.stPayReq = (PayReq)input.read(cache_stPayReq, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.iErrCode, 0);
      if (this.strErrMsg != null) {
         output.write(this.strErrMsg, 1);
      }

      if (this.stPayReq != null) {
         output.write(this.stPayReq, 2);
      }

   }

   static {
      cache_stPayReq = new PayReq();
   }
}

/*
 * Wraps a single PayReq under tag 0 for the JCE tagged binary format. readFrom and writeTo must
 * use the same tag as the peer.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayCallbackServerReq extends JceStruct {
   public static PayReq cache_stPayReq;
   public PayReq stPayReq = null;

   public PayCallbackServerReq() {
   }

   public PayCallbackServerReq(PayReq stPayReq) {
      this.stPayReq = stPayReq;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.stPayReq = (PayReq)input.read(cache_stPayReq, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // A null request is left out entirely, so tag 0 is then absent from the output.
      if (this.stPayReq != null) {
         output.write(this.stPayReq, 0);
      }

   }

   static {
      cache_stPayReq = new PayReq();
   }
}

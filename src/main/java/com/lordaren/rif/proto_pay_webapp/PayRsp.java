/*
 * Returns lBalance, an emResult value and a byte array vecExt. They are serialized with the JCE
 * library under tags 0, 1 and 2.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayRsp extends JceStruct {
   public static int cache_emResult;
   /**
    * Byte-array sample for tag 2, filled in the static block. Its single byte just tells the
    * reader the field type.
    */
   public static byte[] cache_vecExt;
   public long lBalance = 0L;
   public int emResult = 0;
   public byte[] vecExt = null;

   public PayRsp() {
   }

   public PayRsp(long lBalance, int emResult, byte[] vecExt) {
      this.lBalance = lBalance;
      this.emResult = emResult;
      this.vecExt = vecExt;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.lBalance = input.read(this.lBalance, 0, false);
      this.emResult = input.read(this.emResult, 1, false);
      this.vecExt = input.read(cache_vecExt, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.lBalance, 0);
      output.write(this.emResult, 1);
      // Only vecExt can be null here, so it is the one field that may be missing from the output.
      if (this.vecExt != null) {
         output.write(this.vecExt, 2);
      }

   }

   static {
      cache_vecExt = new byte[]{0};
   }
}

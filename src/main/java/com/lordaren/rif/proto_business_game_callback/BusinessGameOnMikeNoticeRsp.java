/*
 * Holds an int iRet at tag 0 and a string strTraceId at tag 1, and moves them to and from a
 * JceStruct stream. writeTo always writes iRet but skips strTraceId when it is null, and readFrom
 * passes the current iRet into the read for tag 0.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameOnMikeNoticeRsp extends JceStruct {
   public int iRet;
   public String strTraceId;

   public BusinessGameOnMikeNoticeRsp() {
      this.iRet = 0;
      this.strTraceId = "";
   }

   public BusinessGameOnMikeNoticeRsp(int iRet, String strTraceId) {
      this.iRet = iRet;
      this.strTraceId = strTraceId;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.iRet = inputStream.e(this.iRet, 0, false);
      this.strTraceId = inputStream.y(1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.i(this.iRet, 0);
      if (this.strTraceId != null) {
         outputStream.m(this.strTraceId, 1);
      }

   }
}

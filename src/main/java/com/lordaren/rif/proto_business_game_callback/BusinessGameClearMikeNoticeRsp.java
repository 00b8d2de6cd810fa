/*
 * Holds an int iRet at tag 0 and a string strErrMsg at tag 1, and moves them to and from a
 * JceStruct stream. writeTo always writes iRet but skips strErrMsg when it is null, and readFrom
 * passes the current iRet into the read for tag 0.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameClearMikeNoticeRsp extends JceStruct {
   public int iRet;
   public String strErrMsg;

   public BusinessGameClearMikeNoticeRsp() {
      this.iRet = 0;
      this.strErrMsg = "";
   }

   public BusinessGameClearMikeNoticeRsp(int iRet, String strErrMsg) {
      this.iRet = iRet;
      this.strErrMsg = strErrMsg;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.iRet = inputStream.e(this.iRet, 0, false);
      this.strErrMsg = inputStream.y(1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.i(this.iRet, 0);
      if (this.strErrMsg != null) {
         outputStream.m(this.strErrMsg, 1);
      }

   }
}

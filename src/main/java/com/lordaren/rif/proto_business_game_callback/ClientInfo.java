/*
 * Holds two strings, strQua at tag 0 and strDeviceInfo at tag 1, and moves them to and from a
 * JceStruct stream. Both directions use the same tags, and writeTo leaves out either string when
 * it is null. The request classes in this package nest it as stClientInfo.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ClientInfo extends JceStruct {
   public String strQua;
   public String strDeviceInfo;

   public ClientInfo() {
      this.strQua = "";
      this.strDeviceInfo = "";
   }

   public ClientInfo(String strQua, String strDeviceInfo) {
      this.strQua = strQua;
      this.strDeviceInfo = strDeviceInfo;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strQua = inputStream.y(0, false);
      this.strDeviceInfo = inputStream.y(1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strQua != null) {
         outputStream.m(this.strQua, 0);
      }

      if (this.strDeviceInfo != null) {
         outputStream.m(this.strDeviceInfo, 1);
      }

   }
}

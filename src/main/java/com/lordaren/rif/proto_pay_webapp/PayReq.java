/*
 * Describes a pay request: platform id, order id, the nested PayCommonData, a byte array vecExt, a
 * strQua string, two string maps, a callback service name, an account type and a channel. readFrom
 * and writeTo use tags 0 to 8 in declaration order, then tag 101 for the channel.
 * PayCallbackServerReq and PayCallbackServerRsp each embed one of these.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayReq extends JceStruct {
   public static int cache_emPlatformId;
   /**
    * Struct sample for tag 2. Creating it here runs PayCommonData's own static setup when PayReq
    * is first initialized.
    */
   public static PayCommonData cache_stCommonData = new PayCommonData();
   /**
    * Byte-array sample for tag 3. The one byte set in the static block only marks the type for the
    * reader.
    */
   public static byte[] cache_vecExt;
   public static Map<String, String> cache_mapReportData;
   public static Map<String, String> cache_mapExt;
   public int emPlatformId = 0;
   public String strOrderId = "";
   public PayCommonData stCommonData = null;
   public byte[] vecExt = null;
   public String strQua = "";
   public Map<String, String> mapReportData = null;
   public Map<String, String> mapExt = null;
   public String strCallbackServiceName = "";
   public long uPayAccountType = 0L;
   public String strChannel = "";

   public PayReq() {
   }

   public PayReq(int emPlatformId, String strOrderId, PayCommonData stCommonData, byte[] vecExt, String strQua, Map<String, String> mapReportData, Map<String, String> mapExt, String strCallbackServiceName, long uPayAccountType, String strChannel) {
      this.emPlatformId = emPlatformId;
      this.strOrderId = strOrderId;
      this.stCommonData = stCommonData;
      this.vecExt = vecExt;
      this.strQua = strQua;
      this.mapReportData = mapReportData;
      this.mapExt = mapExt;
      this.strCallbackServiceName = strCallbackServiceName;
      this.uPayAccountType = uPayAccountType;
      this.strChannel = strChannel;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.emPlatformId = input.read(this.emPlatformId, 0, false);
      this.strOrderId = input.readString(1, false);
      this.stCommonData = (PayCommonData)input.read(cache_stCommonData, 2, false);
      // No cast is needed here because the byte-array read already returns byte[], unlike the map
      // and struct reads around it.
      this.vecExt = input.read(cache_vecExt, 3, false);
      this.strQua = input.readString(4, false);
      this.mapReportData = (Map)input.read(cache_mapReportData, 5, false);
      this.mapExt = (Map)input.read(cache_mapExt, 6, false);
      this.strCallbackServiceName = input.readString(7, false);
      this.uPayAccountType = input.read(this.uPayAccountType, 8, false);
      // Tag 101 breaks the sequence after 8. It must match the tag the peer uses for this field,
      // both here and in writeTo.
      this.strChannel = input.readString(101, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.emPlatformId, 0);
      if (this.strOrderId != null) {
         output.write(this.strOrderId, 1);
      }

      if (this.stCommonData != null) {
         output.write(this.stCommonData, 2);
      }

      if (this.vecExt != null) {
         output.write(this.vecExt, 3);
      }

      if (this.strQua != null) {
         output.write(this.strQua, 4);
      }

      if (this.mapReportData != null) {
         output.write(this.mapReportData, 5);
      }

      if (this.mapExt != null) {
         output.write(this.mapExt, 6);
      }

      if (this.strCallbackServiceName != null) {
         output.write(this.strCallbackServiceName, 7);
      }

      // uPayAccountType and emPlatformId are primitives, so they are always written. Every other
      // field is skipped when null.
      output.write(this.uPayAccountType, 8);
      if (this.strChannel != null) {
         output.write(this.strChannel, 101);
      }

   }

   static {
      cache_vecExt = new byte[]{0};
      cache_mapReportData = new HashMap();
      cache_mapReportData.put("", "");
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }
}

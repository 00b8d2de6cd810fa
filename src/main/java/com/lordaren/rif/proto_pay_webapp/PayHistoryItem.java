/*
 * Records one finished payment: merchandise type, id and count, a finish timestamp, the coins paid
 * and a string map. Tags 0 to 5 follow declaration order. Items of this type form the list carried
 * by PagedGetPayHistoryRsp.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayHistoryItem extends JceStruct {
   public static int cache_emMerchandiseType;
   /**
    * Type sample for the tag 5 map. Its single entry only lets the reader learn that keys and
    * values are String.
    */
   public static Map<String, String> cache_mapExt;
   public int emMerchandiseType = 0;
   public long lMerchandiseId = 0L;
   public long lMerchandiseNum = 0L;
   public long lFinishPayTs = 0L;
   public long lPayCoin = 0L;
   public Map<String, String> mapExt = null;

   public PayHistoryItem() {
   }

   public PayHistoryItem(int emMerchandiseType, long lMerchandiseId, long lMerchandiseNum, long lFinishPayTs, long lPayCoin, Map<String, String> mapExt) {
      this.emMerchandiseType = emMerchandiseType;
      this.lMerchandiseId = lMerchandiseId;
      this.lMerchandiseNum = lMerchandiseNum;
      this.lFinishPayTs = lFinishPayTs;
      this.lPayCoin = lPayCoin;
      this.mapExt = mapExt;
   }

   @Override
   public void readFrom(JceInputStream input) {
      // Passing the current field value as the fallback means a missing numeric tag keeps the
      // constructor-set or zero value instead of failing, since no tag is marked required.
      this.emMerchandiseType = input.read(this.emMerchandiseType, 0, false);
      this.lMerchandiseId = input.read(this.lMerchandiseId, 1, false);
      this.lMerchandiseNum = input.read(this.lMerchandiseNum, 2, false);
      this.lFinishPayTs = input.read(this.lFinishPayTs, 3, false);
      this.lPayCoin = input.read(this.lPayCoin, 4, false);
      this.mapExt = (Map)input.read(cache_mapExt, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.emMerchandiseType, 0);
      output.write(this.lMerchandiseId, 1);
      output.write(this.lMerchandiseNum, 2);
      output.write(this.lFinishPayTs, 3);
      output.write(this.lPayCoin, 4);
      if (this.mapExt != null) {
         output.write(this.mapExt, 5);
      }

   }

   static {
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }
}

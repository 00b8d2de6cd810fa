/*
 * Holds a combo count, a combo task id, a giftScens value and a string map. These move through the
 * JCE tagged format under tags 0 to 3.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayGiftExtraData extends JceStruct {
   public static int cache_giftScens;
   /**
    * Map sample for tag 3. The one entry put in the static block exists only so the reader can
    * learn that keys and values are both String.
    */
   public static Map<String, String> cache_mapExt;
   public long uTotalComboCnt = 0L;
   public long lComboTaskId = 0L;
   public int giftScens = 0;
   public Map<String, String> mapExt = null;

   public PayGiftExtraData() {
   }

   public PayGiftExtraData(long uTotalComboCnt, long lComboTaskId, int giftScens, Map<String, String> mapExt) {
      this.uTotalComboCnt = uTotalComboCnt;
      this.lComboTaskId = lComboTaskId;
      this.giftScens = giftScens;
      this.mapExt = mapExt;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.uTotalComboCnt = input.read(this.uTotalComboCnt, 0, false);
      this.lComboTaskId = input.read(this.lComboTaskId, 1, false);
      this.giftScens = input.read(this.giftScens, 2, false);
      this.mapExt = (Map)input.read(cache_mapExt, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.uTotalComboCnt, 0);
      output.write(this.lComboTaskId, 1);
      output.write(this.giftScens, 2);
      // A null map leaves tag 3 out of the output, while the three numbers are always written.
      if (this.mapExt != null) {
         output.write(this.mapExt, 3);
      }

   }

   static {
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }
}

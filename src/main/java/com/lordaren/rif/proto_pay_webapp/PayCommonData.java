/*
 * Describes one purchase: show and room ids, sender and receiver ids, a merchandise id, type,
 * count and expected price, and a list of MerchandisePair entries. readFrom and writeTo map these
 * fields to JCE tags 0 through 8 in declaration order. Both sides of a connection must use the
 * same numbering.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayCommonData extends JceStruct {
   public static int cache_emMerchandiseType;
   /**
    * Type sample for tag 8. The element added in the static block tells the reader which struct to
    * build for each list entry.
    */
   public static ArrayList<MerchandisePair> cache_vecMerchandise = new ArrayList<>();
   public String strShowId = "";
   public long lSenderId = 0L;
   public long lReceiverId = 0L;
   public long lMerchandiseId = 0L;
   public int emMerchandiseType = 0;
   public long lMerchandiseNum = 0L;
   public long lExpectPrice = 0L;
   public String strRoomId = "";
   public ArrayList<MerchandisePair> vecMerchandise = null;

   public PayCommonData() {
   }

   public PayCommonData(String strShowId, long lSenderId, long lReceiverId, long lMerchandiseId, int emMerchandiseType, long lMerchandiseNum, long lExpectPrice, String strRoomId, ArrayList<MerchandisePair> vecMerchandise) {
      this.strShowId = strShowId;
      this.lSenderId = lSenderId;
      this.lReceiverId = lReceiverId;
      this.lMerchandiseId = lMerchandiseId;
      this.emMerchandiseType = emMerchandiseType;
      this.lMerchandiseNum = lMerchandiseNum;
      this.lExpectPrice = lExpectPrice;
      this.strRoomId = strRoomId;
      this.vecMerchandise = vecMerchandise;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strShowId = input.readString(0, false);
      // Each numeric read passes the field's current value as the fallback. An absent tag
      // therefore leaves 0, or whatever value was set before readFrom, rather than failing, since
      // no tag is required.
      this.lSenderId = input.read(this.lSenderId, 1, false);
      this.lReceiverId = input.read(this.lReceiverId, 2, false);
      this.lMerchandiseId = input.read(this.lMerchandiseId, 3, false);
      this.emMerchandiseType = input.read(this.emMerchandiseType, 4, false);
      this.lMerchandiseNum = input.read(this.lMerchandiseNum, 5, false);
      this.lExpectPrice = input.read(this.lExpectPrice, 6, false);
      this.strRoomId = input.readString(7, false);
      this.vecMerchandise = (ArrayList)input.read(cache_vecMerchandise, 8, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // The two strings and the list are written only when non-null. The primitives are always
      // written, even when they are zero.
      if (this.strShowId != null) {
         output.write(this.strShowId, 0);
      }

      output.write(this.lSenderId, 1);
      output.write(this.lReceiverId, 2);
      output.write(this.lMerchandiseId, 3);
      output.write(this.emMerchandiseType, 4);
      output.write(this.lMerchandiseNum, 5);
      output.write(this.lExpectPrice, 6);
      if (this.strRoomId != null) {
         output.write(this.strRoomId, 7);
      }

      if (this.vecMerchandise != null) {
         output.write(this.vecMerchandise, 8);
      }

   }

   static {
      cache_vecMerchandise.add(new MerchandisePair());
   }
}

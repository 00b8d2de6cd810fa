/*
 * Request struct with three strings and a string list, each bound to a fixed tag from 0 to 3.
 * readFrom assigns the fields from bs in tag order, and writeTo emits only the non-null ones in
 * that same order. The static cache list is shared by all instances and is handed to bs.h when tag
 * 2 is read, so readFrom and writeTo must keep identical tag numbers per field.
 */
package renroRo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ABTestHitStrategyReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Shared across every instance and seeded by the static block with one empty string, so it is
    * never empty when passed to bs.h.
    */
   public static ArrayList<String> cache_vecStrHitStragety = new ArrayList();
   public String strId = "";
   public String strQua = "";
   /**
    * Starts null, unlike the string fields, so a request built without a list passes nothing at
    * tag 2.
    */
   public ArrayList<String> vecStrHitStragety = null;
   public String strDevInfo = "";

   public ABTestHitStrategyReq() {
   }

   public ABTestHitStrategyReq(String strId_) {
      strId = strId_;
   }

   public ABTestHitStrategyReq(String strId_, String strQua_) {
      strId = strId_;
      strQua = strQua_;
   }

   public ABTestHitStrategyReq(String strId_, String strQua_, ArrayList<String> vecStrHitStragety_) {
      strId = strId_;
      strQua = strQua_;
      vecStrHitStragety = vecStrHitStragety_;
   }

   public ABTestHitStrategyReq(String strId_, String strQua_, ArrayList<String> vecStrHitStragety_, String strDevInfo_) {
      strId = strId_;
      strQua = strQua_;
      vecStrHitStragety = vecStrHitStragety_;
      strDevInfo = strDevInfo_;
   }

   public void readFrom(c_2 bs) {
      strId = bs.y(0, false);
      strQua = bs.y(1, false);
      vecStrHitStragety = (ArrayList)bs.h(cache_vecStrHitStragety, 2, false);
      strDevInfo = bs.y(3, false);
   }

   public void writeTo(d_2 bs) {
      if (null != strId) {
         bs.m(strId, 0);
      }

      if (null != strQua) {
         bs.m(strQua, 1);
      }

      if (null != vecStrHitStragety) {
         bs.n(vecStrHitStragety, 2);
      }

      if (null != strDevInfo) {
         bs.m(strDevInfo, 3);
      }

   }

   static {
      cache_vecStrHitStragety.add("");
   }
}

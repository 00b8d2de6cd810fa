/*
 * Request struct with six strings and one int, bound to tags 0 through 6 in field order. The
 * constructors fill a prefix of the fields, from one argument up to all seven, and leave the rest
 * at their defaults of empty string or 0. readFrom assigns every field in tag order, and writeTo
 * emits them in the same order, skipping null strings.
 */
package renroRo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ABTestRequestReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String strId = "";
   public String businessId = "";
   public String channelId = "";
   public String moduleId = "";
   public String strQua = "";
   /**
    * Defaults to 0. Because it is a primitive, it is written at tag 5 on every call, even when
    * never set.
    */
   public int iModuleType = 0;
   public String strDevInfo = "";

   public ABTestRequestReq() {
   }

   public ABTestRequestReq(String strId_) {
      strId = strId_;
   }

   public ABTestRequestReq(String strId_, String businessId_) {
      strId = strId_;
      businessId = businessId_;
   }

   public ABTestRequestReq(String strId_, String businessId_, String channelId_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
   }

   public ABTestRequestReq(String strId_, String businessId_, String channelId_, String moduleId_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
      moduleId = moduleId_;
   }

   public ABTestRequestReq(String strId_, String businessId_, String channelId_, String moduleId_, String strQua_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
      moduleId = moduleId_;
      strQua = strQua_;
   }

   public ABTestRequestReq(String strId_, String businessId_, String channelId_, String moduleId_, String strQua_, int iModuleType_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
      moduleId = moduleId_;
      strQua = strQua_;
      iModuleType = iModuleType_;
   }

   /**
    * Only this constructor sets strDevInfo. The shorter ones leave it as an empty string, which is
    * still written because it is non-null.
    */
   public ABTestRequestReq(String strId_, String businessId_, String channelId_, String moduleId_, String strQua_, int iModuleType_, String strDevInfo_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
      moduleId = moduleId_;
      strQua = strQua_;
      iModuleType = iModuleType_;
      strDevInfo = strDevInfo_;
   }

   public void readFrom(c_2 bs) {
      strId = bs.y(0, false);
      businessId = bs.y(1, false);
      channelId = bs.y(2, false);
      moduleId = bs.y(3, false);
      strQua = bs.y(4, false);
      // The current value is passed along with tag 5, unlike the string reads, which pass only the
      // tag and a flag.
      iModuleType = bs.e(iModuleType, 5, false);
      strDevInfo = bs.y(6, false);
   }

   public void writeTo(d_2 bs) {
      if (null != strId) {
         bs.m(strId, 0);
      }

      if (null != businessId) {
         bs.m(businessId, 1);
      }

      if (null != channelId) {
         bs.m(channelId, 2);
      }

      if (null != moduleId) {
         bs.m(moduleId, 3);
      }

      if (null != strQua) {
         bs.m(strQua, 4);
      }

      // There is no null check here: the int sits between tags 4 and 6 and is sent on every write.
      bs.i(iModuleType, 5);
      if (null != strDevInfo) {
         bs.m(strDevInfo, 6);
      }

   }
}

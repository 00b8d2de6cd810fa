/*
 * Report record of eight strings, bound to tags 0 through 7 in declaration order. Each constructor
 * sets a longer prefix of the fields, from strId alone up to all eight, and the rest keep their
 * empty-string defaults. readFrom assigns all eight in tag order. writeTo sends each one in the
 * same order only when it is non-null, so an empty string is still sent while a null is not.
 */
package renroRo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ELKReportItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String strId = "";
   public String businessId = "";
   public String channelId = "";
   public String moduleId = "";
   public String strQua = "";
   public String abtestStr = "";
   public String index_name = "";
   /**
    * Kept as a String rather than a numeric or date type, and read and written like the other
    * fields at tag 7.
    */
   public String reportTime = "";

   public ELKReportItem() {
   }

   public ELKReportItem(String strId_) {
      strId = strId_;
   }

   public ELKReportItem(String strId_, String businessId_) {
      strId = strId_;
      businessId = businessId_;
   }

   public ELKReportItem(String strId_, String businessId_, String channelId_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
   }

   public ELKReportItem(String strId_, String businessId_, String channelId_, String moduleId_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
      moduleId = moduleId_;
   }

   public ELKReportItem(String strId_, String businessId_, String channelId_, String moduleId_, String strQua_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
      moduleId = moduleId_;
      strQua = strQua_;
   }

   public ELKReportItem(String strId_, String businessId_, String channelId_, String moduleId_, String strQua_, String abtestStr_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
      moduleId = moduleId_;
      strQua = strQua_;
      abtestStr = abtestStr_;
   }

   public ELKReportItem(String strId_, String businessId_, String channelId_, String moduleId_, String strQua_, String abtestStr_, String index_name_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
      moduleId = moduleId_;
      strQua = strQua_;
      abtestStr = abtestStr_;
      index_name = index_name_;
   }

   public ELKReportItem(String strId_, String businessId_, String channelId_, String moduleId_, String strQua_, String abtestStr_, String index_name_, String reportTime_) {
      strId = strId_;
      businessId = businessId_;
      channelId = channelId_;
      moduleId = moduleId_;
      strQua = strQua_;
      abtestStr = abtestStr_;
      index_name = index_name_;
      reportTime = reportTime_;
   }

   /**
    * Every field is overwritten here, including any set by a constructor, so values set before
    * readFrom do not survive it.
    */
   public void readFrom(c_2 bs) {
      strId = bs.y(0, false);
      businessId = bs.y(1, false);
      channelId = bs.y(2, false);
      moduleId = bs.y(3, false);
      strQua = bs.y(4, false);
      abtestStr = bs.y(5, false);
      index_name = bs.y(6, false);
      reportTime = bs.y(7, false);
   }

   /**
    * These tag numbers must stay equal to those in readFrom. For example, abtestStr uses 5 in
    * both, and swapping two tags would put values into the wrong fields after a round trip.
    */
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

      if (null != abtestStr) {
         bs.m(abtestStr, 5);
      }

      if (null != index_name) {
         bs.m(index_name, 6);
      }

      if (null != reportTime) {
         bs.m(reportTime, 7);
      }

   }
}

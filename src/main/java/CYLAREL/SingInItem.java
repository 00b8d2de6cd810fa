/*
 * SingInItem holds one entry made of five longs and six strings, and converts it to and from a
 * JceStruct stream. writeTo passes the fields with numbers 0 to 10 in declaration order. The longs
 * dayId, awardId, awardValue, isActive and appid are always passed, while each string is skipped
 * when null. readFrom reads the same numbers in the same order, so the two methods must change
 * together. The constructors take growing prefixes of the field list and fill everything they do
 * not take with an empty string or 0.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingInItem extends JceStruct {
   public long dayId;
   public long awardId;
   public long awardValue;
   public String desc;
   /**
    * Stored as a long, not a boolean, and passed with number 4, between desc and logo.
    */
   public long isActive;
   public String logo;
   /**
    * validTime and endTime are plain strings. Nothing in this class parses or compares them.
    */
   public String validTime;
   public String endTime;
   public String festivalName;
   public String boardDesc;
   public long appid;
   private static final long serialVersionUID = 0L;

   /**
    * Leaves every string empty and every long 0, so writeTo passes all eleven numbers.
    */
   public SingInItem() {
      this.dayId = 0L;
      this.awardId = 0L;
      this.awardValue = 0L;
      this.desc = "";
      this.isActive = 0L;
      this.logo = "";
      this.validTime = "";
      this.endTime = "";
      this.festivalName = "";
      this.boardDesc = "";
      this.appid = 0L;
   }

   public SingInItem(long dayId) {
      this.awardId = 0L;
      this.awardValue = 0L;
      this.desc = "";
      this.isActive = 0L;
      this.logo = "";
      this.validTime = "";
      this.endTime = "";
      this.festivalName = "";
      this.boardDesc = "";
      this.appid = 0L;
      this.dayId = dayId;
   }

   public SingInItem(long dayId, long awardId) {
      this.awardValue = 0L;
      this.desc = "";
      this.isActive = 0L;
      this.logo = "";
      this.validTime = "";
      this.endTime = "";
      this.festivalName = "";
      this.boardDesc = "";
      this.appid = 0L;
      this.dayId = dayId;
      this.awardId = awardId;
   }

   public SingInItem(long dayId, long awardId, long awardValue) {
      this.desc = "";
      this.isActive = 0L;
      this.logo = "";
      this.validTime = "";
      this.endTime = "";
      this.festivalName = "";
      this.boardDesc = "";
      this.appid = 0L;
      this.dayId = dayId;
      this.awardId = awardId;
      this.awardValue = awardValue;
   }

   public SingInItem(long dayId, long awardId, long awardValue, String desc) {
      this.isActive = 0L;
      this.logo = "";
      this.validTime = "";
      this.endTime = "";
      this.festivalName = "";
      this.boardDesc = "";
      this.appid = 0L;
      this.dayId = dayId;
      this.awardId = awardId;
      this.awardValue = awardValue;
      this.desc = desc;
   }

   public SingInItem(long dayId, long awardId, long awardValue, String desc, long isActive) {
      this.logo = "";
      this.validTime = "";
      this.endTime = "";
      this.festivalName = "";
      this.boardDesc = "";
      this.appid = 0L;
      this.dayId = dayId;
      this.awardId = awardId;
      this.awardValue = awardValue;
      this.desc = desc;
      this.isActive = isActive;
   }

   public SingInItem(long dayId, long awardId, long awardValue, String desc, long isActive, String logo) {
      this.validTime = "";
      this.endTime = "";
      this.festivalName = "";
      this.boardDesc = "";
      this.appid = 0L;
      this.dayId = dayId;
      this.awardId = awardId;
      this.awardValue = awardValue;
      this.desc = desc;
      this.isActive = isActive;
      this.logo = logo;
   }

   public SingInItem(long dayId, long awardId, long awardValue, String desc, long isActive, String logo, String validTime) {
      this.endTime = "";
      this.festivalName = "";
      this.boardDesc = "";
      this.appid = 0L;
      this.dayId = dayId;
      this.awardId = awardId;
      this.awardValue = awardValue;
      this.desc = desc;
      this.isActive = isActive;
      this.logo = logo;
      this.validTime = validTime;
   }

   public SingInItem(long dayId, long awardId, long awardValue, String desc, long isActive, String logo, String validTime, String endTime) {
      this.festivalName = "";
      this.boardDesc = "";
      this.appid = 0L;
      this.dayId = dayId;
      this.awardId = awardId;
      this.awardValue = awardValue;
      this.desc = desc;
      this.isActive = isActive;
      this.logo = logo;
      this.validTime = validTime;
      this.endTime = endTime;
   }

   public SingInItem(long dayId, long awardId, long awardValue, String desc, long isActive, String logo, String validTime, String endTime, String festivalName) {
      this.boardDesc = "";
      this.appid = 0L;
      this.dayId = dayId;
      this.awardId = awardId;
      this.awardValue = awardValue;
      this.desc = desc;
      this.isActive = isActive;
      this.logo = logo;
      this.validTime = validTime;
      this.endTime = endTime;
      this.festivalName = festivalName;
   }

   public SingInItem(long dayId, long awardId, long awardValue, String desc, long isActive, String logo, String validTime, String endTime, String festivalName, String boardDesc) {
      this.appid = 0L;
      this.dayId = dayId;
      this.awardId = awardId;
      this.awardValue = awardValue;
      this.desc = desc;
      this.isActive = isActive;
      this.logo = logo;
      this.validTime = validTime;
      this.endTime = endTime;
      this.festivalName = festivalName;
      this.boardDesc = boardDesc;
   }

   /**
    * The only constructor that sets appid. Every other constructor leaves it at 0.
    */
   public SingInItem(long dayId, long awardId, long awardValue, String desc, long isActive, String logo, String validTime, String endTime, String festivalName, String boardDesc, long appid) {
      this.dayId = dayId;
      this.awardId = awardId;
      this.awardValue = awardValue;
      this.desc = desc;
      this.isActive = isActive;
      this.logo = logo;
      this.validTime = validTime;
      this.endTime = endTime;
      this.festivalName = festivalName;
      this.boardDesc = boardDesc;
      this.appid = appid;
   }

   @Override
   public void writeTo(d_2 outputStream) {
      // The first three numbers go to longs. The string at 3 is conditional, and isActive at 4 is
      // passed regardless of its value.
      outputStream.j(this.dayId, 0);
      outputStream.j(this.awardId, 1);
      outputStream.j(this.awardValue, 2);
      if (this.desc != null) {
         outputStream.m(this.desc, 3);
      }

      outputStream.j(this.isActive, 4);
      if (this.logo != null) {
         outputStream.m(this.logo, 5);
      }

      if (this.validTime != null) {
         outputStream.m(this.validTime, 6);
      }

      if (this.endTime != null) {
         outputStream.m(this.endTime, 7);
      }

      if (this.festivalName != null) {
         outputStream.m(this.festivalName, 8);
      }

      if (this.boardDesc != null) {
         outputStream.m(this.boardDesc, 9);
      }

      // appid is passed even when 0. It is the last number written, 10, matching its position as
      // the last declared field.
      outputStream.j(this.appid, 10);
   }

   @Override
   public void readFrom(c_2 inputStream) {
      // Each long read receives the field's current value as its first argument. After the
      // no-argument constructor, that value is 0.
      this.dayId = inputStream.f(this.dayId, 0, false);
      this.awardId = inputStream.f(this.awardId, 1, false);
      this.awardValue = inputStream.f(this.awardValue, 2, false);
      // String reads pass no current value, so desc and the other strings are replaced by whatever
      // y returns.
      this.desc = inputStream.y(3, false);
      this.isActive = inputStream.f(this.isActive, 4, false);
      this.logo = inputStream.y(5, false);
      this.validTime = inputStream.y(6, false);
      this.endTime = inputStream.y(7, false);
      this.festivalName = inputStream.y(8, false);
      this.boardDesc = inputStream.y(9, false);
      this.appid = inputStream.f(this.appid, 10, false);
   }
}

/*
 * Holds one record keyed by strID and strTopicID, with a time in uiTime, strUin, a String-keyed
 * map of Content and uiTimueusec, and copies it to and from c_2 and d_2 under tags 0 to 5. The
 * constructors take arguments in tag order and leave the rest at empty strings, zero and a null
 * map. readFrom passes true for tags 0 to 2 and false for tags 3 to 5. writeTo writes the first
 * three with no null check.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Because this class is in CALTEVIO, a plain reference to Object from another class in this package
 * means this type, not java.lang.Object. Write java.lang.Object in full where the root type is
 * wanted.
 */
public class Object extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Shared by all instances; its one entry keyed by the empty string is added at class load, and
    * the map is passed to input while tag 4 is read.
    */
   public static Map<String, Content> cache_mpIndex = new HashMap();
   public String strID;
   public String strTopicID;
   public String strUin;
   public long uiTime;
   /**
    * Kept apart from uiTime under tag 5; both are long values and are zero unless set.
    */
   public long uiTimueusec;
   public Map<String, Content> mpIndex;

   static {
      cache_mpIndex.put("", new Content());
   }

   public Object() {
      this.strID = "";
      this.strTopicID = "";
      this.uiTime = 0;
      this.strUin = "";
      this.mpIndex = null;
      this.uiTimueusec = 0;
   }

   public Object(String strID) {
      this.strTopicID = "";
      this.uiTime = 0;
      this.strUin = "";
      this.mpIndex = null;
      this.uiTimueusec = 0;
      this.strID = strID;
   }

   public Object(String strID, String strTopicID) {
      this.uiTime = 0;
      this.strUin = "";
      this.mpIndex = null;
      this.uiTimueusec = 0;
      this.strID = strID;
      this.strTopicID = strTopicID;
   }

   public Object(String strID, String strTopicID, long uiTime) {
      this.strUin = "";
      this.mpIndex = null;
      this.uiTimueusec = 0;
      this.strID = strID;
      this.strTopicID = strTopicID;
      this.uiTime = uiTime;
   }

   /**
    * For example, new Object(id, topic, t, uin) leaves mpIndex null, so writeTo skips tag 4.
    * uiTimueusec stays 0, and writeTo still writes it at tag 5.
    */
   public Object(String strID, String strTopicID, long uiTime, String strUin) {
      this.mpIndex = null;
      this.uiTimueusec = 0;
      this.strID = strID;
      this.strTopicID = strTopicID;
      this.uiTime = uiTime;
      this.strUin = strUin;
   }

   public Object(String strID, String strTopicID, long uiTime, String strUin, Map<String, Content> mpIndex) {
      this.uiTimueusec = 0;
      this.strID = strID;
      this.strTopicID = strTopicID;
      this.uiTime = uiTime;
      this.strUin = strUin;
      this.mpIndex = mpIndex;
   }

   public Object(String strID, String strTopicID, long uiTime, String strUin, Map<String, Content> mpIndex, long uiTimueusec) {
      this.strID = strID;
      this.strTopicID = strTopicID;
      this.uiTime = uiTime;
      this.strUin = strUin;
      this.mpIndex = mpIndex;
      this.uiTimueusec = uiTimueusec;
   }

   @Override
   public void readFrom(c_2 input) {
      // The two ID strings take no prior value, while the long fields pass their current values as
      // first arguments.
      this.strID = input.y(0, true);
      this.strTopicID = input.y(1, true);
      this.uiTime = input.f(this.uiTime, 2, true);
      this.strUin = input.y(3, false);
      this.mpIndex = (Map)input.h(cache_mpIndex, 4, false);
      this.uiTimueusec = input.f(this.uiTimueusec, 5, false);
   }

   @Override
   public void writeTo(d_2 output) {
      // strID and strTopicID are written unguarded, unlike strUin, matching the true flag readFrom
      // gives them.
      output.m(this.strID, 0);
      output.m(this.strTopicID, 1);
      output.j(this.uiTime, 2);
      if(this.strUin != null) {
         output.m(this.strUin, 3);
      }

      if(this.mpIndex != null) {
         output.o(this.mpIndex, 4);
      }

      output.j(this.uiTimueusec, 5);
   }
}

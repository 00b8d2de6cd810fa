/*
 * Packs a numeric user id, a list of strings in vctRuleIds and two further strings into a JCE
 * struct, with tags 0 to 3 in field order for both readFrom and writeTo. The list is decoded
 * through the shared static template cache_vctRuleIds, whose one empty-string sample marks its
 * element type.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RuleCheckReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static ArrayList<String> cache_vctRuleIds;
   public long uUid;
   public ArrayList<String> vctRuleIds;
   public String strDeviceInfo;
   public String strQua;

   /**
    * The list defaults to null, so a default request writes only tags 0, 2 and 3.
    */
   public RuleCheckReq() {
      this.uUid = 0L;
      this.vctRuleIds = null;
      this.strDeviceInfo = "";
      this.strQua = "";
   }

   public RuleCheckReq(long uUid) {
      this.vctRuleIds = null;
      this.strDeviceInfo = "";
      this.strQua = "";
      this.uUid = uUid;
   }

   public RuleCheckReq(long uUid, ArrayList<String> vctRuleIds) {
      this.strDeviceInfo = "";
      this.strQua = "";
      this.uUid = uUid;
      this.vctRuleIds = vctRuleIds;
   }

   public RuleCheckReq(long uUid, ArrayList<String> vctRuleIds, String strDeviceInfo) {
      this.strQua = "";
      this.uUid = uUid;
      this.vctRuleIds = vctRuleIds;
      this.strDeviceInfo = strDeviceInfo;
   }

   public RuleCheckReq(long uUid, ArrayList<String> vctRuleIds, String strDeviceInfo, String strQua) {
      this.uUid = uUid;
      this.vctRuleIds = vctRuleIds;
      this.strDeviceInfo = strDeviceInfo;
      this.strQua = strQua;
   }

   /**
    * uUid passes its current value as the fallback for an absent tag 0, and the list read is cast
    * to the raw ArrayList type.
    */
   @Override
   public void readFrom(JceInputStream in) {
      this.uUid = in.read(this.uUid, 0, false);
      this.vctRuleIds = (ArrayList)in.read(cache_vctRuleIds, 1, false);
      this.strDeviceInfo = in.readString(2, false);
      this.strQua = in.readString(3, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.uUid, 0);
      // Only null fields are left out; an empty list or empty string is still written.
      if (this.vctRuleIds != null) {
         out.write(this.vctRuleIds, 1);
      }

      if (this.strDeviceInfo != null) {
         out.write(this.strDeviceInfo, 2);
      }

      if (this.strQua != null) {
         out.write(this.strQua, 3);
      }

   }

   static {
      // Sample element tells the reader the list's element type
      cache_vctRuleIds = new ArrayList();
      cache_vctRuleIds.add("");
   }
}

/*
 * Response bundling a boolean, a string map and a nested UserInfo, mapped to tags 0, 1 and 2 in
 * the same order in readFrom and writeTo. writeTo always emits the boolean but skips the map and
 * the UserInfo when they are null. An instance built with the one-argument constructor therefore
 * writes only tag 0, and the two-argument form with a non-null map writes tags 0 and 1.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import pelvalio.UserInfo;

public class GetApplyStatusRsp extends JceStruct {
   public static Map<String, String> cache_mapData = new HashMap();
   /**
    * A shared UserInfo left at its no-argument defaults, whose only use here is as the first
    * argument of the tag-2 read in readFrom.
    */
   public static UserInfo cache_stUserInfo = new UserInfo();
   private static final long serialVersionUID = 0L;
   public boolean bStatus;
   public Map<String, String> mapData;
   public UserInfo stUserInfo;

   static {
      cache_mapData.put("", "");
   }

   public GetApplyStatusRsp() {
      // The no-argument default for bStatus is true, not false; every other constructor takes the
      // value from the caller.
      this.bStatus = true;
      this.mapData = null;
      this.stUserInfo = null;
   }

   public GetApplyStatusRsp(boolean bStatus) {
      this.mapData = null;
      this.stUserInfo = null;
      this.bStatus = bStatus;
   }

   public GetApplyStatusRsp(boolean bStatus, Map<String, String> mapData) {
      this.stUserInfo = null;
      this.bStatus = bStatus;
      this.mapData = mapData;
   }

   public GetApplyStatusRsp(boolean bStatus, Map<String, String> mapData, UserInfo stUserInfo) {
      this.bStatus = bStatus;
      this.mapData = mapData;
      this.stUserInfo = stUserInfo;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.bStatus = inputStream.j(this.bStatus, 0, false);
      this.mapData = (Map)inputStream.h(cache_mapData, 1, false);
      this.stUserInfo = (UserInfo)inputStream.g(cache_stUserInfo, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.q(this.bStatus, 0);
      Map mapData = this.mapData;
      if (mapData != null) {
         outputStream.o(mapData, 1);
      }

      UserInfo stUserInfo = this.stUserInfo;
      if (stUserInfo != null) {
         outputStream.k(stUserInfo, 2);
      }

   }
}

/*
 * A JCE struct for a request inviting users to a mike: the inviting MikeUserAccount, the mike id,
 * a list of target accounts, play extras, request parameters, an extra map and a device info
 * string, under tags 0 to 6. Every field is a reference, so writeTo writes a tag only for non-null
 * values. readFrom reads each tag back in the same order, nested values through static cache_
 * templates completed by the static block.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MikeInviteReq extends JceStruct {
   public MikeUserAccount stInviteUser;
   public String strMikeId;
   public ArrayList<MikeUserAccount> vctTargetList;
   public MikeExtraPlayInfo stExtraPlay;
   public MikeInviteRequestParam stRequestParam;
   public Map<String, String> mapExtra;
   public String strDeviceInfo;
   public static MikeUserAccount cache_stInviteUser = new MikeUserAccount();
   public static ArrayList<MikeUserAccount> cache_vctTargetList = new ArrayList<>();
   /**
    * Null until the static block at the end of the class assigns them; cache_stInviteUser and
    * cache_vctTargetList are set inline before that block runs.
    */
   public static MikeExtraPlayInfo cache_stExtraPlay;
   public static MikeInviteRequestParam cache_stRequestParam;
   public static Map<String, String> cache_mapExtra;

   /**
    * Only strMikeId and strDeviceInfo start non-null, so a fresh request writes tags 1 and 6.
    */
   public MikeInviteReq() {
      this.stInviteUser = null;
      this.strMikeId = "";
      this.vctTargetList = null;
      this.stExtraPlay = null;
      this.stRequestParam = null;
      this.mapExtra = null;
      this.strDeviceInfo = "";
   }

   public MikeInviteReq(MikeUserAccount stInviteUser, String strMikeId, ArrayList<MikeUserAccount> vctTargetList, MikeExtraPlayInfo stExtraPlay, MikeInviteRequestParam stRequestParam, Map<String, String> mapExtra, String strDeviceInfo) {
      this.stInviteUser = stInviteUser;
      this.strMikeId = strMikeId;
      this.vctTargetList = vctTargetList;
      this.stExtraPlay = stExtraPlay;
      this.stRequestParam = stRequestParam;
      this.mapExtra = mapExtra;
      this.strDeviceInfo = strDeviceInfo;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      // readFrom and writeTo use the same tag numbers for each field, which any change to either
      // must keep.
      this.stInviteUser = (MikeUserAccount)jceInputStream.g(cache_stInviteUser, 0, false);
      this.strMikeId = jceInputStream.y(1, false);
      this.vctTargetList = (ArrayList<MikeUserAccount>)jceInputStream.h(cache_vctTargetList, 2, false);
      this.stExtraPlay = (MikeExtraPlayInfo)jceInputStream.g(cache_stExtraPlay, 3, false);
      this.stRequestParam = (MikeInviteRequestParam)jceInputStream.g(cache_stRequestParam, 4, false);
      this.mapExtra = (Map<String, String>)jceInputStream.h(cache_mapExtra, 5, false);
      this.strDeviceInfo = jceInputStream.y(6, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      if (null != this.stInviteUser) {
         jceOutputStream.k(this.stInviteUser, 0);
      }

      if (null != this.strMikeId) {
         jceOutputStream.m(this.strMikeId, 1);
      }

      if (null != this.vctTargetList) {
         jceOutputStream.n(this.vctTargetList, 2);
      }

      if (null != this.stExtraPlay) {
         jceOutputStream.k(this.stExtraPlay, 3);
      }

      if (null != this.stRequestParam) {
         jceOutputStream.k(this.stRequestParam, 4);
      }

      if (null != this.mapExtra) {
         jceOutputStream.o(this.mapExtra, 5);
      }

      if (null != this.strDeviceInfo) {
         jceOutputStream.m(this.strDeviceInfo, 6);
      }
   }

   static {
      // The list template gets one default MikeUserAccount and the map one empty-string pair; the
      // two struct templates are default instances.
      cache_vctTargetList.add(new MikeUserAccount());
      cache_stExtraPlay = new MikeExtraPlayInfo();
      cache_stRequestParam = new MikeInviteRequestParam();
      cache_mapExtra = new HashMap<>();
      cache_mapExtra.put("", "");
   }
}

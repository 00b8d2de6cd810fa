/*
 * A JCE struct describing one user on a mike broadcast: an optional MikeUserAccount, nickname, RTC
 * user id, room id, several long codes and a boolean flag, written and read under tags 0 to 9. It
 * is the element type of MikeBroadcastNotifyMsg.vctUser, and cache_stUser is the shared template
 * used when reading tag 0.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class MikeBroadcastUserItem extends JceStruct {
   public MikeUserAccount stUser;
   public String strNick;
   public String strRtcUserId;
   public long uMediaMask;
   public long uUserType;
   public long uMikeAnonymous;
   public long uMikeOrder;
   public String strRoomId;
   public long uVolume;
   public boolean bAnchorCloseMike;
   public static MikeUserAccount cache_stUser = new MikeUserAccount();

   public MikeBroadcastUserItem() {
      this.stUser = null;
      this.strNick = "";
      this.strRtcUserId = "";
      this.uMediaMask = 0L;
      this.uUserType = 0L;
      this.uMikeAnonymous = 0L;
      this.uMikeOrder = 0L;
      this.strRoomId = "";
      this.uVolume = 0L;
      // Unlike every other field this flag defaults to true, so a fresh item passes true for tag
      // 9.
      this.bAnchorCloseMike = true;
   }

   public MikeBroadcastUserItem(MikeUserAccount stUser, String strNick, String strRtcUserId, long uMediaMask, long uUserType, long uMikeAnonymous, long uMikeOrder, String strRoomId, long uVolume, boolean bAnchorCloseMike) {
      this.stUser = stUser;
      this.strNick = strNick;
      this.strRtcUserId = strRtcUserId;
      this.uMediaMask = uMediaMask;
      this.uUserType = uUserType;
      this.uMikeAnonymous = uMikeAnonymous;
      this.uMikeOrder = uMikeOrder;
      this.strRoomId = strRoomId;
      this.uVolume = uVolume;
      this.bAnchorCloseMike = bAnchorCloseMike;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      // Tag 0 is the only nested struct here; its read goes through the static cache_stUser
      // template shared by all instances.
      this.stUser = (MikeUserAccount)jceInputStream.g(cache_stUser, 0, false);
      this.strNick = jceInputStream.y(1, false);
      this.strRtcUserId = jceInputStream.y(2, false);
      this.uMediaMask = jceInputStream.f(this.uMediaMask, 3, false);
      this.uUserType = jceInputStream.f(this.uUserType, 4, false);
      this.uMikeAnonymous = jceInputStream.f(this.uMikeAnonymous, 5, false);
      this.uMikeOrder = jceInputStream.f(this.uMikeOrder, 6, false);
      this.strRoomId = jceInputStream.y(7, false);
      this.uVolume = jceInputStream.f(this.uVolume, 8, false);
      // The current value, true on a fresh item, is handed to the read together with tag 9.
      this.bAnchorCloseMike = jceInputStream.j(this.bAnchorCloseMike, 9, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      // Null stUser and null strings are left out; the five long fields and the boolean are always
      // written.
      if (null != this.stUser) {
         jceOutputStream.k(this.stUser, 0);
      }

      if (null != this.strNick) {
         jceOutputStream.m(this.strNick, 1);
      }

      if (null != this.strRtcUserId) {
         jceOutputStream.m(this.strRtcUserId, 2);
      }

      jceOutputStream.j(this.uMediaMask, 3);
      jceOutputStream.j(this.uUserType, 4);
      jceOutputStream.j(this.uMikeAnonymous, 5);
      jceOutputStream.j(this.uMikeOrder, 6);
      if (null != this.strRoomId) {
         jceOutputStream.m(this.strRoomId, 7);
      }

      jceOutputStream.j(this.uVolume, 8);
      jceOutputStream.q(this.bAnchorCloseMike, 9);
   }
}

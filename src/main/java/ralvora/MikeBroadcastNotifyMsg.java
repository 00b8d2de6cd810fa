/*
 * Carries a broadcast notification about one mike session as a JCE struct: an id, status and size
 * counters, a list of MikeBroadcastUserItem users, a timestamp, play, mike and game type codes, a
 * Long-keyed label map and a string extension map. writeTo emits each field under a fixed tag from
 * 0 to 9 and readFrom reads the same tags back, so the two must stay in step. The static cache_
 * fields are shared templates passed to every read of a list or map field.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MikeBroadcastNotifyMsg extends JceStruct {
   public String strMikeId;
   public long uMikeStatus;
   public long uMikeUserSize;
   public ArrayList<MikeBroadcastUserItem> vctUser;
   public long llCurTs;
   public long uPlayType;
   public long uMikeType;
   public long uGameType;
   public Map<Long, String> mapMikeLable;
   public Map<String, String> mapExt;
   /**
    * Static, so every instance shares it; it starts empty and gets its one default item in the
    * static block at the end of the class.
    */
   public static ArrayList<MikeBroadcastUserItem> cache_vctUser = new ArrayList<>();
   public static Map<Long, String> cache_mapMikeLable;
   public static Map<String, String> cache_mapExt;

   /**
    * A fresh message has an empty non-null id, zeros for every number and null for the list and
    * both maps, so writeTo on it writes tag 0 and the long tags only.
    */
   public MikeBroadcastNotifyMsg() {
      this.strMikeId = "";
      this.uMikeStatus = 0L;
      this.uMikeUserSize = 0L;
      this.vctUser = null;
      this.llCurTs = 0L;
      this.uPlayType = 0L;
      this.uMikeType = 0L;
      this.uGameType = 0L;
      this.mapMikeLable = null;
      this.mapExt = null;
   }

   /**
    * Each argument is stored by reference, list and maps included; uMikeUserSize is kept as given
    * and not derived from vctUser.
    */
   public MikeBroadcastNotifyMsg(String strMikeId, long uMikeStatus, long uMikeUserSize, ArrayList<MikeBroadcastUserItem> vctUser, long llCurTs, long uPlayType, long uMikeType, long uGameType, Map<Long, String> mapMikeLable, Map<String, String> mapExt) {
      this.strMikeId = strMikeId;
      this.uMikeStatus = uMikeStatus;
      this.uMikeUserSize = uMikeUserSize;
      this.vctUser = vctUser;
      this.llCurTs = llCurTs;
      this.uPlayType = uPlayType;
      this.uMikeType = uMikeType;
      this.uGameType = uGameType;
      this.mapMikeLable = mapMikeLable;
      this.mapExt = mapExt;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      this.strMikeId = jceInputStream.y(0, false);
      this.uMikeStatus = jceInputStream.f(this.uMikeStatus, 1, false);
      this.uMikeUserSize = jceInputStream.f(this.uMikeUserSize, 2, false);
      // The cast is unchecked; the element type is conveyed only by the cache_vctUser template
      // passed in.
      this.vctUser = (ArrayList<MikeBroadcastUserItem>)jceInputStream.h(cache_vctUser, 3, false);
      this.llCurTs = jceInputStream.f(this.llCurTs, 4, false);
      this.uPlayType = jceInputStream.f(this.uPlayType, 5, false);
      this.uMikeType = jceInputStream.f(this.uMikeType, 6, false);
      this.uGameType = jceInputStream.f(this.uGameType, 7, false);
      this.mapMikeLable = (Map<Long, String>)jceInputStream.h(cache_mapMikeLable, 8, false);
      this.mapExt = (Map<String, String>)jceInputStream.h(cache_mapExt, 9, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      // Null references are skipped and their tags left out, while the long fields are always
      // written, zero included.
      if (null != this.strMikeId) {
         jceOutputStream.m(this.strMikeId, 0);
      }

      jceOutputStream.j(this.uMikeStatus, 1);
      jceOutputStream.j(this.uMikeUserSize, 2);
      if (null != this.vctUser) {
         jceOutputStream.n(this.vctUser, 3);
      }

      jceOutputStream.j(this.llCurTs, 4);
      jceOutputStream.j(this.uPlayType, 5);
      jceOutputStream.j(this.uMikeType, 6);
      jceOutputStream.j(this.uGameType, 7);
      if (null != this.mapMikeLable) {
         jceOutputStream.o(this.mapMikeLable, 8);
      }

      if (null != this.mapExt) {
         jceOutputStream.o(this.mapExt, 9);
      }
   }

   static {
      // Runs once at class load, after the inline initializer of cache_vctUser; each template gets
      // exactly one sample entry: a default item, a 0L key to an empty string, and an empty key to
      // an empty value.
      cache_vctUser.add(new MikeBroadcastUserItem());
      cache_mapMikeLable = new HashMap<>();
      Long key = 0L;
      cache_mapMikeLable.put(key, "");
      cache_mapExt = new HashMap<>();
      cache_mapExt.put("", "");
   }
}

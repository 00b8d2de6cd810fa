/*
 * A JCE struct of play settings for a mike: play, answer and game type codes, a check-server
 * string and an extension map, under tags 0 to 4. It is nested in MikeDetail and MikeInviteReq,
 * each of which keeps its own static template instance of it.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MikeExtraPlayInfo extends JceStruct {
   public long uPlayType;
   public long uAnswerType;
   public String strCheckServer;
   public Map<String, String> mapExt;
   public long uGameType;
   public static Map<String, String> cache_mapExt;

   public MikeExtraPlayInfo() {
      this.uPlayType = 0L;
      this.uAnswerType = 0L;
      this.strCheckServer = "";
      this.mapExt = null;
      this.uGameType = 0L;
   }

   public MikeExtraPlayInfo(long uPlayType, long uAnswerType, String strCheckServer, Map<String, String> mapExt, long uGameType) {
      this.uPlayType = uPlayType;
      this.uAnswerType = uAnswerType;
      this.strCheckServer = strCheckServer;
      this.mapExt = mapExt;
      this.uGameType = uGameType;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      // Tags follow field order, so uGameType sits at tag 4 after the map at tag 3 even though it
      // is a plain long.
      this.uPlayType = jceInputStream.f(this.uPlayType, 0, false);
      this.uAnswerType = jceInputStream.f(this.uAnswerType, 1, false);
      this.strCheckServer = jceInputStream.y(2, false);
      this.mapExt = (Map<String, String>)jceInputStream.h(cache_mapExt, 3, false);
      this.uGameType = jceInputStream.f(this.uGameType, 4, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      jceOutputStream.j(this.uPlayType, 0);
      jceOutputStream.j(this.uAnswerType, 1);
      if (null != this.strCheckServer) {
         jceOutputStream.m(this.strCheckServer, 2);
      }

      // A null map or string is skipped; the three long fields are written even when zero.
      if (null != this.mapExt) {
         jceOutputStream.o(this.mapExt, 3);
      }

      jceOutputStream.j(this.uGameType, 4);
   }

   static {
      cache_mapExt = new HashMap<>();
      cache_mapExt.put("", "");
   }
}

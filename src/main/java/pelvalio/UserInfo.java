/*
 * User record holding a numeric id, a nickname, a nickname timestamp and a map from int keys to
 * strings, at tags 0 to 3. GetApplyStatusRsp nests it at its own tag 2 and passes a shared
 * instance of it to that read. writeTo always writes both longs and skips the nickname and the map
 * when they are null. The constructors take a leading run of fields and default the rest to 0, ""
 * or null.
 */
package pelvalio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UserInfo extends JceStruct {
   /**
    * Keyed by Integer, unlike the String-keyed maps in the other classes. Its one entry uses key
    * 0, and it is passed as the first argument of the tag-3 read in readFrom.
    */
   public static Map<Integer, String> cache_mapAuth = new HashMap();
   private static final long serialVersionUID = 0L;
   public Map<Integer, String> mapAuth;
   public String strNickname;
   public long uNickTimestamp;
   public long uUid;

   static {
      cache_mapAuth.put(0, "");
   }

   public UserInfo() {
      this.uUid = 0L;
      this.strNickname = "";
      this.uNickTimestamp = 0L;
      this.mapAuth = null;
   }

   public UserInfo(long uUid) {
      this.strNickname = "";
      this.uNickTimestamp = 0L;
      this.mapAuth = null;
      this.uUid = uUid;
   }

   public UserInfo(long uUid, String strNickname) {
      this.uNickTimestamp = 0L;
      this.mapAuth = null;
      this.uUid = uUid;
      this.strNickname = strNickname;
   }

   public UserInfo(long uUid, String strNickname, long uNickTimestamp) {
      this.mapAuth = null;
      this.uUid = uUid;
      this.strNickname = strNickname;
      this.uNickTimestamp = uNickTimestamp;
   }

   public UserInfo(long uUid, String strNickname, long uNickTimestamp, Map<Integer, String> mapAuth) {
      this.uUid = uUid;
      this.strNickname = strNickname;
      this.uNickTimestamp = uNickTimestamp;
      this.mapAuth = mapAuth;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.uUid = inputStream.f(this.uUid, 0, false);
      this.strNickname = inputStream.y(1, false);
      this.uNickTimestamp = inputStream.f(this.uNickTimestamp, 2, false);
      this.mapAuth = (Map)inputStream.h(cache_mapAuth, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.j(this.uUid, 0);
      String strNickname = this.strNickname;
      if (strNickname != null) {
         outputStream.m(strNickname, 1);
      }

      outputStream.j(this.uNickTimestamp, 2);
      Map mapAuth = this.mapAuth;
      if (mapAuth != null) {
         outputStream.o(mapAuth, 3);
      }

   }
}

/*
 * Holds one user record as a tagged structure that a JCE stream can fill and emit. Sixteen public
 * fields map to tags 0 through 15. readFrom pulls each tag from a JceInputStream, and writeTo
 * pushes the fields to a JceOutputStream in the same ascending tag order. The constructors form a
 * ladder in which each one takes the first n fields in tag order and fills the rest with defaults.
 * Three static objects are set up once and shared by every instance, and readFrom hands them to
 * the stream for the map and the two nested structures.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Tags must stay aligned between readFrom and writeTo, so tag k names the same field in both
 * methods. Adding a field means giving it an unused tag in both methods and a place at the end of
 * the constructor ladder.
 */
public class UserInfo extends JceStruct {
   /**
    * Static and public, so one map serves every instance. readFrom passes it with tag 6, so any
    * code that changes its contents changes what every later readFrom call passes.
    */
   public static Map<Integer, String> cache_mapAuth = new HashMap();
   /**
    * Like cache_mapAuth, this and cache_stLiveInfo are single shared instances, assigned once in
    * the static block and passed by readFrom for tags 9 and 11.
    */
   public static AddrId cache_addrinfo;
   public static LiveInfo cache_stLiveInfo;
   private static final long serialVersionUID = 0L;
   /**
    * Tag 0; written on every writeTo call because a primitive cannot be null.
    */
   public long uid;
   public long timestamp;
   public String nick;
   public String sAuthName;
   public String sAuthUrl;
   public String sAuthJumpUrl;
   /**
    * Left null by every constructor that does not take it as an argument, so writeTo omits tag 6
    * unless a map is supplied or read in.
    */
   public Map<Integer, String> mapAuth;
   public boolean is_followed;
   public long level;
   /**
    * Null by default like mapAuth; writeTo skips tag 9 while it is null, and stLiveInfo behaves
    * the same way for tag 11.
    */
   public AddrId addrinfo;
   public int gender;
   public LiveInfo stLiveInfo;
   public long lMask;
   public String strShareUid;
   public long uAvatarShowStatus;
   public String strJumpRoomId;

   static {
      // Gives the shared map exactly one entry, key 0 mapped to an empty string, before any
      // readFrom call can use it.
      cache_mapAuth.put(0, "");
      cache_addrinfo = new AddrId();
      cache_stLiveInfo = new LiveInfo();
   }

   /**
    * Sets numbers to 0, is_followed to false, all six strings to empty, and mapAuth, addrinfo and
    * stLiveInfo to null. As a result, writeTo on a default object emits tags 0 to 5, 7, 8, 10 and
    * 12 to 15, and skips 6, 9 and 11.
    */
   public UserInfo() {
      this.uid = 0L;
      this.timestamp = 0L;
      this.nick = "";
      this.sAuthName = "";
      this.sAuthUrl = "";
      this.sAuthJumpUrl = "";
      this.mapAuth = null;
      this.is_followed = false;
      this.level = 0L;
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
   }

   /**
    * Each constructor from here on takes one more field than the one before, always in tag order,
    * and gives the remaining fields the same defaults as the no-argument constructor. For example,
    * this one sets uid and leaves timestamp 0 and nick empty. No assignment reads another field,
    * so the order of assignments inside a constructor does not matter.
    */
   public UserInfo(long uid) {
      this.timestamp = 0L;
      this.nick = "";
      this.sAuthName = "";
      this.sAuthUrl = "";
      this.sAuthJumpUrl = "";
      this.mapAuth = null;
      this.is_followed = false;
      this.level = 0L;
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
   }

   public UserInfo(long uid, long timestamp) {
      this.nick = "";
      this.sAuthName = "";
      this.sAuthUrl = "";
      this.sAuthJumpUrl = "";
      this.mapAuth = null;
      this.is_followed = false;
      this.level = 0L;
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
   }

   /**
    * Arguments are stored as given; a null nick is not replaced by an empty string, so writeTo
    * would then omit tag 2.
    */
   public UserInfo(long uid, long timestamp, String nick) {
      this.sAuthName = "";
      this.sAuthUrl = "";
      this.sAuthJumpUrl = "";
      this.mapAuth = null;
      this.is_followed = false;
      this.level = 0L;
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
   }

   public UserInfo(long uid, long timestamp, String nick, String sAuthName) {
      this.sAuthUrl = "";
      this.sAuthJumpUrl = "";
      this.mapAuth = null;
      this.is_followed = false;
      this.level = 0L;
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
   }

   public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl) {
      this.sAuthJumpUrl = "";
      this.mapAuth = null;
      this.is_followed = false;
      this.level = 0L;
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
   }

   public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl) {
      this.mapAuth = null;
      this.is_followed = false;
      this.level = 0L;
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
   }

   /**
    * The map is stored by reference with no copy. Later changes made through the caller's map
    * therefore show up in this object and in what writeTo emits.
    */
   public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth) {
      this.is_followed = false;
      this.level = 0L;
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
   }

   public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, boolean is_followed) {
      this.level = 0L;
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
      this.is_followed = is_followed;
   }

   public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, boolean is_followed, long level) {
      this.addrinfo = null;
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
      this.is_followed = is_followed;
      this.level = level;
   }

   /**
    * addrinfo is also kept by reference, so the caller and this object share the same AddrId.
    */
   public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, boolean is_followed, long level, AddrId addrinfo) {
      this.gender = 0;
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
      this.is_followed = is_followed;
      this.level = level;
      this.addrinfo = addrinfo;
   }

   public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, boolean is_followed, long level, AddrId addrinfo, int gender) {
      this.stLiveInfo = null;
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
      this.is_followed = is_followed;
      this.level = level;
      this.addrinfo = addrinfo;
      this.gender = gender;
   }

   public UserInfo(
      long uid,
      long timestamp,
      String nick,
      String sAuthName,
      String sAuthUrl,
      String sAuthJumpUrl,
      Map<Integer, String> mapAuth,
      boolean is_followed,
      long level,
      AddrId addrinfo,
      int gender,
      LiveInfo stLiveInfo
   ) {
      this.lMask = 0L;
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
      this.is_followed = is_followed;
      this.level = level;
      this.addrinfo = addrinfo;
      this.gender = gender;
      this.stLiveInfo = stLiveInfo;
   }

   public UserInfo(
      long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, boolean is_followed, long level, AddrId addrinfo, int gender, LiveInfo stLiveInfo, long lMask
   ) {
      this.strShareUid = "";
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
      this.is_followed = is_followed;
      this.level = level;
      this.addrinfo = addrinfo;
      this.gender = gender;
      this.stLiveInfo = stLiveInfo;
      this.lMask = lMask;
   }

   public UserInfo(
      long uid,
      long timestamp,
      String nick,
      String sAuthName,
      String sAuthUrl,
      String sAuthJumpUrl,
      Map<Integer, String> mapAuth,
      boolean is_followed,
      long level,
      AddrId addrinfo,
      int gender,
      LiveInfo stLiveInfo,
      long lMask,
      String strShareUid
   ) {
      this.uAvatarShowStatus = 0L;
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
      this.is_followed = is_followed;
      this.level = level;
      this.addrinfo = addrinfo;
      this.gender = gender;
      this.stLiveInfo = stLiveInfo;
      this.lMask = lMask;
      this.strShareUid = strShareUid;
   }

   public UserInfo(
      long uid,
      long timestamp,
      String nick,
      String sAuthName,
      String sAuthUrl,
      String sAuthJumpUrl,
      Map<Integer, String> mapAuth,
      boolean is_followed,
      long level,
      AddrId addrinfo,
      int gender,
      LiveInfo stLiveInfo,
      long lMask,
      String strShareUid,
      long uAvatarShowStatus
   ) {
      this.strJumpRoomId = "";
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
      this.is_followed = is_followed;
      this.level = level;
      this.addrinfo = addrinfo;
      this.gender = gender;
      this.stLiveInfo = stLiveInfo;
      this.lMask = lMask;
      this.strShareUid = strShareUid;
      this.uAvatarShowStatus = uAvatarShowStatus;
   }

   /**
    * Sets all sixteen fields directly with no defaults. Passing null for any of the nine
    * reference-typed fields (six strings, the map and the two nested objects) makes writeTo skip
    * that field's tag.
    */
   public UserInfo(
      long uid,
      long timestamp,
      String nick,
      String sAuthName,
      String sAuthUrl,
      String sAuthJumpUrl,
      Map<Integer, String> mapAuth,
      boolean is_followed,
      long level,
      AddrId addrinfo,
      int gender,
      LiveInfo stLiveInfo,
      long lMask,
      String strShareUid,
      long uAvatarShowStatus,
      String strJumpRoomId
   ) {
      this.uid = uid;
      this.timestamp = timestamp;
      this.nick = nick;
      this.sAuthName = sAuthName;
      this.sAuthUrl = sAuthUrl;
      this.sAuthJumpUrl = sAuthJumpUrl;
      this.mapAuth = mapAuth;
      this.is_followed = is_followed;
      this.level = level;
      this.addrinfo = addrinfo;
      this.gender = gender;
      this.stLiveInfo = stLiveInfo;
      this.lMask = lMask;
      this.strShareUid = strShareUid;
      this.uAvatarShowStatus = uAvatarShowStatus;
      this.strJumpRoomId = strJumpRoomId;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      // Reads tags 0 to 15 in ascending order and assigns each result to the matching field.
      // Numeric and boolean fields pass their current value along with the tag. String fields pass
      // only the tag. The map and the nested structures pass the shared static objects instead of
      // the instance's own. Every call passes false as its last argument.
      this.uid = inputStream.f(this.uid, 0, false);
      this.timestamp = inputStream.f(this.timestamp, 1, false);
      this.nick = inputStream.y(2, false);
      this.sAuthName = inputStream.y(3, false);
      this.sAuthUrl = inputStream.y(4, false);
      this.sAuthJumpUrl = inputStream.y(5, false);
      // Casts to the raw Map type, so the key and value types of the returned map are not checked
      // here.
      this.mapAuth = (Map)inputStream.h(cache_mapAuth, 6, false);
      this.is_followed = inputStream.j(this.is_followed, 7, false);
      this.level = inputStream.f(this.level, 8, false);
      // The returned object is cast to AddrId here and to LiveInfo for tag 11. A value of another
      // type for these tags throws ClassCastException.
      this.addrinfo = (AddrId)inputStream.g(cache_addrinfo, 9, false);
      this.gender = inputStream.e(this.gender, 10, false);
      this.stLiveInfo = (LiveInfo)inputStream.g(cache_stLiveInfo, 11, false);
      this.lMask = inputStream.f(this.lMask, 12, false);
      this.strShareUid = inputStream.y(13, false);
      this.uAvatarShowStatus = inputStream.f(this.uAvatarShowStatus, 14, false);
      this.strJumpRoomId = inputStream.y(15, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // uid, timestamp, level, lMask and uAvatarShowStatus go out at tags 0, 1, 8, 12 and 14, and
      // is_followed and gender at tags 7 and 10. All of them are written on every call.
      outputStream.j(this.uid, 0);
      outputStream.j(this.timestamp, 1);
      // Each reference field is written only when non-null, so a null field leaves its tag absent
      // from the output instead of failing. An empty string is still written.
      if (this.nick != null) {
         outputStream.m(this.nick, 2);
      }

      if (this.sAuthName != null) {
         outputStream.m(this.sAuthName, 3);
      }

      if (this.sAuthUrl != null) {
         outputStream.m(this.sAuthUrl, 4);
      }

      if (this.sAuthJumpUrl != null) {
         outputStream.m(this.sAuthJumpUrl, 5);
      }

      // Every constructor that does not take mapAuth, addrinfo or stLiveInfo leaves them null. An
      // object built with few arguments therefore omits tags 6, 9 and 11 at this point.
      if (this.mapAuth != null) {
         outputStream.o(this.mapAuth, 6);
      }

      outputStream.q(this.is_followed, 7);
      outputStream.j(this.level, 8);
      if (this.addrinfo != null) {
         outputStream.k(this.addrinfo, 9);
      }

      outputStream.i(this.gender, 10);
      if (this.stLiveInfo != null) {
         outputStream.k(this.stLiveInfo, 11);
      }

      outputStream.j(this.lMask, 12);
      if (this.strShareUid != null) {
         outputStream.m(this.strShareUid, 13);
      }

      outputStream.j(this.uAvatarShowStatus, 14);
      // The last tag written is 15, matching the last tag readFrom reads, so both methods cover
      // the same sixteen tags.
      if (this.strJumpRoomId != null) {
         outputStream.m(this.strJumpRoomId, 15);
      }
   }
}

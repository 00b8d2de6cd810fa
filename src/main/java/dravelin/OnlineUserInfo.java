/*
 * Holds one record of ten fields about a user (an id, two coordinates, a geohash string and six
 * other longs) and converts it to and from JCE tagged binary. Telescoping constructors each take
 * one more leading field in tag order and reset the remaining fields to 0, 0.0 or an empty string.
 * writeTo emits tags 0 to 9 in order and readFrom reads the same tags, none of them required, so
 * the tag numbers in both methods must stay in step.
 */
package dravelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OnlineUserInfo
   extends JceStruct
{
   private static final long serialVersionUID = 0L;

   /**
    * Tag 0; always written.
    */
   public long uid;

   /**
    * Tag 1, paired with lnt at tag 2; both are written as doubles even when they are 0.0.
    */
   public double lat;

   public double lnt;

   /**
    * Tag 3 and the only string field; when it is null, writeTo leaves it out, so a reader sees the
    * tag as absent.
    */
   public String geohash;

   /**
    * Tags 4 through 9 hold the six remaining longs, and each is written unconditionally.
    */
   public long gender;

   public long age;

   public long online_status;

   public long offline_time;

   public long show_me_gender;

   public long is_fake_gps;

   /**
    * Sets every field to its zero value; those values are what readFrom falls back on for numeric
    * tags missing from the input.
    */
   public OnlineUserInfo()
   {
      uid = 0L;

      lat = 0.0;

      lnt = 0.0;

      geohash = "";

      gender = 0L;

      age = 0L;

      online_status = 0L;

      offline_time = 0L;

      show_me_gender = 0L;

      is_fake_gps = 0L;

   }

   /**
    * From here on, each constructor fills the fields it lacks with defaults before copying its
    * arguments; for example, (uid, lat, lnt) leaves geohash as "" and all six trailing longs at 0.
    */
   public OnlineUserInfo(long uid)
   {
      lat = 0.0;

      lnt = 0.0;

      geohash = "";

      gender = 0L;

      age = 0L;

      online_status = 0L;

      offline_time = 0L;

      show_me_gender = 0L;

      is_fake_gps = 0L;

      this.uid = uid;
   }

   public OnlineUserInfo(long uid, double lat)
   {
      lnt = 0.0;

      geohash = "";

      gender = 0L;

      age = 0L;

      online_status = 0L;

      offline_time = 0L;

      show_me_gender = 0L;

      is_fake_gps = 0L;

      this.uid = uid;
      this.lat = lat;
   }

   public OnlineUserInfo(long uid, double lat, double lnt)
   {
      geohash = "";

      gender = 0L;

      age = 0L;

      online_status = 0L;

      offline_time = 0L;

      show_me_gender = 0L;

      is_fake_gps = 0L;

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
   }

   public OnlineUserInfo(long uid, double lat, double lnt, String geohash)
   {
      gender = 0L;

      age = 0L;

      online_status = 0L;

      offline_time = 0L;

      show_me_gender = 0L;

      is_fake_gps = 0L;

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.geohash = geohash;
   }

   public OnlineUserInfo(long uid, double lat, double lnt, String geohash, long gender)
   {
      age = 0L;

      online_status = 0L;

      offline_time = 0L;

      show_me_gender = 0L;

      is_fake_gps = 0L;

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.geohash = geohash;
      this.gender = gender;
   }

   public OnlineUserInfo(long uid, double lat, double lnt, String geohash, long gender, long age)
   {
      online_status = 0L;

      offline_time = 0L;

      show_me_gender = 0L;

      is_fake_gps = 0L;

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.geohash = geohash;
      this.gender = gender;
      this.age = age;
   }

   public OnlineUserInfo(long uid, double lat, double lnt, String geohash, long gender, long age, long online_status)
   {
      offline_time = 0L;

      show_me_gender = 0L;

      is_fake_gps = 0L;

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.geohash = geohash;
      this.gender = gender;
      this.age = age;
      this.online_status = online_status;
   }

   public OnlineUserInfo(long uid, double lat, double lnt, String geohash, long gender, long age, long online_status, long offline_time)
   {
      show_me_gender = 0L;

      is_fake_gps = 0L;

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.geohash = geohash;
      this.gender = gender;
      this.age = age;
      this.online_status = online_status;
      this.offline_time = offline_time;
   }

   public OnlineUserInfo(long uid, double lat, double lnt, String geohash, long gender, long age, long online_status, long offline_time, long show_me_gender)
   {
      is_fake_gps = 0L;

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.geohash = geohash;
      this.gender = gender;
      this.age = age;
      this.online_status = online_status;
      this.offline_time = offline_time;
      this.show_me_gender = show_me_gender;
   }

   /**
    * Full constructor with no defaults; a null geohash is stored as is and later omits tag 3.
    */
   public OnlineUserInfo(long uid, double lat, double lnt, String geohash, long gender, long age, long online_status, long offline_time, long show_me_gender, long is_fake_gps)
   {
      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.geohash = geohash;
      this.gender = gender;
      this.age = age;
      this.online_status = online_status;
      this.offline_time = offline_time;
      this.show_me_gender = show_me_gender;
      this.is_fake_gps = is_fake_gps;
   }

   /**
    * Emits the fields in ascending tag order; only geohash has a null check, because the other
    * fields are primitives and always have a value.
    */
   @Override
   public void writeTo(JceOutputStream _os)
   {
      _os.write(uid, 0);

      _os.write(lat, 1);

      _os.write(lnt, 2);

      if(null != geohash)
      {
         _os.write(geohash, 3);
      }

      _os.write(gender, 4);

      _os.write(age, 5);

      _os.write(online_status, 6);

      _os.write(offline_time, 7);

      _os.write(show_me_gender, 8);

      _os.write(is_fake_gps, 9);

   }

   /**
    * Each numeric read passes the field's current value, which JCE returns when that tag is
    * missing and the read is optional; geohash is read with readString and gets no such fallback.
    */
   @Override
   public void readFrom(JceInputStream _is)
   {
      uid = _is.read(uid, 0, false);

      lat = _is.read(lat, 1, false);

      lnt = _is.read(lnt, 2, false);

      geohash = _is.readString(3, false);

      gender = _is.read(gender, 4, false);

      age = _is.read(age, 5, false);

      online_status = _is.read(online_status, 6, false);

      offline_time = _is.read(offline_time, 7, false);

      show_me_gender = _is.read(show_me_gender, 8, false);

      is_fake_gps = _is.read(is_fake_gps, 9, false);
   }

}

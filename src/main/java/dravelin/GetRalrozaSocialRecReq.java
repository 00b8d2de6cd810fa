/*
 * Holds one request record of eleven fields (a user id, two coordinates, two strings and seven
 * other longs) and converts it to and from the JCE tagged binary format. A chain of telescoping
 * constructors each takes one more leading field in tag order and fills the remaining fields with
 * zero, 0.0 or an empty string. writeTo emits each field under a fixed tag from 0 to 10, and
 * readFrom reads the same tags back, so the tag numbers in the two methods must stay in step.
 * Every read passes required as false, so a message that lacks a tag still decodes.
 */
package dravelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRalrozaSocialRecReq
   extends JceStruct
{
   private static final long serialVersionUID = 0L;

   /**
    * Tag 0; written unconditionally, so a default instance sends 0.
    */
   public long uid;

   /**
    * Tag 1, paired with lnt at tag 2; both are doubles and are written even when they are 0.0.
    */
   public double lat;

   public double lnt;

   /**
    * Tag 3; a null value is left out of the output entirely rather than being written as an empty
    * string.
    */
   public String actionType;

   /**
    * Tags 4 through 9 are longs that writeTo always emits, even when they are zero.
    */
   public long limit;

   public long gender;

   public long age;

   public long show_me_gender;

   public long countryid;

   public long user_type;

   /**
    * Tag 10, the last field; like actionType, it is skipped on write when null.
    */
   public String language;

   /**
    * Every field starts at zero or an empty string, so a default instance writes all eleven tags.
    */
   public GetRalrozaSocialRecReq()
   {
      uid = 0L;

      lat = 0.0;

      lnt = 0.0;

      actionType = "";

      limit = 0L;

      gender = 0L;

      age = 0L;

      show_me_gender = 0L;

      countryid = 0L;

      user_type = 0L;

      language = "";

   }

   /**
    * Each longer constructor first sets the fields it does not take to their defaults and then
    * assigns its arguments; for example, (uid, lat) leaves lnt at 0.0 and actionType as an empty
    * string.
    */
   public GetRalrozaSocialRecReq(long uid)
   {
      lat = 0.0;

      lnt = 0.0;

      actionType = "";

      limit = 0L;

      gender = 0L;

      age = 0L;

      show_me_gender = 0L;

      countryid = 0L;

      user_type = 0L;

      language = "";

      this.uid = uid;
   }

   public GetRalrozaSocialRecReq(long uid, double lat)
   {
      lnt = 0.0;

      actionType = "";

      limit = 0L;

      gender = 0L;

      age = 0L;

      show_me_gender = 0L;

      countryid = 0L;

      user_type = 0L;

      language = "";

      this.uid = uid;
      this.lat = lat;
   }

   public GetRalrozaSocialRecReq(long uid, double lat, double lnt)
   {
      actionType = "";

      limit = 0L;

      gender = 0L;

      age = 0L;

      show_me_gender = 0L;

      countryid = 0L;

      user_type = 0L;

      language = "";

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
   }

   public GetRalrozaSocialRecReq(long uid, double lat, double lnt, String actionType)
   {
      limit = 0L;

      gender = 0L;

      age = 0L;

      show_me_gender = 0L;

      countryid = 0L;

      user_type = 0L;

      language = "";

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.actionType = actionType;
   }

   public GetRalrozaSocialRecReq(long uid, double lat, double lnt, String actionType, long limit)
   {
      gender = 0L;

      age = 0L;

      show_me_gender = 0L;

      countryid = 0L;

      user_type = 0L;

      language = "";

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.actionType = actionType;
      this.limit = limit;
   }

   public GetRalrozaSocialRecReq(long uid, double lat, double lnt, String actionType, long limit, long gender)
   {
      age = 0L;

      show_me_gender = 0L;

      countryid = 0L;

      user_type = 0L;

      language = "";

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.actionType = actionType;
      this.limit = limit;
      this.gender = gender;
   }

   public GetRalrozaSocialRecReq(long uid, double lat, double lnt, String actionType, long limit, long gender, long age)
   {
      show_me_gender = 0L;

      countryid = 0L;

      user_type = 0L;

      language = "";

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.actionType = actionType;
      this.limit = limit;
      this.gender = gender;
      this.age = age;
   }

   public GetRalrozaSocialRecReq(long uid, double lat, double lnt, String actionType, long limit, long gender, long age, long show_me_gender)
   {
      countryid = 0L;

      user_type = 0L;

      language = "";

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.actionType = actionType;
      this.limit = limit;
      this.gender = gender;
      this.age = age;
      this.show_me_gender = show_me_gender;
   }

   public GetRalrozaSocialRecReq(long uid, double lat, double lnt, String actionType, long limit, long gender, long age, long show_me_gender, long countryid)
   {
      user_type = 0L;

      language = "";

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.actionType = actionType;
      this.limit = limit;
      this.gender = gender;
      this.age = age;
      this.show_me_gender = show_me_gender;
      this.countryid = countryid;
   }

   public GetRalrozaSocialRecReq(long uid, double lat, double lnt, String actionType, long limit, long gender, long age, long show_me_gender, long countryid, long user_type)
   {
      language = "";

      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.actionType = actionType;
      this.limit = limit;
      this.gender = gender;
      this.age = age;
      this.show_me_gender = show_me_gender;
      this.countryid = countryid;
      this.user_type = user_type;
   }

   /**
    * Assigns all eleven fields directly, so null strings passed here stay null and later drop tag
    * 3 or tag 10 from the output.
    */
   public GetRalrozaSocialRecReq(long uid, double lat, double lnt, String actionType, long limit, long gender, long age, long show_me_gender, long countryid, long user_type, String language)
   {
      this.uid = uid;
      this.lat = lat;
      this.lnt = lnt;
      this.actionType = actionType;
      this.limit = limit;
      this.gender = gender;
      this.age = age;
      this.show_me_gender = show_me_gender;
      this.countryid = countryid;
      this.user_type = user_type;
      this.language = language;
   }

   /**
    * Writes the fields in ascending tag order from 0 to 10; the nine numeric tags are always
    * present, while tags 3 and 10 appear only for non-null strings.
    */
   @Override
   public void writeTo(JceOutputStream _os)
   {
      _os.write(uid, 0);

      _os.write(lat, 1);

      _os.write(lnt, 2);

      if(null != actionType)
      {
         _os.write(actionType, 3);
      }

      _os.write(limit, 4);

      _os.write(gender, 5);

      _os.write(age, 6);

      _os.write(show_me_gender, 7);

      _os.write(countryid, 8);

      _os.write(user_type, 9);

      if(null != language)
      {
         _os.write(language, 10);
      }

   }

   /**
    * Reads tags 0 to 10 into the fields. Each numeric read passes the field's current value, which
    * the JCE reader returns when that tag is absent and the read is not required.
    */
   @Override
   public void readFrom(JceInputStream _is)
   {
      uid = _is.read(uid, 0, false);

      lat = _is.read(lat, 1, false);

      lnt = _is.read(lnt, 2, false);

      // readString takes no current value, so the field's previous content is replaced by whatever
      // the reader returns for tag 3.
      actionType = _is.readString(3, false);

      limit = _is.read(limit, 4, false);

      gender = _is.read(gender, 5, false);

      age = _is.read(age, 6, false);

      show_me_gender = _is.read(show_me_gender, 7, false);

      countryid = _is.read(countryid, 8, false);

      user_type = _is.read(user_type, 9, false);

      language = _is.readString(10, false);
   }

}

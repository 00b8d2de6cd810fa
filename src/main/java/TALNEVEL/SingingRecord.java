/*
 * Holds one record tying a uid and mid to a ugcId, with a timestamp, activityId, score and
 * ugc_mask, as seven tagged JCE fields. The first three tags are required when read. writeTo
 * writes all seven unconditionally, including both strings, so mid and ugcId must be non-null
 * before encoding. The same type is the element of GetKnowSingerListRsp's list and the payload of
 * ModifySingingReq.
 */
package TALNEVEL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingingRecord extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uid;
   public String mid;
   public String ugcId;
   public long timestamp;
   public int activityId;
   public long score;
   public long ugc_mask;

   /**
    * Uses empty strings rather than null, so a record built this way can be encoded at once.
    */
   public SingingRecord() {
      this.uid = 0L;
      this.mid = "";
      this.ugcId = "";
      this.timestamp = 0L;
      this.activityId = 0;
      this.score = 0L;
      this.ugc_mask = 0L;
   }

   public SingingRecord(long uid) {
      this.mid = "";
      this.ugcId = "";
      this.timestamp = 0L;
      this.activityId = 0;
      this.score = 0L;
      this.ugc_mask = 0L;
      this.uid = uid;
   }

   public SingingRecord(long uid, String mid) {
      this.ugcId = "";
      this.timestamp = 0L;
      this.activityId = 0;
      this.score = 0L;
      this.ugc_mask = 0L;
      this.uid = uid;
      this.mid = mid;
   }

   public SingingRecord(long uid, String mid, String ugcId) {
      this.timestamp = 0L;
      this.activityId = 0;
      this.score = 0L;
      this.ugc_mask = 0L;
      this.uid = uid;
      this.mid = mid;
      this.ugcId = ugcId;
   }

   public SingingRecord(long uid, String mid, String ugcId, long timestamp) {
      this.activityId = 0;
      this.score = 0L;
      this.ugc_mask = 0L;
      this.uid = uid;
      this.mid = mid;
      this.ugcId = ugcId;
      this.timestamp = timestamp;
   }

   public SingingRecord(long uid, String mid, String ugcId, long timestamp, int activityId) {
      this.score = 0L;
      this.ugc_mask = 0L;
      this.uid = uid;
      this.mid = mid;
      this.ugcId = ugcId;
      this.timestamp = timestamp;
      this.activityId = activityId;
   }

   public SingingRecord(long uid, String mid, String ugcId, long timestamp, int activityId, long score) {
      this.ugc_mask = 0L;
      this.uid = uid;
      this.mid = mid;
      this.ugcId = ugcId;
      this.timestamp = timestamp;
      this.activityId = activityId;
      this.score = score;
   }

   /**
    * Full constructor; the shorter ones above set the omitted trailing fields to the same zero or
    * empty defaults.
    */
   public SingingRecord(long uid, String mid, String ugcId, long timestamp, int activityId, long score, long ugc_mask) {
      this.uid = uid;
      this.mid = mid;
      this.ugcId = ugcId;
      this.timestamp = timestamp;
      this.activityId = activityId;
      this.score = score;
      this.ugc_mask = ugc_mask;
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // Tags 0 to 2 must be present, so a record lacking uid, mid or ugcId fails to decode.
      this.uid = _os.read(this.uid, 0, true);
      this.mid = _os.readString(1, true);
      this.ugcId = _os.readString(2, true);
      // Optional tags 3 to 6 keep the current field value as the default when absent.
      this.timestamp = _os.read(this.timestamp, 3, false);
      this.activityId = _os.read(this.activityId, 4, false);
      this.score = _os.read(this.score, 5, false);
      this.ugc_mask = _os.read(this.ugc_mask, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Writes in ascending tag order 0 to 6, matching readFrom.
      _os.write(this.uid, 0);
      _os.write(this.mid, 1);
      _os.write(this.ugcId, 2);
      _os.write(this.timestamp, 3);
      _os.write(this.activityId, 4);
      _os.write(this.score, 5);
      _os.write(this.ugc_mask, 6);
   }
}

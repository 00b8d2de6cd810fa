/*
 * Holds one sub-item: ugcId, timestamp, score and ugc_mask under optional tags 0 to 3. It has
 * SingingRecord's fields minus uid, mid and activityId, but with its own tag numbers. It serves as
 * the element type of ItemData's list.
 */
package TALNEVEL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SubItemData extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String ugcId;
   public long timestamp;
   public long score;
   public long ugc_mask;

   public SubItemData() {
      this.ugcId = "";
      this.timestamp = 0L;
      this.score = 0L;
      this.ugc_mask = 0L;
   }

   public SubItemData(String ugcId) {
      this.timestamp = 0L;
      this.score = 0L;
      this.ugc_mask = 0L;
      this.ugcId = ugcId;
   }

   public SubItemData(String ugcId, long timestamp) {
      this.score = 0L;
      this.ugc_mask = 0L;
      this.ugcId = ugcId;
      this.timestamp = timestamp;
   }

   public SubItemData(String ugcId, long timestamp, long score) {
      this.ugc_mask = 0L;
      this.ugcId = ugcId;
      this.timestamp = timestamp;
      this.score = score;
   }

   public SubItemData(String ugcId, long timestamp, long score, long ugc_mask) {
      this.ugcId = ugcId;
      this.timestamp = timestamp;
      this.score = score;
      this.ugc_mask = ugc_mask;
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // All four tags are optional, so decoding succeeds even on an empty struct body.
      this.ugcId = _os.readString(0, false);
      this.timestamp = _os.read(this.timestamp, 1, false);
      this.score = _os.read(this.score, 2, false);
      this.ugc_mask = _os.read(this.ugc_mask, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Only ugcId is null-checked; the three longs are primitives and are always written.
      if (this.ugcId != null) {
         _os.write(this.ugcId, 0);
      }

      _os.write(this.timestamp, 1);
      _os.write(this.score, 2);
      _os.write(this.ugc_mask, 3);
   }
}

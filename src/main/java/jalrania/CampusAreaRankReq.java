/*
 * Request of four longs, start, limit, area and user id, at tags 0 to 3; each is always written,
 * since none can be null. The constructors take a prefix in that order, so new
 * CampusAreaRankReq(20, 10) sets uStart to 20 and uLimit to 10 and leaves uArea and uid at 0.
 */
package jalrania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CampusAreaRankReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Declared first by name, but it travels at tag 2, after uStart at 0 and uLimit at 1.
    */
   public long uArea;
   public long uLimit;
   public long uStart;
   public long uid;

   public CampusAreaRankReq() {
      this.uStart = 0L;
      this.uLimit = 0L;
      this.uArea = 0L;
      this.uid = 0L;
   }

   public CampusAreaRankReq(long uStart) {
      this.uLimit = 0L;
      this.uArea = 0L;
      this.uid = 0L;
      this.uStart = uStart;
   }

   public CampusAreaRankReq(long uStart, long uLimit) {
      this.uArea = 0L;
      this.uid = 0L;
      this.uStart = uStart;
      this.uLimit = uLimit;
   }

   public CampusAreaRankReq(long uStart, long uLimit, long uArea) {
      this.uid = 0L;
      this.uStart = uStart;
      this.uLimit = uLimit;
      this.uArea = uArea;
   }

   public CampusAreaRankReq(long uStart, long uLimit, long uArea, long uid) {
      this.uStart = uStart;
      this.uLimit = uLimit;
      this.uArea = uArea;
      this.uid = uid;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      // Each read passes the field's current value with its tag, so the values a constructor set
      // are handed to the stream along with the tag.
      this.uStart = inputStream.f(this.uStart, 0, false);
      this.uLimit = inputStream.f(this.uLimit, 1, false);
      this.uArea = inputStream.f(this.uArea, 2, false);
      this.uid = inputStream.f(this.uid, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.j(this.uStart, 0);
      outputStream.j(this.uLimit, 1);
      outputStream.j(this.uArea, 2);
      outputStream.j(this.uid, 3);
   }
}

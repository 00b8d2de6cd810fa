/*
 * Request naming a sender and a receiver by string plus two ints, carried as fromuid, touid,
 * fromid and alarm at tags 0 to 3. Each constructor takes a leading run of those fields in tag
 * order and gives the rest "" or 0. writeTo skips either string tag when its field is null but
 * always writes both ints, so passing null for touid drops tag 1 only.
 */
package jalrania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AppointmentShareReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int alarm;
   public int fromid;
   public String fromuid;
   public String touid;

   public AppointmentShareReq() {
      this.fromuid = "";
      this.touid = "";
      this.fromid = 0;
      this.alarm = 0;
   }

   public AppointmentShareReq(String fromuid) {
      this.touid = "";
      this.fromid = 0;
      this.alarm = 0;
      this.fromuid = fromuid;
   }

   public AppointmentShareReq(String fromuid, String touid) {
      this.fromid = 0;
      this.alarm = 0;
      this.fromuid = fromuid;
      this.touid = touid;
   }

   public AppointmentShareReq(String fromuid, String touid, int fromid) {
      this.alarm = 0;
      this.fromuid = fromuid;
      this.touid = touid;
      this.fromid = fromid;
   }

   public AppointmentShareReq(String fromuid, String touid, int fromid, int alarm) {
      this.fromuid = fromuid;
      this.touid = touid;
      this.fromid = fromid;
      this.alarm = alarm;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.fromuid = inputStream.y(0, false);
      this.touid = inputStream.y(1, false);
      this.fromid = inputStream.e(this.fromid, 2, false);
      this.alarm = inputStream.e(this.alarm, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // One local is reused for both strings, so each field is read once, null-checked, and only
      // then handed to the stream with its own tag.
      String value = this.fromuid;
      if (value != null) {
         outputStream.m(value, 0);
      }

      value = this.touid;
      if (value != null) {
         outputStream.m(value, 1);
      }

      outputStream.i(this.fromid, 2);
      outputStream.i(this.alarm, 3);
   }
}

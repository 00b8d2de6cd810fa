/*
 * Request naming a user by string, with a use count and a prize type, carried at tags 0, 1 and 2.
 * The constructors fill a leading run of those fields and default the rest to "" or 0. writeTo
 * leaves tag 0 out when fromuid is null and always writes both ints.
 */
package jalrania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AppointmentUseParrotReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String fromuid;
   public int prizetype;
   public int usenum;

   public AppointmentUseParrotReq() {
      this.fromuid = "";
      this.usenum = 0;
      this.prizetype = 0;
   }

   public AppointmentUseParrotReq(String fromuid) {
      this.usenum = 0;
      this.prizetype = 0;
      this.fromuid = fromuid;
   }

   public AppointmentUseParrotReq(String fromuid, int usenum) {
      this.prizetype = 0;
      this.fromuid = fromuid;
      this.usenum = usenum;
   }

   public AppointmentUseParrotReq(String fromuid, int usenum, int prizetype) {
      this.fromuid = fromuid;
      this.usenum = usenum;
      this.prizetype = prizetype;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      // fromuid is read from tag 0 without passing its current value, unlike the two int reads,
      // which each pass theirs along with the tag.
      this.fromuid = inputStream.y(0, false);
      this.usenum = inputStream.e(this.usenum, 1, false);
      this.prizetype = inputStream.e(this.prizetype, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      String fromuid = this.fromuid;
      if (fromuid != null) {
         outputStream.m(fromuid, 0);
      }

      outputStream.i(this.usenum, 1);
      outputStream.i(this.prizetype, 2);
   }
}

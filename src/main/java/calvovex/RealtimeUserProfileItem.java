/*
 * Carries one scored entry (a string id, a float score, name, desc, an int op_type and a long
 * op_time) and encodes it to and from the JCE tagged binary format. writeTo emits each field under
 * a fixed numeric tag and readFrom reads the same tags back. Both methods must keep the same tag
 * numbers, and so must any peer that encodes this struct.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RealtimeUserProfileItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String id;
   public float score;
   public String name;
   public String desc;
   public int op_type;
   public long op_time;

   /**
    * Strings start empty rather than null, so a default instance writes every tag. Each shorter
    * constructor below uses the same defaults for the fields it leaves out.
    */
   public RealtimeUserProfileItem() {
      this.id = "";
      this.score = 0.0F;
      this.name = "";
      this.desc = "";
      this.op_type = 0;
      this.op_time = 0L;
   }

   public RealtimeUserProfileItem(String id) {
      this.score = 0.0F;
      this.name = "";
      this.desc = "";
      this.op_type = 0;
      this.op_time = 0L;
      this.id = id;
   }

   public RealtimeUserProfileItem(String id, float score) {
      this.name = "";
      this.desc = "";
      this.op_type = 0;
      this.op_time = 0L;
      this.id = id;
      this.score = score;
   }

   public RealtimeUserProfileItem(String id, float score, String name) {
      this.desc = "";
      this.op_type = 0;
      this.op_time = 0L;
      this.id = id;
      this.score = score;
      this.name = name;
   }

   public RealtimeUserProfileItem(String id, float score, String name, String desc) {
      this.op_type = 0;
      this.op_time = 0L;
      this.id = id;
      this.score = score;
      this.name = name;
      this.desc = desc;
   }

   public RealtimeUserProfileItem(String id, float score, String name, String desc, int op_type) {
      this.op_time = 0L;
      this.id = id;
      this.score = score;
      this.name = name;
      this.desc = desc;
      this.op_type = op_type;
   }

   public RealtimeUserProfileItem(String id, float score, String name, String desc, int op_type, long op_time) {
      this.id = id;
      this.score = score;
      this.name = name;
      this.desc = desc;
      this.op_type = op_type;
      this.op_time = op_time;
   }

   /**
    * No tag is required, so an absent primitive keeps the current field value passed in as its
    * fallback. Tag 2 is not used here: score is tag 1 and name is tag 3.
    */
   @Override
   public void readFrom(JceInputStream in) {
      this.id = in.readString(0, false);
      this.score = in.read(this.score, 1, false);
      this.name = in.readString(3, false);
      this.desc = in.readString(4, false);
      this.op_type = in.read(this.op_type, 5, false);
      this.op_time = in.read(this.op_time, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      // A null string is left out of the output, while the float, int and long fields are always
      // written.
      if (this.id != null) {
         out.write(this.id, 0);
      }

      out.write(this.score, 1);
      if (this.name != null) {
         out.write(this.name, 3);
      }

      if (this.desc != null) {
         out.write(this.desc, 4);
      }

      out.write(this.op_type, 5);
      out.write(this.op_time, 6);
   }
}

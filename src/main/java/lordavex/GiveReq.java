/*
 * Carries three long values as JCE struct fields at tags 0, 1 and 2. writeTo and readFrom must use
 * the same tag for each field so that a written struct reads back unchanged.
 */
package lordavex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiveReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uiPostUid;
   public long uiHostUid;
   public long uiGiveStarNum;

   public GiveReq() {
      this.uiPostUid = 0L;
      this.uiHostUid = 0L;
      this.uiGiveStarNum = 0L;
   }

   /**
    * Each shorter constructor sets the fields it is given in order and leaves the rest at zero,
    * the same as the no-argument constructor.
    */
   public GiveReq(long uiPostUid) {
      this.uiHostUid = 0L;
      this.uiGiveStarNum = 0L;
      this.uiPostUid = uiPostUid;
   }

   public GiveReq(long uiPostUid, long uiHostUid) {
      this.uiGiveStarNum = 0L;
      this.uiPostUid = uiPostUid;
      this.uiHostUid = uiHostUid;
   }

   public GiveReq(long uiPostUid, long uiHostUid, long uiGiveStarNum) {
      this.uiPostUid = uiPostUid;
      this.uiHostUid = uiHostUid;
      this.uiGiveStarNum = uiGiveStarNum;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // Each read is optional, and the current value is passed as the default, so a missing tag
      // leaves that field as the constructor set it.
      this.uiPostUid = jceInputStream.read(this.uiPostUid, 0, false);
      this.uiHostUid = jceInputStream.read(this.uiHostUid, 1, false);
      this.uiGiveStarNum = jceInputStream.read(this.uiGiveStarNum, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.uiPostUid, 0);
      jceOutputStream.write(this.uiHostUid, 1);
      jceOutputStream.write(this.uiGiveStarNum, 2);
   }
}

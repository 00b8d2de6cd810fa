/*
 * Holds a response struct with three longs and one short at JCE tags 0 to 3. One of five
 * constructors builds it, readFrom fills it from a stream, and writeTo emits the fields in tag
 * order.
 */
package lordavex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiveRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uiStarNum;
   public long uiTime;
   /**
    * This field is written and read as a short at tag 2, so its values must fit the 16-bit range
    * -32768 to 32767.
    */
   public short sRes;
   public long uFreq;

   public GiveRsp() {
      this.uiStarNum = 0L;
      this.uiTime = 0L;
      this.sRes = 0;
      this.uFreq = 0L;
   }

   public GiveRsp(long uiStarNum) {
      this.uiTime = 0L;
      this.sRes = 0;
      this.uFreq = 0L;
      this.uiStarNum = uiStarNum;
   }

   public GiveRsp(long uiStarNum, long uiTime) {
      this.sRes = 0;
      this.uFreq = 0L;
      this.uiStarNum = uiStarNum;
      this.uiTime = uiTime;
   }

   public GiveRsp(long uiStarNum, long uiTime, short sRes) {
      this.uFreq = 0L;
      this.uiStarNum = uiStarNum;
      this.uiTime = uiTime;
      this.sRes = sRes;
   }

   public GiveRsp(long uiStarNum, long uiTime, short sRes, long uFreq) {
      this.uiStarNum = uiStarNum;
      this.uiTime = uiTime;
      this.sRes = sRes;
      this.uFreq = uFreq;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // All four reads are optional; an absent tag keeps the prior value, which is zero after the
      // no-argument constructor.
      this.uiStarNum = jceInputStream.read(this.uiStarNum, 0, false);
      this.uiTime = jceInputStream.read(this.uiTime, 1, false);
      this.sRes = jceInputStream.read(this.sRes, 2, false);
      this.uFreq = jceInputStream.read(this.uFreq, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      // These tags must match those in readFrom, since changing a tag on only one side breaks
      // round-tripping.
      jceOutputStream.write(this.uiStarNum, 0);
      jceOutputStream.write(this.uiTime, 1);
      jceOutputStream.write(this.sRes, 2);
      jceOutputStream.write(this.uFreq, 3);
   }
}

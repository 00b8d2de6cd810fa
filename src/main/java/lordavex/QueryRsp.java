/*
 * Holds three long fields in a JCE struct at tags 0, 1 and 2, which writeTo writes in that order
 * and readFrom reads back.
 */
package lordavex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uiStarNum;
   public long uiTime;
   public long uFreq;

   public QueryRsp() {
      this.uiStarNum = 0L;
      this.uiTime = 0L;
      this.uFreq = 0L;
   }

   /**
    * Constructors fill the fields from left to right, and any field not given stays zero.
    */
   public QueryRsp(long uiStarNum) {
      this.uiTime = 0L;
      this.uFreq = 0L;
      this.uiStarNum = uiStarNum;
   }

   public QueryRsp(long uiStarNum, long uiTime) {
      this.uFreq = 0L;
      this.uiStarNum = uiStarNum;
      this.uiTime = uiTime;
   }

   public QueryRsp(long uiStarNum, long uiTime, long uFreq) {
      this.uiStarNum = uiStarNum;
      this.uiTime = uiTime;
      this.uFreq = uFreq;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // The reads are optional, so a peer that omits a later tag leaves that field at its earlier
      // value instead of causing a failure.
      this.uiStarNum = jceInputStream.read(this.uiStarNum, 0, false);
      this.uiTime = jceInputStream.read(this.uiTime, 1, false);
      this.uFreq = jceInputStream.read(this.uFreq, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.uiStarNum, 0);
      jceOutputStream.write(this.uiTime, 1);
      jceOutputStream.write(this.uFreq, 2);
   }
}

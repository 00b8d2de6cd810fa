/*
 * Describes one entry with four fields, a long id, a double score, an int reason and a string
 * source, and moves them through the JCE struct contract under numbers 0 to 3 in that order. Each
 * shorter constructor fills the remaining fields with zero or an empty string, so a new object
 * holds a null strSource only if null is passed in.
 */
package ixrofen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class singerInfo extends JceStruct {

   public long singerid;
   public double score;
   public int reason;
   public String strSource;
   private static final long serialVersionUID = 0L;

   public singerInfo() {
      this.singerid = 0L;
      this.score = 0.0D;
      this.reason = 0;
      this.strSource = "";
   }
   public singerInfo(long singerid) {
      this.score = 0.0D;
      this.reason = 0;
      this.strSource = "";
      this.singerid = singerid;
   }
   public singerInfo(long singerid, double score) {
      this.reason = 0;
      this.strSource = "";
      this.singerid = singerid;
      this.score = score;
   }
   public singerInfo(long singerid, double score, int reason) {
      this.strSource = "";
      this.singerid = singerid;
      this.score = score;
      this.reason = reason;
   }
   public singerInfo(long singerid, double score, int reason, String strSource) {
      this.singerid = singerid;
      this.score = score;
      this.reason = reason;
      this.strSource = strSource;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      this.singerid = jceInputStream.f(this.singerid, 0, false);
      this.score = jceInputStream.c(this.score, 1, false);
      this.reason = jceInputStream.e(this.reason, 2, false);
      // Unlike the numeric fields, the string read passes no current value, so strSource takes
      // whatever the reader returns for number 3.
      this.strSource = jceInputStream.y(3, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      jceOutputStream.j(this.singerid, 0);
      jceOutputStream.g(this.score, 1);
      jceOutputStream.i(this.reason, 2);
      if (null != this.strSource) {
         jceOutputStream.m(this.strSource, 3);
      }

   }

   public static int cache_reason;

}

/*
 * Carries a request holding a user id and a count, and moves both through the JCE struct contract:
 * writeTo emits uid under number 0 and simiNum under number 1, and readFrom takes them back under
 * the same numbers.
 */
package ixrofen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KGWorldSimilarSingerReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uid;
   public int simiNum;

   public KGWorldSimilarSingerReq() {
      this.uid = 0L;
      this.simiNum = 0;
   }

   public KGWorldSimilarSingerReq(long uid) {
      this.simiNum = 0;
      this.uid = uid;
   }

   public KGWorldSimilarSingerReq(long uid, int simiNum) {
      this.uid = uid;
      this.simiNum = simiNum;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      this.uid = jceInputStream.f(this.uid, 0, false);
      this.simiNum = jceInputStream.e(this.simiNum, 1, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      jceOutputStream.j(this.uid, 0);
      jceOutputStream.i(this.simiNum, 1);
   }
}

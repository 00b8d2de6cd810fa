/*
 * Response holding a total, a list of SingerInfo and a frequency value, serialized at indices 0, 1
 * and 2. readFrom and writeTo use the same index for each field, so a new field needs one unused
 * index in both methods.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRecSingersRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Shared by all instances, filled once in the static block with a single default SingerInfo,
    * and passed to the list read call.
    */
   public static ArrayList<SingerInfo> cache_vecSingerInfo;
   public int iFrequency;
   public int iTotal;
   public ArrayList<SingerInfo> vecSingerInfo;

   public GetRecSingersRsp() {
      this.iTotal = 0;
      this.vecSingerInfo = null;
      this.iFrequency = 0;
   }

   /**
    * Leaves vecSingerInfo null, so writeTo skips index 1 for objects built this way.
    */
   public GetRecSingersRsp(int iTotal) {
      this.iFrequency = 0;
      this.iTotal = iTotal;
   }

   public GetRecSingersRsp(int iTotal, ArrayList<SingerInfo> vecSingerInfo) {
      this.iFrequency = 0;
      this.iTotal = iTotal;
      this.vecSingerInfo = vecSingerInfo;
   }

   public GetRecSingersRsp(int iTotal, ArrayList<SingerInfo> vecSingerInfo, int iFrequency) {
      this.iTotal = iTotal;
      this.vecSingerInfo = vecSingerInfo;
      this.iFrequency = iFrequency;
   }

   @Override
   public void readFrom(c_2 input) {
      // Each scalar read passes the current value in and stores the result back.
      this.iTotal = input.e(this.iTotal, 0, false);
      this.vecSingerInfo = (ArrayList)input.h(cache_vecSingerInfo, 1, false);
      this.iFrequency = input.e(this.iFrequency, 2, false);
   }

   @Override
   public void writeTo(d_2 output) {
      output.i(this.iTotal, 0);
      if(this.vecSingerInfo != null) {
         output.n(this.vecSingerInfo, 1);
      }

      output.i(this.iFrequency, 2);
   }

   static {
      cache_vecSingerInfo = new ArrayList();
      SingerInfo info = new SingerInfo();
      cache_vecSingerInfo.add(info);
   }
}

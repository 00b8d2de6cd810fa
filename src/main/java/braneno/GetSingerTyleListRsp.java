/*
 * Response listing singer type entries in three lists, SingerTypeInfo, SingerSelfTypeInfo and
 * SingerAreaTypeInfo, after a long timestamp at index 0. The lists sit at indices 1, 2 and 3, and
 * each has a static one-element cache list that is passed to its read call. writeTo always writes
 * the timestamp and skips any null list, so a default response emits only index 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSingerTyleListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Created in its declaration, which runs before the static block below; the block only adds to
    * it, while the other two caches are created inside the block.
    */
   public static ArrayList<SingerTypeInfo> cache_vctSingerTypeInfo = new ArrayList();
   public static ArrayList<SingerSelfTypeInfo> cache_vctSingerSelfTypes;
   public static ArrayList<SingerAreaTypeInfo> cache_vctSingerAreaTypes;
   /**
    * Fields get their defaults in their declarations, so each constructor assigns only its
    * arguments.
    */
   public long lTimestamp = 0L;
   public ArrayList<SingerTypeInfo> vctSingerTypeInfo = null;
   public ArrayList<SingerSelfTypeInfo> vctSingerSelfTypes = null;
   public ArrayList<SingerAreaTypeInfo> vctSingerAreaTypes = null;

   public GetSingerTyleListRsp() {
   }

   public GetSingerTyleListRsp(long lTimestamp) {
      this.lTimestamp = lTimestamp;
   }

   public GetSingerTyleListRsp(long lTimestamp, ArrayList<SingerTypeInfo> vctSingerTypeInfo) {
      this.lTimestamp = lTimestamp;
      this.vctSingerTypeInfo = vctSingerTypeInfo;
   }

   public GetSingerTyleListRsp(long lTimestamp, ArrayList<SingerTypeInfo> vctSingerTypeInfo, ArrayList<SingerSelfTypeInfo> vctSingerSelfTypes) {
      this.lTimestamp = lTimestamp;
      this.vctSingerTypeInfo = vctSingerTypeInfo;
      this.vctSingerSelfTypes = vctSingerSelfTypes;
   }

   public GetSingerTyleListRsp(long lTimestamp, ArrayList<SingerTypeInfo> vctSingerTypeInfo, ArrayList<SingerSelfTypeInfo> vctSingerSelfTypes, ArrayList<SingerAreaTypeInfo> vctSingerAreaTypes) {
      this.lTimestamp = lTimestamp;
      this.vctSingerTypeInfo = vctSingerTypeInfo;
      this.vctSingerSelfTypes = vctSingerSelfTypes;
      this.vctSingerAreaTypes = vctSingerAreaTypes;
   }

   @Override
   public void readFrom(c_2 input) {
      // Reads run in index order 0 to 3, the same order in which writeTo emits the fields.
      this.lTimestamp = input.f(this.lTimestamp, 0, false);
      this.vctSingerTypeInfo = (ArrayList)input.h(cache_vctSingerTypeInfo, 1, false);
      this.vctSingerSelfTypes = (ArrayList)input.h(cache_vctSingerSelfTypes, 2, false);
      this.vctSingerAreaTypes = (ArrayList)input.h(cache_vctSingerAreaTypes, 3, false);
   }

   @Override
   public void writeTo(d_2 output) {
      output.j(this.lTimestamp, 0);
      if(this.vctSingerTypeInfo != null) {
         output.n(this.vctSingerTypeInfo, 1);
      }

      if(this.vctSingerSelfTypes != null) {
         output.n(this.vctSingerSelfTypes, 2);
      }

      if(this.vctSingerAreaTypes != null) {
         output.n(this.vctSingerAreaTypes, 3);
      }

   }

   static {
      // Each cache gets exactly one default element; the two later caches must be assigned before
      // add is called, or the static initializer would throw.
      SingerTypeInfo typeInfo = new SingerTypeInfo();
      cache_vctSingerTypeInfo.add(typeInfo);
      cache_vctSingerSelfTypes = new ArrayList();
      SingerSelfTypeInfo selfTypeInfo = new SingerSelfTypeInfo();
      cache_vctSingerSelfTypes.add(selfTypeInfo);
      cache_vctSingerAreaTypes = new ArrayList();
      SingerAreaTypeInfo areaTypeInfo = new SingerAreaTypeInfo();
      cache_vctSingerAreaTypes.add(areaTypeInfo);
   }
}

/*
 * Request carrying CommonReqData, a long timestamp and an int region code at indices 0, 1 and 2.
 * Constructor arguments put the timestamp before the region, matching the index order used by
 * readFrom and writeTo.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSingerTyleListReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static CommonReqData cache_commonReqData = new CommonReqData();
   public CommonReqData commonReqData = null;
   public int iRegion = 0;
   public long lTimeStamp = 0L;

   public GetSingerTyleListReq() {
   }

   public GetSingerTyleListReq(CommonReqData commonReqData) {
      this.commonReqData = commonReqData;
   }

   public GetSingerTyleListReq(CommonReqData commonReqData, long lTimeStamp) {
      this.commonReqData = commonReqData;
      this.lTimeStamp = lTimeStamp;
   }

   public GetSingerTyleListReq(CommonReqData commonReqData, long lTimeStamp, int iRegion) {
      this.commonReqData = commonReqData;
      this.lTimeStamp = lTimeStamp;
      this.iRegion = iRegion;
   }

   @Override
   public void readFrom(c_2 input) {
      this.commonReqData = (CommonReqData)input.g(cache_commonReqData, 0, false);
      // The timestamp read passes true as its flag, while the block and region reads pass false.
      this.lTimeStamp = input.f(this.lTimeStamp, 1, true);
      this.iRegion = input.e(this.iRegion, 2, false);
   }

   @Override
   public void writeTo(d_2 output) {
      if(this.commonReqData != null) {
         output.k(this.commonReqData, 0);
      }

      output.j(this.lTimeStamp, 1);
      // The region is always written, so an unset region goes out as 0.
      output.i(this.iRegion, 2);
   }
}

/*
 * Request selecting singers by a type code and an area code, together with two long timestamps and
 * the CommonReqData block at indices 0 to 4. The five constructors each set one more field in
 * declaration order, so new GetSingerByTypeAndAreaReq(data, 2, 5) gives iSingerType 2, iArea 5 and
 * both timestamps 0. writeTo emits the fields in the same 0-to-4 order in which readFrom reads
 * them.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSingerByTypeAndAreaReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * One CommonReqData shared by all instances and handed to the index-0 read.
    */
   public static CommonReqData cache_commonReqData = new CommonReqData();
   public CommonReqData commonReqData = null;
   public int iArea = 0;
   public int iSingerType = 0;
   public long lTimeStamp = 0L;
   public long lhotSingerTimeStamp = 0L;

   public GetSingerByTypeAndAreaReq() {
   }

   public GetSingerByTypeAndAreaReq(CommonReqData commonReqData) {
      this.commonReqData = commonReqData;
   }

   public GetSingerByTypeAndAreaReq(CommonReqData commonReqData, int iSingerType) {
      this.commonReqData = commonReqData;
      this.iSingerType = iSingerType;
   }

   public GetSingerByTypeAndAreaReq(CommonReqData commonReqData, int iSingerType, int iArea) {
      this.commonReqData = commonReqData;
      this.iSingerType = iSingerType;
      this.iArea = iArea;
   }

   public GetSingerByTypeAndAreaReq(CommonReqData commonReqData, int iSingerType, int iArea, long lTimeStamp) {
      this.commonReqData = commonReqData;
      this.iSingerType = iSingerType;
      this.iArea = iArea;
      this.lTimeStamp = lTimeStamp;
   }

   public GetSingerByTypeAndAreaReq(CommonReqData commonReqData, int iSingerType, int iArea, long lTimeStamp, long lhotSingerTimeStamp) {
      this.commonReqData = commonReqData;
      this.iSingerType = iSingerType;
      this.iArea = iArea;
      this.lTimeStamp = lTimeStamp;
      this.lhotSingerTimeStamp = lhotSingerTimeStamp;
   }

   @Override
   public void readFrom(c_2 input) {
      this.commonReqData = (CommonReqData)input.g(cache_commonReqData, 0, false);
      // All four scalar reads pass true as the flag, while only the CommonReqData read passes
      // false.
      this.iSingerType = input.e(this.iSingerType, 1, true);
      this.iArea = input.e(this.iArea, 2, true);
      this.lTimeStamp = input.f(this.lTimeStamp, 3, true);
      this.lhotSingerTimeStamp = input.f(this.lhotSingerTimeStamp, 4, true);
   }

   @Override
   public void writeTo(d_2 output) {
      if(this.commonReqData != null) {
         output.k(this.commonReqData, 0);
      }

      output.i(this.iSingerType, 1);
      output.i(this.iArea, 2);
      output.j(this.lTimeStamp, 3);
      // Written even when 0, unlike commonReqData, which is dropped when null.
      output.j(this.lhotSingerTimeStamp, 4);
   }
}

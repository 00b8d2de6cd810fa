/*
 * Request pairing the CommonReqData block with a long timestamp, numbered 0 and 1 in both readFrom
 * and writeTo.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecThemeListReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Single static instance shared by all requests and handed to the index-0 read.
    */
   public static CommonReqData cache_commonReqData = new CommonReqData();
   public CommonReqData commonReqData = null;
   public long lTimeStamp = 0L;

   public GetRecThemeListReq() {
   }

   public GetRecThemeListReq(CommonReqData commonReqData) {
      this.commonReqData = commonReqData;
   }

   public GetRecThemeListReq(CommonReqData commonReqData, long lTimeStamp) {
      this.commonReqData = commonReqData;
      this.lTimeStamp = lTimeStamp;
   }

   @Override
   public void readFrom(c_2 input) {
      this.commonReqData = (CommonReqData)input.g(cache_commonReqData, 0, false);
      // Unlike index 0, the timestamp read passes true as its flag; writeTo always emits the
      // timestamp, even when it is left at 0.
      this.lTimeStamp = input.f(this.lTimeStamp, 1, true);
   }

   @Override
   public void writeTo(d_2 output) {
      if(this.commonReqData != null) {
         output.k(this.commonReqData, 0);
      }

      output.j(this.lTimeStamp, 1);
   }
}

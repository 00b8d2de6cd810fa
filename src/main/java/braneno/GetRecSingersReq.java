/*
 * Request message carrying only a CommonReqData block, which readFrom and writeTo pass to the
 * input and output objects under index 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecSingersReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * One instance shared by every GetRecSingersReq and passed into the read call in place of a
    * per-object value.
    */
   public static CommonReqData cache_commonReqData = new CommonReqData();
   public CommonReqData commonReqData = null;

   public GetRecSingersReq() {
   }

   public GetRecSingersReq(CommonReqData commonReqData) {
      this.commonReqData = commonReqData;
   }

   @Override
   public void readFrom(c_2 input) {
      this.commonReqData = (CommonReqData)input.g(cache_commonReqData, 0, false);
   }

   @Override
   public void writeTo(d_2 output) {
      // Null data is skipped, so a default-constructed request writes nothing.
      if(this.commonReqData != null) {
         output.k(this.commonReqData, 0);
      }

   }
}

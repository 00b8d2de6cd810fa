/*
 * Request sending CommonReqData with a song count, numbered 0 and 1 in both readFrom and writeTo.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecThemesReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static CommonReqData cache_commonReqData = new CommonReqData();
   public CommonReqData commonReqData = null;
   /**
    * Defaults to 0 and is always written, so a request built with only CommonReqData still sends a
    * count of 0.
    */
   public int iSongsCnt = 0;

   public GetRecThemesReq() {
   }

   public GetRecThemesReq(CommonReqData commonReqData) {
      this.commonReqData = commonReqData;
   }

   public GetRecThemesReq(CommonReqData commonReqData, int iSongsCnt) {
      this.commonReqData = commonReqData;
      this.iSongsCnt = iSongsCnt;
   }

   @Override
   public void readFrom(c_2 input) {
      this.commonReqData = (CommonReqData)input.g(cache_commonReqData, 0, false);
      this.iSongsCnt = input.e(this.iSongsCnt, 1, false);
   }

   @Override
   public void writeTo(d_2 output) {
      // Skipping null here means only index 1 is written when no common data is set.
      if(this.commonReqData != null) {
         output.k(this.commonReqData, 0);
      }

      output.i(this.iSongsCnt, 1);
   }
}

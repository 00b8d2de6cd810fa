/*
 * Response returning a SingerInfoList plus two long timestamps and a URL prefix. Its fields are
 * numbered 2 to 5 in both readFrom and writeTo, so no field uses 0 or 1. Each constructor sets its
 * arguments and gives the rest defaults of null, 0 or an empty string.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSingerByTypeAndAreaRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Static SingerInfoList shared by every instance and passed to the index-2 read in place of the
    * current field value.
    */
   public static SingerInfoList cache_singerInfoList = new SingerInfoList();
   public long lTimestamp;
   public long lhotTimestamp;
   public SingerInfoList singerInfoList;
   public String strUrlPrefix;

   public GetSingerByTypeAndAreaRsp() {
      this.singerInfoList = null;
      this.lTimestamp = 0L;
      this.lhotTimestamp = 0L;
      this.strUrlPrefix = "";
   }

   public GetSingerByTypeAndAreaRsp(SingerInfoList singerInfoList) {
      this.lTimestamp = 0L;
      this.lhotTimestamp = 0L;
      this.strUrlPrefix = "";
      this.singerInfoList = singerInfoList;
   }

   public GetSingerByTypeAndAreaRsp(SingerInfoList singerInfoList, long lTimestamp) {
      this.lhotTimestamp = 0L;
      this.strUrlPrefix = "";
      this.singerInfoList = singerInfoList;
      this.lTimestamp = lTimestamp;
   }

   public GetSingerByTypeAndAreaRsp(SingerInfoList singerInfoList, long lTimestamp, long lhotTimestamp) {
      this.strUrlPrefix = "";
      this.singerInfoList = singerInfoList;
      this.lTimestamp = lTimestamp;
      this.lhotTimestamp = lhotTimestamp;
   }

   public GetSingerByTypeAndAreaRsp(SingerInfoList singerInfoList, long lTimestamp, long lhotTimestamp, String strUrlPrefix) {
      this.singerInfoList = singerInfoList;
      this.lTimestamp = lTimestamp;
      this.lhotTimestamp = lhotTimestamp;
      this.strUrlPrefix = strUrlPrefix;
   }

   @Override
   public void readFrom(c_2 input) {
      // Every read in this method passes false as the flag.
      this.singerInfoList = (SingerInfoList)input.g(cache_singerInfoList, 2, false);
      this.lTimestamp = input.f(this.lTimestamp, 3, false);
      this.lhotTimestamp = input.f(this.lhotTimestamp, 4, false);
      this.strUrlPrefix = input.y(5, false);
   }

   @Override
   public void writeTo(d_2 output) {
      // The null list and a null prefix are skipped, while both timestamps are always written, so
      // a default response emits indices 3 and 4 plus an empty prefix at 5.
      if(this.singerInfoList != null) {
         output.k(this.singerInfoList, 2);
      }

      output.j(this.lTimestamp, 3);
      output.j(this.lhotTimestamp, 4);
      if(this.strUrlPrefix != null) {
         output.m(this.strUrlPrefix, 5);
      }

   }
}

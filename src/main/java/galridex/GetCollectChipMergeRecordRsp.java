/*
 * Carries a list of PrizeInfo entries plus a continuation flag as JCE tags 0 and 1, and the static
 * one-element list tells readFrom how to decode tag 0.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.PrizeInfo;

public class GetCollectChipMergeRecordRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public ArrayList<PrizeInfo> vctPrizeInfo;
   public boolean bHasMore;
   /**
    * Static and shared: filled once at class load and used as the decode template by every
    * readFrom call.
    */
   public static ArrayList<PrizeInfo> cache_vctPrizeInfo = new ArrayList();

   public GetCollectChipMergeRecordRsp() {
      this.vctPrizeInfo = null;
      this.bHasMore = false;
   }

   public GetCollectChipMergeRecordRsp(ArrayList<PrizeInfo> vctPrizeInfo) {
      this.vctPrizeInfo = null;
      this.bHasMore = false;
      this.vctPrizeInfo = vctPrizeInfo;
   }

   public GetCollectChipMergeRecordRsp(ArrayList<PrizeInfo> vctPrizeInfo, boolean bHasMore) {
      this.vctPrizeInfo = vctPrizeInfo;
      this.bHasMore = bHasMore;
   }

   @Override
   public void writeTo(JceOutputStream os) {
      // A null list is left out of the output, while bHasMore is always written, false included.
      if (null != this.vctPrizeInfo) {
         os.write(this.vctPrizeInfo, 0);
      }

      os.write(this.bHasMore, 1);
   }

   @Override
   public void readFrom(JceInputStream is) {
      // A missing tag 0 does not throw because isRequire is false.
      this.vctPrizeInfo = (ArrayList)is.read(cache_vctPrizeInfo, 0, false);
      this.bHasMore = is.read(this.bHasMore, 1, false);
   }

   // Template instance that tells readFrom which element type to decode.
   static {
      cache_vctPrizeInfo.add(new PrizeInfo());
   }
}

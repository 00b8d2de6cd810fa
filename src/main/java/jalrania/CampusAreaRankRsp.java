/*
 * Response for a ranking request: a return code, a message, a list of CampusRankInfo, a single
 * RankingInfo and a total count, tagged 0 to 4 in both readFrom and writeTo. The static block
 * builds two shared objects, a one-element list and a RankingInfo, which are passed to the reads
 * for tags 2 and 3. writeTo always emits both ints but skips the message, the list and the
 * RankingInfo when they are null. The two-argument constructor with a non-null message therefore
 * writes only tags 0, 1 and 4.
 */
package jalrania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CampusAreaRankRsp extends JceStruct {
   /**
    * Assigned in the static block rather than at declaration. That block runs once, when the class
    * initializes, before any readFrom call can pass this object to the tag-3 read.
    */
   public static RankingInfo cache_rankInfo;
   public static ArrayList<CampusRankInfo> cache_vecRankingInfo = new ArrayList();
   private static final long serialVersionUID = 0L;
   public int iRetCode;
   public int iTotal;
   public RankingInfo rankInfo;
   public String strMsg;
   public ArrayList<CampusRankInfo> vecRankingInfo;

   static {
      // The shared list holds one default CampusRankInfo, so the object passed with tag 2 contains
      // an element rather than being empty.
      cache_vecRankingInfo.add(new CampusRankInfo());
      cache_rankInfo = new RankingInfo();
   }

   public CampusAreaRankRsp() {
      this.iRetCode = 0;
      this.strMsg = "";
      this.vecRankingInfo = null;
      this.rankInfo = null;
      this.iTotal = 0;
   }

   public CampusAreaRankRsp(int iRetCode) {
      this.strMsg = "";
      this.vecRankingInfo = null;
      this.rankInfo = null;
      this.iTotal = 0;
      this.iRetCode = iRetCode;
   }

   public CampusAreaRankRsp(int iRetCode, String strMsg) {
      this.vecRankingInfo = null;
      this.rankInfo = null;
      this.iTotal = 0;
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
   }

   public CampusAreaRankRsp(int iRetCode, String strMsg, ArrayList<CampusRankInfo> vecRankingInfo) {
      this.rankInfo = null;
      this.iTotal = 0;
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
      this.vecRankingInfo = vecRankingInfo;
   }

   public CampusAreaRankRsp(int iRetCode, String strMsg, ArrayList<CampusRankInfo> vecRankingInfo, RankingInfo rankInfo) {
      this.iTotal = 0;
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
      this.vecRankingInfo = vecRankingInfo;
      this.rankInfo = rankInfo;
   }

   public CampusAreaRankRsp(int iRetCode, String strMsg, ArrayList<CampusRankInfo> vecRankingInfo, RankingInfo rankInfo, int iTotal) {
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
      this.vecRankingInfo = vecRankingInfo;
      this.rankInfo = rankInfo;
      this.iTotal = iTotal;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.iRetCode = inputStream.e(this.iRetCode, 0, false);
      this.strMsg = inputStream.y(1, false);
      this.vecRankingInfo = (ArrayList)inputStream.h(cache_vecRankingInfo, 2, false);
      this.rankInfo = (RankingInfo)inputStream.g(cache_rankInfo, 3, false);
      this.iTotal = inputStream.e(this.iTotal, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.i(this.iRetCode, 0);
      String strMsg = this.strMsg;
      if (strMsg != null) {
         outputStream.m(strMsg, 1);
      }

      ArrayList vecRankingInfo = this.vecRankingInfo;
      if (vecRankingInfo != null) {
         outputStream.n(vecRankingInfo, 2);
      }

      RankingInfo rankInfo = this.rankInfo;
      if (rankInfo != null) {
         outputStream.k(rankInfo, 3);
      }

      outputStream.i(this.iTotal, 4);
   }
}

/*
 * Carries a ranking-list reply in JCE tagged binary form: a list of RoomRankItem entries, one
 * separate RoomRankItem, a continuation flag with an offset, and five further numeric fields, each
 * bound to a fixed tag from 0 to 8. writeTo emits the fields in ascending tag order, and readFrom
 * reads them back in the same order with every tag optional. The static cache objects are filled
 * once when the class loads and are shared by all instances. They give readFrom the types to
 * decode for tags 0 and 1. Constructors only assign fields, and no method validates or derives any
 * value.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.RoomRankItem;

public class GetAnchorIncreaseIncomeRankListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Tag 0; null by default, and while null writeTo leaves the tag out entirely, so the encoded
    * form then has no tag 0 at all, unlike an empty list, which is still written.
    */
   public ArrayList<RoomRankItem> vctRoomRank;
   /**
    * Tag 1; follows the same null rule as the list: null means the tag is skipped on write.
    */
   public RoomRankItem stOwnRoomRank;
   /**
    * Tags 2 through 8 are primitives written on every call, so false and 0 are sent explicitly
    * rather than omitted.
    */
   public boolean bHasMore;
   public long uNextOffset;
   public long uDiff;
   public long uRankNeed;
   public long uYesterdayIncome;
   public long uYesterdayReward;
   public int iCountryId;
   /**
    * Shared by every instance and every readFrom call; changing its contents would change the type
    * template used by all later decodes.
    */
   public static ArrayList<RoomRankItem> cache_vctRoomRank = new ArrayList();
   public static RoomRankItem cache_stOwnRoomRank;

   /**
    * Leaves both object fields null, so encoding a freshly built instance produces tags 2 through
    * 8 only.
    */
   public GetAnchorIncreaseIncomeRankListRsp() {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
   }

   /**
    * Each overload first resets all nine fields to their defaults and then overwrites the leading
    * ones it takes, in tag order; for example (list, item, true) leaves uNextOffset through
    * iCountryId at 0. The list and item are stored by reference.
    */
   public GetAnchorIncreaseIncomeRankListRsp(ArrayList<RoomRankItem> vctRoomRank) {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
      this.vctRoomRank = vctRoomRank;
   }

   public GetAnchorIncreaseIncomeRankListRsp(ArrayList<RoomRankItem> vctRoomRank, RoomRankItem stOwnRoomRank) {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
      this.vctRoomRank = vctRoomRank;
      this.stOwnRoomRank = stOwnRoomRank;
   }

   public GetAnchorIncreaseIncomeRankListRsp(ArrayList<RoomRankItem> vctRoomRank, RoomRankItem stOwnRoomRank, boolean bHasMore) {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
      this.vctRoomRank = vctRoomRank;
      this.stOwnRoomRank = stOwnRoomRank;
      this.bHasMore = bHasMore;
   }

   public GetAnchorIncreaseIncomeRankListRsp(ArrayList<RoomRankItem> vctRoomRank, RoomRankItem stOwnRoomRank, boolean bHasMore, long uNextOffset) {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
      this.vctRoomRank = vctRoomRank;
      this.stOwnRoomRank = stOwnRoomRank;
      this.bHasMore = bHasMore;
      this.uNextOffset = uNextOffset;
   }

   public GetAnchorIncreaseIncomeRankListRsp(ArrayList<RoomRankItem> vctRoomRank, RoomRankItem stOwnRoomRank, boolean bHasMore, long uNextOffset, long uDiff) {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
      this.vctRoomRank = vctRoomRank;
      this.stOwnRoomRank = stOwnRoomRank;
      this.bHasMore = bHasMore;
      this.uNextOffset = uNextOffset;
      this.uDiff = uDiff;
   }

   public GetAnchorIncreaseIncomeRankListRsp(ArrayList<RoomRankItem> vctRoomRank, RoomRankItem stOwnRoomRank, boolean bHasMore, long uNextOffset, long uDiff, long uRankNeed) {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
      this.vctRoomRank = vctRoomRank;
      this.stOwnRoomRank = stOwnRoomRank;
      this.bHasMore = bHasMore;
      this.uNextOffset = uNextOffset;
      this.uDiff = uDiff;
      this.uRankNeed = uRankNeed;
   }

   public GetAnchorIncreaseIncomeRankListRsp(ArrayList<RoomRankItem> vctRoomRank, RoomRankItem stOwnRoomRank, boolean bHasMore, long uNextOffset, long uDiff, long uRankNeed, long uYesterdayIncome) {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
      this.vctRoomRank = vctRoomRank;
      this.stOwnRoomRank = stOwnRoomRank;
      this.bHasMore = bHasMore;
      this.uNextOffset = uNextOffset;
      this.uDiff = uDiff;
      this.uRankNeed = uRankNeed;
      this.uYesterdayIncome = uYesterdayIncome;
   }

   public GetAnchorIncreaseIncomeRankListRsp(ArrayList<RoomRankItem> vctRoomRank, RoomRankItem stOwnRoomRank, boolean bHasMore, long uNextOffset, long uDiff, long uRankNeed, long uYesterdayIncome, long uYesterdayReward) {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
      this.vctRoomRank = vctRoomRank;
      this.stOwnRoomRank = stOwnRoomRank;
      this.bHasMore = bHasMore;
      this.uNextOffset = uNextOffset;
      this.uDiff = uDiff;
      this.uRankNeed = uRankNeed;
      this.uYesterdayIncome = uYesterdayIncome;
      this.uYesterdayReward = uYesterdayReward;
   }

   /**
    * Parameter order follows tag order 0 to 8, so positional arguments map directly onto the
    * encoded layout.
    */
   public GetAnchorIncreaseIncomeRankListRsp(ArrayList<RoomRankItem> vctRoomRank, RoomRankItem stOwnRoomRank, boolean bHasMore, long uNextOffset, long uDiff, long uRankNeed, long uYesterdayIncome, long uYesterdayReward, int iCountryId) {
      this.vctRoomRank = null;
      this.stOwnRoomRank = null;
      this.bHasMore = false;
      this.uNextOffset = 0L;
      this.uDiff = 0L;
      this.uRankNeed = 0L;
      this.uYesterdayIncome = 0L;
      this.uYesterdayReward = 0L;
      this.iCountryId = 0;
      this.vctRoomRank = vctRoomRank;
      this.stOwnRoomRank = stOwnRoomRank;
      this.bHasMore = bHasMore;
      this.uNextOffset = uNextOffset;
      this.uDiff = uDiff;
      this.uRankNeed = uRankNeed;
      this.uYesterdayIncome = uYesterdayIncome;
      this.uYesterdayReward = uYesterdayReward;
      this.iCountryId = iCountryId;
   }

   @Override
   public void writeTo(JceOutputStream os) {
      if (null != this.vctRoomRank) {
         os.write(this.vctRoomRank, 0);
      }

      if (null != this.stOwnRoomRank) {
         os.write(this.stOwnRoomRank, 1);
      }

      os.write(this.bHasMore, 2);
      os.write(this.uNextOffset, 3);
      os.write(this.uDiff, 4);
      os.write(this.uRankNeed, 5);
      os.write(this.uYesterdayIncome, 6);
      os.write(this.uYesterdayReward, 7);
      os.write(this.iCountryId, 8);
   }

   @Override
   public void readFrom(JceInputStream is) {
      // Every read passes isRequire false, so a missing tag does not throw; the two object fields
      // simply take whatever the stream returns for them.
      this.vctRoomRank = (ArrayList)is.read(cache_vctRoomRank, 0, false);
      this.stOwnRoomRank = (RoomRankItem)is.read(cache_stOwnRoomRank, 1, false);
      this.bHasMore = is.read(this.bHasMore, 2, false);
      // For numeric fields the current value is passed in as the fallback, so an absent tag leaves
      // it unchanged; for example a uNextOffset of 5 set before readFrom stays 5 if tag 3 is
      // missing.
      this.uNextOffset = is.read(this.uNextOffset, 3, false);
      this.uDiff = is.read(this.uDiff, 4, false);
      this.uRankNeed = is.read(this.uRankNeed, 5, false);
      this.uYesterdayIncome = is.read(this.uYesterdayIncome, 6, false);
      this.uYesterdayReward = is.read(this.uYesterdayReward, 7, false);
      this.iCountryId = is.read(this.iCountryId, 8, false);
   }

   // Template instances that tell readFrom which element types to decode.
   static {
      // Runs once at class load, before any instance can call readFrom, so the templates are
      // present whenever decoding starts.
      cache_vctRoomRank.add(new RoomRankItem());
      cache_stOwnRoomRank = new RoomRankItem();
   }
}

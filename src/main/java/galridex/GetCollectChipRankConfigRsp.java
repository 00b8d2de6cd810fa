/*
 * Holds a configuration reply of ten JCE fields, tags 0 to 9: five leading numeric values, a text
 * field, a round count, a GiftCollectionItem list, a UserInfo record and a trailing counter.
 * writeTo emits them in ascending tag order and skips the string, list and record when they are
 * null. readFrom reads the same tags back in the same order, all optional. Two static templates,
 * set once at class load and shared by all instances, supply the types decoded for tags 7 and 8.
 * No method relates the time fields to each other or checks them.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.GiftCollectionItem;
import selritix.UserInfo;

public class GetCollectChipRankConfigRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uActivityId;
   public long uBeginTime;
   public long uEndTime;
   public long uNowTime;
   public long uStatus;
   /**
    * Tag 5; defaults to the empty string, which is still written, whereas null drops the tag from
    * the output.
    */
   public String strActivityTimeDesc;
   public long uRoundNum;
   /**
    * Tag 7; null by default, and a null list is omitted on write.
    */
   public ArrayList<GiftCollectionItem> vctGiftCollectionItem;
   /**
    * Tag 8; follows the same omission rule as the list.
    */
   public UserInfo stUserInfo;
   public long uLeftMergeTimes;
   /**
    * Shared by every instance and not part of any instance's encoded state.
    */
   public static ArrayList<GiftCollectionItem> cache_vctGiftCollectionItem = new ArrayList();
   public static UserInfo cache_stUserInfo;

   /**
    * Only the list and record default to null, so a default instance encodes tags 0 to 6 and tag
    * 9.
    */
   public GetCollectChipRankConfigRsp() {
      this.uActivityId = 0L;
      this.uBeginTime = 0L;
      this.uEndTime = 0L;
      this.uNowTime = 0L;
      this.uStatus = 0L;
      this.strActivityTimeDesc = "";
      this.uRoundNum = 0L;
      this.vctGiftCollectionItem = null;
      this.stUserInfo = null;
      this.uLeftMergeTimes = 0L;
   }

   /**
    * Each shorter overload assigns defaults to the fields it does not take, then copies its
    * arguments in tag order; for example (7, 100, 200) gives uActivityId 7, uBeginTime 100,
    * uEndTime 200 and zero or empty for the rest.
    */
   public GetCollectChipRankConfigRsp(long uActivityId) {
      this.uBeginTime = 0L;
      this.uEndTime = 0L;
      this.uNowTime = 0L;
      this.uStatus = 0L;
      this.strActivityTimeDesc = "";
      this.uRoundNum = 0L;
      this.vctGiftCollectionItem = null;
      this.stUserInfo = null;
      this.uLeftMergeTimes = 0L;
      this.uActivityId = uActivityId;
   }

   public GetCollectChipRankConfigRsp(long uActivityId, long uBeginTime) {
      this.uEndTime = 0L;
      this.uNowTime = 0L;
      this.uStatus = 0L;
      this.strActivityTimeDesc = "";
      this.uRoundNum = 0L;
      this.vctGiftCollectionItem = null;
      this.stUserInfo = null;
      this.uLeftMergeTimes = 0L;
      this.uActivityId = uActivityId;
      this.uBeginTime = uBeginTime;
   }

   public GetCollectChipRankConfigRsp(long uActivityId, long uBeginTime, long uEndTime) {
      this.uNowTime = 0L;
      this.uStatus = 0L;
      this.strActivityTimeDesc = "";
      this.uRoundNum = 0L;
      this.vctGiftCollectionItem = null;
      this.stUserInfo = null;
      this.uLeftMergeTimes = 0L;
      this.uActivityId = uActivityId;
      this.uBeginTime = uBeginTime;
      this.uEndTime = uEndTime;
   }

   public GetCollectChipRankConfigRsp(long uActivityId, long uBeginTime, long uEndTime, long uNowTime) {
      this.uStatus = 0L;
      this.strActivityTimeDesc = "";
      this.uRoundNum = 0L;
      this.vctGiftCollectionItem = null;
      this.stUserInfo = null;
      this.uLeftMergeTimes = 0L;
      this.uActivityId = uActivityId;
      this.uBeginTime = uBeginTime;
      this.uEndTime = uEndTime;
      this.uNowTime = uNowTime;
   }

   public GetCollectChipRankConfigRsp(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus) {
      this.strActivityTimeDesc = "";
      this.uRoundNum = 0L;
      this.vctGiftCollectionItem = null;
      this.stUserInfo = null;
      this.uLeftMergeTimes = 0L;
      this.uActivityId = uActivityId;
      this.uBeginTime = uBeginTime;
      this.uEndTime = uEndTime;
      this.uNowTime = uNowTime;
      this.uStatus = uStatus;
   }

   public GetCollectChipRankConfigRsp(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc) {
      this.uRoundNum = 0L;
      this.vctGiftCollectionItem = null;
      this.stUserInfo = null;
      this.uLeftMergeTimes = 0L;
      this.uActivityId = uActivityId;
      this.uBeginTime = uBeginTime;
      this.uEndTime = uEndTime;
      this.uNowTime = uNowTime;
      this.uStatus = uStatus;
      this.strActivityTimeDesc = strActivityTimeDesc;
   }

   public GetCollectChipRankConfigRsp(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uRoundNum) {
      this.vctGiftCollectionItem = null;
      this.stUserInfo = null;
      this.uLeftMergeTimes = 0L;
      this.uActivityId = uActivityId;
      this.uBeginTime = uBeginTime;
      this.uEndTime = uEndTime;
      this.uNowTime = uNowTime;
      this.uStatus = uStatus;
      this.strActivityTimeDesc = strActivityTimeDesc;
      this.uRoundNum = uRoundNum;
   }

   public GetCollectChipRankConfigRsp(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uRoundNum, ArrayList<GiftCollectionItem> vctGiftCollectionItem) {
      this.stUserInfo = null;
      this.uLeftMergeTimes = 0L;
      this.uActivityId = uActivityId;
      this.uBeginTime = uBeginTime;
      this.uEndTime = uEndTime;
      this.uNowTime = uNowTime;
      this.uStatus = uStatus;
      this.strActivityTimeDesc = strActivityTimeDesc;
      this.uRoundNum = uRoundNum;
      this.vctGiftCollectionItem = vctGiftCollectionItem;
   }

   public GetCollectChipRankConfigRsp(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uRoundNum, ArrayList<GiftCollectionItem> vctGiftCollectionItem, UserInfo stUserInfo) {
      this.uLeftMergeTimes = 0L;
      this.uActivityId = uActivityId;
      this.uBeginTime = uBeginTime;
      this.uEndTime = uEndTime;
      this.uNowTime = uNowTime;
      this.uStatus = uStatus;
      this.strActivityTimeDesc = strActivityTimeDesc;
      this.uRoundNum = uRoundNum;
      this.vctGiftCollectionItem = vctGiftCollectionItem;
      this.stUserInfo = stUserInfo;
   }

   /**
    * Sets every field from its argument, so passing null for the string, list or record is how a
    * caller removes those tags from the encoding.
    */
   public GetCollectChipRankConfigRsp(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uRoundNum, ArrayList<GiftCollectionItem> vctGiftCollectionItem, UserInfo stUserInfo, long uLeftMergeTimes) {
      this.uActivityId = uActivityId;
      this.uBeginTime = uBeginTime;
      this.uEndTime = uEndTime;
      this.uNowTime = uNowTime;
      this.uStatus = uStatus;
      this.strActivityTimeDesc = strActivityTimeDesc;
      this.uRoundNum = uRoundNum;
      this.vctGiftCollectionItem = vctGiftCollectionItem;
      this.stUserInfo = stUserInfo;
      this.uLeftMergeTimes = uLeftMergeTimes;
   }

   @Override
   public void writeTo(JceOutputStream os) {
      os.write(this.uActivityId, 0);
      os.write(this.uBeginTime, 1);
      os.write(this.uEndTime, 2);
      os.write(this.uNowTime, 3);
      os.write(this.uStatus, 4);
      // Null checks guard only the three reference fields; the longs are always written, zero
      // included.
      if (null != this.strActivityTimeDesc) {
         os.write(this.strActivityTimeDesc, 5);
      }

      os.write(this.uRoundNum, 6);
      if (null != this.vctGiftCollectionItem) {
         os.write(this.vctGiftCollectionItem, 7);
      }

      if (null != this.stUserInfo) {
         os.write(this.stUserInfo, 8);
      }

      os.write(this.uLeftMergeTimes, 9);
   }

   @Override
   public void readFrom(JceInputStream is) {
      this.uActivityId = is.read(this.uActivityId, 0, false);
      this.uBeginTime = is.read(this.uBeginTime, 1, false);
      this.uEndTime = is.read(this.uEndTime, 2, false);
      this.uNowTime = is.read(this.uNowTime, 3, false);
      this.uStatus = is.read(this.uStatus, 4, false);
      // readString takes no fallback value, unlike the numeric reads, so the previous
      // strActivityTimeDesc is not carried over when tag 5 is absent.
      this.strActivityTimeDesc = is.readString(5, false);
      this.uRoundNum = is.read(this.uRoundNum, 6, false);
      // The list and record are decoded against the static templates, not the current field
      // values, so any existing contents of these fields are replaced rather than merged.
      this.vctGiftCollectionItem = (ArrayList)is.read(cache_vctGiftCollectionItem, 7, false);
      this.stUserInfo = (UserInfo)is.read(cache_stUserInfo, 8, false);
      this.uLeftMergeTimes = is.read(this.uLeftMergeTimes, 9, false);
   }

   // Template instances that tell readFrom which element types to decode.
   static {
      // Populated once at load time, before readFrom can run on any instance.
      cache_vctGiftCollectionItem.add(new GiftCollectionItem());
      cache_stUserInfo = new UserInfo();
   }
}

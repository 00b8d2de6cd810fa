/*
 * Holds a set of bill fields as a JceStruct and moves them to and from the stream types d_2 and
 * c_2, with each field under a fixed numeric tag. The constructors fill a leading run of fields in
 * declaration order. writeTo sends the fields out in ascending tag order and skips null strings
 * and null nested structs. readFrom reassigns every field from the same tags. Each nested field is
 * read by passing the stream a shared static instance, built once in the static block, together
 * with its tag.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import velmerex.AssetOrderInfo;
import velmerex.BankAccountInfo;

/**
 * Tags come in four groups: 0-5, 10-13, 20-24 and 30-31. Any new field needs a tag that is not
 * already in use, added identically in both writeTo and readFrom.
 */
public class CacheAssetBillInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * These five static instances are shared by every object of the class and are created in the
    * static block. readFrom passes each one to the input stream with its tag (20, 21, 23, 24 and
    * 31) and casts the result back to the field's type.
    */
   public static BankAccountInfo cache_stSrcAccountInfo;
   public static BankAccountInfo cache_stDstAccountInfo;
   public static AssetOrderInfo cache_stOrderInfo;
   public static BankAccountInfo cache_stConsumedAccountInfo;
   public static AssetOpFailDetailInfo cache_stFailDetailInfo;
   /**
    * String fields start as "" rather than null, so a freshly built object still sends tags 0, 4,
    * 5 and 30 from writeTo. Only an explicit null makes writeTo skip a string field.
    */
   public String strBillNo = "";
   public long uBillStatus = 0L;
   public long uCreateTime = 0L;
   public long uModifyTime = 0L;
   public String strLinkBillNo = "";
   public String strSelfBillNo = "";
   public long uBizType = 0L;
   public long uAppid = 0L;
   public long uSubAppid = 0L;
   public long uPayEffectiveType = 0L;
   /**
    * The nested struct fields start as null, so writeTo leaves out tags 20, 21, 23, 24 and 31
    * unless a constructor or a caller sets them.
    */
   public BankAccountInfo stSrcAccountInfo = null;
   public BankAccountInfo stDstAccountInfo = null;
   /**
    * A primitive double, so it cannot be null and writeTo always sends it under tag 22, even when
    * it is 0.0.
    */
   public double fExchageRate = 0.0D;
   public AssetOrderInfo stOrderInfo = null;
   public BankAccountInfo stConsumedAccountInfo = null;
   public String strDesc = "";
   public AssetOpFailDetailInfo stFailDetailInfo = null;

   /**
    * Leaves every field at its initializer: empty strings, zero numbers and null nested structs.
    */
   public CacheAssetBillInfo() {
   }

   /**
    * Each longer constructor below takes one more field, in declaration order, than the one before
    * it. Any field past the last argument keeps its initializer.
    */
   public CacheAssetBillInfo(String strBillNo) {
      this.strBillNo = strBillNo;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
   }

   /**
    * For example, ("B1", 2, 100) sets only strBillNo, uBillStatus and uCreateTime. strLinkBillNo
    * stays "", so writeTo still sends tag 4. stSrcAccountInfo stays null, so tag 20 is left out.
    */
   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid, long uSubAppid) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
      this.uSubAppid = uSubAppid;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid, long uSubAppid, long uPayEffectiveType) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
      this.uSubAppid = uSubAppid;
      this.uPayEffectiveType = uPayEffectiveType;
   }

   /**
    * This is the first constructor that sets a nested struct. Passing null for stSrcAccountInfo
    * gives the same output as the shorter constructor, because writeTo skips tag 20 either way.
    */
   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid, long uSubAppid, long uPayEffectiveType, BankAccountInfo stSrcAccountInfo) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
      this.uSubAppid = uSubAppid;
      this.uPayEffectiveType = uPayEffectiveType;
      this.stSrcAccountInfo = stSrcAccountInfo;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid, long uSubAppid, long uPayEffectiveType, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
      this.uSubAppid = uSubAppid;
      this.uPayEffectiveType = uPayEffectiveType;
      this.stSrcAccountInfo = stSrcAccountInfo;
      this.stDstAccountInfo = stDstAccountInfo;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid, long uSubAppid, long uPayEffectiveType, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo, double fExchageRate) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
      this.uSubAppid = uSubAppid;
      this.uPayEffectiveType = uPayEffectiveType;
      this.stSrcAccountInfo = stSrcAccountInfo;
      this.stDstAccountInfo = stDstAccountInfo;
      this.fExchageRate = fExchageRate;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid, long uSubAppid, long uPayEffectiveType, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo, double fExchageRate, AssetOrderInfo stOrderInfo) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
      this.uSubAppid = uSubAppid;
      this.uPayEffectiveType = uPayEffectiveType;
      this.stSrcAccountInfo = stSrcAccountInfo;
      this.stDstAccountInfo = stDstAccountInfo;
      this.fExchageRate = fExchageRate;
      this.stOrderInfo = stOrderInfo;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid, long uSubAppid, long uPayEffectiveType, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo, double fExchageRate, AssetOrderInfo stOrderInfo, BankAccountInfo stConsumedAccountInfo) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
      this.uSubAppid = uSubAppid;
      this.uPayEffectiveType = uPayEffectiveType;
      this.stSrcAccountInfo = stSrcAccountInfo;
      this.stDstAccountInfo = stDstAccountInfo;
      this.fExchageRate = fExchageRate;
      this.stOrderInfo = stOrderInfo;
      this.stConsumedAccountInfo = stConsumedAccountInfo;
   }

   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid, long uSubAppid, long uPayEffectiveType, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo, double fExchageRate, AssetOrderInfo stOrderInfo, BankAccountInfo stConsumedAccountInfo, String strDesc) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
      this.uSubAppid = uSubAppid;
      this.uPayEffectiveType = uPayEffectiveType;
      this.stSrcAccountInfo = stSrcAccountInfo;
      this.stDstAccountInfo = stDstAccountInfo;
      this.fExchageRate = fExchageRate;
      this.stOrderInfo = stOrderInfo;
      this.stConsumedAccountInfo = stConsumedAccountInfo;
      this.strDesc = strDesc;
   }

   /**
    * This constructor sets all 17 instance fields. It stores the given references directly into
    * the fields.
    */
   public CacheAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, String strLinkBillNo, String strSelfBillNo, long uBizType, long uAppid, long uSubAppid, long uPayEffectiveType, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo, double fExchageRate, AssetOrderInfo stOrderInfo, BankAccountInfo stConsumedAccountInfo, String strDesc, AssetOpFailDetailInfo stFailDetailInfo) {
      this.strBillNo = strBillNo;
      this.uBillStatus = uBillStatus;
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
      this.strLinkBillNo = strLinkBillNo;
      this.strSelfBillNo = strSelfBillNo;
      this.uBizType = uBizType;
      this.uAppid = uAppid;
      this.uSubAppid = uSubAppid;
      this.uPayEffectiveType = uPayEffectiveType;
      this.stSrcAccountInfo = stSrcAccountInfo;
      this.stDstAccountInfo = stDstAccountInfo;
      this.fExchageRate = fExchageRate;
      this.stOrderInfo = stOrderInfo;
      this.stConsumedAccountInfo = stConsumedAccountInfo;
      this.strDesc = strDesc;
      this.stFailDetailInfo = stFailDetailInfo;
   }

   /**
    * Sends fields in ascending tag order. Primitive fields always go out with their tag. A null
    * string or null nested struct leaves its tag out of the output entirely.
    */
   @Override
   public void writeTo(d_2 _os) {
      // This null check, and the ones like it below, keeps a null reference from ever reaching the
      // stream call.
      if (null != this.strBillNo) {
         _os.m(this.strBillNo, 0);
      }
      _os.j(this.uBillStatus, 1);
      _os.j(this.uCreateTime, 2);
      _os.j(this.uModifyTime, 3);
      if (null != this.strLinkBillNo) {
         _os.m(this.strLinkBillNo, 4);
      }
      if (null != this.strSelfBillNo) {
         _os.m(this.strSelfBillNo, 5);
      }
      // The tags jump from 5 to 10 here. readFrom makes the same jump, and the two methods must
      // stay in step.
      _os.j(this.uBizType, 10);
      _os.j(this.uAppid, 11);
      _os.j(this.uSubAppid, 12);
      _os.j(this.uPayEffectiveType, 13);
      if (null != this.stSrcAccountInfo) {
         _os.k(this.stSrcAccountInfo, 20);
      }
      if (null != this.stDstAccountInfo) {
         _os.k(this.stDstAccountInfo, 21);
      }
      // This call has no null guard, because fExchageRate is a primitive double.
      _os.g(this.fExchageRate, 22);
      if (null != this.stOrderInfo) {
         _os.k(this.stOrderInfo, 23);
      }
      if (null != this.stConsumedAccountInfo) {
         _os.k(this.stConsumedAccountInfo, 24);
      }
      // strDesc and stFailDetailInfo use the highest tags, 30 and 31, and are the last fields
      // sent.
      if (null != this.strDesc) {
         _os.m(this.strDesc, 30);
      }
      if (null != this.stFailDetailInfo) {
         _os.k(this.stFailDetailInfo, 31);
      }
   }

   /**
    * Reassigns every field from the same tag that writeTo uses for it. Numeric reads pass in the
    * field's current value along with the tag. String reads pass only the tag, so a string field's
    * result comes entirely from the stream.
    */
   @Override
   public void readFrom(c_2 _is) {
      this.strBillNo = _is.y(0, false);
      this.uBillStatus = _is.f(this.uBillStatus, 1, false);
      this.uCreateTime = _is.f(this.uCreateTime, 2, false);
      this.uModifyTime = _is.f(this.uModifyTime, 3, false);
      this.strLinkBillNo = _is.y(4, false);
      this.strSelfBillNo = _is.y(5, false);
      this.uBizType = _is.f(this.uBizType, 10, false);
      this.uAppid = _is.f(this.uAppid, 11, false);
      this.uSubAppid = _is.f(this.uSubAppid, 12, false);
      this.uPayEffectiveType = _is.f(this.uPayEffectiveType, 13, false);
      // The shared instance cached for tag 20 goes into the call. A non-null result of some other
      // type would make this cast throw ClassCastException.
      this.stSrcAccountInfo = (BankAccountInfo)_is.g(cache_stSrcAccountInfo, 20, false);
      this.stDstAccountInfo = (BankAccountInfo)_is.g(cache_stDstAccountInfo, 21, false);
      // The double read passes the current fExchageRate along with tag 22, in the same way as the
      // long reads above.
      this.fExchageRate = _is.c(this.fExchageRate, 22, false);
      this.stOrderInfo = (AssetOrderInfo)_is.g(cache_stOrderInfo, 23, false);
      this.stConsumedAccountInfo = (BankAccountInfo)_is.g(cache_stConsumedAccountInfo, 24, false);
      this.strDesc = _is.y(30, false);
      // The last read uses tag 31 and the static instance cached for AssetOpFailDetailInfo, which
      // matches the final write in writeTo.
      this.stFailDetailInfo = (AssetOpFailDetailInfo)_is.g(cache_stFailDetailInfo, 31, false);
   }

   static {
      // Runs once when the class is initialized, before any readFrom call can use the cache
      // fields. Without this block, readFrom would pass null to the stream for each nested field.
      cache_stSrcAccountInfo = new BankAccountInfo();
      cache_stDstAccountInfo = new BankAccountInfo();
      cache_stOrderInfo = new AssetOrderInfo();
      cache_stConsumedAccountInfo = new BankAccountInfo();
      cache_stFailDetailInfo = new AssetOpFailDetailInfo();
   }
}

/*
 * Carries one lottery home response as fifteen public fields that are moved to and from a stream
 * by tag number. readFrom and writeTo walk the fields in the same order with the same tags, 0
 * through 14, so a field's tag, type and position must change in both methods together. The list
 * fields and the nested AdditionalAwardInfo are read with static prototype objects that the static
 * block builds once and that every instance shares. Callers fill the fields through a constructor
 * or directly, since all of them are public and none are checked.
 */
package quavora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welmelor.AdditionalAwardInfo;
import welmelor.HitBroadcastInfo;
import welmelor.LotteryAwardInfo;
import welmelor.LotteryVoucher;
import welmelor.UserDiscountInfo;

/**
 * Sixteen constructors, each setting one more field than the one before it in tag order, and
 * leaving the rest at their declared defaults.
 */
public class GetLotteryHomeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Reference fields default to null, and writeTo leaves out a null one entirely rather than
     * writing an empty value, so an object built with a short constructor omits those tags.
     */
    public ArrayList<LotteryAwardInfo> vctLotteryAwardInfo = null;
    public ArrayList<HitBroadcastInfo> vctHitBroadcastInfo = null;
    public AdditionalAwardInfo stAdditionalAwardInfo = null;
    /**
     * Every long field defaults to 0 and, unlike the reference fields, is written with no
     * condition, so an unset value is written as 0 rather than left out.
     */
    public long uUnitPrice = 0L;
    public long uGiftId = 0L;
    public ArrayList<LotteryVoucher> vctLotteryVoucher = null;
    public long uUpdateTime = 0L;
    public long uBeginTime = 0L;
    public long uEndTime = 0L;
    public long uDialLotteryId = 0L;
    public long uBalance = 0L;
    public long uTenGiftId = 0L;
    public long uTenPrice = 0L;
    public ArrayList<UserDiscountInfo> vctUserDiscountInfo = null;
    /**
     * Highest tag in use, 14, in both readFrom and writeTo.
     */
    public long uNowTimestamp = 0L;

    /**
     * Leaves every field at its default, which is the state to create before calling readFrom,
     * since readFrom assigns each of the fifteen fields.
     */
    public GetLotteryHomeRsp()
    {
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show up
     * in this object and in anything written from it.
     */
    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
    }

    /**
     * First form that sets a long field; for example new GetLotteryHomeRsp(a, b, c, 5) writes 5
     * under tag 3 and 0 under tag 4, because uGiftId stays at its default.
     */
    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher, long uUpdateTime )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
        this.uUpdateTime = uUpdateTime;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher, long uUpdateTime, long uBeginTime )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
        this.uUpdateTime = uUpdateTime;
        this.uBeginTime = uBeginTime;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher, long uUpdateTime, long uBeginTime, long uEndTime )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
        this.uUpdateTime = uUpdateTime;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher, long uUpdateTime, long uBeginTime, long uEndTime, long uDialLotteryId )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
        this.uUpdateTime = uUpdateTime;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uDialLotteryId = uDialLotteryId;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher, long uUpdateTime, long uBeginTime, long uEndTime, long uDialLotteryId, long uBalance )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
        this.uUpdateTime = uUpdateTime;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uDialLotteryId = uDialLotteryId;
        this.uBalance = uBalance;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher, long uUpdateTime, long uBeginTime, long uEndTime, long uDialLotteryId, long uBalance, long uTenGiftId )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
        this.uUpdateTime = uUpdateTime;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uDialLotteryId = uDialLotteryId;
        this.uBalance = uBalance;
        this.uTenGiftId = uTenGiftId;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher, long uUpdateTime, long uBeginTime, long uEndTime, long uDialLotteryId, long uBalance, long uTenGiftId, long uTenPrice )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
        this.uUpdateTime = uUpdateTime;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uDialLotteryId = uDialLotteryId;
        this.uBalance = uBalance;
        this.uTenGiftId = uTenGiftId;
        this.uTenPrice = uTenPrice;
    }

    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher, long uUpdateTime, long uBeginTime, long uEndTime, long uDialLotteryId, long uBalance, long uTenGiftId, long uTenPrice, ArrayList<UserDiscountInfo> vctUserDiscountInfo )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
        this.uUpdateTime = uUpdateTime;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uDialLotteryId = uDialLotteryId;
        this.uBalance = uBalance;
        this.uTenGiftId = uTenGiftId;
        this.uTenPrice = uTenPrice;
        this.vctUserDiscountInfo = vctUserDiscountInfo;
    }

    /**
     * Full form, with parameters in tag order, so the k-th argument lands in the field read and
     * written under tag k−1; for example the fifteenth, uNowTimestamp, is tag 14.
     */
    public GetLotteryHomeRsp( ArrayList<LotteryAwardInfo> vctLotteryAwardInfo, ArrayList<HitBroadcastInfo> vctHitBroadcastInfo, AdditionalAwardInfo stAdditionalAwardInfo, long uUnitPrice, long uGiftId, ArrayList<LotteryVoucher> vctLotteryVoucher, long uUpdateTime, long uBeginTime, long uEndTime, long uDialLotteryId, long uBalance, long uTenGiftId, long uTenPrice, ArrayList<UserDiscountInfo> vctUserDiscountInfo, long uNowTimestamp )
    {
        this.vctLotteryAwardInfo = vctLotteryAwardInfo;
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
        this.stAdditionalAwardInfo = stAdditionalAwardInfo;
        this.uUnitPrice = uUnitPrice;
        this.uGiftId = uGiftId;
        this.vctLotteryVoucher = vctLotteryVoucher;
        this.uUpdateTime = uUpdateTime;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uDialLotteryId = uDialLotteryId;
        this.uBalance = uBalance;
        this.uTenGiftId = uTenGiftId;
        this.uTenPrice = uTenPrice;
        this.vctUserDiscountInfo = vctUserDiscountInfo;
        this.uNowTimestamp = uNowTimestamp;
    }

    /**
     * Assigns every field in ascending tag order from the stream: the list fields pass their
     * matching static prototype to h, the struct field passes its prototype to g, and the long
     * fields pass their present value to f, each with false as the last argument.
     */
    @Override
    public void readFrom( c_2 inputStream )
    {
        // The cast to a parameterised ArrayList is unchecked, so a wrong element type would only
        // surface when an element is later used, not at this line.
        this.vctLotteryAwardInfo = ( ArrayList<LotteryAwardInfo> )inputStream.h( cache_vctLotteryAwardInfo, 0, false );
        this.vctHitBroadcastInfo = ( ArrayList<HitBroadcastInfo> )inputStream.h( cache_vctHitBroadcastInfo, 1, false );
        // AdditionalAwardInfo uses one prototype object rather than a one-element list, matching
        // the k call that writeTo uses for tag 2 instead of n.
        this.stAdditionalAwardInfo = ( AdditionalAwardInfo )inputStream.g( cache_stAdditionalAwardInfo, 2, false );
        // Each long field passes its own present value as the first argument; on an object from
        // the no-argument constructor that value is 0.
        this.uUnitPrice = inputStream.f( this.uUnitPrice, 3, false );
        this.uGiftId = inputStream.f( this.uGiftId, 4, false );
        this.vctLotteryVoucher = ( ArrayList<LotteryVoucher> )inputStream.h( cache_vctLotteryVoucher, 5, false );
        this.uUpdateTime = inputStream.f( this.uUpdateTime, 6, false );
        this.uBeginTime = inputStream.f( this.uBeginTime, 7, false );
        this.uEndTime = inputStream.f( this.uEndTime, 8, false );
        this.uDialLotteryId = inputStream.f( this.uDialLotteryId, 9, false );
        this.uBalance = inputStream.f( this.uBalance, 10, false );
        this.uTenGiftId = inputStream.f( this.uTenGiftId, 11, false );
        this.uTenPrice = inputStream.f( this.uTenPrice, 12, false );
        this.vctUserDiscountInfo = ( ArrayList<UserDiscountInfo> )inputStream.h( cache_vctUserDiscountInfo, 13, false );
        this.uNowTimestamp = inputStream.f( this.uNowTimestamp, 14, false );
    }

    /**
     * Emits the fields in ascending tag order, 0 to 14, the same order in which readFrom assigns
     * them.
     */
    @Override
    public void writeTo( d_2 outputStream )
    {
        // Each reference field is guarded by a null check; for example, if only
        // vctHitBroadcastInfo is null, the output goes from tag 0 straight to tag 2.
        if ( null != this.vctLotteryAwardInfo )
        {
            outputStream.n( this.vctLotteryAwardInfo, 0 );
        }
        if ( null != this.vctHitBroadcastInfo )
        {
            outputStream.n( this.vctHitBroadcastInfo, 1 );
        }
        if ( null != this.stAdditionalAwardInfo )
        {
            outputStream.k( this.stAdditionalAwardInfo, 2 );
        }
        // Long fields have no null check, so tags 3 and 4 are always present, even when their
        // values are 0.
        outputStream.j( this.uUnitPrice, 3 );
        outputStream.j( this.uGiftId, 4 );
        if ( null != this.vctLotteryVoucher )
        {
            outputStream.n( this.vctLotteryVoucher, 5 );
        }
        outputStream.j( this.uUpdateTime, 6 );
        outputStream.j( this.uBeginTime, 7 );
        outputStream.j( this.uEndTime, 8 );
        outputStream.j( this.uDialLotteryId, 9 );
        outputStream.j( this.uBalance, 10 );
        outputStream.j( this.uTenGiftId, 11 );
        outputStream.j( this.uTenPrice, 12 );
        // Same skip rule as the other lists: tag 13 is absent when vctUserDiscountInfo is null,
        // while tag 14 after it is still written.
        if ( null != this.vctUserDiscountInfo )
        {
            outputStream.n( this.vctUserDiscountInfo, 13 );
        }
        outputStream.j( this.uNowTimestamp, 14 );
    }

    /**
     * Runs once when the class is initialised, which is before any instance exists to call
     * readFrom, and gives each list cache exactly one default-constructed element and the struct
     * cache one default instance.
     */
    static
    {
        GetLotteryHomeRsp.cache_vctLotteryAwardInfo = new ArrayList<LotteryAwardInfo>();
        GetLotteryHomeRsp.cache_vctLotteryAwardInfo.add( new LotteryAwardInfo() );
        GetLotteryHomeRsp.cache_vctHitBroadcastInfo = new ArrayList<HitBroadcastInfo>();
        GetLotteryHomeRsp.cache_vctHitBroadcastInfo.add( new HitBroadcastInfo() );
        GetLotteryHomeRsp.cache_stAdditionalAwardInfo = new AdditionalAwardInfo();
        GetLotteryHomeRsp.cache_vctLotteryVoucher = new ArrayList<LotteryVoucher>();
        GetLotteryHomeRsp.cache_vctLotteryVoucher.add( new LotteryVoucher() );
        GetLotteryHomeRsp.cache_vctUserDiscountInfo = new ArrayList<UserDiscountInfo>();
        GetLotteryHomeRsp.cache_vctUserDiscountInfo.add( new UserDiscountInfo() );
    }

    /**
     * These static declarations have no initialiser, so they do not reset the values the earlier
     * static block assigned. They are shared by every instance, so changing one changes what every
     * readFrom call passes for that tag.
     */
    public static ArrayList<LotteryAwardInfo> cache_vctLotteryAwardInfo;
    public static ArrayList<HitBroadcastInfo> cache_vctHitBroadcastInfo;
    public static AdditionalAwardInfo cache_stAdditionalAwardInfo;
    public static ArrayList<LotteryVoucher> cache_vctLotteryVoucher;
    public static ArrayList<UserDiscountInfo> cache_vctUserDiscountInfo;
}

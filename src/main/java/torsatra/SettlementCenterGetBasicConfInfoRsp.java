/*
 * Carries six lists of basic settlement configuration as a JceStruct: authority codes, anchor
 * types, targets, gifts, settle models and project types. A static block fills six public static
 * cache lists, each with one default element. readFrom hands each cache to the stream and stores
 * the result in the matching instance field. writeTo passes each non-null list under the same
 * number, 0 through 5, that readFrom uses for it, so changing a field's number means changing it
 * on both sides together.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetBasicConfInfoRsp extends JceStruct
{
    /**
     * The caches are static and public, so every instance and every readFrom call shares these
     * same six list objects.
     */
    public static ArrayList<Integer> cache_vecAuthorityInfo;
    public static ArrayList<SettlementCenterAnchorTypeInfo> cache_vecAnchorTypeInfo;
    public static ArrayList<SettlementCenterTargetInfo> cache_vecTargetInfo;
    public static ArrayList<SettlementCenterGiftInfo> cache_vecGiftInfo;
    public static ArrayList<SettlementCenterSettleModelInfo> cache_vecSettleModel;
    public static ArrayList<SettlementCenterProjectTypeInfo> cache_vecProjectTypeInfo;
    /**
     * Each cache gets exactly one element: a boxed 0 for the Integer list and a
     * default-constructed object for each of the other five.
     */
    static
    {
        cache_vecAuthorityInfo = new ArrayList<Integer>();
        cache_vecAuthorityInfo.add(0);
        cache_vecAnchorTypeInfo = new ArrayList<SettlementCenterAnchorTypeInfo>();
        cache_vecAnchorTypeInfo.add(new SettlementCenterAnchorTypeInfo());
        cache_vecTargetInfo = new ArrayList<SettlementCenterTargetInfo>();
        cache_vecTargetInfo.add(new SettlementCenterTargetInfo());
        cache_vecGiftInfo = new ArrayList<SettlementCenterGiftInfo>();
        cache_vecGiftInfo.add(new SettlementCenterGiftInfo());
        cache_vecSettleModel = new ArrayList<SettlementCenterSettleModelInfo>();
        cache_vecSettleModel.add(new SettlementCenterSettleModelInfo());
        cache_vecProjectTypeInfo = new ArrayList<SettlementCenterProjectTypeInfo>();
        cache_vecProjectTypeInfo.add(new SettlementCenterProjectTypeInfo());
    }

    public ArrayList<Integer> vecAuthorityInfo;
    public ArrayList<SettlementCenterAnchorTypeInfo> vecAnchorTypeInfo;
    public ArrayList<SettlementCenterTargetInfo> vecTargetInfo;
    public ArrayList<SettlementCenterGiftInfo> vecGiftInfo;
    public ArrayList<SettlementCenterSettleModelInfo> vecSettleModel;
    public ArrayList<SettlementCenterProjectTypeInfo> vecProjectTypeInfo;

    /**
     * Every list starts null, so writeTo on a fresh instance passes nothing for any of the six
     * numbers.
     */
    public SettlementCenterGetBasicConfInfoRsp()
    {
        vecAuthorityInfo = null;
        vecAnchorTypeInfo = null;
        vecTargetInfo = null;
        vecGiftInfo = null;
        vecSettleModel = null;
        vecProjectTypeInfo = null;

    }

    /**
     * Stores the given lists by reference, and any of them may be null; a null list is then
     * skipped by writeTo.
     */
    public SettlementCenterGetBasicConfInfoRsp(ArrayList<Integer> vecAuthorityInfo, ArrayList<SettlementCenterAnchorTypeInfo> vecAnchorTypeInfo, ArrayList<SettlementCenterTargetInfo> vecTargetInfo, ArrayList<SettlementCenterGiftInfo> vecGiftInfo, ArrayList<SettlementCenterSettleModelInfo> vecSettleModel, ArrayList<SettlementCenterProjectTypeInfo> vecProjectTypeInfo)
    {
        this.vecAuthorityInfo = vecAuthorityInfo;
        this.vecAnchorTypeInfo = vecAnchorTypeInfo;
        this.vecTargetInfo = vecTargetInfo;
        this.vecGiftInfo = vecGiftInfo;
        this.vecSettleModel = vecSettleModel;
        this.vecProjectTypeInfo = vecProjectTypeInfo;

    }

    /**
     * Fields are assigned in number order from 0 to 5. Each cast is unchecked, so the element type
     * depends entirely on what the call returns for that number.
     */
    @Override
    public void readFrom(c_2 _os)
    {
        vecAuthorityInfo = (ArrayList<Integer>) _os.h(cache_vecAuthorityInfo, 0, false);
        vecAnchorTypeInfo = (ArrayList<SettlementCenterAnchorTypeInfo>) _os.h(cache_vecAnchorTypeInfo, 1, false);
        vecTargetInfo = (ArrayList<SettlementCenterTargetInfo>) _os.h(cache_vecTargetInfo, 2, false);
        vecGiftInfo = (ArrayList<SettlementCenterGiftInfo>) _os.h(cache_vecGiftInfo, 3, false);
        vecSettleModel = (ArrayList<SettlementCenterSettleModelInfo>) _os.h(cache_vecSettleModel, 4, false);
        vecProjectTypeInfo = (ArrayList<SettlementCenterProjectTypeInfo>) _os.h(cache_vecProjectTypeInfo, 5, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Skipping null lists is the only way this struct leaves a field out when writing.
        if (null != vecAuthorityInfo) {
            _os.n(vecAuthorityInfo, 0);
        }
        if (null != vecAnchorTypeInfo) {
            _os.n(vecAnchorTypeInfo, 1);
        }
        if (null != vecTargetInfo) {
            _os.n(vecTargetInfo, 2);
        }
        if (null != vecGiftInfo) {
            _os.n(vecGiftInfo, 3);
        }
        if (null != vecSettleModel) {
            _os.n(vecSettleModel, 4);
        }
        if (null != vecProjectTypeInfo) {
            _os.n(vecProjectTypeInfo, 5);
        }

    }
}

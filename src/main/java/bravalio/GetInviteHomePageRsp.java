/*
 * Holds the reply for an invite home page as a JCE struct: a code string, a set of long counters,
 * two flags, two lists of UserInfo and two nested structs, each bound to a fixed tag from 0 to 15.
 * writeTo encodes the fields in ascending tag order, and readFrom decodes them in that same order.
 * readFrom uses the static cache_ prototypes to decide which element and struct types to build.
 * Every tag is read as optional. The constructors only preset fields before encoding and never
 * touch a stream.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetInviteHomePageRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and used only as a template: readFrom passes it to readList so that
     * list elements at tag 4 are decoded as UserInfo, modeled on the entry added in the static
     * block.
     */
    public static ArrayList<UserInfo> cache_vctInviteList = new ArrayList<>();
    /**
     * Assigned in the static block below rather than here, and plays the same prototype role for
     * tag 5.
     */
    public static ArrayList<UserInfo> cache_vctWithdrawList;
    /**
     * Prototype handed to read for tag 13; its class decides which struct type is decoded and what
     * the cast in readFrom expects.
     */
    public static RewardInfo cache_stRewardInfo;
    /**
     * Prototype for the nested struct at tag 15, used the same way as cache_stRewardInfo.
     */
    public static AccumulativeInviterTaskInfo cache_stAccumulativeInviterTaskInfo;
    /**
     * Starts as true, so a fresh instance decoded from data lacking tag 6 still reports true, and
     * writeTo sends true under tag 6 when nothing changed it.
     */
    public boolean bNeedInputCode = true;
    public boolean bNeedWaringTip = true;
    /**
     * The long fields start at 0 and are always written, so a peer can't tell an explicit zero
     * from a value that was never set.
     */
    public long uBalance = 0L;
    public long uCoinCash = 0L;
    public long uCoinNum = 0L;
    public long uCoinToCashLimit = 0L;
    public long uCoinToCashNum = 0L;
    public long uCountryId = 0L;
    public long uInputCodeEndTime = 0L;
    public long uInviteNum = 0L;
    public long uSysReward = 0L;
    public AccumulativeInviterTaskInfo stAccumulativeInviterTaskInfo;
    public RewardInfo stRewardInfo;
    public String strInviteCode = "";
    /**
     * Stays null until assigned or decoded; while it is null writeTo leaves tag 4 off the wire,
     * and the other reference fields behave the same way.
     */
    public ArrayList<UserInfo> vctInviteList = null;
    public ArrayList<UserInfo> vctWithdrawList = null;

    // Prototype instances that tell the reader which element and struct types to decode.
    static {
        cache_vctInviteList.add(new UserInfo());
        // This must exist before any readFrom call, and class initialization guarantees that.
        cache_vctWithdrawList = new ArrayList<>();
        cache_vctWithdrawList.add(new UserInfo());
        cache_stRewardInfo = new RewardInfo();
        cache_stAccumulativeInviterTaskInfo = new AccumulativeInviterTaskInfo();
    }

    /**
     * Leaves every field at its declared default: empty code, zero counters, both flags true, and
     * null lists and structs.
     */
    public GetInviteHomePageRsp() {
    }

    /**
     * Each longer constructor adds the next parameter in tag order (code 0, balance 1, invite
     * count 2, and so on up to task info 15), so an argument's position matches its wire tag.
     * Fields past the last argument keep their declared defaults.
     */
    public GetInviteHomePageRsp(String strInviteCode) {
        this.strInviteCode = strInviteCode;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it appear
     * in the next writeTo.
     */
    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
    }

    /**
     * This is the shortest constructor that can set bNeedInputCode to false; every shorter one
     * leaves it true.
     */
    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode, long uSysReward) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
        this.uSysReward = uSysReward;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode, long uSysReward, long uCoinToCashNum) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
        this.uSysReward = uSysReward;
        this.uCoinToCashNum = uCoinToCashNum;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode, long uSysReward, long uCoinToCashNum, long uInputCodeEndTime) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
        this.uSysReward = uSysReward;
        this.uCoinToCashNum = uCoinToCashNum;
        this.uInputCodeEndTime = uInputCodeEndTime;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode, long uSysReward, long uCoinToCashNum, long uInputCodeEndTime, long uCoinToCashLimit) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
        this.uSysReward = uSysReward;
        this.uCoinToCashNum = uCoinToCashNum;
        this.uInputCodeEndTime = uInputCodeEndTime;
        this.uCoinToCashLimit = uCoinToCashLimit;
    }

    /**
     * bNeedWaringTip stays true with every shorter constructor; only this one, a longer one, or a
     * direct assignment can clear it.
     */
    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode, long uSysReward, long uCoinToCashNum, long uInputCodeEndTime, long uCoinToCashLimit, boolean bNeedWaringTip) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
        this.uSysReward = uSysReward;
        this.uCoinToCashNum = uCoinToCashNum;
        this.uInputCodeEndTime = uInputCodeEndTime;
        this.uCoinToCashLimit = uCoinToCashLimit;
        this.bNeedWaringTip = bNeedWaringTip;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode, long uSysReward, long uCoinToCashNum, long uInputCodeEndTime, long uCoinToCashLimit, boolean bNeedWaringTip, long uCountryId) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
        this.uSysReward = uSysReward;
        this.uCoinToCashNum = uCoinToCashNum;
        this.uInputCodeEndTime = uInputCodeEndTime;
        this.uCoinToCashLimit = uCoinToCashLimit;
        this.bNeedWaringTip = bNeedWaringTip;
        this.uCountryId = uCountryId;
    }

    /**
     * stRewardInfo is kept as the given reference, like the lists, and is sent as a nested struct
     * under tag 13 only when it is non-null.
     */
    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode, long uSysReward, long uCoinToCashNum, long uInputCodeEndTime, long uCoinToCashLimit, boolean bNeedWaringTip, long uCountryId, RewardInfo stRewardInfo) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
        this.uSysReward = uSysReward;
        this.uCoinToCashNum = uCoinToCashNum;
        this.uInputCodeEndTime = uInputCodeEndTime;
        this.uCoinToCashLimit = uCoinToCashLimit;
        this.bNeedWaringTip = bNeedWaringTip;
        this.uCountryId = uCountryId;
        this.stRewardInfo = stRewardInfo;
    }

    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode, long uSysReward, long uCoinToCashNum, long uInputCodeEndTime, long uCoinToCashLimit, boolean bNeedWaringTip, long uCountryId, RewardInfo stRewardInfo, long uCoinCash) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
        this.uSysReward = uSysReward;
        this.uCoinToCashNum = uCoinToCashNum;
        this.uInputCodeEndTime = uInputCodeEndTime;
        this.uCoinToCashLimit = uCoinToCashLimit;
        this.bNeedWaringTip = bNeedWaringTip;
        this.uCountryId = uCountryId;
        this.stRewardInfo = stRewardInfo;
        this.uCoinCash = uCoinCash;
    }

    /**
     * This form sets all sixteen encoded fields. For example, passing null for both lists and both
     * structs gives a message carrying only tags 0 to 3, 6 to 12 and 14.
     */
    public GetInviteHomePageRsp(String strInviteCode, long uBalance, long uInviteNum, long uCoinNum, ArrayList<UserInfo> vctInviteList, ArrayList<UserInfo> vctWithdrawList, boolean bNeedInputCode, long uSysReward, long uCoinToCashNum, long uInputCodeEndTime, long uCoinToCashLimit, boolean bNeedWaringTip, long uCountryId, RewardInfo stRewardInfo, long uCoinCash, AccumulativeInviterTaskInfo stAccumulativeInviterTaskInfo) {
        this.strInviteCode = strInviteCode;
        this.uBalance = uBalance;
        this.uInviteNum = uInviteNum;
        this.uCoinNum = uCoinNum;
        this.vctInviteList = vctInviteList;
        this.vctWithdrawList = vctWithdrawList;
        this.bNeedInputCode = bNeedInputCode;
        this.uSysReward = uSysReward;
        this.uCoinToCashNum = uCoinToCashNum;
        this.uInputCodeEndTime = uInputCodeEndTime;
        this.uCoinToCashLimit = uCoinToCashLimit;
        this.bNeedWaringTip = bNeedWaringTip;
        this.uCountryId = uCountryId;
        this.stRewardInfo = stRewardInfo;
        this.uCoinCash = uCoinCash;
        this.stAccumulativeInviterTaskInfo = stAccumulativeInviterTaskInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads run in ascending tag order, mirroring writeTo. Unlike the numeric reads,
        // readString gets no current value as a fallback.
        this.strInviteCode = jceInputStream.readString(0, false);
        // Passing the current value as the default leaves the field unchanged when the tag is
        // absent. For example, with uBalance at 500 and no tag 1 in the data, uBalance stays 500.
        this.uBalance = jceInputStream.readLong(this.uBalance, 1, false);
        this.uInviteNum = jceInputStream.readLong(this.uInviteNum, 2, false);
        this.uCoinNum = jceInputStream.readLong(this.uCoinNum, 3, false);
        // The raw cast is unchecked: the element type comes from the cache prototype, not from the
        // generic parameter.
        this.vctInviteList = (ArrayList) jceInputStream.readList(cache_vctInviteList, 4, false);
        this.vctWithdrawList = (ArrayList) jceInputStream.readList(cache_vctWithdrawList, 5, false);
        // Passing the current flag as the default is what lets the true default survive a stream
        // without tag 6.
        this.bNeedInputCode = jceInputStream.readBoolean(this.bNeedInputCode, 6, false);
        this.uSysReward = jceInputStream.readLong(this.uSysReward, 7, false);
        this.uCoinToCashNum = jceInputStream.readLong(this.uCoinToCashNum, 8, false);
        this.uInputCodeEndTime = jceInputStream.readLong(this.uInputCodeEndTime, 9, false);
        this.uCoinToCashLimit = jceInputStream.readLong(this.uCoinToCashLimit, 10, false);
        this.bNeedWaringTip = jceInputStream.readBoolean(this.bNeedWaringTip, 11, false);
        this.uCountryId = jceInputStream.readLong(this.uCountryId, 12, false);
        // Decodes the nested struct modeled on the shared prototype; the cast must match that
        // prototype's class.
        this.stRewardInfo = (RewardInfo) jceInputStream.read(cache_stRewardInfo, 13, false);
        this.uCoinCash = jceInputStream.readLong(this.uCoinCash, 14, false);
        this.stAccumulativeInviterTaskInfo = (AccumulativeInviterTaskInfo) jceInputStream.read(cache_stAccumulativeInviterTaskInfo, 15, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The field is copied to a local before the null test so that the check and the write see
        // the same reference. A null code omits tag 0 entirely.
        String strInviteCode = this.strInviteCode;
        if (strInviteCode != null) {
            jceOutputStream.writeString(strInviteCode, 0);
        }
        // Primitive fields have no null state and are written without a condition, even when they
        // are zero.
        jceOutputStream.writeLong(this.uBalance, 1);
        jceOutputStream.writeLong(this.uInviteNum, 2);
        jceOutputStream.writeLong(this.uCoinNum, 3);
        ArrayList<UserInfo> vctInviteList = this.vctInviteList;
        if (vctInviteList != null) {
            // An empty list that is not null is still written under tag 4; only null skips the
            // tag.
            jceOutputStream.writeList(vctInviteList, 4);
        }
        ArrayList<UserInfo> vctWithdrawList = this.vctWithdrawList;
        if (vctWithdrawList != null) {
            jceOutputStream.writeList(vctWithdrawList, 5);
        }
        // Tags must keep ascending and keep matching readFrom. A new field needs a fresh tag so
        // that existing tags keep their meaning on both sides.
        jceOutputStream.writeBoolean(this.bNeedInputCode, 6);
        jceOutputStream.writeLong(this.uSysReward, 7);
        jceOutputStream.writeLong(this.uCoinToCashNum, 8);
        jceOutputStream.writeLong(this.uInputCodeEndTime, 9);
        jceOutputStream.writeLong(this.uCoinToCashLimit, 10);
        jceOutputStream.writeBoolean(this.bNeedWaringTip, 11);
        jceOutputStream.writeLong(this.uCountryId, 12);
        RewardInfo stRewardInfo = this.stRewardInfo;
        if (stRewardInfo != null) {
            jceOutputStream.writeStruct(stRewardInfo, 13);
        }
        // Tag 14 sits between the two optional structs, so when 13 or 15 is null the stream simply
        // lacks that tag.
        jceOutputStream.writeLong(this.uCoinCash, 14);
        AccumulativeInviterTaskInfo stAccumulativeInviterTaskInfo = this.stAccumulativeInviterTaskInfo;
        if (stAccumulativeInviterTaskInfo != null) {
            jceOutputStream.writeStruct(stAccumulativeInviterTaskInfo, 15);
        }
    }
}

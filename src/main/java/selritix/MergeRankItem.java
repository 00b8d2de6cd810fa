/*
 * Holds one entry of a merged ranking: user, room and UGC nested records, four counts, a follow
 * flag and a share id. readFrom and writeTo walk tags 0 to 8 in the same order: 0 to 2 for the
 * nested records, 3 to 6 for uKBNum, uDiamondNum, uMergedNum and uOrder, 7 for the flag and 8 for
 * the string. The three static cache_ instances are shared by every MergeRankItem, and readFrom
 * passes them to the stream for tags 0 to 2.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 合并榜单
 *
 */
public class MergeRankItem extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * All three nested records start null and may stay null, so code using this item must allow
     * for null; writeTo then omits their tags.
     */
    public UserInfo stUserInfo = null; // 用户信息

    public RoomInfo stRoomInfo = null; // ktv房间信息

    public UgcTopic stUgcTopic = null; // ugc信息

    public long uKBNum = 0L; // k豆数

    public long uDiamondNum = 0L; // 钻石数

    /**
     * Per the field comments, uMergedNum is the combined ranking value and uOrder the position;
     * this class stores both as given and computes neither.
     */
    public long uMergedNum = 0L; // 实际总排名数值（合并后的数值）

    public long uOrder = 0L; // 排名

    public boolean bHasFollow = false; //是否关注过的用户

    public String strShareUid = ""; //分享用户id

    /**
     * Each constructor fills the leading fields in declaration order and leaves the rest at their
     * initialisers, so new MergeRankItem(u, r, t, 10) sets uKBNum to 10 and keeps uDiamondNum,
     * uMergedNum and uOrder at 0.
     */
    public MergeRankItem() {
    }

    public MergeRankItem(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    public MergeRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
    }

    public MergeRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, UgcTopic stUgcTopic) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.stUgcTopic = stUgcTopic;
    }

    public MergeRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, UgcTopic stUgcTopic, long uKBNum) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.stUgcTopic = stUgcTopic;
        this.uKBNum = uKBNum;
    }

    public MergeRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, UgcTopic stUgcTopic, long uKBNum, long uDiamondNum) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.stUgcTopic = stUgcTopic;
        this.uKBNum = uKBNum;
        this.uDiamondNum = uDiamondNum;
    }

    public MergeRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, UgcTopic stUgcTopic, long uKBNum, long uDiamondNum, long uMergedNum) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.stUgcTopic = stUgcTopic;
        this.uKBNum = uKBNum;
        this.uDiamondNum = uDiamondNum;
        this.uMergedNum = uMergedNum;
    }

    public MergeRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, UgcTopic stUgcTopic, long uKBNum, long uDiamondNum, long uMergedNum, long uOrder) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.stUgcTopic = stUgcTopic;
        this.uKBNum = uKBNum;
        this.uDiamondNum = uDiamondNum;
        this.uMergedNum = uMergedNum;
        this.uOrder = uOrder;
    }

    public MergeRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, UgcTopic stUgcTopic, long uKBNum, long uDiamondNum, long uMergedNum, long uOrder, boolean bHasFollow) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.stUgcTopic = stUgcTopic;
        this.uKBNum = uKBNum;
        this.uDiamondNum = uDiamondNum;
        this.uMergedNum = uMergedNum;
        this.uOrder = uOrder;
        this.bHasFollow = bHasFollow;
    }

    public MergeRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, UgcTopic stUgcTopic, long uKBNum, long uDiamondNum, long uMergedNum, long uOrder, boolean bHasFollow, String strShareUid) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.stUgcTopic = stUgcTopic;
        this.uKBNum = uKBNum;
        this.uDiamondNum = uDiamondNum;
        this.uMergedNum = uMergedNum;
        this.uOrder = uOrder;
        this.bHasFollow = bHasFollow;
        this.strShareUid = strShareUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Whatever the stream call returns is cast and stored directly, replacing the field's
        // previous value.
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.stRoomInfo = (RoomInfo) jceInputStream.g(cache_stRoomInfo, 1, false);
        this.stUgcTopic = (UgcTopic) jceInputStream.g(cache_stUgcTopic, 2, false);
        this.uKBNum = jceInputStream.f(this.uKBNum, 3, false);
        this.uDiamondNum = jceInputStream.f(this.uDiamondNum, 4, false);
        this.uMergedNum = jceInputStream.f(this.uMergedNum, 5, false);
        this.uOrder = jceInputStream.f(this.uOrder, 6, false);
        this.bHasFollow = jceInputStream.j(this.bHasFollow, 7, false);
        this.strShareUid = jceInputStream.y(8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null nested records and a null share id are skipped; the four counts and the flag are
        // written on every call.
        if (this.stUserInfo != null) {
            jceOutputStream.k(this.stUserInfo, 0);
        }
        if (this.stRoomInfo != null) {
            jceOutputStream.k(this.stRoomInfo, 1);
        }
        if (this.stUgcTopic != null) {
            jceOutputStream.k(this.stUgcTopic, 2);
        }
        jceOutputStream.j(this.uKBNum, 3);
        jceOutputStream.j(this.uDiamondNum, 4);
        jceOutputStream.j(this.uMergedNum, 5);
        jceOutputStream.j(this.uOrder, 6);
        jceOutputStream.q(this.bHasFollow, 7);
        if (this.strShareUid != null) {
            jceOutputStream.m(this.strShareUid, 8);
        }
    }

    /**
     * Declared after the methods but, being static, created when the class loads, so they exist
     * before any readFrom runs.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();

    public static RoomInfo cache_stRoomInfo = new RoomInfo();

    public static UgcTopic cache_stUgcTopic = new UgcTopic();
}

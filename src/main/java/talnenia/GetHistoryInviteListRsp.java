/*
 * Holds one page of past-invite entries plus counts, as six values under field numbers 0 through
 * 5. writeTo leaves out the list and strUnit when they are null and writes the two longs, the
 * float and the boolean every time. readFrom reads the same numbers in the same order, passing
 * each primitive's current value and the static cache_vctHistoryInviteFriendItem list to the read
 * calls. Constructors take a growing prefix of that order.
 */
package talnenia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetHistoryInviteListRsp extends JceStruct {
    /**
     * Static list shared by every instance and passed to the read for field 0. The static block
     * puts exactly one HistoryInviteFriendItem, from its no-argument constructor, into it.
     */
    public static ArrayList<HistoryInviteFriendItem> cache_vctHistoryInviteFriendItem = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public boolean bHasMore = false;
    public float fTotalObtainAward = 0.0f;
    public String strUnit = "";
    public long uNextOffset = 0;
    public long uTotalInvited = 0;
    public ArrayList<HistoryInviteFriendItem> vctHistoryInviteFriendItem = null;

    static {
        HistoryInviteFriendItem historyInviteFriendItem = new HistoryInviteFriendItem();
        cache_vctHistoryInviteFriendItem.add(historyInviteFriendItem);
    }

    public GetHistoryInviteListRsp() {
    }

    public GetHistoryInviteListRsp(ArrayList<HistoryInviteFriendItem> vctHistoryInviteFriendItem) {
        this.vctHistoryInviteFriendItem = vctHistoryInviteFriendItem;
    }

    /**
     * Each longer constructor adds the next field in number order. For example, the three-argument
     * form sets the list, uTotalInvited and fTotalObtainAward, leaving bHasMore false, uNextOffset
     * 0 and strUnit "".
     */
    public GetHistoryInviteListRsp(ArrayList<HistoryInviteFriendItem> vctHistoryInviteFriendItem, long uTotalInvited) {
        this.vctHistoryInviteFriendItem = vctHistoryInviteFriendItem;
        this.uTotalInvited = uTotalInvited;
    }

    public GetHistoryInviteListRsp(ArrayList<HistoryInviteFriendItem> vctHistoryInviteFriendItem, long uTotalInvited, float fTotalObtainAward) {
        this.vctHistoryInviteFriendItem = vctHistoryInviteFriendItem;
        this.uTotalInvited = uTotalInvited;
        this.fTotalObtainAward = fTotalObtainAward;
    }

    public GetHistoryInviteListRsp(ArrayList<HistoryInviteFriendItem> vctHistoryInviteFriendItem, long uTotalInvited, float fTotalObtainAward, boolean bHasMore) {
        this.vctHistoryInviteFriendItem = vctHistoryInviteFriendItem;
        this.uTotalInvited = uTotalInvited;
        this.fTotalObtainAward = fTotalObtainAward;
        this.bHasMore = bHasMore;
    }

    public GetHistoryInviteListRsp(ArrayList<HistoryInviteFriendItem> vctHistoryInviteFriendItem, long uTotalInvited, float fTotalObtainAward, boolean bHasMore, long uNextOffset) {
        this.vctHistoryInviteFriendItem = vctHistoryInviteFriendItem;
        this.uTotalInvited = uTotalInvited;
        this.fTotalObtainAward = fTotalObtainAward;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    public GetHistoryInviteListRsp(ArrayList<HistoryInviteFriendItem> vctHistoryInviteFriendItem, long uTotalInvited, float fTotalObtainAward, boolean bHasMore, long uNextOffset, String strUnit) {
        this.vctHistoryInviteFriendItem = vctHistoryInviteFriendItem;
        this.uTotalInvited = uTotalInvited;
        this.fTotalObtainAward = fTotalObtainAward;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.strUnit = strUnit;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only the list and strUnit can be absent from the output; field numbers 1 to 4 are always
        // written because they are primitives.
        if (this.vctHistoryInviteFriendItem != null) {
            jceOutputStream.n(this.vctHistoryInviteFriendItem, 0);
        }
        jceOutputStream.j(this.uTotalInvited, 1);
        jceOutputStream.h(this.fTotalObtainAward, 2);
        jceOutputStream.q(this.bHasMore, 3);
        jceOutputStream.j(this.uNextOffset, 4);
        if (this.strUnit != null) {
            jceOutputStream.m(this.strUnit, 5);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctHistoryInviteFriendItem = (ArrayList) jceInputStream.h(cache_vctHistoryInviteFriendItem, 0, false);
        this.uTotalInvited = jceInputStream.f(this.uTotalInvited, 1, false);
        this.fTotalObtainAward = jceInputStream.d(this.fTotalObtainAward, 2, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 3, false);
        this.uNextOffset = jceInputStream.f(this.uNextOffset, 4, false);
        // strUnit is read last under field 5, matching its place at the end of writeTo.
        this.strUnit = jceInputStream.y(5, false);
    }
}

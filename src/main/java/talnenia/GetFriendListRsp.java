/*
 * Holds one page of friend entries plus totals and flags, as eight values under field numbers 0
 * through 7. writeTo skips the list and the two strings when they are null and always writes the
 * float, the three booleans and the long. readFrom reads the same numbers in the same order,
 * passing each primitive's current value and the static cache_vctFriendItem list to the read
 * calls. Each constructor fills a longer prefix of that field order.
 */
package talnenia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFriendListRsp extends JceStruct {
    /**
     * Static list shared by every instance and passed to the read call for field 0. The static
     * block fills it with exactly one FriendItem from the no-argument constructor, so that item
     * has a null stUserInfo, a 0.0f award and an empty unit.
     */
    public static ArrayList<FriendItem> cache_vctFriendItem = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public boolean bHasMore = false;
    public boolean bHasNewInvitedFriend = false;
    /**
     * Starts true, unlike bHasMore and bHasNewInvitedFriend. Every constructor except the
     * eight-argument one leaves it true, and readFrom passes this current value to the read call
     * for field 7.
     */
    public boolean bIsBound = true;
    public float fTotalAward = 0.0f;
    public String strInviteCode = "";
    public String strUnit = "";
    public long uNextOffset = 0;
    public ArrayList<FriendItem> vctFriendItem = null;

    static {
        FriendItem friendItem = new FriendItem();
        cache_vctFriendItem.add(friendItem);
    }

    public GetFriendListRsp() {
    }

    /**
     * Constructors take arguments in field-number order from 0 upward, each adding the next field,
     * and anything not passed keeps its initializer. For example, the four-argument form sets the
     * list, code, total and bHasMore, leaving uNextOffset 0, bHasNewInvitedFriend false, strUnit
     * "" and bIsBound true.
     */
    public GetFriendListRsp(ArrayList<FriendItem> vctFriendItem) {
        this.vctFriendItem = vctFriendItem;
    }

    public GetFriendListRsp(ArrayList<FriendItem> vctFriendItem, String strInviteCode) {
        this.vctFriendItem = vctFriendItem;
        this.strInviteCode = strInviteCode;
    }

    public GetFriendListRsp(ArrayList<FriendItem> vctFriendItem, String strInviteCode, float fTotalAward) {
        this.vctFriendItem = vctFriendItem;
        this.strInviteCode = strInviteCode;
        this.fTotalAward = fTotalAward;
    }

    public GetFriendListRsp(ArrayList<FriendItem> vctFriendItem, String strInviteCode, float fTotalAward, boolean bHasMore) {
        this.vctFriendItem = vctFriendItem;
        this.strInviteCode = strInviteCode;
        this.fTotalAward = fTotalAward;
        this.bHasMore = bHasMore;
    }

    public GetFriendListRsp(ArrayList<FriendItem> vctFriendItem, String strInviteCode, float fTotalAward, boolean bHasMore, long uNextOffset) {
        this.vctFriendItem = vctFriendItem;
        this.strInviteCode = strInviteCode;
        this.fTotalAward = fTotalAward;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    public GetFriendListRsp(ArrayList<FriendItem> vctFriendItem, String strInviteCode, float fTotalAward, boolean bHasMore, long uNextOffset, boolean bHasNewInvitedFriend) {
        this.vctFriendItem = vctFriendItem;
        this.strInviteCode = strInviteCode;
        this.fTotalAward = fTotalAward;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.bHasNewInvitedFriend = bHasNewInvitedFriend;
    }

    public GetFriendListRsp(ArrayList<FriendItem> vctFriendItem, String strInviteCode, float fTotalAward, boolean bHasMore, long uNextOffset, boolean bHasNewInvitedFriend, String strUnit) {
        this.vctFriendItem = vctFriendItem;
        this.strInviteCode = strInviteCode;
        this.fTotalAward = fTotalAward;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.bHasNewInvitedFriend = bHasNewInvitedFriend;
        this.strUnit = strUnit;
    }

    public GetFriendListRsp(ArrayList<FriendItem> vctFriendItem, String strInviteCode, float fTotalAward, boolean bHasMore, long uNextOffset, boolean bHasNewInvitedFriend, String strUnit, boolean bIsBound) {
        this.vctFriendItem = vctFriendItem;
        this.strInviteCode = strInviteCode;
        this.fTotalAward = fTotalAward;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.bHasNewInvitedFriend = bHasNewInvitedFriend;
        this.strUnit = strUnit;
        this.bIsBound = bIsBound;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list or string is left out entirely, so the written data then has no entry for
        // field 0, 1 or 6.
        if (this.vctFriendItem != null) {
            jceOutputStream.n(this.vctFriendItem, 0);
        }
        if (this.strInviteCode != null) {
            jceOutputStream.m(this.strInviteCode, 1);
        }
        jceOutputStream.h(this.fTotalAward, 2);
        jceOutputStream.q(this.bHasMore, 3);
        jceOutputStream.j(this.uNextOffset, 4);
        jceOutputStream.q(this.bHasNewInvitedFriend, 5);
        if (this.strUnit != null) {
            jceOutputStream.m(this.strUnit, 6);
        }
        jceOutputStream.q(this.bIsBound, 7);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads run in the same field order as writeTo. The strings get no default argument, while
        // each primitive passes its current value, so on a fresh instance the initializers above
        // are what get passed.
        this.vctFriendItem = (ArrayList) jceInputStream.h(cache_vctFriendItem, 0, false);
        this.strInviteCode = jceInputStream.y(1, false);
        this.fTotalAward = jceInputStream.d(this.fTotalAward, 2, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 3, false);
        this.uNextOffset = jceInputStream.f(this.uNextOffset, 4, false);
        this.bHasNewInvitedFriend = jceInputStream.j(this.bHasNewInvitedFriend, 5, false);
        this.strUnit = jceInputStream.y(6, false);
        this.bIsBound = jceInputStream.j(this.bIsBound, 7, false);
    }
}

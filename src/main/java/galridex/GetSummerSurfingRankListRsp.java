/*
 * Holds a rank-list reply and serialises it under JCE tags 0 to 9. The reply holds room and user
 * ranking lists, a flag, two longs, a prompt string, the caller's own room and user entries,
 * iCountryId and uRankNeed. readFrom decodes with the static cache_ objects as type prototypes.
 * writeTo emits the tags in the same ascending order and skips any reference field that is null.
 * Constructors only assign fields, and the defaults they leave match the no-arg form.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.RoomRankItem;
import selritix.UserRankItem;

public class GetSummerSurfingRankListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These static prototype lists are shared by every instance. The static block puts one element
     * in each so the decoder knows the element type for tags 0 and 1. Replacing or emptying them
     * changes how every later readFrom call decodes those tags.
     */
    public static ArrayList<RoomRankItem> cache_vctRoomRank;
    public static ArrayList<UserRankItem> cache_vctUserRank;
    /**
     * These are the shared prototypes for tags 6 and 7. readFrom passes them in rather than the
     * instance fields, so decoding does not depend on whether stOwnRoomRank or stOwnUserRank is
     * currently null.
     */
    public static RoomRankItem cache_stOwnRoomRank;
    public static UserRankItem cache_stOwnUserRank;
    public ArrayList<RoomRankItem> vctRoomRank;
    public ArrayList<UserRankItem> vctUserRank;
    public boolean bHasMore;
    public long uNextOffset;
    public long uDiff;
    public String strRankPrompt;
    public RoomRankItem stOwnRoomRank;
    public UserRankItem stOwnUserRank;
    public int iCountryId;
    public long uRankNeed;

    /**
     * Reference fields start null and strRankPrompt starts empty. A fresh object written out
     * therefore omits tags 0, 1, 6 and 7 but still writes tag 5 as an empty string.
     */
    public GetSummerSurfingRankListRsp() {
        this.vctRoomRank = null;
        this.vctUserRank = null;
        this.bHasMore = false;
        this.uNextOffset = 0L;
        this.uDiff = 0L;
        this.strRankPrompt = "";
        this.stOwnRoomRank = null;
        this.stOwnUserRank = null;
        this.iCountryId = 0;
        this.uRankNeed = 0L;
    }

    /**
     * Each longer constructor adds the next field in tag order and gives the rest the no-arg
     * defaults. For example, passing two lists and true leaves uNextOffset 0 and strRankPrompt "".
     * Lists are stored by reference, so later changes the caller makes to them show up in this
     * object.
     */
    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank) {
        this.vctUserRank = null;
        this.bHasMore = false;
        this.uNextOffset = 0L;
        this.uDiff = 0L;
        this.strRankPrompt = "";
        this.stOwnRoomRank = null;
        this.stOwnUserRank = null;
        this.iCountryId = 0;
        this.uRankNeed = 0L;
        this.vctRoomRank = vctRoomRank;
    }

    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank, ArrayList<UserRankItem> vctUserRank) {
        this.bHasMore = false;
        this.uNextOffset = 0L;
        this.uDiff = 0L;
        this.strRankPrompt = "";
        this.stOwnRoomRank = null;
        this.stOwnUserRank = null;
        this.iCountryId = 0;
        this.uRankNeed = 0L;
        this.vctRoomRank = vctRoomRank;
        this.vctUserRank = vctUserRank;
    }

    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank, ArrayList<UserRankItem> vctUserRank, boolean bHasMore) {
        this.uNextOffset = 0L;
        this.uDiff = 0L;
        this.strRankPrompt = "";
        this.stOwnRoomRank = null;
        this.stOwnUserRank = null;
        this.iCountryId = 0;
        this.uRankNeed = 0L;
        this.vctRoomRank = vctRoomRank;
        this.vctUserRank = vctUserRank;
        this.bHasMore = bHasMore;
    }

    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank, ArrayList<UserRankItem> vctUserRank, boolean bHasMore, long uNextOffset) {
        this.uDiff = 0L;
        this.strRankPrompt = "";
        this.stOwnRoomRank = null;
        this.stOwnUserRank = null;
        this.iCountryId = 0;
        this.uRankNeed = 0L;
        this.vctRoomRank = vctRoomRank;
        this.vctUserRank = vctUserRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
    }

    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank, ArrayList<UserRankItem> vctUserRank, boolean bHasMore, long uNextOffset, long uDiff) {
        this.strRankPrompt = "";
        this.stOwnRoomRank = null;
        this.stOwnUserRank = null;
        this.iCountryId = 0;
        this.uRankNeed = 0L;
        this.vctRoomRank = vctRoomRank;
        this.vctUserRank = vctUserRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
    }

    /**
     * A null strRankPrompt passed here is kept as null, and writeTo then leaves tag 5 out.
     */
    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank, ArrayList<UserRankItem> vctUserRank, boolean bHasMore, long uNextOffset, long uDiff, String strRankPrompt) {
        this.stOwnRoomRank = null;
        this.stOwnUserRank = null;
        this.iCountryId = 0;
        this.uRankNeed = 0L;
        this.vctRoomRank = vctRoomRank;
        this.vctUserRank = vctUserRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.strRankPrompt = strRankPrompt;
    }

    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank, ArrayList<UserRankItem> vctUserRank, boolean bHasMore, long uNextOffset, long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank) {
        this.stOwnUserRank = null;
        this.iCountryId = 0;
        this.uRankNeed = 0L;
        this.vctRoomRank = vctRoomRank;
        this.vctUserRank = vctUserRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.strRankPrompt = strRankPrompt;
        this.stOwnRoomRank = stOwnRoomRank;
    }

    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank, ArrayList<UserRankItem> vctUserRank, boolean bHasMore, long uNextOffset, long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank, UserRankItem stOwnUserRank) {
        this.iCountryId = 0;
        this.uRankNeed = 0L;
        this.vctRoomRank = vctRoomRank;
        this.vctUserRank = vctUserRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.strRankPrompt = strRankPrompt;
        this.stOwnRoomRank = stOwnRoomRank;
        this.stOwnUserRank = stOwnUserRank;
    }

    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank, ArrayList<UserRankItem> vctUserRank, boolean bHasMore, long uNextOffset, long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank, UserRankItem stOwnUserRank, int iCountryId) {
        this.uRankNeed = 0L;
        this.vctRoomRank = vctRoomRank;
        this.vctUserRank = vctUserRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.strRankPrompt = strRankPrompt;
        this.stOwnRoomRank = stOwnRoomRank;
        this.stOwnUserRank = stOwnUserRank;
        this.iCountryId = iCountryId;
    }

    public GetSummerSurfingRankListRsp(ArrayList<RoomRankItem> vctRoomRank, ArrayList<UserRankItem> vctUserRank, boolean bHasMore, long uNextOffset, long uDiff, String strRankPrompt, RoomRankItem stOwnRoomRank, UserRankItem stOwnUserRank, int iCountryId, long uRankNeed) {
        this.vctRoomRank = vctRoomRank;
        this.vctUserRank = vctUserRank;
        this.bHasMore = bHasMore;
        this.uNextOffset = uNextOffset;
        this.uDiff = uDiff;
        this.strRankPrompt = strRankPrompt;
        this.stOwnRoomRank = stOwnRoomRank;
        this.stOwnUserRank = stOwnUserRank;
        this.iCountryId = iCountryId;
        this.uRankNeed = uRankNeed;
    }

    /**
     * Reads run from tag 0 up to 9, the order writeTo writes them. Every field is optional, so a
     * missing primitive tag leaves that field at its current value, which is passed in as the
     * default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList cast is unchecked. The element type comes only from the single
        // prototype item in cache_vctRoomRank.
        this.vctRoomRank = (ArrayList)jceInputStream.read(cache_vctRoomRank, 0, false);
        this.vctUserRank = (ArrayList)jceInputStream.read(cache_vctUserRank, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
        this.uNextOffset = jceInputStream.read(this.uNextOffset, 3, false);
        this.uDiff = jceInputStream.read(this.uDiff, 4, false);
        // Unlike the primitive reads, no current value is passed here. The field is replaced by
        // whatever readString returns for tag 5, even when that tag is absent.
        this.strRankPrompt = jceInputStream.readString(5, false);
        this.stOwnRoomRank = (RoomRankItem)jceInputStream.read(cache_stOwnRoomRank, 6, false);
        this.stOwnUserRank = (UserRankItem)jceInputStream.read(cache_stOwnUserRank, 7, false);
        this.iCountryId = jceInputStream.read(this.iCountryId, 8, false);
        this.uRankNeed = jceInputStream.read(this.uRankNeed, 9, false);
    }

    /**
     * Only non-null references are written, so a null list, prompt or own entry has no tag in the
     * output. The flag, the two longs, iCountryId and uRankNeed are always written, zero included.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctRoomRank != null) {
            jceOutputStream.write(this.vctRoomRank, 0);
        }

        if (this.vctUserRank != null) {
            jceOutputStream.write(this.vctUserRank, 1);
        }

        jceOutputStream.write(this.bHasMore, 2);
        jceOutputStream.write(this.uNextOffset, 3);
        jceOutputStream.write(this.uDiff, 4);
        if (this.strRankPrompt != null) {
            jceOutputStream.write(this.strRankPrompt, 5);
        }

        if (this.stOwnRoomRank != null) {
            jceOutputStream.write(this.stOwnRoomRank, 6);
        }

        if (this.stOwnUserRank != null) {
            jceOutputStream.write(this.stOwnUserRank, 7);
        }

        jceOutputStream.write(this.iCountryId, 8);
        jceOutputStream.write(this.uRankNeed, 9);
    }

    static {
        // Builds the prototypes once at class load. Each list gets one default item to act as its
        // element template, and the two own-entry prototypes are default instances.
        cache_vctRoomRank = new ArrayList();
        RoomRankItem roomItem = new RoomRankItem();
        cache_vctRoomRank.add(roomItem);
        cache_vctUserRank = new ArrayList();
        UserRankItem userItem = new UserRankItem();
        cache_vctUserRank.add(userItem);
        cache_stOwnRoomRank = new RoomRankItem();
        cache_stOwnUserRank = new UserRankItem();
    }
}

/*
 * Carries one tagged record between JCE streams: three longs, three strings and five booleans
 * under tags 0 to 10. The constructors telescope. Each one takes the first N fields in tag order
 * and sets the rest to 0, false or the empty string, so a string field starts null only if a null
 * argument is passed. readFrom reads tags 0 to 10 in order, passing false as the last argument.
 * writeTo emits the same tags in the same order and leaves out any string that is null.
 */
package LANLEREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendUgcNotifyEachReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Field order here is not wire order. The tags are uUid 0, fUid 1, song_name 2, jump_url 3,
     * bSpecialFans 4, ugc_mask 5, bPallyUser 6, cover_url 7, bMayKnowUser 8, bEverHcUser 9 and
     * bNearUser 10, and constructor parameters follow the tags.
     */
    public boolean bEverHcUser;
    public boolean bMayKnowUser;
    public boolean bNearUser;
    public boolean bPallyUser;
    public boolean bSpecialFans;
    public long fUid;
    public String jump_url;
    public String song_name;
    /**
     * Carried whole as a long at tag 5; nothing in this class looks at individual bits.
     */
    public long ugc_mask;
    public long uUid;
    public String cover_url;
    /**
     * Gives every field its zero value and sets strings to "" rather than null, so a default-built
     * instance still writes tags 2, 3 and 7.
     */
    public FriendUgcNotifyEachReq() {
        this.uUid = 0;
        this.fUid = 0;
        this.song_name = "";
        this.jump_url = "";
        this.bSpecialFans = false;
        this.ugc_mask = 0L;
        this.bPallyUser = false;
        this.cover_url = "";
        this.bMayKnowUser = false;
        this.bEverHcUser = false;
        this.bNearUser = false;
    }

    /**
     * From here on, each constructor adds the next field in tag order as a parameter. Fields it
     * does not take get the same defaults as the no-argument constructor.
     */
    public FriendUgcNotifyEachReq(long uUid) {
        this.fUid = 0;
        this.song_name = "";
        this.jump_url = "";
        this.bSpecialFans = false;
        this.ugc_mask = 0L;
        this.bPallyUser = false;
        this.cover_url = "";
        this.bMayKnowUser = false;
        this.bEverHcUser = false;
        this.bNearUser = false;
        this.uUid = uUid;
    }

    public FriendUgcNotifyEachReq(long uUid, long fUid) {
        this.song_name = "";
        this.jump_url = "";
        this.bSpecialFans = false;
        this.ugc_mask = 0L;
        this.bPallyUser = false;
        this.cover_url = "";
        this.bMayKnowUser = false;
        this.bEverHcUser = false;
        this.bNearUser = false;
        this.uUid = uUid;
        this.fUid = fUid;
    }

    /**
     * song_name is stored exactly as passed; a null argument here makes writeTo omit tag 2.
     */
    public FriendUgcNotifyEachReq(long uUid, long fUid, String song_name) {
        this.jump_url = "";
        this.bSpecialFans = false;
        this.ugc_mask = 0L;
        this.bPallyUser = false;
        this.cover_url = "";
        this.bMayKnowUser = false;
        this.bEverHcUser = false;
        this.bNearUser = false;
        this.uUid = uUid;
        this.fUid = fUid;
        this.song_name = song_name;
    }

    public FriendUgcNotifyEachReq(long uUid, long fUid, String song_name, String jump_url) {
        this.bSpecialFans = false;
        this.ugc_mask = 0L;
        this.bPallyUser = false;
        this.cover_url = "";
        this.bMayKnowUser = false;
        this.bEverHcUser = false;
        this.bNearUser = false;
        this.uUid = uUid;
        this.fUid = fUid;
        this.song_name = song_name;
        this.jump_url = jump_url;
    }

    public FriendUgcNotifyEachReq(long uUid, long fUid, String song_name, String jump_url, boolean bSpecialFans) {
        this.ugc_mask = 0L;
        this.bPallyUser = false;
        this.cover_url = "";
        this.bMayKnowUser = false;
        this.bEverHcUser = false;
        this.bNearUser = false;
        this.uUid = uUid;
        this.fUid = fUid;
        this.song_name = song_name;
        this.jump_url = jump_url;
        this.bSpecialFans = bSpecialFans;
    }

    /**
     * For example, new FriendUgcNotifyEachReq(5, 7, "a", "b", true, 3) sets the first six tags and
     * leaves bPallyUser, bMayKnowUser, bEverHcUser and bNearUser false and cover_url empty.
     */
    public FriendUgcNotifyEachReq(long uUid, long fUid, String song_name, String jump_url, boolean bSpecialFans, long ugc_mask) {
        this.bPallyUser = false;
        this.cover_url = "";
        this.bMayKnowUser = false;
        this.bEverHcUser = false;
        this.bNearUser = false;
        this.uUid = uUid;
        this.fUid = fUid;
        this.song_name = song_name;
        this.jump_url = jump_url;
        this.bSpecialFans = bSpecialFans;
        this.ugc_mask = ugc_mask;
    }

    public FriendUgcNotifyEachReq(long uUid, long fUid, String song_name, String jump_url, boolean bSpecialFans, long ugc_mask, boolean bPallyUser) {
        this.cover_url = "";
        this.bMayKnowUser = false;
        this.bEverHcUser = false;
        this.bNearUser = false;
        this.uUid = uUid;
        this.fUid = fUid;
        this.song_name = song_name;
        this.jump_url = jump_url;
        this.bSpecialFans = bSpecialFans;
        this.ugc_mask = ugc_mask;
        this.bPallyUser = bPallyUser;
    }

    public FriendUgcNotifyEachReq(long uUid, long fUid, String song_name, String jump_url, boolean bSpecialFans, long ugc_mask, boolean bPallyUser, String cover_url) {
        this.bMayKnowUser = false;
        this.bEverHcUser = false;
        this.bNearUser = false;
        this.uUid = uUid;
        this.fUid = fUid;
        this.song_name = song_name;
        this.jump_url = jump_url;
        this.bSpecialFans = bSpecialFans;
        this.ugc_mask = ugc_mask;
        this.bPallyUser = bPallyUser;
        this.cover_url = cover_url;
    }

    public FriendUgcNotifyEachReq(long uUid, long fUid, String song_name, String jump_url, boolean bSpecialFans, long ugc_mask, boolean bPallyUser, String cover_url, boolean bMayKnowUser) {
        this.bEverHcUser = false;
        this.bNearUser = false;
        this.uUid = uUid;
        this.fUid = fUid;
        this.song_name = song_name;
        this.jump_url = jump_url;
        this.bSpecialFans = bSpecialFans;
        this.ugc_mask = ugc_mask;
        this.bPallyUser = bPallyUser;
        this.cover_url = cover_url;
        this.bMayKnowUser = bMayKnowUser;
    }

    public FriendUgcNotifyEachReq(long uUid, long fUid, String song_name, String jump_url, boolean bSpecialFans, long ugc_mask, boolean bPallyUser, String cover_url, boolean bMayKnowUser, boolean bEverHcUser) {
        this.bNearUser = false;
        this.uUid = uUid;
        this.fUid = fUid;
        this.song_name = song_name;
        this.jump_url = jump_url;
        this.bSpecialFans = bSpecialFans;
        this.ugc_mask = ugc_mask;
        this.bPallyUser = bPallyUser;
        this.cover_url = cover_url;
        this.bMayKnowUser = bMayKnowUser;
        this.bEverHcUser = bEverHcUser;
    }

    /**
     * Sets all eleven fields, so none of the defaults apply and any string argument may be null.
     */
    public FriendUgcNotifyEachReq(long uUid, long fUid, String song_name, String jump_url, boolean bSpecialFans, long ugc_mask, boolean bPallyUser, String cover_url, boolean bMayKnowUser, boolean bEverHcUser, boolean bNearUser) {
        this.uUid = uUid;
        this.fUid = fUid;
        this.song_name = song_name;
        this.jump_url = jump_url;
        this.bSpecialFans = bSpecialFans;
        this.ugc_mask = ugc_mask;
        this.bPallyUser = bPallyUser;
        this.cover_url = cover_url;
        this.bMayKnowUser = bMayKnowUser;
        this.bEverHcUser = bEverHcUser;
        this.bNearUser = bNearUser;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numeric and boolean reads pass the current field value in along with the tag and false.
        // String reads pass only the tag and false, and their result replaces the field outright.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.fUid = jceInputStream.f(this.fUid, 1, false);
        this.song_name = jceInputStream.y(2, false);
        this.jump_url = jceInputStream.y(3, false);
        this.bSpecialFans = jceInputStream.j(this.bSpecialFans, 4, false);
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 5, false);
        this.bPallyUser = jceInputStream.j(this.bPallyUser, 6, false);
        this.cover_url = jceInputStream.y(7, false);
        this.bMayKnowUser = jceInputStream.j(this.bMayKnowUser, 8, false);
        this.bEverHcUser = jceInputStream.j(this.bEverHcUser, 9, false);
        this.bNearUser = jceInputStream.j(this.bNearUser, 10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Writes in the same tag order readFrom uses. Longs and booleans are written
        // unconditionally, while each string is first copied to a local, null-checked and written
        // only when present.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.fUid, 1);
        // Reading the field once into a local means the null check and the write see the same
        // reference.
        String song_name = this.song_name;
        if (song_name != null) {
            jceOutputStream.m(song_name, 2);
        }
        String jump_url = this.jump_url;
        if (jump_url != null) {
            jceOutputStream.m(jump_url, 3);
        }
        // Boolean tags 4, 6, 8, 9 and 10 go through the q call, while long tags 0, 1 and 5 go
        // through the j call.
        jceOutputStream.q(this.bSpecialFans, 4);
        jceOutputStream.j(this.ugc_mask, 5);
        jceOutputStream.q(this.bPallyUser, 6);
        String cover_url = this.cover_url;
        if (cover_url != null) {
            jceOutputStream.m(cover_url, 7);
        }
        jceOutputStream.q(this.bMayKnowUser, 8);
        jceOutputStream.q(this.bEverHcUser, 9);
        jceOutputStream.q(this.bNearUser, 10);
    }
}

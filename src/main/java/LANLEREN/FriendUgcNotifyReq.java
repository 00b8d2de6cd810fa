/*
 * Serializes a five-field record, two longs and three strings, to and from JCE streams under tags
 * 0 to 4. The constructors telescope along tag order and fill any field not passed with 0 or the
 * empty string. readFrom reads every tag with false as the last argument, and writeTo writes them
 * back in the same order.
 */
package LANLEREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Fields are declared alphabetically. The wire tags are uUid 0, ugc_id 1, ugc_mask 2, privinix_mid 3
 * and cover_url 4, and constructor parameters follow that order.
 */
public class FriendUgcNotifyReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String cover_url;
    public String privinix_mid;
    public long ugc_mask;
    public String ugc_id;
    public long uUid;

    /**
     * Strings start as "" rather than null, so a default-built instance writes all five tags.
     */
    public FriendUgcNotifyReq() {
        this.uUid = 0;
        this.ugc_id = "";
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.cover_url = "";
    }

    public FriendUgcNotifyReq(long uUid) {
        this.ugc_id = "";
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.cover_url = "";
        this.uUid = uUid;
    }

    public FriendUgcNotifyReq(long uUid, String ugc_id) {
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.cover_url = "";
        this.uUid = uUid;
        this.ugc_id = ugc_id;
    }

    /**
     * For example, new FriendUgcNotifyReq(9, "x", 2) sets tags 0 to 2 and leaves privinix_mid and
     * cover_url as "".
     */
    public FriendUgcNotifyReq(long uUid, String ugc_id, long ugc_mask) {
        this.privinix_mid = "";
        this.cover_url = "";
        this.uUid = uUid;
        this.ugc_id = ugc_id;
        this.ugc_mask = ugc_mask;
    }

    public FriendUgcNotifyReq(long uUid, String ugc_id, long ugc_mask, String privinix_mid) {
        this.cover_url = "";
        this.uUid = uUid;
        this.ugc_id = ugc_id;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
    }

    public FriendUgcNotifyReq(long uUid, String ugc_id, long ugc_mask, String privinix_mid, String cover_url) {
        this.uUid = uUid;
        this.ugc_id = ugc_id;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        // String reads take only the tag and the false flag, and their result replaces the field.
        // The long reads at tags 0 and 2 also pass the field's current value.
        this.ugc_id = jceInputStream.y(1, false);
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 2, false);
        this.privinix_mid = jceInputStream.y(3, false);
        this.cover_url = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        // ugc_id, privinix_mid and cover_url are written only when non-null; uUid and ugc_mask always
        // are.
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            jceOutputStream.m(ugc_id, 1);
        }
        jceOutputStream.j(this.ugc_mask, 2);
        String privinix_mid = this.privinix_mid;
        if (privinix_mid != null) {
            jceOutputStream.m(privinix_mid, 3);
        }
        String cover_url = this.cover_url;
        if (cover_url != null) {
            jceOutputStream.m(cover_url, 4);
        }
    }
}

/*
 * Holds eight fields at numbers 0 to 7: three long values, an int action type, an action string, a
 * feed id string, a one-byte flag and a share id string. Constructors set a leading run of fields
 * in declaration order. readFrom and writeTo move every field under the same numbers, and each
 * read passes false as its last argument. The five primitive fields are always written; only the
 * three strings can be skipped, and only when they are null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class cell_comm extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uAppid = 0;
    public long uTypeid = 0;
    public long uFeedTime = 0;
    public int actiontype = 0;
    public String actionurl = "";
    public String strFeedId = "";
    public byte anonymity = 0;
    public String strShareid = "";

    public cell_comm() {
    }

    public cell_comm(long uAppid) {
        this.uAppid = uAppid;
    }

    public cell_comm(long uAppid, long uTypeid) {
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
    }

    public cell_comm(long uAppid, long uTypeid, long uFeedTime) {
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFeedTime = uFeedTime;
    }

    /**
     * Example: new cell_comm(1L, 2L, 3L, 4) leaves actionurl, strFeedId and strShareid as "" and
     * anonymity as 0. writeTo still emits all eight fields, because the strings are non-null.
     */
    public cell_comm(long uAppid, long uTypeid, long uFeedTime, int actiontype) {
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFeedTime = uFeedTime;
        this.actiontype = actiontype;
    }

    public cell_comm(long uAppid, long uTypeid, long uFeedTime, int actiontype, String actionurl) {
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFeedTime = uFeedTime;
        this.actiontype = actiontype;
        this.actionurl = actionurl;
    }

    public cell_comm(long uAppid, long uTypeid, long uFeedTime, int actiontype, String actionurl, String strFeedId) {
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFeedTime = uFeedTime;
        this.actiontype = actiontype;
        this.actionurl = actionurl;
        this.strFeedId = strFeedId;
    }

    public cell_comm(long uAppid, long uTypeid, long uFeedTime, int actiontype, String actionurl, String strFeedId, byte anonymity) {
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFeedTime = uFeedTime;
        this.actiontype = actiontype;
        this.actionurl = actionurl;
        this.strFeedId = strFeedId;
        this.anonymity = anonymity;
    }

    public cell_comm(long uAppid, long uTypeid, long uFeedTime, int actiontype, String actionurl, String strFeedId, byte anonymity, String strShareid) {
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uFeedTime = uFeedTime;
        this.actiontype = actiontype;
        this.actionurl = actionurl;
        this.strFeedId = strFeedId;
        this.anonymity = anonymity;
        this.strShareid = strShareid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Primitive reads pass the field's current value along with its number. For a no-arg
        // instance that value is 0 for all five primitive fields.
        this.uAppid = jceInputStream.f(this.uAppid, 0, false);
        this.uTypeid = jceInputStream.f(this.uTypeid, 1, false);
        this.uFeedTime = jceInputStream.f(this.uFeedTime, 2, false);
        this.actiontype = jceInputStream.e(this.actiontype, 3, false);
        this.actionurl = jceInputStream.y(4, false);
        this.strFeedId = jceInputStream.y(5, false);
        this.anonymity = jceInputStream.b(this.anonymity, 6, false);
        this.strShareid = jceInputStream.y(7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uAppid, 0);
        jceOutputStream.j(this.uTypeid, 1);
        jceOutputStream.j(this.uFeedTime, 2);
        jceOutputStream.i(this.actiontype, 3);
        String actionurl = this.actionurl;
        if (actionurl != null) {
            jceOutputStream.m(actionurl, 4);
        }
        String strFeedId = this.strFeedId;
        if (strFeedId != null) {
            jceOutputStream.m(strFeedId, 5);
        }
        // anonymity is written at 6 with f, the same call GetFeedsRsp uses for its byte cHasMore.
        // The longs use j and actiontype uses i, matching the calls chosen for long and int fields
        // in the other structs.
        jceOutputStream.f(this.anonymity, 6);
        String strShareid = this.strShareid;
        if (strShareid != null) {
            jceOutputStream.m(strShareid, 7);
        }
    }
}

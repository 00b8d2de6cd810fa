/*
 * Holds strShowId, strRoomId, uAudienceId, uBeginTime, uEndTime, iAction and iConnMikeType,
 * serialized through JceStruct at tags 0 to 6. The fields have no initializers, so each
 * constructor sets all seven itself: it gives a default to every field it does not take, then
 * assigns its arguments. The arguments follow tag order, so a caller can fill any leading prefix.
 * writeTo skips a null string but always writes the five numeric tags.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConnMikeRecordReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAction;
    public int iConnMikeType;
    public String strRoomId;
    public String strShowId;
    public long uAudienceId;
    public long uBeginTime;
    public long uEndTime;

    public ConnMikeRecordReq() {
        this.strShowId = "";
        this.strRoomId = "";
        this.uAudienceId = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.iAction = 0;
        this.iConnMikeType = 0;
    }

    /**
     * strShowId is first set to the empty string and then overwritten by the argument, so it ends
     * as whatever was passed, null included.
     */
    public ConnMikeRecordReq(String strShowId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.uAudienceId = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.iAction = 0;
        this.iConnMikeType = 0;
        this.strShowId = strShowId;
    }

    /**
     * From this constructor on, both strings come from arguments, so the empty-string defaults are
     * dropped and only the numeric fields that are not taken still get 0.
     */
    public ConnMikeRecordReq(String strShowId, String strRoomId) {
        this.uAudienceId = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.iAction = 0;
        this.iConnMikeType = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public ConnMikeRecordReq(String strShowId, String strRoomId, long uAudienceId) {
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.iAction = 0;
        this.iConnMikeType = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uAudienceId = uAudienceId;
    }

    public ConnMikeRecordReq(String strShowId, String strRoomId, long uAudienceId, long uBeginTime) {
        this.uEndTime = 0L;
        this.iAction = 0;
        this.iConnMikeType = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uAudienceId = uAudienceId;
        this.uBeginTime = uBeginTime;
    }

    public ConnMikeRecordReq(String strShowId, String strRoomId, long uAudienceId, long uBeginTime, long uEndTime) {
        this.iAction = 0;
        this.iConnMikeType = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uAudienceId = uAudienceId;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public ConnMikeRecordReq(String strShowId, String strRoomId, long uAudienceId, long uBeginTime, long uEndTime, int iAction) {
        this.iConnMikeType = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uAudienceId = uAudienceId;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.iAction = iAction;
    }

    /**
     * The full constructor assigns all seven fields straight from its arguments, with no default
     * step.
     */
    public ConnMikeRecordReq(String strShowId, String strRoomId, long uAudienceId, long uBeginTime, long uEndTime, int iAction, int iConnMikeType) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uAudienceId = uAudienceId;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.iAction = iAction;
        this.iConnMikeType = iConnMikeType;
    }

    /**
     * The reads follow writeTo's field-to-tag pairing. The string reads at tags 0 and 1 take no
     * current value, while the long and int reads at tags 2 to 6 receive theirs.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strShowId = jceInputStream.y(0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.uAudienceId = jceInputStream.f(this.uAudienceId, 2, false);
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 3, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 4, false);
        this.iAction = jceInputStream.e(this.iAction, 5, false);
        this.iConnMikeType = jceInputStream.e(this.iConnMikeType, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
        // Tags 2 to 6 are written unconditionally, so a zero audience id, zero times or a zero
        // action still appear in the output.
        jceOutputStream.j(this.uAudienceId, 2);
        jceOutputStream.j(this.uBeginTime, 3);
        jceOutputStream.j(this.uEndTime, 4);
        jceOutputStream.i(this.iAction, 5);
        jceOutputStream.i(this.iConnMikeType, 6);
    }
}

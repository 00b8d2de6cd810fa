/*
 * Holds the configuration returned for an activity: begin, end and current times, a status, a time
 * description, the activity id, a room type and a room-owner prize string. Constructors set a
 * leading run of fields in parameter order, which is also the tag order 0 to 7 used by readFrom
 * and writeTo. The two strings differ from the numeric fields: they start as empty strings and are
 * written only when not null.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGoldHolidayRankConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActivityId;
    public long uBeginTime;
    public long uEndTime;
    public long uNowTime;
    public long uRoomType;
    public long uStatus;
    /**
     * These are initialized at declaration, so they are "" before any constructor body runs.
     * Unlike the six long fields, no constructor resets them.
     */
    public String strActivityTimeDesc = "";
    public String strRoomOwnerGradePrize = "";

    /**
     * Assignment order here differs from declaration order. Only the final values matter, since no
     * assignment reads another field.
     */
    public GetGoldHolidayRankConfigRsp() {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uNowTime = 0;
        this.uStatus = 0;
        this.uActivityId = 0;
        this.uRoomType = 0;
    }

    public GetGoldHolidayRankConfigRsp(long uBeginTime) {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uNowTime = 0;
        this.uStatus = 0;
        this.uActivityId = 0;
        this.uRoomType = 0;
        this.uBeginTime = uBeginTime;
    }

    public GetGoldHolidayRankConfigRsp(long uBeginTime, long uEndTime) {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uNowTime = 0;
        this.uStatus = 0;
        this.uActivityId = 0;
        this.uRoomType = 0;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public GetGoldHolidayRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime) {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uNowTime = 0;
        this.uStatus = 0;
        this.uActivityId = 0;
        this.uRoomType = 0;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
    }

    public GetGoldHolidayRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime, long uStatus) {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uNowTime = 0;
        this.uStatus = 0;
        this.uActivityId = 0;
        this.uRoomType = 0;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
    }

    public GetGoldHolidayRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc) {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uNowTime = 0;
        this.uStatus = 0;
        this.uActivityId = 0;
        this.uRoomType = 0;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
    }

    /**
     * For example, (10, 20, 15, 1, "desc", 7) sets tags 0 to 5 and leaves uRoomType 0 and
     * strRoomOwnerGradePrize "".
     */
    public GetGoldHolidayRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId) {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uNowTime = 0;
        this.uStatus = 0;
        this.uActivityId = 0;
        this.uRoomType = 0;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
    }

    /**
     * Each constructor resets the six long fields to zero before assigning its parameters, so any
     * long not in the argument list ends up 0.
     */
    public GetGoldHolidayRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType) {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uNowTime = 0;
        this.uStatus = 0;
        this.uActivityId = 0;
        this.uRoomType = 0;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
    }

    /**
     * Sets all eight fields. A null string argument is stored as given and later left out by
     * writeTo.
     */
    public GetGoldHolidayRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType, String strRoomOwnerGradePrize) {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uNowTime = 0;
        this.uStatus = 0;
        this.uActivityId = 0;
        this.uRoomType = 0;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
        this.strRoomOwnerGradePrize = strRoomOwnerGradePrize;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads follow tags 0 to 7 in ascending order, matching writeTo. Each long read passes the
        // current field as its first argument.
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 0, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 1, false);
        this.uNowTime = jceInputStream.f(this.uNowTime, 2, false);
        this.uStatus = jceInputStream.f(this.uStatus, 3, false);
        // The string reads at tags 4 and 7 pass only the tag and false, with no current value.
        this.strActivityTimeDesc = jceInputStream.y(4, false);
        this.uActivityId = jceInputStream.f(this.uActivityId, 5, false);
        this.uRoomType = jceInputStream.f(this.uRoomType, 6, false);
        this.strRoomOwnerGradePrize = jceInputStream.y(7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Times, status, activity id and room type are written on every call, even when zero.
        jceOutputStream.j(this.uBeginTime, 0);
        jceOutputStream.j(this.uEndTime, 1);
        jceOutputStream.j(this.uNowTime, 2);
        jceOutputStream.j(this.uStatus, 3);
        String strActivityTimeDesc = this.strActivityTimeDesc;
        // Skipping a null string means no tag 4 appears in the output for that field.
        if (strActivityTimeDesc != null) {
            jceOutputStream.m(strActivityTimeDesc, 4);
        }
        jceOutputStream.j(this.uActivityId, 5);
        jceOutputStream.j(this.uRoomType, 6);
        String strRoomOwnerGradePrize = this.strRoomOwnerGradePrize;
        // The same rule applies to tag 7, the last tag written.
        if (strRoomOwnerGradePrize != null) {
            jceOutputStream.m(strRoomOwnerGradePrize, 7);
        }
    }
}

/*
 * Models a request naming an activity, a stage id and a source, plus paging values uOffset and
 * uLimit. The paging fields use tags 10 and 11, leaving a gap after tag 2. Every constructor that
 * does not take uLimit sets it to 20, while the other numbers default to 0.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class YearEndCeremonyGetRoomContestStageReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uActivityId;
    public String strStageId;
    public long uFromSource;
    public long uOffset;
    public long uLimit;

    public YearEndCeremonyGetRoomContestStageReq() {
        this.uActivityId = 0L;
        this.strStageId = "";
        this.uFromSource = 0L;
        this.uOffset = 0L;
        // For example, new YearEndCeremonyGetRoomContestStageReq(5L) gives uActivityId 5, an empty
        // stage id, source 0, offset 0 and limit 20.
        this.uLimit = 20L;
    }

    public YearEndCeremonyGetRoomContestStageReq(long uActivityId) {
        this.strStageId = "";
        this.uFromSource = 0L;
        this.uOffset = 0L;
        this.uLimit = 20L;
        this.uActivityId = uActivityId;
    }

    public YearEndCeremonyGetRoomContestStageReq(long uActivityId, String strStageId) {
        this.uFromSource = 0L;
        this.uOffset = 0L;
        this.uLimit = 20L;
        this.uActivityId = uActivityId;
        this.strStageId = strStageId;
    }

    public YearEndCeremonyGetRoomContestStageReq(long uActivityId, String strStageId, long uFromSource) {
        this.uOffset = 0L;
        this.uLimit = 20L;
        this.uActivityId = uActivityId;
        this.strStageId = strStageId;
        this.uFromSource = uFromSource;
    }

    public YearEndCeremonyGetRoomContestStageReq(long uActivityId, String strStageId, long uFromSource, long uOffset) {
        this.uLimit = 20L;
        this.uActivityId = uActivityId;
        this.strStageId = strStageId;
        this.uFromSource = uFromSource;
        this.uOffset = uOffset;
    }

    public YearEndCeremonyGetRoomContestStageReq(long uActivityId, String strStageId, long uFromSource, long uOffset,
            long uLimit) {
        this.uActivityId = uActivityId;
        this.strStageId = strStageId;
        this.uFromSource = uFromSource;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uActivityId = input.f(this.uActivityId, 0, false);
        // The stage id read passes no current value, so its empty-string default is not handed to
        // the reader.
        this.strStageId = input.y(1, false);
        this.uFromSource = input.f(this.uFromSource, 2, false);
        this.uOffset = input.f(this.uOffset, 10, false);
        this.uLimit = input.f(this.uLimit, 11, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uActivityId, 0);
        // Only the stage id can be null here. When it is null, tag 1 is skipped, and all four long
        // fields are still written.
        String strStageId = this.strStageId;
        if (strStageId != null)
            output.m(strStageId, 1);
        output.j(this.uFromSource, 2);
        // uOffset and uLimit are written under 10 and 11, the same tags readFrom uses, so changing
        // one side alone breaks the round trip.
        output.j(this.uOffset, 10);
        output.j(this.uLimit, 11);
    }
}

/*
 * Models a request holding an activity id, a source value and a country id, streamed as tags 0, 1
 * and 2. Constructors fill any field they are not given with 0.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class YearEndCeremonyGetRoomContestConfigReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uActivityId;
    public long uFromSource;
    public int iCountryId;

    public YearEndCeremonyGetRoomContestConfigReq() {
        this.uActivityId = 0L;
        this.uFromSource = 0L;
        this.iCountryId = 0;
    }

    public YearEndCeremonyGetRoomContestConfigReq(long uActivityId) {
        this.uFromSource = 0L;
        this.iCountryId = 0;
        this.uActivityId = uActivityId;
    }

    public YearEndCeremonyGetRoomContestConfigReq(long uActivityId, long uFromSource) {
        this.iCountryId = 0;
        this.uActivityId = uActivityId;
        this.uFromSource = uFromSource;
    }

    public YearEndCeremonyGetRoomContestConfigReq(long uActivityId, long uFromSource, int iCountryId) {
        this.uActivityId = uActivityId;
        this.uFromSource = uFromSource;
        this.iCountryId = iCountryId;
    }

    @Override
    public void readFrom(c_2 input) {
        // Each read passes the field's current value and its tag. The tags here must match
        // writeTo's 0, 1 and 2, or values land in the wrong field.
        this.uActivityId = input.f(this.uActivityId, 0, false);
        this.uFromSource = input.f(this.uFromSource, 1, false);
        this.iCountryId = input.e(this.iCountryId, 2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // All three fields are primitives, so every one is written on each call, zeros included.
        output.j(this.uActivityId, 0);
        output.j(this.uFromSource, 1);
        output.i(this.iCountryId, 2);
    }
}

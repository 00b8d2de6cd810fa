/*
 * Carries four contest award fields (strStageId, stRound, strContestId and strTrackId) to and from
 * the c_2 and d_2 stream types. readFrom and writeTo use the same numbers 0 to 3 for the same
 * fields, so a change to one method must be matched in the other to keep a round trip intact. Each
 * constructor fills a leading prefix of the fields in that order and leaves the rest at their
 * defaults.
 */
package galdeno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ContestAwardData extends JceStruct {
    public static int cache_stRound = 0;
    private static final long serialVersionUID = 0;
    public String strStageId = "";
    public int stRound = 0;
    public String strContestId = "";
    public String strTrackId = "";

    public ContestAwardData() {
    }

    public ContestAwardData(String strStageId2) {
        this.strStageId = strStageId2;
    }

    public ContestAwardData(String strStageId2, int stRound2) {
        this.strStageId = strStageId2;
        this.stRound = stRound2;
    }

    public ContestAwardData(String strStageId2, int stRound2, String strContestId2) {
        this.strStageId = strStageId2;
        this.stRound = stRound2;
        this.strContestId = strContestId2;
    }

    public ContestAwardData(String strStageId2, int stRound2, String strContestId2, String strTrackId2) {
        this.strStageId = strStageId2;
        this.stRound = stRound2;
        this.strContestId = strContestId2;
        this.strTrackId = strTrackId2;
    }

    /**
     * Each field is reassigned from a call keyed by the number writeTo uses for it; only stRound
     * also passes its current value.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.strStageId = _os.y(0, false);
        this.stRound = _os.e(this.stRound, 1, false);
        this.strContestId = _os.y(2, false);
        this.strTrackId = _os.y(3, false);
    }

    /**
     * A null string is skipped, while stRound is always written, so an object with null ids still
     * writes its round.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        String str = this.strStageId;
        if (str != null) {
            _os.m(str, 0);
        }
        _os.i(this.stRound, 1);
        String str2 = this.strContestId;
        if (str2 != null) {
            _os.m(str2, 2);
        }
        String str3 = this.strTrackId;
        if (str3 != null) {
            _os.m(str3, 3);
        }
    }
}

/*
 * Holds the track id, stage id and round for an award record, read from c_2 and written to d_2
 * under numbers 0, 1 and 2 in that order in both methods. Each constructor sets a leading prefix
 * of those three fields.
 */
package galdeno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ContestCreateAwardRecordData extends JceStruct {
    public static int cache_stRound = 0;
    private static final long serialVersionUID = 0;
    public String strTrackId = "";
    public String strStageId = "";
    public int stRound = 0;

    public ContestCreateAwardRecordData() {
    }

    public ContestCreateAwardRecordData(String strTrackId2) {
        this.strTrackId = strTrackId2;
    }

    public ContestCreateAwardRecordData(String strTrackId2, String strStageId2) {
        this.strTrackId = strTrackId2;
        this.strStageId = strStageId2;
    }

    public ContestCreateAwardRecordData(String strTrackId2, String strStageId2, int stRound2) {
        this.strTrackId = strTrackId2;
        this.strStageId = strStageId2;
        this.stRound = stRound2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.strTrackId = _os.y(0, false);
        this.strStageId = _os.y(1, false);
        this.stRound = _os.e(this.stRound, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        String str = this.strTrackId;
        if (str != null) {
            _os.m(str, 0);
        }
        String str2 = this.strStageId;
        if (str2 != null) {
            _os.m(str2, 1);
        }
        // stRound is a primitive, so it is written on every call, even when both strings were null
        // and skipped.
        _os.i(this.stRound, 2);
    }
}

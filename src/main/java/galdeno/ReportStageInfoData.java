/*
 * Bundles a target id, a nested StageInfo, an advance type and contest, track and stage ids for
 * reading from c_2 and writing to d_2. The numbers jump from 2 to 11, 12 and 13, and both methods
 * use that same numbering, so each field's number must stay paired across them, not renumbered
 * into a sequence. The constructors fill a leading prefix in the order strToId, stStageInfo,
 * eAdvanceType, strContestId, strTrackId, strStageId.
 */
package galdeno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReportStageInfoData extends JceStruct {
    /**
     * Created once when the class loads and shared by every instance; readFrom passes it to the
     * read of field 1 and casts the result to StageInfo.
     */
    public static StageInfo cache_stStageInfo = new StageInfo();
    public static int cache_eAdvanceType = 0;
    private static final long serialVersionUID = 0;
    public int eAdvanceType = 0;

    /**
     * Unlike the string fields this starts null, and writeTo leaves out field 1 while it stays
     * null.
     */
    public StageInfo stStageInfo = null;

    public String strToId = "";
    public String strContestId = "";
    public String strTrackId = "";
    public String strStageId = "";

    public ReportStageInfoData() {
    }

    public ReportStageInfoData(String strToId2) {
        this.strToId = strToId2;
    }

    public ReportStageInfoData(String strToId2, StageInfo stStageInfo2) {
        this.strToId = strToId2;
        this.stStageInfo = stStageInfo2;
    }

    public ReportStageInfoData(String strToId2, StageInfo stStageInfo2, int eAdvanceType2) {
        this.strToId = strToId2;
        this.stStageInfo = stStageInfo2;
        this.eAdvanceType = eAdvanceType2;
    }

    public ReportStageInfoData(String strToId2, StageInfo stStageInfo2, int eAdvanceType2, String strContestId2) {
        this.strToId = strToId2;
        this.stStageInfo = stStageInfo2;
        this.eAdvanceType = eAdvanceType2;
        this.strContestId = strContestId2;
    }

    public ReportStageInfoData(String strToId2, StageInfo stStageInfo2, int eAdvanceType2, String strContestId2, String strTrackId2) {
        this.strToId = strToId2;
        this.stStageInfo = stStageInfo2;
        this.eAdvanceType = eAdvanceType2;
        this.strContestId = strContestId2;
        this.strTrackId = strTrackId2;
    }

    public ReportStageInfoData(String strToId2, StageInfo stStageInfo2, int eAdvanceType2, String strContestId2, String strTrackId2, String strStageId2) {
        this.strToId = strToId2;
        this.stStageInfo = stStageInfo2;
        this.eAdvanceType = eAdvanceType2;
        this.strContestId = strContestId2;
        this.strTrackId = strTrackId2;
        this.strStageId = strStageId2;
    }

    /**
     * Fields are read in the order 0, 1, 2, 11, 12, 13, the same order writeTo writes them.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.strToId = _os.y(0, false);
        this.stStageInfo = (StageInfo) _os.g(cache_stStageInfo, 1, false);
        this.eAdvanceType = _os.e(this.eAdvanceType, 2, false);
        this.strContestId = _os.y(11, false);
        this.strTrackId = _os.y(12, false);
        this.strStageId = _os.y(13, false);
    }

    /**
     * A null string or a null stStageInfo is skipped; eAdvanceType is always written under number
     * 2.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        String str = this.strToId;
        if (str != null) {
            _os.m(str, 0);
        }
        StageInfo stageInfo = this.stStageInfo;
        if (stageInfo != null) {
            _os.k(stageInfo, 1);
        }
        _os.i(this.eAdvanceType, 2);
        String str2 = this.strContestId;
        if (str2 != null) {
            _os.m(str2, 11);
        }
        String str3 = this.strTrackId;
        if (str3 != null) {
            _os.m(str3, 12);
        }
        String str4 = this.strStageId;
        if (str4 != null) {
            _os.m(str4, 13);
        }
    }
}

/*
 * Wraps a single contest id, read from c_2 and written to d_2 under number 0; writeTo writes
 * nothing when the id is null.
 */
package galdeno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ContestScheduleData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strContestId = "";

    public ContestScheduleData() {
    }

    public ContestScheduleData(String strContestId2) {
        this.strContestId = strContestId2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.strContestId = _os.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        String str = this.strContestId;
        if (str != null) {
            _os.m(str, 0);
        }
    }
}

/*
 * Carries one player's uid, a head timestamp and a nickname as a JceStruct, written and read under
 * numbers 0, 1 and 2.
 */
package sellaren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SuperWinnerPlayerInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uHeadTimestamp;
    public long uUid;
    public String strNickName;

    /**
     * uUid is not assigned here and keeps Java's default of 0; the nickname starts empty, not
     * null.
     */
    public SuperWinnerPlayerInfo() {
        this.uHeadTimestamp = 0;
        this.strNickName = "";
    }

    public SuperWinnerPlayerInfo(long uUid) {
        this.uHeadTimestamp = 0;
        this.strNickName = "";
        this.uUid = uUid;
    }

    public SuperWinnerPlayerInfo(long uUid, long uHeadTimestamp) {
        this.strNickName = "";
        this.uUid = uUid;
        this.uHeadTimestamp = uHeadTimestamp;
    }

    public SuperWinnerPlayerInfo(long uUid, long uHeadTimestamp, String strNickName) {
        this.uUid = uUid;
        this.uHeadTimestamp = uHeadTimestamp;
        this.strNickName = strNickName;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uUid = _os.f(this.uUid, 0, false);
        this.uHeadTimestamp = _os.f(this.uHeadTimestamp, 1, false);
        // Unlike the long reads, this read does not receive the current nickname.
        this.strNickName = _os.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uHeadTimestamp, 1);
        // A null nickname, possible through the three-argument constructor, is left out of the
        // output.
        if (this.strNickName != null) {
            _os.m(this.strNickName, 2);
        }
    }
}

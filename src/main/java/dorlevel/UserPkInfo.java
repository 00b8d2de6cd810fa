/*
 * Holds four longs and two strings as a JceStruct, tagged 0 through 5 in declaration order, with
 * readFrom and writeTo using identical tags.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserPkInfo extends JceStruct {
    public long lScore;
    public long lAnchorId;
    public long uPlat;
    public String strAvatar;
    public String strNickName;
    public long uResult;

    public UserPkInfo() {
        this.lScore = 0;
        this.lAnchorId = 0;
        this.uPlat = 0;
        this.strAvatar = "";
        this.strNickName = "";
        this.uResult = 0;
    }

    public UserPkInfo(long lScore, long lAnchorId, long uPlat, String strAvatar, String strNickName, long uResult) {
        this.lScore = lScore;
        this.lAnchorId = lAnchorId;
        this.uPlat = uPlat;
        this.strAvatar = strAvatar;
        this.strNickName = strNickName;
        this.uResult = uResult;
    }

    @Override
    public void readFrom(c_2 input) {
        // Each long read passes the field's current value with its tag, while the string reads
        // pass only the tag and the false flag.
        this.lScore = input.f(this.lScore, 0, false);
        this.lAnchorId = input.f(this.lAnchorId, 1, false);
        this.uPlat = input.f(this.uPlat, 2, false);
        this.strAvatar = input.y(3, false);
        this.strNickName = input.y(4, false);
        this.uResult = input.f(this.uResult, 5, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // uResult at tag 5 is written after the two conditional strings, so tags stay ascending
        // even when a null string drops tag 3 or 4 from the output.
        output.j(this.lScore, 0);
        output.j(this.lAnchorId, 1);
        output.j(this.uPlat, 2);
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            output.m(strAvatar, 3);
        }
        String strNickName = this.strNickName;
        if (strNickName != null) {
            output.m(strNickName, 4);
        }
        output.j(this.uResult, 5);
    }
}

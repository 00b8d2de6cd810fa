/*
 * Carries two strings and a long under tags 0, 1 and 2, with readFrom and writeTo keyed by the
 * same tags.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CreateSuperWinnerReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The strings default to empty rather than null, so a default-built object passes both through
     * writeTo; writeTo skips one only when a constructor or readFrom has set it to null.
     */
    public String strRoomId = "";
    public String strShowId = "";
    public long uAdmissionFee = 0L;

    public CreateSuperWinnerReq() {
    }

    public CreateSuperWinnerReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public CreateSuperWinnerReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public CreateSuperWinnerReq(String strRoomId, String strShowId, long uAdmissionFee) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uAdmissionFee = uAdmissionFee;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strRoomId = input.y(0, false);
        this.strShowId = input.y(1, false);
        this.uAdmissionFee = input.f(this.uAdmissionFee, 2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        if (this.strRoomId != null) {
            output.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            output.m(this.strShowId, 1);
        }
        // uAdmissionFee is a primitive with no null check, so it goes out under tag 2 on every
        // call.
        output.j(this.uAdmissionFee, 2);
    }
}

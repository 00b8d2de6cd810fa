/*
 * Request holding three string identifiers at tags 0 to 2 and an optional nested
 * JoinSuperWinnerVoucherInfo at tag 3. Each constructor fills the leading fields in tag order and
 * leaves the others at their defaults, with strings defaulting to "" and the voucher to null.
 * readFrom decodes the voucher by way of the shared static sample, and writeTo writes only the
 * non-null fields, in ascending tag order.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JoinSuperWinnerReq extends JceStruct {
    /**
     * Static sample shared by all instances, passed to the reader for tag 3.
     */
    public static JoinSuperWinnerVoucherInfo cache_stJoinVoucherInfo = new JoinSuperWinnerVoucherInfo();
    private static final long serialVersionUID = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public String strSuperWinnerId = "";
    public JoinSuperWinnerVoucherInfo stJoinVoucherInfo = null;

    public JoinSuperWinnerReq() {
    }

    public JoinSuperWinnerReq(String strRoomId2) {
        this.strRoomId = strRoomId2;
    }

    public JoinSuperWinnerReq(String strRoomId2, String strShowId2) {
        this.strRoomId = strRoomId2;
        this.strShowId = strShowId2;
    }

    public JoinSuperWinnerReq(String strRoomId2, String strShowId2, String strSuperWinnerId2) {
        this.strRoomId = strRoomId2;
        this.strShowId = strShowId2;
        this.strSuperWinnerId = strSuperWinnerId2;
    }

    /**
     * Passing null as stJoinVoucherInfo2 gives the same output as the three-argument form, because
     * writeTo skips tag 3 when the voucher is null.
     */
    public JoinSuperWinnerReq(String strRoomId2, String strShowId2, String strSuperWinnerId2, JoinSuperWinnerVoucherInfo stJoinVoucherInfo2) {
        this.strRoomId = strRoomId2;
        this.strShowId = strShowId2;
        this.strSuperWinnerId = strSuperWinnerId2;
        this.stJoinVoucherInfo = stJoinVoucherInfo2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.strSuperWinnerId = jceInputStream.y(2, false);
        // The result is cast back to the concrete type because the read call is handed the sample
        // object.
        this.stJoinVoucherInfo = (JoinSuperWinnerVoucherInfo) jceInputStream.g(cache_stJoinVoucherInfo, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 1);
        }
        if (this.strSuperWinnerId != null) {
            jceOutputStream.m(this.strSuperWinnerId, 2);
        }
        // The nested struct is written whole under tag 3, only when present.
        if (this.stJoinVoucherInfo != null) {
            jceOutputStream.k(this.stJoinVoucherInfo, 3);
        }
    }
}

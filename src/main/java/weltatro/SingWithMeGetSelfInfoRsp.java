/*
 * Holds one user's self-info reply, made up of four longs and two strings, as a JceStruct that
 * readFrom fills from a stream and writeTo emits. Both methods handle the six fields in
 * declaration order with the same tag numbers, 0 to 5, so editing a field's tag in one method
 * means editing it in the other. Each constructor sets only a leading run of fields, and the rest
 * keep their initial values.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeGetSelfInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLeftTicket = 0L;
    public long uUid = 0L;                              // 用户id
    public String strMuid = "";
    public long uIsVip = 0L;
    public long uUgcNum = 0L;                           // UGC数量
    public String strNick = "";                         // 昵称

    public SingWithMeGetSelfInfoRsp() {
    }

    /**
     * Each constructor assigns only its first N fields in declaration order. For example, new
     * SingWithMeGetSelfInfoRsp(3L, 42L) leaves uIsVip and uUgcNum at 0 and strMuid and strNick as
     * empty strings.
     */
    public SingWithMeGetSelfInfoRsp(
            long uLeftTicket
    ) {
        this.uLeftTicket = uLeftTicket;
    }

    public SingWithMeGetSelfInfoRsp(
            long uLeftTicket,
            long uUid
    ) {
        this.uLeftTicket = uLeftTicket;
        this.uUid = uUid;
    }

    public SingWithMeGetSelfInfoRsp(
            long uLeftTicket,
            long uUid,
            String strMuid
    ) {
        this.uLeftTicket = uLeftTicket;
        this.uUid = uUid;
        this.strMuid = strMuid;
    }

    public SingWithMeGetSelfInfoRsp(
            long uLeftTicket,
            long uUid,
            String strMuid,
            long uIsVip
    ) {
        this.uLeftTicket = uLeftTicket;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uIsVip = uIsVip;
    }

    public SingWithMeGetSelfInfoRsp(
            long uLeftTicket,
            long uUid,
            String strMuid,
            long uIsVip,
            long uUgcNum
    ) {
        this.uLeftTicket = uLeftTicket;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uIsVip = uIsVip;
        this.uUgcNum = uUgcNum;
    }

    public SingWithMeGetSelfInfoRsp(
            long uLeftTicket,
            long uUid,
            String strMuid,
            long uIsVip,
            long uUgcNum,
            String strNick
    ) {
        this.uLeftTicket = uLeftTicket;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uIsVip = uIsVip;
        this.uUgcNum = uUgcNum;
        this.strNick = strNick;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each field is read under the same tag that writeTo uses for it. The long reads also pass
        // the field's current value along with the tag.
        this.uLeftTicket = jceInputStream.f(this.uLeftTicket, 0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.strMuid = jceInputStream.y(2, false);
        this.uIsVip = jceInputStream.f(this.uIsVip, 3, false);
        this.uUgcNum = jceInputStream.f(this.uUgcNum, 4, false);
        this.strNick = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLeftTicket, 0);
        jceOutputStream.j(this.uUid, 1);
        // Strings are written only when they are non-null, so a null strMuid or strNick leaves tag
        // 2 or tag 5 out of the output entirely. The longs at tags 0, 1, 3 and 4 are written every
        // time, even when they are 0.
        String strMuid = this.strMuid;
        if (strMuid != null) {
            jceOutputStream.m(strMuid, 2);
        }
        jceOutputStream.j(this.uIsVip, 3);
        jceOutputStream.j(this.uUgcNum, 4);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.m(strNick, 5);
        }
    }
}

/*
 * Holds an int result, a long uiUid, a ticket string and a long uiExpireTime under tags 0 to 3.
 * Only strTicket is checked for null in writeTo, so the three numeric tags are always present.
 * readFrom reads the tags in the same ascending order. strTicket is replaced by readString's
 * result, while each number keeps its current value when its tag is missing.
 */
package torvavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetTicketRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult;
    public long uiUid;
    public String strTicket;
    public long uiExpireTime;
    public GetTicketRsp() {
        iResult = 0;
        uiUid = 0L;
        strTicket = "";
        uiExpireTime = 0L;
    }

    public GetTicketRsp(int iResult) {
        uiUid = 0L;
        strTicket = "";
        uiExpireTime = 0L;
        this.iResult = iResult;
    }

    public GetTicketRsp(int iResult, long uiUid) {
        strTicket = "";
        uiExpireTime = 0L;
        this.iResult = iResult;
        this.uiUid = uiUid;
    }

    /**
     * Example: new GetTicketRsp(0, 7L, "t") sets uiExpireTime to 0, and writeTo then emits all
     * four tags because strTicket is non-null.
     */
    public GetTicketRsp(int iResult, long uiUid, String strTicket) {
        uiExpireTime = 0L;
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.strTicket = strTicket;
    }

    public GetTicketRsp(int iResult, long uiUid, String strTicket, long uiExpireTime) {
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.strTicket = strTicket;
        this.uiExpireTime = uiExpireTime;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iResult, 0);
        _os.write(this.uiUid, 1);
        if (null != this.strTicket) {
            _os.write(this.strTicket, 2);
        }

        _os.write(this.uiExpireTime, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iResult = _is.read(this.iResult, 0, false);
        this.uiUid = _is.read(this.uiUid, 1, false);
        this.strTicket = _is.readString(2, false);
        this.uiExpireTime = _is.read(this.uiExpireTime, 3, false);
    }
}

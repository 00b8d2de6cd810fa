/*
 * Carries a string key under tag 0 and an int ticket type under tag 1 as a JCE struct. writeTo
 * leaves out tag 0 when strExkey is null but always writes tag 1. readFrom reads tag 0 through
 * readString and keeps iTicketType's current value if tag 1 is absent.
 */
package torvavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetTicketReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strExkey;
    public int iTicketType;
    public GetTicketReq() {
        strExkey = "";
        iTicketType = 0;
    }

    /**
     * When only the key is supplied, iTicketType stays at 0.
     */
    public GetTicketReq(String strExkey) {
        iTicketType = 0;
        this.strExkey = strExkey;
    }

    public GetTicketReq(String strExkey, int iTicketType) {
        this.strExkey = strExkey;
        this.iTicketType = iTicketType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strExkey) {
            _os.write(this.strExkey, 0);
        }
        _os.write(this.iTicketType, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strExkey = _is.readString(0, false);
        this.iTicketType = _is.read(this.iTicketType, 1, false);
    }
}

/*
 * Encodes a web ticket as a JCE struct: numeric uid at tag 0, session string at tag 1, and create
 * and renewal times at tags 2 and 3. Constructors fill these in that order; uiUid and strSession
 * default to 0 and "", and both times start at 0 from their initializers.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebTicket extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uiCreateTime = 0;
    public long uiRenewalTime = 0;
    public long uiUid;
    public String strSession;

    public WebTicket() {
        this.uiUid = 0;
        this.strSession = "";
    }

    public WebTicket(long uiUid) {
        this.strSession = "";
        this.uiUid = uiUid;
    }

    public WebTicket(long uiUid, String strSession) {
        this.uiUid = uiUid;
        this.strSession = strSession;
    }

    public WebTicket(long uiUid, String strSession, long uiCreateTime) {
        this.uiUid = uiUid;
        this.strSession = strSession;
        this.uiCreateTime = uiCreateTime;
    }

    public WebTicket(long uiUid, String strSession, long uiCreateTime, long uiRenewalTime) {
        this.uiUid = uiUid;
        this.strSession = strSession;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Numeric reads pass the field's current value as the default, so a missing tag keeps
        // whatever a constructor set.
        this.uiUid = _os.read(this.uiUid, 0, false);
        this.strSession = _os.readString(1, false);
        this.uiCreateTime = _os.read(this.uiCreateTime, 2, false);
        this.uiRenewalTime = _os.read(this.uiRenewalTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiUid, 0);
        String strSession = this.strSession;
        // Only the session string can be left out of the output; the three numbers are written on
        // every call.
        if (strSession != null) {
            _os.write(strSession, 1);
        }
        _os.write(this.uiCreateTime, 2);
        _os.write(this.uiRenewalTime, 3);
    }
}

/*
 * Carries a uid, two names and an identification value as a JCE struct, with each field under a
 * fixed numeric tag, so readFrom and writeTo must keep the same tag for each field. Only tag 0 is
 * required when decoding. The two name strings are written only when they are non-null. Changing a
 * tag number breaks the reading of data that was written under the old number.
 */
package jalnovan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AuthUpdateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iUid = 0;
    public String sName = "";
    public String sStageName = "";
    public long iIdentified = 0;

    public AuthUpdateReq() {

    }
    public AuthUpdateReq(long iUid) {
        this.iUid = iUid;
    }
    public AuthUpdateReq(long iUid, String sName) {
        this.iUid = iUid;
        this.sName = sName;
    }
    public AuthUpdateReq(long iUid, String sName, String sStageName) {
        this.iUid = iUid;
        this.sName = sName;
        this.sStageName = sStageName;
    }
    public AuthUpdateReq(long iUid, String sName, String sStageName, long iIdentified) {
        this.iUid = iUid;
        this.sName = sName;
        this.sStageName = sStageName;
        this.iIdentified = iIdentified;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iUid = _is.read(this.iUid, 0, true);
        this.sName = _is.readString(1, false);
        this.sStageName = _is.readString(2, false);
        this.iIdentified = _is.read(this.iIdentified, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iUid, 0);
        // A null name is left out of the output altogether rather than written, so any reader sees
        // tag 1 as absent; the same applies to tag 2 below.
        if (null != this.sName) {
            _os.write(this.sName, 1);
        }
        if (null != this.sStageName) {
            _os.write(this.sStageName, 2);
        }
        _os.write(this.iIdentified, 3);
    }
}

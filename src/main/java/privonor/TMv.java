/*
 * Carries an MV's id, status, mid and name and converts them to and from JCE tags 0 to 3, with
 * readFrom and writeTo using the same tag for each field.
 */
package privonor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * MV信息
 */
public class TMv extends JceStruct{
    private static final long serialVersionUID = 0;
    /**
     * Declared as a long, unlike the int ids in TMusicFile and TSinger, so it goes through the
     * long overloads of read and write.
     */
    public long  iMvId  = 0;  //mvid
    public int  iStatus  = 0;  //mv状态
    public String  strMvMid  = "";  //mv_mid
    public String  strMvName  = "";  //mv_name

    public TMv() {
    }

    public TMv(long iMvId) {
        this.iMvId = iMvId;
    }

    public TMv(long iMvId, int iStatus) {
        this.iMvId = iMvId;
        this.iStatus = iStatus;
    }

    public TMv(long iMvId, int iStatus, String strMvMid) {
        this.iMvId = iMvId;
        this.iStatus = iStatus;
        this.strMvMid = strMvMid;
    }

    public TMv(long iMvId, int iStatus, String strMvMid, String strMvName) {
        this.iMvId = iMvId;
        this.iStatus = iStatus;
        this.strMvMid = strMvMid;
        this.strMvName = strMvName;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iMvId = _os.read(this.iMvId, 0, false);
        this.iStatus = _os.read(this.iStatus, 1, false);
        this.strMvMid = _os.readString(2, false);
        this.strMvName = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iMvId, 0);
        _os.write(this.iStatus, 1);
        // Null strings are left out of the output rather than written as empty.
        if (null != this.strMvMid) {
            _os.write(this.strMvMid, 2);
        }
        if (null != this.strMvName) {
            _os.write(this.strMvName, 3);
        }
    }
}

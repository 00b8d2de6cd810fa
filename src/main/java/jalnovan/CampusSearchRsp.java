/*
 * Decodes a search reply made of a required return code, sub-code and message at tags 0 to 2, then
 * an optional list of uids at tag 3 and two optional integers at tags 4 and 5. The list is read
 * through a shared static sample list whose single element tells the JCE reader to decode Long
 * values. writeTo follows the same tag order and omits tag 3 while the list is null.
 */
package jalnovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusSearchRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    public int iSubCode = 0;
    public String sMessage = "";
    /**
     * Starts as null, and writeTo skips tag 3 while it stays null.
     */
    public ArrayList<Long> vecUid = null;
    /**
     * Static and shared by every instance; its one placeholder element, 0L, serves only as the
     * element-type template for reading tag 3.
     */
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();
    static {
        cache_vecUid.add(0L);
    }

    public int iKeyType = 0;
    public int iKeyId = 0;

    public CampusSearchRsp() {

    }
    public CampusSearchRsp(int iRet) {
        this.iRet = iRet;
    }
    public CampusSearchRsp(int iRet, int iSubCode) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
    }
    public CampusSearchRsp(int iRet, int iSubCode, String sMessage) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
        this.sMessage = sMessage;
    }
    public CampusSearchRsp(int iRet, int iSubCode, String sMessage, ArrayList<Long> vecUid) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
        this.sMessage = sMessage;
        this.vecUid = vecUid;
    }
    public CampusSearchRsp(int iRet, int iSubCode, String sMessage, ArrayList<Long> vecUid, int iKeyType) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
        this.sMessage = sMessage;
        this.vecUid = vecUid;
        this.iKeyType = iKeyType;
    }
    public CampusSearchRsp(int iRet, int iSubCode, String sMessage, ArrayList<Long> vecUid, int iKeyType, int iKeyId) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
        this.sMessage = sMessage;
        this.vecUid = vecUid;
        this.iKeyType = iKeyType;
        this.iKeyId = iKeyId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iRet = _is.read(this.iRet, 0, true);
        this.iSubCode = _is.read(this.iSubCode, 1, true);
        this.sMessage = _is.readString(2, true);
        // Unchecked cast: the reader's result is typed only through the template list passed in.
        this.vecUid = (ArrayList<Long>) _is.read(cache_vecUid, 3, false);
        this.iKeyType = _is.read(this.iKeyType, 4, false);
        this.iKeyId = _is.read(this.iKeyId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        _os.write(this.iSubCode, 1);
        _os.write(this.sMessage, 2);
        if (null != this.vecUid) {
            _os.write(this.vecUid, 3);
        }
        _os.write(this.iKeyType, 4);
        _os.write(this.iKeyId, 5);
    }
}

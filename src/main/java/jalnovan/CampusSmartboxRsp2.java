/*
 * Uses the same envelope as the string-list smartbox reply, a required code, sub-code and message
 * at tags 0 to 2, but here tag 3 holds a list of SmartboxItem structs. The static sample list
 * holds one default SmartboxItem, so the reader decodes each element as that struct, and each
 * element then runs its own readFrom over tags 0 to 2. writeTo omits tag 3 when the list is null.
 */
package jalnovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusSmartboxRsp2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    public int iSubCode = 0;
    public String sMessage = "";
    public ArrayList<SmartboxItem> vecRet = null;
    /**
     * Shared by all instances; the default SmartboxItem inside serves as the element template,
     * which needs SmartboxItem's no-argument constructor.
     */
    public static ArrayList<SmartboxItem> cache_vecRet = new ArrayList<>();
    static {
        cache_vecRet.add(new SmartboxItem());
    }

    public CampusSmartboxRsp2() {

    }
    public CampusSmartboxRsp2(int iRet) {
        this.iRet = iRet;
    }
    public CampusSmartboxRsp2(int iRet, int iSubCode) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
    }
    public CampusSmartboxRsp2(int iRet, int iSubCode, String sMessage) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
        this.sMessage = sMessage;
    }
    public CampusSmartboxRsp2(int iRet, int iSubCode, String sMessage, ArrayList<SmartboxItem> vecRet) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
        this.sMessage = sMessage;
        this.vecRet = vecRet;
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.iRet = _is.read(this.iRet, 0, true);
        this.iSubCode = _is.read(this.iSubCode, 1, true);
        this.sMessage = _is.readString(2, true);
        this.vecRet = (ArrayList<SmartboxItem>)_is.read(cache_vecRet, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        _os.write(this.iSubCode, 1);
        _os.write(this.sMessage, 2);
        if (null != this.vecRet) {
            _os.write(this.vecRet, 3);
        }
    }
}

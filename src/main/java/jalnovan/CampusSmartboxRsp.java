/*
 * Decodes a reply that holds a required return code, sub-code and message at JCE tags 0 to 2, plus
 * an optional list of strings at tag 3. Reading the list goes through a static one-element sample
 * list, shared by all instances, which fixes the element type as String. Writing skips tag 3 when
 * the list is null, so the output then holds only the first three tags.
 */
package jalnovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusSmartboxRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    public int iSubCode = 0;
    public String sMessage = "";
    public ArrayList<String> vecRet = null;
    /**
     * The single empty-string element only tells the reader the element type, so changing its type
     * changes how tag 3 is decoded.
     */
    public static ArrayList<String> cache_vecRet = new ArrayList<>();
    static {
        cache_vecRet.add("");
    }

    public CampusSmartboxRsp() {

    }
    public CampusSmartboxRsp(int iRet) {
        this.iRet = iRet;
    }
    public CampusSmartboxRsp(int iRet, int iSubCode) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
    }
    public CampusSmartboxRsp(int iRet, int iSubCode, String sMessage) {
        this.iRet = iRet;
        this.iSubCode = iSubCode;
        this.sMessage = sMessage;
    }
    public CampusSmartboxRsp(int iRet, int iSubCode, String sMessage, ArrayList<String> vecRet) {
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
        this.vecRet = (ArrayList<String>)_is.read(cache_vecRet, 3, false);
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

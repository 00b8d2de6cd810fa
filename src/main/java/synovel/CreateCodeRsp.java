/*
 * Encodes a return code at tag 0 and a code string at tag 1 as a JCE struct, and readFrom reads
 * them back in the same tag order they are written.
 */
package synovel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CreateCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet;
    public String strCode;

    public CreateCodeRsp() {
        this.iRet = 0;
        this.strCode = "";
    }

    public CreateCodeRsp(int iRet) {
        this.strCode = "";
        this.iRet = iRet;
    }

    public CreateCodeRsp(int iRet, String strCode) {
        this.iRet = iRet;
        this.strCode = strCode;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iRet = _os.read(this.iRet, 0, false);
        this.strCode = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        String strCode = this.strCode;
        // The int at tag 0 is written unconditionally, but strCode at tag 1 only when it is
        // non-null, so the one-argument constructor's "" still produces the tag.
        if (strCode != null) {
            _os.write(strCode, 1);
        }
    }
}

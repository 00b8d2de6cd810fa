/*
 * Pairs a string, strIssuedCode, under tag 0 with an int time under tag 1 in a JCE struct. A null
 * string is left out on write, while the int is always written. On read, the string takes
 * readString's result, and the int keeps its current value if tag 1 is missing.
 */
package torvavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetCodeBody extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strIssuedCode;
    public int iIssuedTime;
    public GetCodeBody() {
        strIssuedCode = "";
        iIssuedTime = 0;
    }

    /**
     * When only the string is supplied, iIssuedTime stays at 0.
     */
    public GetCodeBody(String strIssuedCode) {
        iIssuedTime = 0;
        this.strIssuedCode = strIssuedCode;
    }

    public GetCodeBody(String strIssuedCode, int iIssuedTime) {
        this.strIssuedCode = strIssuedCode;
        this.iIssuedTime = iIssuedTime;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strIssuedCode) {
            _os.write(this.strIssuedCode, 0);
        }
        _os.write(this.iIssuedTime, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strIssuedCode = _is.readString(0, false);
        this.iIssuedTime = _is.read(this.iIssuedTime, 1, false);
    }
}

/*
 * Carries one int return code as a JCE struct under tag 0, which writeTo writes unconditionally
 * and readFrom reads back.
 */
package synovel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UseCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet;

    public UseCodeRsp() {
        this.iRet = 0;
    }

    public UseCodeRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // If the tag is absent, iRet keeps its current value, which is passed as the default.
        this.iRet = _os.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
    }
}

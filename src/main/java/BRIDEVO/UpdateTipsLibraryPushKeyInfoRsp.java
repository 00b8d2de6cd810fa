/*
 * Carries one int, iRet, at JCE tag 0. readFrom passes the current value as the fallback, so an
 * absent tag leaves iRet as it was (0 for a new object).
 */
package BRIDEVO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UpdateTipsLibraryPushKeyInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet = 0;

    public UpdateTipsLibraryPushKeyInfoRsp() {
    }

    public UpdateTipsLibraryPushKeyInfoRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        this.iRet = reader.readInt(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.writeInt(this.iRet, 0);
    }
}

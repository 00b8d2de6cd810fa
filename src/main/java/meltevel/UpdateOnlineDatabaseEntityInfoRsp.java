package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The entity id at tag 0 is always written, 0 included. A null sMsg leaves tag 1 out, while the
 * default "" is still written.
 */
public class UpdateOnlineDatabaseEntityInfoRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iEntityID = 0;
    public String sMsg = "";

    public UpdateOnlineDatabaseEntityInfoRsp() {
    }
    public UpdateOnlineDatabaseEntityInfoRsp(int iEntityID) {
        this.iEntityID = iEntityID;
    }
    public UpdateOnlineDatabaseEntityInfoRsp(int iEntityID, String sMsg) {
        this.iEntityID = iEntityID;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iEntityID = jceInputStream.e(this.iEntityID, 0, false);
        this.sMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iEntityID, 0);
        if (this.sMsg != null) {
            jceOutputStream.m(this.sMsg, 1);
        }
    }
}

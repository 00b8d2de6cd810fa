package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Result flag at tag 0 and message at tag 1. Only a null sMsg is left out.
 */
public class UpdateBusinessInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Defaults to true, so a response built without arguments reports success unless bSucc is set
     * to false.
     */
    public boolean bSucc = true;
    public String sMsg = "";

    public UpdateBusinessInfoRsp() {
    }
    public UpdateBusinessInfoRsp(boolean bSucc) {
        this.bSucc = bSucc;
    }
    public UpdateBusinessInfoRsp(boolean bSucc, String sMsg) {
        this.bSucc = bSucc;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bSucc = jceInputStream.j(this.bSucc, 0, false);
        this.sMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.q(this.bSucc, 0);
        if (this.sMsg != null) {
            jceOutputStream.m(this.sMsg, 1);
        }
    }
}

package bratarel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PriviNixFinishReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strPriviNixMid = "";

    public PriviNixFinishReq() {
    }

    public PriviNixFinishReq(String strPriviNixMid) {
        this.strPriviNixMid = strPriviNixMid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Unlike GetPriviNixInfoReq, tag 0 is read here with false, and writeTo skips the mid when it
        // is null.
        this.strPriviNixMid = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            jceOutputStream.m(strPriviNixMid, 0);
        }
    }
}

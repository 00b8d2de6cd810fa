package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Both ints are written on every call, so a reader always receives tags 0 and 1. iErrCode starts
 * at 0 unless set.
 */
public class UpdateTagstarProfileInterfaceRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iInterfaceID = 0;
    public int iErrCode = 0;

    public UpdateTagstarProfileInterfaceRsp() {
    }
    public UpdateTagstarProfileInterfaceRsp(int iInterfaceID) {
        this.iInterfaceID = iInterfaceID;
    }
    public UpdateTagstarProfileInterfaceRsp(int iInterfaceID, int iErrCode) {
        this.iInterfaceID = iInterfaceID;
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iInterfaceID = jceInputStream.e(this.iInterfaceID, 0, false);
        this.iErrCode = jceInputStream.e(this.iErrCode, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iInterfaceID, 0);
        jceOutputStream.i(this.iErrCode, 1);
    }
}

/*
 * The response side: a single field read and written at the same tag, so readFrom and writeTo must
 * change together.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Response holding a single string, strPriviNixMid, at tag 0.
 */
public class UploadUserTrackRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Starts empty rather than null, so writeTo passes an empty string for a default instance.
     */
    public String strPriviNixMid = "";

    public UploadUserTrackRsp() {
    }

    public UploadUserTrackRsp(String strPriviNixMid) {
        this.strPriviNixMid = strPriviNixMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passes true as the flag, as the request does for its leading tags.
        this.strPriviNixMid = jceInputStream.y(0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.m(this.strPriviNixMid, 0);
    }
}

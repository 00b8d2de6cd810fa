/*
 * The response to the transcode request, carrying a single int result code at tag 0. It defaults
 * to 0 when the tag is missing on read.
 */
package fendefen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TrackTransCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    public TrackTransCodeRsp() {
    }
    public TrackTransCodeRsp(int iRet) {
        this.iRet = iRet;
    }
    @Override
    public void readFrom(JceInputStream is) {
        this.iRet = is.read(this.iRet, 0, false);
    }
    @Override
    public void writeTo(JceOutputStream os) {
        // Written unconditionally, since a primitive is never null.
        os.write(this.iRet, 0);
    }
}

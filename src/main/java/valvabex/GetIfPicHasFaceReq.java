/*
 * JCE request with two int fields, uid at tag 0 and uTimeStamp at tag 1. writeTo always writes
 * both, and readFrom reads them back as optional fields, keeping the current values when a tag is
 * absent.
 */
package valvabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取图像是否有人脸
 */
public class GetIfPicHasFaceReq extends JceStruct {


    private static final long serialVersionUID = 0L;
    public int uid = 0;
    /**
     * Stored as a signed 32-bit int, so its range ends at 2147483647.
     */
    public int uTimeStamp = 0;

    public GetIfPicHasFaceReq() {
    }

    public GetIfPicHasFaceReq(int uid) {

        this.uid = uid;
    }

    public GetIfPicHasFaceReq(int uid, int uTimeStamp) {
        this.uid = uid;
        this.uTimeStamp = uTimeStamp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uid, 0);
        _os.write(uTimeStamp, 1);

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, false);
        this.uTimeStamp = _is.read(uTimeStamp, 1, false);
    }

}

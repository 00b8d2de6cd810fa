/*
 * JCE request asking for a face lookup. face_url goes at tag 0 when it is non-null and face_type
 * always goes at tag 1, and readFrom reads them back in the same order.
 */
package valvabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FaceIdentifyReq extends JceStruct {

    static public int cache_face_type;

    private static final long serialVersionUID = 0L;
    /**
     * 上传人脸的下载路径
     */
    public String face_url = "";
    /**
     * 识别类型，见FACE_FACE_IDENTIFY_TYPE
     */
    public int face_type = 0;

    public FaceIdentifyReq() {
    }

    public FaceIdentifyReq(String face_url) {

        this.face_url = face_url;
    }

    public FaceIdentifyReq(String face_url, int face_type) {
        this.face_url = face_url;
        this.face_type = face_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != face_url) {
            _os.write(face_url, 0);
        }
        // face_type is written even when it is 0, and 0 is the value of _TYPE_STATE_LEADERS in
        // FACE_FACE_IDENTIFY_TYPE.
        _os.write(face_type, 1);

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.face_url = _is.readString(0, false);
        this.face_type = _is.read(face_type, 1, false);
    }
}

/*
 * JCE reply for the face-in-picture check. rsp_val is always written at tag 1's neighbour, tag 0,
 * and rsp_msg is written at tag 1 only when it is non-null. readFrom reads both tags in the same
 * order.
 */
package valvabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 输入的图像是否有人脸的应答消息
 */
public class GetIfPicHasFaceRsp extends JceStruct {


    private static final long serialVersionUID = 0L;
    /**
     * 返回值
     */
    public int rsp_val = 0;
    /**
     * 应答附带的描述
     */
    public String rsp_msg = "";

    public GetIfPicHasFaceRsp() {
    }

    public GetIfPicHasFaceRsp(int rsp_val) {

        this.rsp_val = rsp_val;
    }

    public GetIfPicHasFaceRsp(int rsp_val, String rsp_msg) {
        this.rsp_val = rsp_val;
        this.rsp_msg = rsp_msg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // An int cannot be null, so rsp_val is written even when it is 0.
        _os.write(rsp_val, 0);
        if (null != rsp_msg) {
            _os.write(rsp_msg, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.rsp_val = _is.read(rsp_val, 0, false);
        this.rsp_msg = _is.readString(1, false);
    }

}

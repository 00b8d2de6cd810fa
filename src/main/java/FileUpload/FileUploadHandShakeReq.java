package FileUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** The body of the handshake command (1000): it carries no field of its own, the head says all. */
public class FileUploadHandShakeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Override
    public void writeTo(JceOutputStream out) {
    }

    @Override
    public void readFrom(JceInputStream in) {
    }
}

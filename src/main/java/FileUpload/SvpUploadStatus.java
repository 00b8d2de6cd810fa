package FileUpload;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The upload status that FileUploadStatus carries for the upload server. No caller reads a member
 * of it, so it holds none; a reader skips its fields.
 */
public class SvpUploadStatus extends JceStruct {
    private static final long serialVersionUID = 0L;

    public SvpUploadStatus() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
    }
}

package FileUpload;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * One block of a file upload, as FileUploadStatus lists them. No caller reads a member of it,
 * so it holds none; a reader skips its fields.
 */
public class FileBlock extends JceStruct {
    private static final long serialVersionUID = 0L;

    public FileBlock() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
    }
}

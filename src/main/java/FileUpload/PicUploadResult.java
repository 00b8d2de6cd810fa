/*
 * Carries a single string, sUrl, as a JceStruct under tag 0. The no-arg constructor sets it to
 * empty, and writeTo omits the tag when it is null.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PicUploadResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sUrl;

    public PicUploadResult() {
        this.sUrl = "";
    }

    public PicUploadResult(String sUrl) {
        this.sUrl = sUrl;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.sUrl = inputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != this.sUrl) {
            outputStream.m(this.sUrl, 0);
        }
    }
}

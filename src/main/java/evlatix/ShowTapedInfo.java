/*
 * Struct holding one string, strVodFileId, at tag 0. readFrom replaces it with the stream result
 * for that tag, and writeTo skips it when null.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowTapedInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strVodFileId = "";

    public ShowTapedInfo() {
    }

    public ShowTapedInfo(String strVodFileId) {
        this.strVodFileId = strVodFileId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strVodFileId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strVodFileId = this.strVodFileId;
        if (strVodFileId != null) {
            jceOutputStream.m(strVodFileId, 0);
        }
    }
}

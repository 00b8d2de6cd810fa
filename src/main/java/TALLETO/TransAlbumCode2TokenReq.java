/*
 * Wraps a single code string as a JCE struct under tag 0.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransAlbumCode2TokenReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String code = "";

    public TransAlbumCode2TokenReq() {
    }

    public TransAlbumCode2TokenReq(String code) {
        this.code = code;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null code writes nothing, and readFrom treats tag 0 as optional, so an empty struct
        // round-trips without error.
        if (this.code != null) {
            jceOutputStream.write(this.code, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.code = jceInputStream.readString(0, false);
    }
}

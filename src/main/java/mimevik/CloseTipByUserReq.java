/*
 * Carries two integer codes as a JCE struct, with eType under tag 0 and eCloseType under tag 1;
 * readFrom and writeTo use the same tags.
 */
package mimevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CloseTipByUserReq extends JceStruct {
    public static int cache_eType;
    public static int cache_eCloseType;
    private static final long serialVersionUID = 0;
    public int eType = 0;
    public int eCloseType = 0;

    public CloseTipByUserReq() {
    }

    public CloseTipByUserReq(int eType) {
        this.eType = eType;
    }

    public CloseTipByUserReq(int eType, int eCloseType) {
        this.eType = eType;
        this.eCloseType = eCloseType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads are optional, so when a tag is missing from the stream, read returns the
        // value passed in and the field keeps its current value, 0 on a fresh instance.
        this.eType = jceInputStream.read(this.eType, 0, false);
        this.eCloseType = jceInputStream.read(this.eCloseType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eType, 0);
        jceOutputStream.write(this.eCloseType, 1);
    }
}

/*
 * Request struct wrapping one ShowInfo at tag 0, laid out like the other single-ShowInfo wrappers
 * in this package. Reads hand the static ShowInfo to the stream, and writes omit tag 0 when the
 * field is null.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowAddReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ShowInfo cache_stShowInfo = new ShowInfo();
    public ShowInfo stShowInfo = null;

    public ShowAddReq() {
    }

    public ShowAddReq(ShowInfo showInfo) {
        this.stShowInfo = showInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stShowInfo = (ShowInfo) jceInputStream.g(cache_stShowInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ShowInfo showInfo = this.stShowInfo;
        if (showInfo != null) {
            jceOutputStream.k(showInfo, 0);
        }
    }
}

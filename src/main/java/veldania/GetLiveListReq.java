/*
 * Request message that carries one int, type, which starts at 0. readFrom and writeTo both use
 * index 0 for it, so the two methods stay paired on the stream.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetLiveListReq extends JceStruct {

    public static int cache_type;
    private static final long serialVersionUID = 0L;
    public int type = 0;

    public GetLiveListReq() {
    }

    public GetLiveListReq(int type) {
        this.type = type;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value of type is handed to the read as well as the index, so a freshly built
        // request passes 0 here.
        this.type = jceInputStream.e(this.type, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.type, 0);
    }
}

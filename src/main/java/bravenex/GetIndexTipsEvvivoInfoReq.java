package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request with one int, iEvvivoKey, at tag 0; keep the tag identical in readFrom and writeTo.
 */
public class GetIndexTipsEvvivoInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iEvvivoKey = 0;

    public GetIndexTipsEvvivoInfoReq() {
    }

    public GetIndexTipsEvvivoInfoReq(int i) {
        this.iEvvivoKey = i;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iEvvivoKey = jceInputStream.e(this.iEvvivoKey, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iEvvivoKey, 0);
    }
}

/*
 * Carries a return code, a message, a count and a list of IncomeInfo entries through JCE tags 0 to
 * 3, all read as optional. Decoding the list relies on the static cache_infos sample, which the
 * class's static initializer fills at load time, before readFrom can run.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class queryUnsettleRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int ret = 0;
    public String msg = "";
    public int total = 0;
    public ArrayList<IncomeInfo> infos = null;

    public queryUnsettleRsp() {
    }

    public queryUnsettleRsp(int ret) {
        this.ret = ret;
    }

    public queryUnsettleRsp(int ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }

    public queryUnsettleRsp(int ret, String msg, int total) {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
    }

    public queryUnsettleRsp(int ret, String msg, int total, ArrayList<IncomeInfo> infos) {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
        this.infos = infos;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, false);
        this.msg = _is.readString(1, false);
        this.total = _is.read(this.total, 2, false);
        // The sample list is passed so that the reader decodes each element as an IncomeInfo. The
        // cast only restores the generic type.
        this.infos = (ArrayList<IncomeInfo>) _is.read(cache_infos, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
        _os.write(this.total, 2);
        // infos stays null under the shorter constructors, and this guard then leaves tag 3 out of
        // the stream.
        if (null != this.infos) {
            _os.write(this.infos, 3);
        }
    }

    public static ArrayList<IncomeInfo> cache_infos = new ArrayList<IncomeInfo>();

    static {
        // One default IncomeInfo is enough, because the sample serves only as a type template for
        // the reader.
        IncomeInfo info = new IncomeInfo();
        cache_infos.add(info);
    }
}

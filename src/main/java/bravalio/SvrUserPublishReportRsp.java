/*
 * A JceStruct response with one int, result, which readFrom and writeTo exchange at number 0. Its
 * read call passes true as the last argument, where the other messages here pass false.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrUserPublishReportRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result = 0;

    public SvrUserPublishReportRsp() {
    }

    public SvrUserPublishReportRsp(int result) {
        this.result = result;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.result = _os.e(this.result, 0, true);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.result, 0);
    }
}

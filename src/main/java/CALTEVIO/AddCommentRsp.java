/*
 * Carries the reply to an add-comment request: a common CommRsp, a string ID and a count, written
 * under tags 0 to 2 by writeTo and read back under the same tags by readFrom.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static CommRsp cache_stCommRsp = new CommRsp();
    public CommRsp stCommRsp = null;
    public String strID = "";
    public long uiTotalCnt = 0;

    public AddCommentRsp() {
    }

    public AddCommentRsp(CommRsp stCommRsp) {
        this.stCommRsp = stCommRsp;
    }

    public AddCommentRsp(CommRsp stCommRsp, String strID) {
        this.stCommRsp = stCommRsp;
        this.strID = strID;
    }

    public AddCommentRsp(CommRsp stCommRsp, String strID, long uiTotalCnt) {
        this.stCommRsp = stCommRsp;
        this.strID = strID;
        this.uiTotalCnt = uiTotalCnt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.k(this.stCommRsp, 0);
        // A null strID is left out of the stream rather than passed at tag 1, and readFrom reads
        // tag 1 with the flag false.
        String strID = this.strID;
        if (strID != null) {
            _os.m(strID, 1);
        }
        _os.j(this.uiTotalCnt, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        this.stCommRsp = (CommRsp) _is.g(cache_stCommRsp, 0, true);
        this.strID = _is.y(1, false);
        // The current uiTotalCnt, which is 0 on a new object, is passed with tag 2.
        this.uiTotalCnt = _is.f(this.uiTotalCnt, 2, false);
    }
}

/*
 * Records a UGC share: the shared UGC id as a string on JCE tag 0 and the sharing user's uid as a
 * long on tag 1.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 分享UGC
public class UgcShareData extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strUgcid = ""; //用户分享的UGCID
    public long uUid = 0; // 成功分享此UGC的用户

    public UgcShareData() {
    }

    public UgcShareData(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public UgcShareData(String strUgcid, long uUid) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strUgcid = _is.y(0, false);
        this.uUid = _is.f(this.uUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null id is skipped, which leaves tag 1 as the only one written.
        if (null != this.strUgcid) {
            _os.m(this.strUgcid, 0);
        }
        _os.j(this.uUid, 1);
    }
}

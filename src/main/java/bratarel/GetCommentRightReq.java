/*
 * A request carrying a single string identifier at JCE tag 0, which is read as optional and
 * written only when it is non-null.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCommentRightReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strPriviNixMid;

    /**
     * The default is an empty string rather than null, so a default request still writes tag 0.
     */
    public GetCommentRightReq() {
        this.strPriviNixMid = "";
    }

    public GetCommentRightReq(String strPriviNixMid) {
        this.strPriviNixMid = strPriviNixMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPriviNixMid = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null strPriviNixMid is omitted from the output rather than written as an empty string.
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            jceOutputStream.write(strPriviNixMid, 0);
        }
    }
}

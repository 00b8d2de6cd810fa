/*
 * A JCE request struct that carries one rule id string under tag 0, which readFrom reads back from
 * the same tag.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

 /**
 * 获取离线人群圈选
 */
public class GetOfflineCirclePkgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String sRuleID = "";

    public GetOfflineCirclePkgReq() {
    }

    public GetOfflineCirclePkgReq( String sRuleID) {
        this.sRuleID = sRuleID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sRuleID = jceInputStream.readString( 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When sRuleID is null nothing is written, so the message body is empty; readFrom treats
        // tag 0 as optional.
        if (null != this.sRuleID) {
            jceOutputStream.write(this.sRuleID, 0);
        }
    }
}

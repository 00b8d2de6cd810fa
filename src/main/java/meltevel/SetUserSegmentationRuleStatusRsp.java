/*
 * Returns a success flag and a message as a JCE struct under tags 0 and 1; the flag starts true,
 * so an unset response reads as success.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetUserSegmentationRuleStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 是否成功
     */
    public boolean bSucc = true;
    /**
     * 返回信息
     */
    public String sMsg = "";

    public SetUserSegmentationRuleStatusRsp() {
    }

    public SetUserSegmentationRuleStatusRsp(boolean bSucc) {
        this.bSucc = bSucc;
    }

    public SetUserSegmentationRuleStatusRsp(boolean bSucc, String sMsg) {
        this.bSucc = bSucc;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current flag value is the fallback when tag 0 is missing, so a fresh instance keeps
        // true in that case.
        this.bSucc = jceInputStream.read(this.bSucc, 0, false);
        this.sMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bSucc, 0);
        String msg = this.sMsg;
        if (null != msg) {
            jceOutputStream.write(msg, 1);
        }
    }
}

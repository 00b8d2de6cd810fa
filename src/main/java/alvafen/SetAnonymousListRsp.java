/*
 * Carries a tip text on tag 0 and a result code on tag 1 as a JCE struct; these tags differ from
 * the ones GetAnonymousListRsp uses for fields of the same names.
 */
package alvafen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetAnonymousListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strTips = "";
    public int iResult = 0;

    public SetAnonymousListRsp() {
    }

    public SetAnonymousListRsp(final String strTips) {
        this.strTips = strTips;
    }

    public SetAnonymousListRsp(final String strTips, final int iResult) {
        this.strTips = strTips;
        this.iResult = iResult;
    }

    @Override
    public void readFrom(final JceInputStream inputStream) {
        this.strTips = inputStream.readString(0, false);
        this.iResult = inputStream.readInt(this.iResult, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream) {
        // A null tip text is skipped, while the result code is always written.
        if (this.strTips != null) {
            outputStream.writeString(this.strTips, 0);
        }
        outputStream.writeInt(this.iResult, 1);
    }
}

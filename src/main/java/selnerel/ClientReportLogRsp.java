/*
 * Carries one int field, encoded under JCE tag 255 in both directions, so any peer decoding this
 * reply must use the same tag.
 */
package selnerel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 客户端调用客户端异常上报接口的回应
 */
public class ClientReportLogRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceholder = 0;

    public ClientReportLogRsp() {
    }

    public ClientReportLogRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 255 is absent, the read returns the current value, 0 for a fresh instance.
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}

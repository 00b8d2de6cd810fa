/*
 * Carries a single count, uiNeedNum, encoded as required JCE tag 0 in both readFrom and writeTo.
 */
package QuaraTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqGet extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uiNeedNum;
    
    public ReqGet() {
        this.uiNeedNum = 0L;
    }
    
    public ReqGet(final long uiNeedNum) {
        this.uiNeedNum = uiNeedNum;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The current field value is passed as the read default, the same pattern every readFrom
        // here follows for numeric and boolean tags.
        this.uiNeedNum = jceInputStream.read(this.uiNeedNum, 0, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uiNeedNum, 0);
    }
}

/*
 * Response wrapping one RightResult struct at JCE tag 0, required when reading.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ValidatePushRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Default RightResult passed to the stream so it knows which struct type tag 0 holds; shared
     * by every instance.
     */
    public static RightResult cache_stResult;
    public RightResult stResult = null;

    static {
        cache_stResult = new RightResult();
    }

    public ValidatePushRsp() {
    }

    public ValidatePushRsp(RightResult stResult) {
        this.stResult = stResult;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stResult = (RightResult) jceInputStream.read(cache_stResult, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.stResult, 0);
    }
}

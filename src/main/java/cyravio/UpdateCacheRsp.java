/*
 * JCE response holding one int result at tag 0, always written.
 */
package cyravio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UpdateCacheRsp
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result = 0;

    public UpdateCacheRsp() {
    }

    public UpdateCacheRsp(int result) {
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 leaves result as it was, which is 0 for a newly built response.
        this.result = jceInputStream.read(this.result, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
    }
}

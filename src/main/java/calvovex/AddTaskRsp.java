/*
 * Response struct holding one int result under JCE tag 0. writeTo always emits it, and readFrom
 * keeps the current value as the default when the tag is absent.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddTaskRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iResult;
    public AddTaskRsp() {
        this.iResult = 0;
    }
    public AddTaskRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.iResult = jceInputStream.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iResult, 0);
    }
}

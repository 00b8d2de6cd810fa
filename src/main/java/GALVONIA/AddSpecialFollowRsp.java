/*
 * Response struct holding one int result code in required JCE tag 0. writeTo and readFrom use the
 * same tag, so the value round-trips unchanged, and a message lacking the tag fails to decode.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddSpecialFollowRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 执行结果
     */
    public int iResult;

    public AddSpecialFollowRsp() {
        this.iResult = 0;
    }

    public AddSpecialFollowRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iResult = inputStream.read(this.iResult, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iResult, 0);
    }
}

/*
 * Holds one int error code, iResult, and moves it through JCE streams; readFrom and writeTo both
 * use field number 0, so the two must change together.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UnbindLoginAccountRsp extends JceStruct{
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        iResult = jceInputStream.e(iResult, 0, false);
    }


    /**
     * 错误码
     */
    public int iResult = 0;
    /**
     * The no-arg form leaves iResult at 0.
     */
    public UnbindLoginAccountRsp(){
    }
    public UnbindLoginAccountRsp(int iResult)
    {
        this.iResult = iResult;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(iResult, 0);
    }
}

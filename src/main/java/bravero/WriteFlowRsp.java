/*
 * Holds a single int return code, iRetCode, exchanged with JCE streams as field 0 in both readFrom
 * and writeTo.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WriteFlowRsp extends JceStruct {
    private static final long serialVersionUID = 0L;


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        iRetCode = jceInputStream.e(iRetCode, 0, false);
    }


    public int iRetCode = 0;


    public WriteFlowRsp() {
    }


    public WriteFlowRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written unconditionally because an int cannot be null, so an unset code goes out as 0.
        jceOutputStream.i(iRetCode, 0);
    }
}

/*
 * Response struct with a single int code under tag 0. The tag is optional on read, so when it is
 * missing the code keeps its current value, which is 0 on a new object.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PersonInfoUpdateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRetCode = 0;

    public PersonInfoUpdateRsp() {
    }

    public PersonInfoUpdateRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback, so reusing an instance whose code was
        // nonzero keeps that code when tag 0 is absent.
        this.iRetCode = jceInputStream.read(this.iRetCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRetCode, 0);
    }
}

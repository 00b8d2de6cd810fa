/*
 * Response holding a single int return code under JCE tag 0; on read a missing tag leaves the
 * field at its current value, which is 0 for a fresh object.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddUgcToKgFmRsp  extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRetCode = 0;

    public AddUgcToKgFmRsp(){}

    public AddUgcToKgFmRsp(int iRetCode){
        this.iRetCode = iRetCode;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRetCode, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iRetCode = _is.read(this.iRetCode, 0, false);
    }
}

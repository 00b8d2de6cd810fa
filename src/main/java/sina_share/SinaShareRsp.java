/*
 * Response to a share call, carried as a Jce struct: a required result code at tag 0 and optional
 * info text at tag 1, which is written only when it is not null.
 */
package sina_share;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SinaShareRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRetCode = 0;
    public String strInfo = "";

    public SinaShareRsp() {
    }

    public SinaShareRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }

    public SinaShareRsp(int iRetCode, String strInfo) {
        this.iRetCode = iRetCode;
        this.strInfo = strInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRetCode = jceInputStream.read(this.iRetCode, 0, true);
        this.strInfo = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRetCode, 0);
        String info = this.strInfo;
        if (info != null) {
            jceOutputStream.write(info, 1);
        }
    }
}

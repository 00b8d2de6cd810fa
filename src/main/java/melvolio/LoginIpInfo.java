/*
 * One login record: an IP string at tag 0 and an int time at tag 1, both optional on read. writeTo
 * omits a null IP but always writes the time.
 */
package melvolio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LoginIpInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strIp = "";
    public int iTime = 0;

    public LoginIpInfo() {
    }

    public LoginIpInfo(String strIp) {
        this.strIp = strIp;
    }

    public LoginIpInfo(String strIp, int iTime) {
        this.strIp = strIp;
        this.iTime = iTime;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strIp = _is.readString(0, false);
        this.iTime = _is.read(this.iTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Skipping null leaves tag 0 absent instead of writing a null string.
        if (this.strIp != null) {
            _os.write(this.strIp, 0);
        }
        _os.write(this.iTime, 1);
    }

}

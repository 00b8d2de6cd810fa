/*
 * Holds an integer app id and a key string and encodes them as a JCE struct. The id goes under tag
 * 0 and the key under tag 1, and both are required when read.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 鉴权信息，业务编号和授权码
 */
public class App extends JceStruct {

    /**
     * 业务编号
     */
    public int appid;

    /**
     * 授权码
     */
    public String appkey;

    // Constructors
    public App() {
        this.appid = 0;
        // The key defaults to an empty string rather than null. writeTo writes tag 1 with no null
        // check.
        this.appkey = "";
    }

    /**
     * The appkey is set to empty before appid, so only the id comes from the caller.
     */
    public App(int appid) {
        this.appkey = "";
        this.appid = appid;
    }

    public App(int appid, String appkey) {
        this.appid = appid;
        this.appkey = appkey;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags here must match writeTo: 0 for appid and 1 for appkey.
        this.appid = jceInputStream.read(this.appid, 0, true);
        this.appkey = jceInputStream.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appid, 0);
        jceOutputStream.write(this.appkey, 1);
    }
}

/*
 * A JCE response struct that pairs a long update timestamp (tag 0) with a file path string (tag
 * 1). writeTo and readFrom use the same tags in the same order.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 获取离线人群圈选
 */
public class GetOfflineCirclePkgRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public long lUpdateTs = 0;

    public String sFilepath = "";

    public GetOfflineCirclePkgRsp() {
    }

    public GetOfflineCirclePkgRsp(long lUpdateTs) {
        this.lUpdateTs = lUpdateTs;
    }

    public GetOfflineCirclePkgRsp(long lUpdateTs, String sFilepath) {
        this.lUpdateTs = lUpdateTs;
        this.sFilepath = sFilepath;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current lUpdateTs is passed as the fallback, so if tag 0 is absent the field keeps
        // its value.
        this.lUpdateTs = jceInputStream.read(this.lUpdateTs, 0, false);
         this.sFilepath = jceInputStream.readString( 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUpdateTs, 0);
        // Only the path is conditional: a null path omits tag 1, while the timestamp is always
        // sent.
        if (null != this.sFilepath) {
            jceOutputStream.write(this.sFilepath, 1);      
        }
    }
}

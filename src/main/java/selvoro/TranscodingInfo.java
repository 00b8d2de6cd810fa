/*
 * Pairs a transcoding type with a pull-stream URL, which readFrom and writeTo carry as JCE tags 0
 * and 1.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 拉流
public class TranscodingInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iTranscodingType = 0; // 转码类型
    public String strStreamUrl = ""; // 拉流地址

    public TranscodingInfo() {
    }

    public TranscodingInfo(int iTranscodingType) {
        this.iTranscodingType = iTranscodingType;
    }

    public TranscodingInfo(int iTranscodingType, String strStreamUrl) {
        this.iTranscodingType = iTranscodingType;
        this.strStreamUrl = strStreamUrl;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Only the int type hands in its current value with its tag, and the URL on tag 1 is read
        // by tag alone.
        this.iTranscodingType = _is.e(this.iTranscodingType, 0, false);
        this.strStreamUrl = _is.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.iTranscodingType, 0);
        // A null URL leaves tag 1 out, so only the type is written.
        if (null != this.strStreamUrl) {
            _os.m(this.strStreamUrl, 1);
        }
    }
}

/*
 * Describes one transcoded stream: a type code, the stream URL and a description, under JCE tags 0
 * to 2. The default constructor sets the type to 0, a value none of the TranscodingType constants
 * uses. Other constructors set leading fields and default the rest to empty strings.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TranscodingInfo extends JceStruct {
    public static int cache_eTranscodingType;
    private static final long serialVersionUID = 0L;
    public int eTranscodingType;

    public String strStreamUrl;

    public String strDesc;

    public TranscodingInfo() {
        this.eTranscodingType = 0;
        this.strStreamUrl = "";
        this.strDesc = "";
    }

    public TranscodingInfo(int eTranscodingType) {
        this.strStreamUrl = "";
        this.strDesc = "";
        this.eTranscodingType = eTranscodingType;
    }

    public TranscodingInfo(int eTranscodingType, String strStreamUrl) {
        this.strDesc = "";
        this.eTranscodingType = eTranscodingType;
        this.strStreamUrl = strStreamUrl;
    }

    public TranscodingInfo(int eTranscodingType, String strStreamUrl, String strDesc) {
        this.eTranscodingType = eTranscodingType;
        this.strStreamUrl = strStreamUrl;
        this.strDesc = strDesc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reading with the current value as default keeps 0, or the constructor's value, when tag
        // 0 is missing.
        this.eTranscodingType = jceInputStream.read(this.eTranscodingType, 0, false);
        this.strStreamUrl = jceInputStream.readString(1, false);
        this.strDesc = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eTranscodingType, 0);
        // The URL and description are omitted when null, while the type at tag 0 is written every
        // time.
        String strStreamUrl = this.strStreamUrl;
        if (strStreamUrl != null) {
            jceOutputStream.write(strStreamUrl, 1);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.write(strDesc, 2);
        }
    }
}

/*
 * Request holding a short URL as the tag 0 string, read and written under the same tag; writeTo
 * omits the tag when the field is null.
 */
package torvatec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetLongUrlReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Starts empty rather than null, so a default-constructed request still writes tag 0.
     */
    public String strShortUrl = "";

    public GetLongUrlReq() {
    }

    public GetLongUrlReq(String strShortUrl) {
        this.strShortUrl = strShortUrl;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strShortUrl = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String str = this.strShortUrl;
        if (str != null) {
            outputStream.write(str, 0);
        }
    }
}

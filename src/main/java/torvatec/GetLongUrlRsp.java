/*
 * Response holding a long URL as the tag 0 string, read and written under the same tag; writeTo
 * omits the tag when the field is null.
 */
package torvatec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetLongUrlRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Starts empty rather than null, so a default-constructed response still writes tag 0.
     */
    public String strLongUrl = "";

    public GetLongUrlRsp() {
    }

    public GetLongUrlRsp(String strLongUrl) {
        this.strLongUrl = strLongUrl;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strLongUrl = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String str = this.strLongUrl;
        if (str != null) {
            outputStream.write(str, 0);
        }
    }
}

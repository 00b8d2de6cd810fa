/*
 * JCE struct holding a single icon URL under tag 0. writeTo omits the tag when strIconUrl is null,
 * and readFrom reads it back as an optional field.
 */
package selvozo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GuidanceIconItem   extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strIconUrl = "";                 // 图片URL

    public GuidanceIconItem() {
    }

    /**
     * Passing null here makes writeTo send no fields at all.
     */
    public GuidanceIconItem(String strIconUrl) {
        this.strIconUrl = strIconUrl;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strIconUrl = this.strIconUrl;
        if (strIconUrl != null) {
            outputStream.write(strIconUrl, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strIconUrl = inputStream.readString(0, false);
    }
}

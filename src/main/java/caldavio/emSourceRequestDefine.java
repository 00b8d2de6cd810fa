/*
 * A JCE struct that carries one callback URL string. It reads and writes that string at tag 0 as
 * an optional field.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 数据源请求实体
 */
public final class emSourceRequestDefine extends JceStruct {

    public String strCallbackUrl = "";


    public emSourceRequestDefine() {
    }

    public emSourceRequestDefine(String strCallbackUrl) {
        this.strCallbackUrl = strCallbackUrl;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strCallbackUrl = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // When the URL is null, tag 0 is left out of the output.
        if (null != this.strCallbackUrl) {
            outputStream.write(this.strCallbackUrl, 0);
        }
    }
}

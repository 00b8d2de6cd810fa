/*
 * Wraps a single string on JCE tag 0. writeTo omits it when null, and readFrom reads it back from
 * the same tag.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class StarInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSingerMid;

    public StarInfo()
    {
        strSingerMid = "";
    }

    /**
     * Keeps the argument as given, so passing null leaves the field null and writeTo then writes
     * nothing.
     */
    public StarInfo(String strSingerMid)
    {
        this.strSingerMid = strSingerMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        strSingerMid = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != strSingerMid) {
            jceOutputStream.write(strSingerMid, 0);
        }
    }
}

/*
 * Holds a show entry as JCE tags 0 to 2: content text, a start time and a cover URL. Constructors
 * fill the leading fields and default the rest to "" or 0, and writeTo skips null strings.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ShowInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String content;
    /** 开始时间 */
    public long start_time;
    /** 封面图片 */
    public String strCoverUrl;

    public ShowInfo()
    {
        content = "";
        start_time = 0;
        strCoverUrl = "";
    }

    public ShowInfo(String content)
    {
        start_time = 0;
        strCoverUrl = "";
        this.content = content;
    }

    public ShowInfo(String content, long start_time)
    {
        strCoverUrl = "";
        this.content = content;
        this.start_time = start_time;
    }

    public ShowInfo(String content, long start_time, String strCoverUrl)
    {
        this.content = content;
        this.start_time = start_time;
        this.strCoverUrl = strCoverUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        content = jceInputStream.readString(0, false);
        // The current start_time is passed as the fallback, so a missing tag 1 keeps the value the
        // constructor set, which is 0 for the no-argument form.
        start_time = jceInputStream.read(start_time, 1, false);
        strCoverUrl = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Only the two strings are guarded; start_time is written even when it is 0.
        if (null != content) {
            jceOutputStream.write(content, 0);
        }
        jceOutputStream.write(start_time, 1);
        if (null != strCoverUrl) {
            jceOutputStream.write(strCoverUrl, 2);
        }
    }
}

/*
 * JCE struct describing one banner: an image URL, a jump URL and a display duration, written and
 * read under tags 0, 1 and 2.
 */
package selvozo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * banner 详情
 */
public class BannerItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strIconUrl = "";  // 图片url
    /**
     * Like strIconUrl, it defaults to the empty string and is skipped by writeTo only when set to
     * null.
     */
    public String strJumpUrl = "";
    public long uStandingTime = 0;  // banner 展示时间

    public BannerItem() {
    }

    public BannerItem(String strIconUrl) {
        this.strIconUrl = strIconUrl;
    }

    public BannerItem(String strIconUrl, String strJumpUrl) {
        this.strIconUrl = strIconUrl;
        this.strJumpUrl = strJumpUrl;
    }

    public BannerItem(String strIconUrl, String strJumpUrl, long uStandingTime) {
        this.strIconUrl = strIconUrl;
        this.strJumpUrl = strJumpUrl;
        this.uStandingTime = uStandingTime;
    }

    /**
     * The strings are written only when non-null, but uStandingTime is always written, so a banner
     * with no duration set still sends tag 2 with the value 0.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strIconUrl = this.strIconUrl;
        if (strIconUrl != null) {
            outputStream.write(strIconUrl, 0);
        }
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            outputStream.write(strJumpUrl, 1);
        }
        outputStream.write(this.uStandingTime, 2);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strIconUrl = inputStream.readString(0, false);
        this.strJumpUrl = inputStream.readString(1, false);
        this.uStandingTime = inputStream.read(this.uStandingTime, 2, false);
    }
}

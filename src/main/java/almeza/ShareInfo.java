/*
 * Holds four string fields under tags 0 through 3 and maps them to and from a tagged stream
 * through JceStruct's readFrom and writeTo. LiveInfo embeds it at tag 15. Constructors take a
 * leading run of the fields and set the rest to "". writeTo leaves out any field that is null.
 */
package almeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strTitle;
    public String strContent;
    public String strImgUrl;
    public String strLink;

    /**
     * All four strings start as "", so a default instance writes all four tags.
     */
    public ShareInfo() {
        this.strTitle = "";
        this.strContent = "";
        this.strImgUrl = "";
        this.strLink = "";
    }

    public ShareInfo(String title) {
        this.strContent = "";
        this.strImgUrl = "";
        this.strLink = "";
        this.strTitle = title;
    }

    public ShareInfo(String title, String content) {
        this.strImgUrl = "";
        this.strLink = "";
        this.strTitle = title;
        this.strContent = content;
    }

    /**
     * strLink alone stays "".
     */
    public ShareInfo(String title, String content, String imgUrl) {
        this.strLink = "";
        this.strTitle = title;
        this.strContent = content;
        this.strImgUrl = imgUrl;
    }

    /**
     * Arguments are stored as given; a null one is kept and its tag is then skipped by writeTo.
     */
    public ShareInfo(String title, String content, String imgUrl, String link) {
        this.strTitle = title;
        this.strContent = content;
        this.strImgUrl = imgUrl;
        this.strLink = link;
    }

    /**
     * Each field is replaced by what y returns for its tag, with false passed for all four.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strTitle = jceInputStream.y(0, false);
        this.strContent = jceInputStream.y(1, false);
        this.strImgUrl = jceInputStream.y(2, false);
        this.strLink = jceInputStream.y(3, false);
    }

    /**
     * Tags are written in the same 0-to-3 order readFrom reads, and null fields are skipped.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String title = this.strTitle;
        if (title != null) {
            jceOutputStream.m(title, 0);
        }
        String content = this.strContent;
        if (content != null) {
            jceOutputStream.m(content, 1);
        }
        String imgUrl = this.strImgUrl;
        if (imgUrl != null) {
            jceOutputStream.m(imgUrl, 2);
        }
        String link = this.strLink;
        if (link != null) {
            jceOutputStream.m(link, 3);
        }
    }
}

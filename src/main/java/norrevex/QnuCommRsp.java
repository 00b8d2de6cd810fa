/*
 * Carries a URL, a file id, a file name and two int dimensions, and maps them one to one onto tags
 * 0 to 4. QnuPostUploadRsp nests it as its tag 4 and keeps a static instance of it for reads.
 * writeTo skips the strings when null, while iHeight and iWidth always go out, 0 included.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuCommRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String sUrl;
    public String sFileID;
    public String sFileName;
    public int iHeight;
    public int iWidth;

    /**
     * Constructors fill trailing fields with empty strings and zeros. Because height comes before
     * width in the argument order, a caller can set iHeight without iWidth but not the reverse.
     */
    public QnuCommRsp() {
        this.sUrl = "";
        this.sFileID = "";

        this.sFileName = "";
        this.iHeight = 0;
        this.iWidth = 0;
    }

    public QnuCommRsp(final String sUrl) {
        this.sFileID = "";
        this.sFileName = "";
        this.iHeight = 0;
        this.iWidth = 0;
        this.sUrl = sUrl;
    }

    public QnuCommRsp(final String sUrl, final String sFileID) {
        this.sFileName = "";
        this.iHeight = 0;
        this.iWidth = 0;
        this.sUrl = sUrl;
        this.sFileID = sFileID;
    }

    public QnuCommRsp(final String sUrl, final String sFileID, final String sFileName) {
        this.iHeight = 0;
        this.iWidth = 0;
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.sFileName = sFileName;
    }

    public QnuCommRsp(final String sUrl, final String sFileID, final String sFileName, final int iHeight) {
        this.iWidth = 0;
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.sFileName = sFileName;
        this.iHeight = iHeight;
    }

    public QnuCommRsp(final String sUrl, final String sFileID, final String sFileName, final int iHeight, final int iWidth) {
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.sFileName = sFileName;
        this.iHeight = iHeight;
        this.iWidth = iWidth;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.sUrl = jceInputStream.y(0, false);
        this.sFileID = jceInputStream.y(1, false);
        this.sFileName = jceInputStream.y(2, false);
        // Height comes before width in both tag order and constructor order. Swapping them in one
        // method but not the other would exchange the two values on a round trip.
        this.iHeight = jceInputStream.e(this.iHeight, 3, false);
        this.iWidth = jceInputStream.e(this.iWidth, 4, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.sUrl != null) {
            jceOutputStream.m(this.sUrl, 0);
        }
        if (this.sFileID != null) {
            jceOutputStream.m(this.sFileID, 1);
        }
        if (this.sFileName != null) {
            jceOutputStream.m(this.sFileName, 2);
        }
        // Both ints are written even when 0, so a reader always finds tags 3 and 4.
        jceOutputStream.i(this.iHeight, 3);
        jceOutputStream.i(this.iWidth, 4);
    }
}

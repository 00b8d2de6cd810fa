/*
 * Groups an int type code with three strings (description, album id and URL) and serializes them
 * under tags 0 to 3 in that order. The int is always written, and each string only when it is not
 * null.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuPicSafetyCheckInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Int code at tag 0. Its value is not range-checked anywhere in this class.
     */
    public int iPhotoType;

    public String sPhotoDesc;

    public String sAlbumID;

    public String sUrl;

    /**
     * Each constructor sets the strings it is not given to empty rather than null, so all four
     * tags are written by default.
     */
    public QnuPicSafetyCheckInfo() {
        this.iPhotoType = 0;
        this.sPhotoDesc = "";
        this.sAlbumID = "";
        this.sUrl = "";
    }

    public QnuPicSafetyCheckInfo(final int iPhotoType) {
        this.sPhotoDesc = "";
        this.sAlbumID = "";
        this.sUrl = "";
        this.iPhotoType = iPhotoType;
    }

    public QnuPicSafetyCheckInfo(final int iPhotoType, final String sPhotoDesc) {
        this.sAlbumID = "";
        this.sUrl = "";
        this.iPhotoType = iPhotoType;
        this.sPhotoDesc = sPhotoDesc;
    }

    public QnuPicSafetyCheckInfo(final int iPhotoType, final String sPhotoDesc, final String sAlbumID) {
        this.sUrl = "";
        this.iPhotoType = iPhotoType;
        this.sPhotoDesc = sPhotoDesc;
        this.sAlbumID = sAlbumID;
    }

    public QnuPicSafetyCheckInfo(final int iPhotoType, final String sPhotoDesc, final String sAlbumID, final String sUrl) {
        this.iPhotoType = iPhotoType;
        this.sPhotoDesc = sPhotoDesc;
        this.sAlbumID = sAlbumID;
        this.sUrl = sUrl;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Reads in tag order 0 to 3, matching writeTo. The int passes its current value as the
        // first argument.
        this.iPhotoType = jceInputStream.e(this.iPhotoType, 0, false);
        this.sPhotoDesc = jceInputStream.y(1, false);
        this.sAlbumID = jceInputStream.y(2, false);
        this.sUrl = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iPhotoType, 0);
        if (this.sPhotoDesc != null) {
            jceOutputStream.m(this.sPhotoDesc, 1);
        }
        if (this.sAlbumID != null) {
            jceOutputStream.m(this.sAlbumID, 2);
        }
        if (this.sUrl != null) {
            jceOutputStream.m(this.sUrl, 3);
        }
    }
}

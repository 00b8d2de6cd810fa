/*
 * Holds one record of thirteen fields and converts it to and from the JCE tagged binary format.
 * readFrom and writeTo give each field the same tag, 0 through 12 in declaration order, so a
 * record written by writeTo reads back into the same fields. Both directions treat every tag as
 * optional.
 */
package garletra;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Strings start empty and numbers start at zero, so a freshly built object writes every one of its
 * tags.
 */
public final class UgcInfo extends JceStruct {
    public String strUgcid = "";
    public String strPriviNixMid = "";
    public String strSongName = "";
    public String strCoverUrl = "";
    public String strVid = "";
    public boolean iHasSegment = false;
    public int iSegmentStartMs = 0;
    public int iSegmentEndMs = 0;
    public long ugcMask = 0;
    public long ugcMaskExt = 0;
    public String strShareId = "";
    public int iScoreRank = 0;
    public long uUid = 0;

    public UgcInfo() {
    }

    /**
     * Stores each argument as given; null strings are accepted here, and writeTo then omits their
     * tags.
     */
    public UgcInfo(
            String strUgcid,
            String strPriviNixMid,
            String strSongName,
            String strCoverUrl,
            String strVid,
            boolean iHasSegment,
            int iSegmentStartMs,
            int iSegmentEndMs,
            long ugcMask,
            long ugcMaskExt,
            String strShareId,
            int iScoreRank,
            long uUid) {
        this.strUgcid = strUgcid;
        this.strPriviNixMid = strPriviNixMid;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.strVid = strVid;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.ugcMask = ugcMask;
        this.ugcMaskExt = ugcMaskExt;
        this.strShareId = strShareId;
        this.iScoreRank = iScoreRank;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Each read passes false, so an absent tag does not throw; for numeric and boolean fields
        // the current value is passed in and is kept when the tag is absent.
        this.strUgcid = _os.readString(0, false);
        this.strPriviNixMid = _os.readString(1, false);
        this.strSongName = _os.readString(2, false);
        this.strCoverUrl = _os.readString(3, false);
        this.strVid = _os.readString(4, false);
        this.iHasSegment = _os.read(this.iHasSegment, 5, false);
        this.iSegmentStartMs = _os.read(this.iSegmentStartMs, 6, false);
        this.iSegmentEndMs = _os.read(this.iSegmentEndMs, 7, false);
        this.ugcMask = _os.read(this.ugcMask, 8, false);
        this.ugcMaskExt = _os.read(this.ugcMaskExt, 9, false);
        this.strShareId = _os.readString(10, false);
        this.iScoreRank = _os.read(this.iScoreRank, 11, false);
        this.uUid = _os.read(this.uUid, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped, so no tag is written for it, while the numeric and boolean
        // fields below are always written.
        if (null != this.strUgcid) {
            _os.write(this.strUgcid, 0);
        }

        if (null != this.strPriviNixMid) {
            _os.write(this.strPriviNixMid, 1);
        }

        if (null != this.strSongName) {
            _os.write(this.strSongName, 2);
        }

        if (null != this.strCoverUrl) {
            _os.write(this.strCoverUrl, 3);
        }

        if (null != this.strVid) {
            _os.write(this.strVid, 4);
        }

        _os.write(this.iHasSegment, 5);

        _os.write(this.iSegmentStartMs, 6);

        _os.write(this.iSegmentEndMs, 7);

        _os.write(this.ugcMask, 8);

        _os.write(this.ugcMaskExt, 9);

        if (null != this.strShareId) {
            _os.write(this.strShareId, 10);
        }

        _os.write(this.iScoreRank, 11);

        // uUid is a long at tag 12 here, the same type UserProfile uses for its uUid at tag 0.
        _os.write(this.uUid, 12);
    }
}

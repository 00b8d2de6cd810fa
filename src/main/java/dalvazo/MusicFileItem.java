/*
 * Describes one music file as a JCE struct with four tagged fields: id (0), mid string (1),
 * duration (2) and modify time (3). Each constructor fills a leading run of these fields and
 * leaves the rest at their declared defaults. writeTo and readFrom use the same tag numbers, so
 * the writing and reading sides must agree on them.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicFileItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long     iMusicFileId    = 0;
    public String   strMusicMid     = "";
    public int      iDuration       = 0;
    public String   strModifyTime   = "";

    public MusicFileItem()
    {
    }

    public MusicFileItem(long iMusicFileId, String strMusicMid, int iDuration,
            String strModifyTime)
    {
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.strModifyTime = strModifyTime;
    }

    public MusicFileItem(long iMusicFileId, String strMusicMid, int iDuration)
    {
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
    }

    public MusicFileItem(long iMusicFileId, String strMusicMid)
    {
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
    }

    public MusicFileItem(long iMusicFileId)
    {
        this.iMusicFileId = iMusicFileId;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(iMusicFileId, 0);
        // Null strings are skipped rather than written, so tags 1 and 3 may be missing from the
        // output. readFrom reads every tag as optional to match.
        if (null != strMusicMid) {
            _os.write(strMusicMid, 1);
        }
        _os.write(iDuration, 2);
        if (null != strModifyTime) {
            _os.write(strModifyTime, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        iMusicFileId = _is.read(iMusicFileId, 0, false);
        strMusicMid = _is.readString(1, false);
        iDuration = _is.read(iDuration, 2, false);
        strModifyTime = _is.readString(3, false);
    }

}

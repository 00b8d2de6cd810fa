/*
 * Carries one singer's record (an id, a name, a spelling of the name, a song list, a song count
 * and a source flag) and converts it to and from the tagged JCE binary form. readFrom and writeTo
 * use the same tag numbers, 0 to 5, and must be changed together so that data already encoded
 * still decodes. Tags 0 to 2 are read as required, and the song list and the two counts are
 * optional.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingerInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Shared prototype list whose single blank SongInfo gives the JCE reader the element type to
     * build when it decodes tag 3. It is never filled with real data.
     */
    public static ArrayList<SongInfo> cache_vctSongInfo;
    static {
        cache_vctSongInfo = new ArrayList<SongInfo>();
        cache_vctSongInfo.add(new SongInfo());
    }

    //歌手Mid号
    public String strSingerMid;

    //歌手名称
    public String strSingerName;

    //歌手名拼音
    public String strSpellName;

    //歌手歌曲信息
    public ArrayList<SongInfo> vctSongInfo;

    //歌手总歌曲数
    public int iTotal;

    //来源
    public int iSource;

    /**
     * Strings default to empty rather than null, so writeTo can emit tags 0 to 2 without a null
     * check. The song list stays null, which writeTo treats as absent.
     */
    public SingerInfo() {
        this.strSingerMid = "";
        this.strSingerName = "";
        this.strSpellName = "";
        this.vctSongInfo = null;
        this.iTotal = 0;
        this.iSource = 0;
    }

    public SingerInfo(String strSingerMid) {
        this.strSingerName = "";
        this.strSpellName = "";
        this.vctSongInfo = null;
        this.iTotal = 0;
        this.iSource = 0;
        this.strSingerMid = strSingerMid;
    }

    public SingerInfo(String strSingerMid, String strSingerName) {
        this.strSpellName = "";
        this.vctSongInfo = null;
        this.iTotal = 0;
        this.iSource = 0;
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
    }

    public SingerInfo(String strSingerMid, String strSingerName, String strSpellName) {
        this.vctSongInfo = null;
        this.iTotal = 0;
        this.iSource = 0;
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.strSpellName = strSpellName;
    }

    /**
     * Each overload sets the leading fields in declaration order and leaves the rest at the
     * no-argument defaults. A list that is passed in is stored by reference.
     */
    public SingerInfo(String strSingerMid, String strSingerName, String strSpellName, ArrayList<SongInfo> vctSongInfo) {
        this.iTotal = 0;
        this.iSource = 0;
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.strSpellName = strSpellName;
        this.vctSongInfo = vctSongInfo;
    }

    public SingerInfo(String strSingerMid, String strSingerName, String strSpellName, ArrayList<SongInfo> vctSongInfo, int iTotal) {
        this.iSource = 0;
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.strSpellName = strSpellName;
        this.vctSongInfo = vctSongInfo;
        this.iTotal = iTotal;
    }

    public SingerInfo(String strSingerMid, String strSingerName, String strSpellName, ArrayList<SongInfo> vctSongInfo, int iTotal, int iSource) {
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.strSpellName = strSpellName;
        this.vctSongInfo = vctSongInfo;
        this.iTotal = iTotal;
        this.iSource = iSource;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Tags 0 to 2 are marked required, so a stream that lacks any of them fails to decode
        // instead of leaving the empty defaults.
        this.strSingerMid = is.readString(0, true);
        this.strSingerName = is.readString(1, true);
        this.strSpellName = is.readString(2, true);
        this.vctSongInfo = (ArrayList<SongInfo>) is.read(cache_vctSongInfo, 3, false);
        // The current field value is passed as the default kept when this optional tag is absent.
        // Decoding into a reused object therefore leaves its old count in place.
        this.iTotal = is.read(this.iTotal, 4, false);
        this.iSource = is.read(this.iSource, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.strSingerMid, 0);
        os.write(this.strSingerName, 1);
        os.write(this.strSpellName, 2);
        ArrayList<SongInfo> vctSongInfo = this.vctSongInfo;
        // A null list is left out of the stream, which matches tag 3 being optional on read.
        if (vctSongInfo != null) {
            os.write(vctSongInfo, 3);
        }
        os.write(this.iTotal, 4);
        os.write(this.iSource, 5);
    }
}

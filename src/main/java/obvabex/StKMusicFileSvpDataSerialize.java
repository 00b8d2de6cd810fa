/*
 * Carries a long file id, five SVP-mode file names and a file mid, and passes them through the
 * JceStruct contract, with readFrom and writeTo using matching numeric tags. Constructors fill a
 * prefix of the seven fields in declaration order and default the rest to 0 or the empty string.
 * The id uses tag 0 and the six strings use tags 2 through 7, so tag 1 appears in neither method.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StKMusicFileSvpDataSerialize extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * The only numeric field, so writeTo always passes it under tag 0, even when it is 0.
     */
    public long Ffile_id;

    // SVP 48k模式的文件名
    public String strFileNameSvp48k;

    // SVP 96k模式的文件名
    public String strFileNameSvp96k;

    // SVP 128k模式的文件名
    public String strFileNameSvp128k;

    // SVP 160K模式的文件名
    public String strFileNameSvp160k;

    // 320k模式的文件名
    public String strFileNameSvp320k;

    // file_mid
    public String strFileMid;

    /**
     * Starts every String field at "" rather than null, so writeTo passes all seven tags for a
     * default-built instance.
     */
    public StKMusicFileSvpDataSerialize()
    {
        Ffile_id = 0;
        strFileNameSvp48k = "";
        strFileNameSvp96k = "";
        strFileNameSvp128k = "";
        strFileNameSvp160k = "";
        strFileNameSvp320k = "";
        strFileMid = "";
    }

    public StKMusicFileSvpDataSerialize(long Ffile_id)
    {
        strFileNameSvp48k = "";
        strFileNameSvp96k = "";
        strFileNameSvp128k = "";
        strFileNameSvp160k = "";
        strFileNameSvp320k = "";
        strFileMid = "";
        this.Ffile_id = Ffile_id;
    }

    /**
     * For example, (3L, "a") gives Ffile_id 3, strFileNameSvp48k "a" and the empty string for the
     * other five names.
     */
    public StKMusicFileSvpDataSerialize(long Ffile_id, String strFileNameSvp48k)
    {
        strFileNameSvp96k = "";
        strFileNameSvp128k = "";
        strFileNameSvp160k = "";
        strFileNameSvp320k = "";
        strFileMid = "";
        this.Ffile_id = Ffile_id;
        this.strFileNameSvp48k = strFileNameSvp48k;
    }

    public StKMusicFileSvpDataSerialize(long Ffile_id, String strFileNameSvp48k, String strFileNameSvp96k)
    {
        strFileNameSvp128k = "";
        strFileNameSvp160k = "";
        strFileNameSvp320k = "";
        strFileMid = "";
        this.Ffile_id = Ffile_id;
        this.strFileNameSvp48k = strFileNameSvp48k;
        this.strFileNameSvp96k = strFileNameSvp96k;
    }

    public StKMusicFileSvpDataSerialize(long Ffile_id, String strFileNameSvp48k, String strFileNameSvp96k, String strFileNameSvp128k)
    {
        strFileNameSvp160k = "";
        strFileNameSvp320k = "";
        strFileMid = "";
        this.Ffile_id = Ffile_id;
        this.strFileNameSvp48k = strFileNameSvp48k;
        this.strFileNameSvp96k = strFileNameSvp96k;
        this.strFileNameSvp128k = strFileNameSvp128k;
    }

    public StKMusicFileSvpDataSerialize(long Ffile_id, String strFileNameSvp48k, String strFileNameSvp96k, String strFileNameSvp128k, String strFileNameSvp160k)
    {
        strFileNameSvp320k = "";
        strFileMid = "";
        this.Ffile_id = Ffile_id;
        this.strFileNameSvp48k = strFileNameSvp48k;
        this.strFileNameSvp96k = strFileNameSvp96k;
        this.strFileNameSvp128k = strFileNameSvp128k;
        this.strFileNameSvp160k = strFileNameSvp160k;
    }

    public StKMusicFileSvpDataSerialize(long Ffile_id, String strFileNameSvp48k, String strFileNameSvp96k, String strFileNameSvp128k, String strFileNameSvp160k, String strFileNameSvp320k)
    {
        strFileMid = "";
        this.Ffile_id = Ffile_id;
        this.strFileNameSvp48k = strFileNameSvp48k;
        this.strFileNameSvp96k = strFileNameSvp96k;
        this.strFileNameSvp128k = strFileNameSvp128k;
        this.strFileNameSvp160k = strFileNameSvp160k;
        this.strFileNameSvp320k = strFileNameSvp320k;
    }

    /**
     * All seven fields come straight from the arguments, so a null name stays null and writeTo
     * then leaves its tag out.
     */
    public StKMusicFileSvpDataSerialize(long Ffile_id, String strFileNameSvp48k, String strFileNameSvp96k, String strFileNameSvp128k, String strFileNameSvp160k, String strFileNameSvp320k, String strFileMid)
    {
        this.Ffile_id = Ffile_id;
        this.strFileNameSvp48k = strFileNameSvp48k;
        this.strFileNameSvp96k = strFileNameSvp96k;
        this.strFileNameSvp128k = strFileNameSvp128k;
        this.strFileNameSvp160k = strFileNameSvp160k;
        this.strFileNameSvp320k = strFileNameSvp320k;
        this.strFileMid = strFileMid;
    }

    @Override
    public void readFrom(c_2 _os) {
        // Reads run in tag order 0, 2, 3, 4, 5, 6, 7; only the id call also receives the field's
        // current value, while each string field takes whatever its call returns.
        Ffile_id = _os.f(Ffile_id, 0, false);
        strFileNameSvp48k = _os.y(2, false);
        strFileNameSvp96k = _os.y(3, false);
        strFileNameSvp128k = _os.y(4, false);
        strFileNameSvp160k = _os.y(5, false);
        strFileNameSvp320k = _os.y(6, false);
        strFileMid = _os.y(7, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(Ffile_id, 0);
        // Each String field is passed only when non-null, so a null name drops its tag while the
        // id is always passed.
        if (null != strFileNameSvp48k) {
            _os.m(strFileNameSvp48k, 2);
        }
        if (null != strFileNameSvp96k) {
            _os.m(strFileNameSvp96k, 3);
        }
        if (null != strFileNameSvp128k) {
            _os.m(strFileNameSvp128k, 4);
        }
        if (null != strFileNameSvp160k) {
            _os.m(strFileNameSvp160k, 5);
        }
        if (null != strFileNameSvp320k) {
            _os.m(strFileNameSvp320k, 6);
        }
        if (null != strFileMid) {
            _os.m(strFileMid, 7);
        }
    }
}

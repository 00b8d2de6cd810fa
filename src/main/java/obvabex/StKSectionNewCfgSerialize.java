/*
 * Carries a long, Fmusic_id, and five strings as a JceStruct. writeTo emits them in order under
 * numbers 0 to 5, Fmusic_id first, and readFrom fetches the same numbers in the same order. The
 * numbers are the only link between the two methods, so any change to one must be made in the
 * other. The six constructors each take a prefix of that field order, and fields past the prefix
 * start as empty strings. Null strings are skipped on write, so the written numbers can have gaps.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StKSectionNewCfgSerialize extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Fmusic_id is the only field with no null case: it is a primitive, defaulting to 0L, and
     * writeTo always writes it.
     */
    public long Fmusic_id;
    public String Fvc_conf_type;
    public String Fcfd_funlevel;
    public String Fcfd_finelevel;
    public String strLyricVersion;
    public String strVcConfLyricVersion;

    public StKSectionNewCfgSerialize() {
        this.Fmusic_id = 0L;
        this.Fvc_conf_type = "";
        this.Fcfd_funlevel = "";
        this.Fcfd_finelevel = "";
        this.strLyricVersion = "";
        this.strVcConfLyricVersion = "";
    }

    /**
     * Takes only Fmusic_id; the five strings are set to empty, not null, so all six numbers are
     * written until one is assigned null.
     */
    public StKSectionNewCfgSerialize(long musicId) {
        this.Fvc_conf_type = "";
        this.Fcfd_funlevel = "";
        this.Fcfd_finelevel = "";
        this.strLyricVersion = "";
        this.strVcConfLyricVersion = "";
        this.Fmusic_id = musicId;
    }

    public StKSectionNewCfgSerialize(long musicId, String vcConfType) {
        this.Fcfd_funlevel = "";
        this.Fcfd_finelevel = "";
        this.strLyricVersion = "";
        this.strVcConfLyricVersion = "";
        this.Fmusic_id = musicId;
        this.Fvc_conf_type = vcConfType;
    }

    public StKSectionNewCfgSerialize(long musicId, String vcConfType, String funLevel) {
        this.Fcfd_finelevel = "";
        this.strLyricVersion = "";
        this.strVcConfLyricVersion = "";
        this.Fmusic_id = musicId;
        this.Fvc_conf_type = vcConfType;
        this.Fcfd_funlevel = funLevel;
    }

    public StKSectionNewCfgSerialize(long musicId, String vcConfType, String funLevel, String fineLevel) {
        this.strLyricVersion = "";
        this.strVcConfLyricVersion = "";
        this.Fmusic_id = musicId;
        this.Fvc_conf_type = vcConfType;
        this.Fcfd_funlevel = funLevel;
        this.Fcfd_finelevel = fineLevel;
    }

    public StKSectionNewCfgSerialize(long musicId, String vcConfType, String funLevel, String fineLevel, String lyricVersion) {
        this.strVcConfLyricVersion = "";
        this.Fmusic_id = musicId;
        this.Fvc_conf_type = vcConfType;
        this.Fcfd_funlevel = funLevel;
        this.Fcfd_finelevel = fineLevel;
        this.strLyricVersion = lyricVersion;
    }

    /**
     * The full constructor stores the given references as they are, so a null argument here makes
     * writeTo skip that field's number.
     */
    public StKSectionNewCfgSerialize(long musicId, String vcConfType, String funLevel, String fineLevel, String lyricVersion, String vcConfLyricVersion) {
        this.Fmusic_id = musicId;
        this.Fvc_conf_type = vcConfType;
        this.Fcfd_funlevel = funLevel;
        this.Fcfd_finelevel = fineLevel;
        this.strLyricVersion = lyricVersion;
        this.strVcConfLyricVersion = vcConfLyricVersion;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fmusic_id goes through a different read call from the strings and also receives its
        // current value, which the string reads do not; each string read replaces its field
        // outright.
        this.Fmusic_id = jceInputStream.f(this.Fmusic_id, 0, false);
        this.Fvc_conf_type = jceInputStream.y(1, false);
        this.Fcfd_funlevel = jceInputStream.y(2, false);
        this.Fcfd_finelevel = jceInputStream.y(3, false);
        this.strLyricVersion = jceInputStream.y(4, false);
        this.strVcConfLyricVersion = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.Fmusic_id, 0);
        String vcConfType = this.Fvc_conf_type;
        // Example: with Fvc_conf_type null and every other string set, writeTo emits numbers 0, 2,
        // 3, 4 and 5.
        if (vcConfType != null) {
            jceOutputStream.m(vcConfType, 1);
        }
        String funLevel = this.Fcfd_funlevel;
        if (funLevel != null) {
            jceOutputStream.m(funLevel, 2);
        }
        String fineLevel = this.Fcfd_finelevel;
        if (fineLevel != null) {
            jceOutputStream.m(fineLevel, 3);
        }
        String lyricVersion = this.strLyricVersion;
        if (lyricVersion != null) {
            jceOutputStream.m(lyricVersion, 4);
        }
        String vcConfLyricVersion = this.strVcConfLyricVersion;
        if (vcConfLyricVersion != null) {
            jceOutputStream.m(vcConfLyricVersion, 5);
        }
    }
}

/*
 * Packs a time segment, two configuration strings, a version and a timestamp into a JCE struct on
 * tags 0 through 4. writeTo emits the fields in tag order and readFrom reads the same tags back,
 * with every tag marked optional. The shared static cache_stHookSegTime gives readFrom the nested
 * type to decode at tag 0.
 */
package jalvirix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 单句波形&歌词数据
 */
public class HookDuetLyric extends JceStruct {
    private static final long serialVersionUID = 0L;
    public HookSegTime stHookSegTime = null;
    public String strVcConf = "";
    public String strLyricConf = "";
    public long uVcConfVersion = 0L;
    public long uTimestamp = 0L;

    public HookDuetLyric() {
    }

    /**
     * Constructors fill fields in tag order, and any field not passed keeps its declared default,
     * so stHookSegTime stays null unless given.
     */
    public HookDuetLyric(HookSegTime hookSegTime) {
        this.stHookSegTime = hookSegTime;
    }

    public HookDuetLyric(HookSegTime hookSegTime, String strVcConf) {
        this.stHookSegTime = hookSegTime;
        this.strVcConf = strVcConf;
    }

    public HookDuetLyric(HookSegTime hookSegTime, String strVcConf, String strLyricConf) {
        this.stHookSegTime = hookSegTime;
        this.strVcConf = strVcConf;
        this.strLyricConf = strLyricConf;
    }

    public HookDuetLyric(HookSegTime hookSegTime, String strVcConf, String strLyricConf, long uVcConfVersion) {
        this.stHookSegTime = hookSegTime;
        this.strVcConf = strVcConf;
        this.strLyricConf = strLyricConf;
        this.uVcConfVersion = uVcConfVersion;
    }

    public HookDuetLyric(HookSegTime hookSegTime, String strVcConf, String strLyricConf, long uVcConfVersion, long uTimestamp) {
        this.stHookSegTime = hookSegTime;
        this.strVcConf = strVcConf;
        this.strLyricConf = strLyricConf;
        this.uVcConfVersion = uVcConfVersion;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The static cache instance is passed only as the type template for the nested struct at
        // tag 0, and the result is cast back to HookSegTime.
        this.stHookSegTime = (HookSegTime) jceInputStream.read(cache_stHookSegTime, 0, false);
        this.strVcConf = jceInputStream.readString(1, false);
        this.strLyricConf = jceInputStream.readString(2, false);
        // Passing the current value as the default means a missing optional tag leaves
        // uVcConfVersion, and uTimestamp below, unchanged.
        this.uVcConfVersion = jceInputStream.read(this.uVcConfVersion, 3, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        HookSegTime hookSegTime = this.stHookSegTime;
        // Null object fields are skipped rather than written, so the reader finds that tag absent,
        // while the two longs are always written.
        if (hookSegTime != null) {
            jceOutputStream.write(hookSegTime, 0);
        }
        String strVcConf = this.strVcConf;
        if (strVcConf != null) {
            jceOutputStream.write(strVcConf, 1);
        }
        String strLyricConf = this.strLyricConf;
        if (strLyricConf != null) {
            jceOutputStream.write(strLyricConf, 2);
        }
        jceOutputStream.write(this.uVcConfVersion, 3);
        jceOutputStream.write(this.uTimestamp, 4);
    }

    /**
     * Shared by all instances as readFrom's type template for tag 0.
     */
    public static HookSegTime cache_stHookSegTime = new HookSegTime();
}

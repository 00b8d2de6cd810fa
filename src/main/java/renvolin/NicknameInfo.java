/*
 * Holds a nickname string, a long timestamp and an Integer-to-String map under tags 0, 1 and 2.
 * All three tags are optional on read. writeTo leaves out the string or map when it is null and
 * always writes the timestamp.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class NicknameInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, String> cache_mapAuth = new HashMap();
    public Map<Integer, String> mapAuth = null;
    public String sNick = "";
    public long uTimeStamp = 0L;

    static {
        // The one sample entry only tells the reader the key and value types for tag 2.
        cache_mapAuth.put(0, "");
    }

    public NicknameInfo() {
    }

    public NicknameInfo(String sNick) {
        this.sNick = sNick;
    }

    public NicknameInfo(String sNick, long uTimeStamp) {
        this.sNick = sNick;
        this.uTimeStamp = uTimeStamp;
    }

    public NicknameInfo(String sNick, long uTimeStamp, Map<Integer, String> mapAuth) {
        this.sNick = sNick;
        this.uTimeStamp = uTimeStamp;
        this.mapAuth = mapAuth;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the long read below, readString takes no fallback value, so the current sNick is
        // not kept when tag 0 is absent.
        this.sNick = jceInputStream.readString(0, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 1, false);
        this.mapAuth = (Map) jceInputStream.read(cache_mapAuth, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null sNick or mapAuth is skipped, so its tag is simply missing from the output. The
        // primitive timestamp cannot be null and is always written.
        String str = this.sNick;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.uTimeStamp, 1);
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }
}

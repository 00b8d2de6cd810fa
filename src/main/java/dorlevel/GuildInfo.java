/*
 * Guild record that JCE serializes as seven tagged fields, 0 to 6, including a map from strings to
 * strings at tag 5. readFrom decodes the fields in tag order and passes the shared cache_mapExt as
 * the type template for the map. writeTo emits the fields in the same order and leaves out any
 * string or map that is null. Numeric fields keep their current value when their tag is missing.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GuildInfo extends JceStruct {
    public long uGuildId = 0L;
    public String strGuildLogo = "";
    public String strGuildName = "";
    public long lGuildSettleAccount = 0L;
    public int iAppId = 0;
    /**
     * Starts null, unlike the string fields, so writeTo omits tag 5 until a map is set or read in.
     */
    public Map<String, String> mapExt = null;
    public String strRegion = "";
    /**
     * Static and shared by all instances. Its single entry, an empty key with an empty value,
     * gives the decoder String as the key and value type for tag 5.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        cache_mapExt.put("", "");
    }

    public GuildInfo() {
    }

    public GuildInfo(long uGuildId, String strGuildLogo, String strGuildName, long lGuildSettleAccount, int iAppId,
            Map<String, String> mapExt, String strRegion) {
        this.uGuildId = uGuildId;
        this.strGuildLogo = strGuildLogo;
        this.strGuildName = strGuildName;
        this.lGuildSettleAccount = lGuildSettleAccount;
        this.iAppId = iAppId;
        this.mapExt = mapExt;
        this.strRegion = strRegion;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uGuildId = jceInputStream.read(this.uGuildId, 0, false);
        this.strGuildLogo = jceInputStream.readString(1, false);
        this.strGuildName = jceInputStream.readString(2, false);
        this.lGuildSettleAccount = jceInputStream.read(this.lGuildSettleAccount, 3, false);
        this.iAppId = jceInputStream.read(this.iAppId, 4, false);
        // The raw Map cast is unchecked: the entry types come from the cache template, not from
        // the declared field type.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
        this.strRegion = jceInputStream.readString(6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGuildId, 0);
        String strGuildLogo = this.strGuildLogo;
        if (strGuildLogo != null) {
            jceOutputStream.write(strGuildLogo, 1);
        }
        String strGuildName = this.strGuildName;
        if (strGuildName != null) {
            jceOutputStream.write(strGuildName, 2);
        }
        jceOutputStream.write(this.lGuildSettleAccount, 3);
        jceOutputStream.write(this.iAppId, 4);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write((Map) mapExt, 5);
        }
        String strRegion = this.strRegion;
        if (strRegion != null) {
            jceOutputStream.write(strRegion, 6);
        }
    }
}

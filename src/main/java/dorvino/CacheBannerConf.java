/*
 * Wraps a list of BannerConf entries and a long timestamp for the JCE tagged binary format.
 * writeTo puts the list under tag 0 and the timestamp under tag 1, and readFrom reads the same
 * tags back, so both methods must change together.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import zalvelix.BannerConf;

/*
 缓存banner配置
 */
public class CacheBannerConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances; its one sample BannerConf tells readObject what element type to
     * build for the tag-0 list.
     */
    public static ArrayList<BannerConf> cache_banner_conf = new ArrayList<>();

    static {
        cache_banner_conf.add(new BannerConf());
    }

    public CacheBannerConf() {
        this.banner_conf = null;
        this.timestamp = 0;
    }

    public CacheBannerConf(ArrayList<BannerConf> banner_conf) {
        this.timestamp = 0;
        this.banner_conf = banner_conf;
    }

    public CacheBannerConf(ArrayList<BannerConf> banner_conf, long timestamp) {
        this.banner_conf = banner_conf;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        //读取数据
        this.banner_conf = (ArrayList) jceInputStream.readObject(cache_banner_conf, 0, false);
        this.timestamp = jceInputStream.readInt64(this.timestamp, 1, false);

    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes no tag 0 at all; the timestamp is always written.
        if (this.banner_conf != null) {
            //传出数据
            jceOutputStream.writeCollection(this.banner_conf, 0);
        }
        jceOutputStream.writeInt64(this.timestamp, 1);
    }

    //字段
    public ArrayList<BannerConf> banner_conf;
    public long timestamp;
}

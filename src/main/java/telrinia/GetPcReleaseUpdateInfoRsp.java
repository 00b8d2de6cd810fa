/*
 * Carries eight values through readFrom and writeTo, two ints, one long and five strings, under
 * tags 0 to 7 in declaration order. Nine constructors fill a growing prefix of the fields in that
 * order and set the rest to 0 or an empty string. writeTo emits the three numeric fields
 * unconditionally and skips any null string, and every read in readFrom passes false as its last
 * argument.
 */
package telrinia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPcReleaseUpdateInfoRsp extends JceStruct {
    public static int cache_release_type;
    public static int cache_update_type;
    private static final long serialVersionUID = 0;

    public int                     update_type;
    public String                  download_url;//下载地址
    public String                  packet_version;//包版本号
    public int                     release_type;
    public String packet_name;
    public String packet_desc;
    /**
     * packet_size is the only long field; it defaults to 0 and goes through the f and j calls at
     * tag 6, while the two ints use e and i.
     */
    public long packet_size;
    public String packet_hash;

    /**
     * A fresh instance has no null field, so writeTo emits all eight tags, 0 through 7.
     */
    public GetPcReleaseUpdateInfoRsp() {
        this.update_type = 0;
        this.download_url = "";
        this.packet_version = "";
        this.release_type = 0;
        this.packet_name = "";
        this.packet_desc = "";
        this.packet_size = 0;
        this.packet_hash = "";
    }

    /**
     * Each shorter constructor repeats the full one's defaults for every field it does not take: 0
     * for numbers, an empty string for text.
     */
    public GetPcReleaseUpdateInfoRsp(int update_type) {
        this.download_url = "";
        this.packet_version = "";
        this.release_type = 0;
        this.packet_name = "";
        this.packet_desc = "";
        this.packet_size = 0;
        this.packet_hash = "";
        this.update_type = update_type;
    }

    public GetPcReleaseUpdateInfoRsp(int update_type, String download_url) {
        this.packet_version = "";
        this.release_type = 0;
        this.packet_name = "";
        this.packet_desc = "";
        this.packet_size = 0;
        this.packet_hash = "";
        this.update_type = update_type;
        this.download_url = download_url;
    }

    /**
     * Example: new GetPcReleaseUpdateInfoRsp(1, url, ver) leaves release_type and packet_size at 0
     * and packet_name, packet_desc and packet_hash empty.
     */
    public GetPcReleaseUpdateInfoRsp(int update_type, String download_url, String packet_version) {
        this.release_type = 0;
        this.packet_name = "";
        this.packet_desc = "";
        this.packet_size = 0;
        this.packet_hash = "";
        this.update_type = update_type;
        this.download_url = download_url;
        this.packet_version = packet_version;
    }

    /**
     * Both int fields are set here, so only the four trailing fields, packet_name through
     * packet_hash, fall back to defaults.
     */
    public GetPcReleaseUpdateInfoRsp(int update_type, String download_url, String packet_version, int release_type) {
        this.packet_name = "";
        this.packet_desc = "";
        this.packet_size = 0;
        this.packet_hash = "";
        this.update_type = update_type;
        this.download_url = download_url;
        this.packet_version = packet_version;
        this.release_type = release_type;
    }

    public GetPcReleaseUpdateInfoRsp(int update_type, String download_url, String packet_version, int release_type, String packet_name) {
        this.packet_desc = "";
        this.packet_size = 0;
        this.packet_hash = "";
        this.update_type = update_type;
        this.download_url = download_url;
        this.packet_version = packet_version;
        this.release_type = release_type;
        this.packet_name = packet_name;
    }

    public GetPcReleaseUpdateInfoRsp(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc) {
        this.packet_size = 0;
        this.packet_hash = "";
        this.update_type = update_type;
        this.download_url = download_url;
        this.packet_version = packet_version;
        this.release_type = release_type;
        this.packet_name = packet_name;
        this.packet_desc = packet_desc;
    }

    public GetPcReleaseUpdateInfoRsp(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc, long packet_size) {
        this.packet_hash = "";
        this.update_type = update_type;
        this.download_url = download_url;
        this.packet_version = packet_version;
        this.release_type = release_type;
        this.packet_name = packet_name;
        this.packet_desc = packet_desc;
        this.packet_size = packet_size;
    }

    /**
     * Every argument is stored as given, null strings included, and writeTo drops those; e.g. a
     * null packet_hash ends the output at tag 6.
     */
    public GetPcReleaseUpdateInfoRsp(int update_type, String download_url, String packet_version, int release_type, String packet_name, String packet_desc, long packet_size, String packet_hash) {
        this.update_type = update_type;
        this.download_url = download_url;
        this.packet_version = packet_version;
        this.release_type = release_type;
        this.packet_name = packet_name;
        this.packet_desc = packet_desc;
        this.packet_size = packet_size;
        this.packet_hash = packet_hash;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads follow tag order 0 to 7; each read of an int or long passes the field's current
        // value as its first argument.
        this.update_type = jceInputStream.e(this.update_type, 0, false);
        this.download_url = jceInputStream.y(1, false);
        this.packet_version = jceInputStream.y(2, false);
        this.release_type = jceInputStream.e(this.release_type, 3, false);
        this.packet_name = jceInputStream.y(4, false);
        this.packet_desc = jceInputStream.y(5, false);
        this.packet_size = jceInputStream.f(this.packet_size, 6, false);
        this.packet_hash = jceInputStream.y(7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Tags here mirror readFrom one for one, from update_type at 0 to packet_hash at 7.
        jceOutputStream.i(this.update_type, 0);
        String download_url = this.download_url;
        if (download_url != null) {
            jceOutputStream.m(download_url, 1);
        }
        String packet_version = this.packet_version;
        if (packet_version != null) {
            jceOutputStream.m(packet_version, 2);
        }
        jceOutputStream.i(this.release_type, 3);
        String packet_name = this.packet_name;
        if (packet_name != null) {
            jceOutputStream.m(packet_name, 4);
        }
        String packet_desc = this.packet_desc;
        if (packet_desc != null) {
            jceOutputStream.m(packet_desc, 5);
        }
        // packet_size is written even when 0, like the two int fields.
        jceOutputStream.j(this.packet_size, 6);
        String packet_hash = this.packet_hash;
        if (packet_hash != null) {
            jceOutputStream.m(packet_hash, 7);
        }
    }
}

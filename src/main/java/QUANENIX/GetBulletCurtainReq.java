/*
 * Request message holding a ugc_id string and three longs (num, start_time, end_time), JCE-encoded
 * under tags 0 to 3. Each constructor takes a prefix of these fields, and fields it does not take
 * keep their defaults. writeTo and readFrom use the same tag for each field, so both must change
 * together to stay compatible with the peer.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetBulletCurtainReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Every constructor first resets all four fields to "" or 0 and then copies its arguments, so
     * a missing parameter leaves its field at that default.
     */
    public GetBulletCurtainReq(String ugc_id, long num, long start_time, long end_time) {
        this.ugc_id = "";
        this.num = 0;
        this.start_time = 0;
        this.end_time = 0;
        this.ugc_id = ugc_id;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public String ugc_id;
    public long num;
    public long start_time;
    public long end_time;

    public GetBulletCurtainReq() {
        this.ugc_id = "";
        this.num = 0;
        this.start_time = 0;
        this.end_time = 0;
    }

    public GetBulletCurtainReq(String ugc_id, long num, long start_time) {
        this.ugc_id = "";
        this.num = 0;
        this.start_time = 0;
        this.end_time = 0;
        this.ugc_id = ugc_id;
        this.num = num;
        this.start_time = start_time;
    }

    public GetBulletCurtainReq(String ugc_id, long num) {
        this.ugc_id = "";
        this.num = 0;
        this.start_time = 0;
        this.end_time = 0;
        this.ugc_id = ugc_id;
        this.num = num;
    }

    public GetBulletCurtainReq(String ugc_id) {
        this.ugc_id = "";
        this.num = 0;
        this.start_time = 0;
        this.end_time = 0;
        this.ugc_id = ugc_id;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Each numeric read passes the current value as its default, so a missing tag leaves that
        // field unchanged; the string read has no such fallback.
        this.ugc_id = _os.readString(0, false);
        this.num = _os.read(this.num, 1, false);
        this.start_time = _os.read(this.start_time, 2, false);
        this.end_time = _os.read(this.end_time, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = this.ugc_id;
        // A null ugc_id is left out of the output, while the three longs are always written, zero
        // included.
        if (str != null) {
            _os.write(str, 0);
        }
        _os.write(this.num, 1);
        _os.write(this.start_time, 2);
        _os.write(this.end_time, 3);
    }
}

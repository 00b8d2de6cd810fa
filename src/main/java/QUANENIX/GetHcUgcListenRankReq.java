/*
 * Request message with a ugc_id string, an int start and a long num under JCE tags 0, 1 and 2,
 * whose constructors take the fields from the left.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetHcUgcListenRankReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String ugc_id;
    public int start;
    public long num;

    public GetHcUgcListenRankReq() {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
    }

    /**
     * Each constructor resets all fields to "" or 0 before copying its arguments, so
     * GetHcUgcListenRankReq("x", 5) sends num 0.
     */
    public GetHcUgcListenRankReq(String ugc_id) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.ugc_id = ugc_id;
    }

    public GetHcUgcListenRankReq(String ugc_id, int start) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.ugc_id = ugc_id;
        this.start = start;
    }

    public GetHcUgcListenRankReq(String ugc_id, int start, long num) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.ugc_id = _os.readString(0, false);
        this.start = _os.read(this.start, 1, false);
        this.num = _os.read(this.num, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null ugc_id is skipped on write, while start and num are always written, even when 0.
        String str = this.ugc_id;
        if (str != null) {
            _os.write(str, 0);
        }
        _os.write(this.start, 1);
        _os.write(this.num, 2);
    }
}

/*
 * Carries size, uid, count and a passback string as a JCE struct under tags 0 to 3. Each
 * constructor sets a prefix of these fields and defaults the rest to 0 or empty string.
 */
package cyrevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetPhotoReq extends JceStruct {
    public static int cache_size;
    private static final long serialVersionUID = 0L;
    public int num;
    public String passback;
    public int size;
    public long uid;

    public GetPhotoReq() {
        this.size = 0;
        this.uid = 0;
        this.num = 0;
        this.passback = "";
    }

    public GetPhotoReq(int size) {
        this.uid = 0;
        this.num = 0;
        this.passback = "";
        this.size = size;
    }

    public GetPhotoReq(int size, long uid) {
        this.num = 0;
        this.passback = "";
        this.size = size;
        this.uid = uid;
    }

    public GetPhotoReq(int size, long uid, int num) {
        this.passback = "";
        this.size = size;
        this.uid = uid;
        this.num = num;
    }

    public GetPhotoReq(int size, long uid, int num, String passback) {
        this.size = size;
        this.uid = uid;
        this.num = num;
        this.passback = passback;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.size, 0);
        _os.write(this.uid, 1);
        _os.write(this.num, 2);
        // A null passback, which the four-argument constructor allows, is left out of the output.
        if (this.passback != null) {
            _os.write(this.passback, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // size and uid are required; num falls back to its current value, and passback is read as
        // optional.
        this.size = _is.read(this.size, 0, true);
        this.uid = _is.read(this.uid, 1, true);
        this.num = _is.read(this.num, 2, false);
        this.passback = _is.readString(3, false);
    }
}

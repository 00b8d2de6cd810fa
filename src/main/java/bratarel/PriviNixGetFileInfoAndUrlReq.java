/*
 * Bundles two nested request structs: GetPriviNixInfoReq at tag 0 and PriviNixGetUrlReq at tag 1.
 * Either one may be null. writeTo then omits its tag, and readFrom passes false for both. The two
 * static sample instances are shared by all objects and are handed to g() on every decode.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PriviNixGetFileInfoAndUrlReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public GetPriviNixInfoReq stGetPriviNixInfoReq = null;
    public PriviNixGetUrlReq stPriviNixGetUrlReq = null;
    /**
     * Created when the class loads, using the no-argument constructors, so their fields are at
     * their initializers.
     */
    public static GetPriviNixInfoReq cache_stGetPriviNixInfoReq = new GetPriviNixInfoReq();
    public static PriviNixGetUrlReq cache_stPriviNixGetUrlReq = new PriviNixGetUrlReq();

    public PriviNixGetFileInfoAndUrlReq() {
    }

    public PriviNixGetFileInfoAndUrlReq(GetPriviNixInfoReq stGetPriviNixInfoReq) {
        this.stGetPriviNixInfoReq = stGetPriviNixInfoReq;
    }

    public PriviNixGetFileInfoAndUrlReq(GetPriviNixInfoReq stGetPriviNixInfoReq, PriviNixGetUrlReq stPriviNixGetUrlReq) {
        this.stGetPriviNixInfoReq = stGetPriviNixInfoReq;
        this.stPriviNixGetUrlReq = stPriviNixGetUrlReq;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The results are cast to the declared types. Tag 0 is read before tag 1, matching the
        // order in writeTo.
        this.stGetPriviNixInfoReq = (GetPriviNixInfoReq) jceInputStream.g(cache_stGetPriviNixInfoReq, 0, false);
        this.stPriviNixGetUrlReq = (PriviNixGetUrlReq) jceInputStream.g(cache_stPriviNixGetUrlReq, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        GetPriviNixInfoReq getPriviNixInfoReq = this.stGetPriviNixInfoReq;
        if (getPriviNixInfoReq != null) {
            // Writing the nested request also writes its own tags, including its tag 0 mid with no
            // null check.
            jceOutputStream.k(getPriviNixInfoReq, 0);
        }
        PriviNixGetUrlReq priviNixGetUrlReq = this.stPriviNixGetUrlReq;
        if (priviNixGetUrlReq != null) {
            jceOutputStream.k(priviNixGetUrlReq, 1);
        }
    }
}

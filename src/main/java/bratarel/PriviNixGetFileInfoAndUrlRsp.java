package bratarel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Bundles two nested response structs: GetPriviNixInfoRsp at tag 0 and PriviNixGetUrlRsp at tag 1.
 * Either one may be null, and writeTo then omits its tag. readFrom reads both with false and uses
 * the shared static sample instances as patterns.
 */
public class PriviNixGetFileInfoAndUrlRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public GetPriviNixInfoRsp stGetPriviNixInfoRsp = null;
    public PriviNixGetUrlRsp stPriviNixGetUrlRsp = null;
    /**
     * Static samples shared by all instances, built with the no-argument constructors when the
     * class loads.
     */
    public static GetPriviNixInfoRsp cache_stGetPriviNixInfoRsp = new GetPriviNixInfoRsp();
    public static PriviNixGetUrlRsp cache_stPriviNixGetUrlRsp = new PriviNixGetUrlRsp();

    public PriviNixGetFileInfoAndUrlRsp() {
    }

    public PriviNixGetFileInfoAndUrlRsp(GetPriviNixInfoRsp stGetPriviNixInfoRsp) {
        this.stGetPriviNixInfoRsp = stGetPriviNixInfoRsp;
    }

    public PriviNixGetFileInfoAndUrlRsp(GetPriviNixInfoRsp stGetPriviNixInfoRsp, PriviNixGetUrlRsp stPriviNixGetUrlRsp) {
        this.stGetPriviNixInfoRsp = stGetPriviNixInfoRsp;
        this.stPriviNixGetUrlRsp = stPriviNixGetUrlRsp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each result is cast to its field type. Tag 0 comes before tag 1, matching the order in
        // writeTo.
        this.stGetPriviNixInfoRsp = (GetPriviNixInfoRsp) jceInputStream.g(cache_stGetPriviNixInfoRsp, 0, false);
        this.stPriviNixGetUrlRsp = (PriviNixGetUrlRsp) jceInputStream.g(cache_stPriviNixGetUrlRsp, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each field is copied to a local and checked for null before being written as a nested
        // struct with k().
        GetPriviNixInfoRsp getPriviNixInfoRsp = this.stGetPriviNixInfoRsp;
        if (getPriviNixInfoRsp != null) {
            jceOutputStream.k(getPriviNixInfoRsp, 0);
        }
        PriviNixGetUrlRsp priviNixGetUrlRsp = this.stPriviNixGetUrlRsp;
        if (priviNixGetUrlRsp != null) {
            jceOutputStream.k(priviNixGetUrlRsp, 1);
        }
    }
}

/*
 * Carries a request's uid, bag_name, skey, client_ip and plat, and writes or reads them at indices
 * 0 to 4 in declaration order. Constructors set a leading run of those fields and leave the rest
 * at empty string or zero. writeTo passes every field without any null check, and readFrom reads
 * indices 0 to 3 with true and plat with false.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VoiceGiftReq extends JceStruct {

    // 用户 id
    public long uid = 0;

    public String bag_name = "";

    public String skey = "";

    public String client_ip = "";

    public long plat = 0;

    public VoiceGiftReq() {

    }

    public VoiceGiftReq(long uid) {
        this.uid = uid;

    }

    public VoiceGiftReq(long uid, String bag_name) {
        this.uid = uid;
        this.bag_name = bag_name;

    }

    public VoiceGiftReq(long uid, String bag_name, String skey) {
        this.uid = uid;
        this.bag_name = bag_name;
        this.skey = skey;

    }

    public VoiceGiftReq(long uid, String bag_name, String skey, String client_ip) {
        this.uid = uid;
        this.bag_name = bag_name;
        this.skey = skey;
        this.client_ip = client_ip;

    }

    /**
     * The only overload that sets plat; the others leave it at 0.
     */
    public VoiceGiftReq(long uid, String bag_name, String skey, String client_ip, long plat) {
        this.uid = uid;
        this.bag_name = bag_name;
        this.skey = skey;
        this.client_ip = client_ip;
        this.plat = plat;

    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(uid, 0);
        _os.m(bag_name, 1);
        _os.m(skey, 2);
        _os.m(client_ip, 3);
        _os.j(plat, 4);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uid = _is.f(uid, 0, true);
        this.bag_name = _is.y(1, true);
        this.skey = _is.y(2, true);
        this.client_ip = _is.y(3, true);
        // plat is the only index here read with false.
        this.plat = _is.f(plat, 4, false);
    }

    private static final long serialVersionUID = 0L;
}

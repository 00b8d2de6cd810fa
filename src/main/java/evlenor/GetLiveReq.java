/*
 * Describes a live-room list request with a passback blob, a page size and a page number,
 * exchanged under tags 0, 1 and 2. Unlike the KTV request it carries no game type or mask. Every
 * constructor sets all three fields explicitly, so passback is null unless one is given.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/*
 * 直播房间列表请求结构
 *
 */
public class GetLiveReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static byte[] cache_passback;

    public byte[] passback; /* 透传字段 */

    public long page_size; /* 请求页面的大小 */

    public int from_page; /* 拉取页码 */


    public GetLiveReq() {
        this.passback = null;
        this.page_size = 0;
        this.from_page = 0;
    }

    public GetLiveReq(byte[] passback) {
        this.passback = passback;
        this.page_size = 0;
        this.from_page = 0;
    }

    public GetLiveReq(byte[] passback, long page_size) {
        this.passback = passback;
        this.page_size = page_size;
        this.from_page = 0;
    }

    public GetLiveReq(byte[] passback, long page_size, int from_page) {
        this.passback = passback;
        this.page_size = page_size;
        this.from_page = from_page;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.passback = jceInputStream.k(cache_passback, 0, false);
        this.page_size = jceInputStream.f(this.page_size, 1, false);
        this.from_page = jceInputStream.e(this.from_page, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // passback is copied to a local and checked; when it is null, tag 0 is left out, whereas
        // page_size and from_page are written every time, as 0 if never set.
        byte[] passback = this.passback;
        if (passback != null) {

            jceOutputStream.r(passback, 0);
        }

        jceOutputStream.j(this.page_size, 1);

        jceOutputStream.i(this.from_page, 2);
    }

    static {
        cache_passback = new byte[1];
        cache_passback[0] = 0;
    }
}

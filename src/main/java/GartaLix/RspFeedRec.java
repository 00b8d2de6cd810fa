/*
 * Carries a feed reply on tags 0 to 4: result code, error message, user id, a list of FeedInfo
 * entries and a has-more flag. Unlike ReqFeedRec and RspDiscoveryHot, readFrom passes true as the
 * third argument on every tag, and writeTo has no null checks. vctUserInfo, which the shorter
 * constructors leave null, therefore reaches tag 3 unguarded unless it is set first.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//返回的结构体
public class RspFeedRec extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    //是否请求成功
    public int result;
    //错误信息
    public String errmsg;
    public long uiUid;
    /**
     * Seeded once by the static block with a single default FeedInfo, and readFrom passes it at
     * tag 3.
     */
    public static ArrayList<FeedInfo> cache_vctUserInfo = new ArrayList<>();
    //返回的用户信息
    public ArrayList<FeedInfo> vctUserInfo;
    //是否有更多
    public boolean bHasMore;

    //列表元素类型的模板，供反序列化使用
    static {
        FeedInfo info = new FeedInfo();
        cache_vctUserInfo.add(info);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        result = inputStream.e(result, 0, true);
        errmsg = inputStream.y(1, true);
        uiUid = inputStream.f(uiUid, 2, true);
        vctUserInfo = (ArrayList)inputStream.h(cache_vctUserInfo, 3, true);
        bHasMore = inputStream.j(bHasMore, 4, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.i(result, 0);
        outputStream.m(errmsg, 1);
        outputStream.j(uiUid, 2);
        outputStream.n(vctUserInfo, 3);
        outputStream.q(bHasMore, 4);
    }

    public RspFeedRec() {
        result = 0;
        errmsg = "";
        uiUid = 0;
        vctUserInfo = null;
        // bHasMore defaults to true here and in every overload that doesn't take it, while the
        // list stays null.
        bHasMore = true;
    }

    public RspFeedRec(int result) {
        errmsg = "";
        uiUid = 0;
        vctUserInfo = null;
        bHasMore = true;
        this.result = result;
    }

    public RspFeedRec(int result, String errmsg) {
        uiUid = 0;
        vctUserInfo = null;
        bHasMore = true;
        this.result = result;
        this.errmsg = errmsg;
    }

    public RspFeedRec(int result, String errmsg, long uiUid) {
        vctUserInfo = null;
        bHasMore = true;
        this.result = result;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
    }

    public RspFeedRec(int result, String errmsg, long uiUid, ArrayList<FeedInfo> vctUserInfo) {
        bHasMore = true;
        this.result = result;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
        this.vctUserInfo = vctUserInfo;
    }

    public RspFeedRec(int result, String errmsg, long uiUid, ArrayList<FeedInfo> vctUserInfo, boolean bHasMore) {
        this.result = result;
        this.errmsg = errmsg;
        this.uiUid = uiUid;
        this.vctUserInfo = vctUserInfo;
        this.bHasMore = bHasMore;
    }
}

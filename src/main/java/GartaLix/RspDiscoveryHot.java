/*
 * Carries a discovery-hot reply on tags 0 to 4: a result code, a next-page index, a user id, a
 * list of UGC id strings and a long has-more value. readFrom passes false as the third argument
 * for all five tags, and writeTo skips tag 3 when the list is null. The shared cache_vctUGCIDs,
 * seeded once with an empty string, is the list handed to the read of tag 3.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspDiscoveryHot extends JceStruct {
    private static final long serialVersionUID = 0L;
    //结果码
    public int result;
    //下一页索引
    public long uNextIndex;
    //用户id
    public long uUid;
    /**
     * Assigned only in the static block below, and every readFrom call passes this same list at
     * tag 3.
     */
    public static ArrayList<String> cache_vctUGCIDs;
    //返回的UGCID集合
    public ArrayList<String> vctUGCIDs;
    //是否有更多
    public long uHasMore;

    //列表元素类型的模板，供反序列化使用
    static {
        cache_vctUGCIDs = new ArrayList<>();
        cache_vctUGCIDs.add("");
    }

    /**
     *  反序列化
     * @param inputStream 反序列流
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        result = inputStream.e(result, 0, false);
        uNextIndex = inputStream.f(uNextIndex, 1, false);
        uUid = inputStream.f(uUid, 2, false);
        vctUGCIDs = (ArrayList)inputStream.h(cache_vctUGCIDs, 3, false);
        uHasMore = inputStream.f(uHasMore, 4, false);
    }

    /**
     * 序列化
     * @param outputStream 序列流
     * */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.i(result, 0);
        outputStream.j(uNextIndex, 1);
        outputStream.j(uUid, 2);
        if (vctUGCIDs != null) {
            outputStream.n(vctUGCIDs, 3);
        }
        outputStream.j(uHasMore, 4);
    }

    /**
     * All fields start at zero or null, so a default reply writes result 0, the value
     * emErrorCode._ERR_SUCCESS uses.
     */
    public RspDiscoveryHot() {
        result = 0;
        uNextIndex = 0;
        uUid = 0;
        vctUGCIDs = null;
        uHasMore = 0;
    }

    public RspDiscoveryHot(int result) {
        uNextIndex = 0;
        uUid = 0;
        vctUGCIDs = null;
        uHasMore = 0;
        this.result = result;
    }

    public RspDiscoveryHot(int result, long uNextIndex) {
        uUid = 0;
        vctUGCIDs = null;
        uHasMore = 0;
        this.result = result;
        this.uNextIndex = uNextIndex;
    }

    public RspDiscoveryHot(int result, long uNextIndex, long uUid) {
        vctUGCIDs = null;
        uHasMore = 0;
        this.result = result;
        this.uNextIndex = uNextIndex;
        this.uUid = uUid;
    }

    public RspDiscoveryHot(int result, long uNextIndex, long uUid, ArrayList<String> vctUGCIDs) {
        uHasMore = 0;
        this.result = result;
        this.uNextIndex = uNextIndex;
        this.uUid = uUid;
        this.vctUGCIDs = vctUGCIDs;
    }

    public RspDiscoveryHot(int result, long uNextIndex, long uUid, ArrayList<String> vctUGCIDs, long uHasMore) {
        this.result = result;
        this.uNextIndex = uNextIndex;
        this.uUid = uUid;
        this.vctUGCIDs = vctUGCIDs;
        this.uHasMore = uHasMore;
    }

}

/*
 * Paged response listing group chats on JCE tag 0, with the passback for the next page on tag 1, a
 * more-pages flag on tag 2 and a total count on tag 3. A caller copies vctPassback into the next
 * GetGroupChatListReq and keeps requesting while bHasMore is true.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupChatListRsp extends JceStruct {
    /**
     * These are the decoding templates: a list with one sample GroupChatInfo and a one-byte array,
     * both filled in the static block.
     */
    public static ArrayList<GroupChatInfo> cache_vctGroupInfo = new ArrayList<>();
    public static byte[] cache_vctPassback = new byte[1];
    public ArrayList<GroupChatInfo> vctGroupInfo;          // 群聊列表
    public byte[] vctPassback;                             // 拉下一页所需透传字段
    public boolean bHasMore;                               // 是否还有更多
    public int iCount;                                     // 总共群聊数量

    static {  //静态初始化
        cache_vctGroupInfo.add(new GroupChatInfo());
        cache_vctPassback[0] = 0;
    }

    public GetGroupChatListRsp() {
        this.vctGroupInfo = null;
        this.vctPassback = null;
        // bHasMore starts true and readFrom passes it as the fallback, so a fresh response
        // decoding a stream without tag 2 still reports more pages.
        this.bHasMore = true;
        this.iCount = 0;
    }

    public GetGroupChatListRsp(ArrayList<GroupChatInfo> vctGroupInfo, byte[] vctPassback, boolean bHasMore, int iCount) {
        this.vctGroupInfo = vctGroupInfo;
        this.vctPassback = vctPassback;
        this.bHasMore = bHasMore;
        this.iCount = iCount;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctGroupInfo = (ArrayList) jceInputStream.read(cache_vctGroupInfo, 0, false);
        this.vctPassback = jceInputStream.read(cache_vctPassback, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
        this.iCount = jceInputStream.read(this.iCount, 3, false);

    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GroupChatInfo> vctGroupInfo = this.vctGroupInfo;
        if (vctGroupInfo != null) {
            jceOutputStream.write(vctGroupInfo, 0);
        }
        byte[] vctPassback = this.vctPassback;
        if (vctPassback != null) {
            jceOutputStream.write(vctPassback, 1);
        }
        jceOutputStream.write(this.bHasMore, 2);
        jceOutputStream.write(this.iCount, 3);
    }
}

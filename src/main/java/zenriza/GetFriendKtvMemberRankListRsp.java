/*
 * Response page for a member ranking list in JCE form. Paging values sit at tags 0 and 1, the
 * MemberRankInfo list at tag 2, and two member counts at tags 3 and 4. The list is the only field
 * that writeTo may omit, and only when it is null. The static list holding one MemberRankInfo is
 * the template the reader uses to decode each element.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetFriendKtvMemberRankListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Created at declaration and filled in the static block, so it holds exactly one element
     * before any instance can call readFrom; the reader needs that element to learn the element
     * type.
     */
    public static ArrayList<MemberRankInfo> cache_vecMemberRankInfo = new ArrayList<>();
    public long uHasMore = 0;
    public long uNextBeginOffSet = 0;
    /**
     * Null by default, so a fresh response writes no tag 2 at all, which differs on the wire from
     * writing an empty list.
     */
    public ArrayList<MemberRankInfo> vecMemberRankInfo = null;
    public long uCurMemberNum = 0;
    public long uCurMaxMemberNum = 0;

    public GetFriendKtvMemberRankListRsp() {
    }

    public GetFriendKtvMemberRankListRsp(long uHasMore) {
        this.uHasMore = uHasMore;
    }

    public GetFriendKtvMemberRankListRsp(long uHasMore, long uNextBeginOffSet) {
        this.uHasMore = uHasMore;
        this.uNextBeginOffSet = uNextBeginOffSet;
    }

    public GetFriendKtvMemberRankListRsp(long uHasMore, long uNextBeginOffSet, ArrayList<MemberRankInfo> vecMemberRankInfo) {
        this.uHasMore = uHasMore;
        this.uNextBeginOffSet = uNextBeginOffSet;
        this.vecMemberRankInfo = vecMemberRankInfo;
    }

    public GetFriendKtvMemberRankListRsp(long uHasMore, long uNextBeginOffSet, ArrayList<MemberRankInfo> vecMemberRankInfo, long uCurMemberNum) {
        this.uHasMore = uHasMore;
        this.uNextBeginOffSet = uNextBeginOffSet;
        this.vecMemberRankInfo = vecMemberRankInfo;
        this.uCurMemberNum = uCurMemberNum;
    }

    public GetFriendKtvMemberRankListRsp(long uHasMore, long uNextBeginOffSet, ArrayList<MemberRankInfo> vecMemberRankInfo, long uCurMemberNum, long uCurMaxMemberNum) {
        this.uHasMore = uHasMore;
        this.uNextBeginOffSet = uNextBeginOffSet;
        this.vecMemberRankInfo = vecMemberRankInfo;
        this.uCurMemberNum = uCurMemberNum;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uHasMore = jceInputStream.read(this.uHasMore, 0, false);
        this.uNextBeginOffSet = jceInputStream.read(this.uNextBeginOffSet, 1, false);
        // The element type comes from the template's single element; the generic parameter is not
        // checked at runtime, so the cast only changes the static type.
        this.vecMemberRankInfo = (ArrayList) jceInputStream.read(cache_vecMemberRankInfo, 2, false);
        this.uCurMemberNum = jceInputStream.read(this.uCurMemberNum, 3, false);
        this.uCurMaxMemberNum = jceInputStream.read(this.uCurMaxMemberNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uHasMore, 0);
        jceOutputStream.write(this.uNextBeginOffSet, 1);
        if (this.vecMemberRankInfo != null) {
            jceOutputStream.write(this.vecMemberRankInfo, 2);
        }
        // The two counts follow the list in tag order and are always written, even when the list
        // is left out.
        jceOutputStream.write(this.uCurMemberNum, 3);
        jceOutputStream.write(this.uCurMaxMemberNum, 4);
    }

    static {
        cache_vecMemberRankInfo.add(new MemberRankInfo());
    }
}

/*
 * Holds a list of UserInfo entries and three long counters, uiHasMore, uiTotal and uCurrentMaxNum,
 * as a JCE struct at tags 0 to 3. The constructors fill a leading run of those four in tag order
 * and zero or null the rest. readFrom fills all four. writeTo always emits the counters, and the
 * list only when it is non-null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RightList extends JceStruct {
    /**
     * Shared by all instances and handed to the list read in readFrom in place of the current
     * vctUserInfo; the static block seeds it with one default UserInfo.
     */
    public static ArrayList<UserInfo> cache_vctUserInfo;
    private static final long serialVersionUID = 0;
    public long uCurrentMaxNum;
    public long uiHasMore;
    public long uiTotal;
    public ArrayList<UserInfo> vctUserInfo;

    static {
        ArrayList<UserInfo> arrayList = new ArrayList<>();
        cache_vctUserInfo = arrayList;
        arrayList.add(new UserInfo());
    }

    /**
     * No field has an initializer, so each constructor sets all four; here the list is null, which
     * writeTo skips.
     */
    public RightList() {
        this.vctUserInfo = null;
        this.uiHasMore = 0;
        this.uiTotal = 0;
        this.uCurrentMaxNum = 0;
    }

    public RightList(ArrayList<UserInfo> vctUserInfo) {
        this.uiHasMore = 0;
        this.uiTotal = 0;
        this.uCurrentMaxNum = 0;
        this.vctUserInfo = vctUserInfo;
    }

    public RightList(ArrayList<UserInfo> vctUserInfo, long uiHasMore) {
        this.uiTotal = 0;
        this.uCurrentMaxNum = 0;
        this.vctUserInfo = vctUserInfo;
        this.uiHasMore = uiHasMore;
    }

    public RightList(ArrayList<UserInfo> vctUserInfo, long uiHasMore, long uiTotal) {
        this.uCurrentMaxNum = 0;
        this.vctUserInfo = vctUserInfo;
        this.uiHasMore = uiHasMore;
        this.uiTotal = uiTotal;
    }

    /**
     * Example: new RightList(list, 1, 50, 20) stores all four values, and writeTo emits the list
     * at tag 0, then 1, 50 and 20 at tags 1, 2 and 3.
     */
    public RightList(ArrayList<UserInfo> vctUserInfo, long uiHasMore, long uiTotal, long uCurrentMaxNum) {
        this.vctUserInfo = vctUserInfo;
        this.uiHasMore = uiHasMore;
        this.uiTotal = uiTotal;
        this.uCurrentMaxNum = uCurrentMaxNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vctUserInfo = (ArrayList) jceInputStream.h(cache_vctUserInfo, 0, false);
        this.uiHasMore = jceInputStream.f(this.uiHasMore, 1, false);
        this.uiTotal = jceInputStream.f(this.uiTotal, 2, false);
        this.uCurrentMaxNum = jceInputStream.f(this.uCurrentMaxNum, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<UserInfo> arrayList = this.vctUserInfo;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.uiHasMore, 1);
        jceOutputStream.j(this.uiTotal, 2);
        jceOutputStream.j(this.uCurrentMaxNum, 3);
    }
}

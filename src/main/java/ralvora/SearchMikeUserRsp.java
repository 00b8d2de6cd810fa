/*
 * Holds one page of user search results as a JCE struct: readFrom decodes tags 0 to 2 into the
 * user list, the pass-back string and the more-flag, and writeTo encodes them back under the same
 * tags. The shared static list tells the reader what element type to build.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SearchMikeUserRsp extends JceStruct {
    /**
     * A single default UserPersonalInfo element serves as the template the JCE reader takes each
     * list item's type from.
     */
    public static ArrayList<UserPersonalInfo> cache_vctUserList;
    public String strPassBack;
    public long uHasMore;
    public ArrayList<UserPersonalInfo> vctUserList;

    public SearchMikeUserRsp() {
        this.vctUserList = null;
        this.strPassBack = "";
        this.uHasMore = 0;
    }

    public SearchMikeUserRsp(ArrayList<UserPersonalInfo> vctUserList, String strPassBack, long uHasMore) {
        this.vctUserList = vctUserList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
    }

    static {
        cache_vctUserList = new ArrayList<>();
        cache_vctUserList.add(new UserPersonalInfo());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUserList = (ArrayList) jceInputStream.read(cache_vctUserList, 0, false);
        this.strPassBack = jceInputStream.readString(1, false);
        this.uHasMore = jceInputStream.read(this.uHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<UserPersonalInfo> vctUserList = this.vctUserList;
        if (vctUserList != null) {
            jceOutputStream.write(vctUserList, 0);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 1);
        }
        // uHasMore is a primitive, so it is written even when zero, unlike the nullable fields
        // above.
        jceOutputStream.write(this.uHasMore, 2);
    }
}

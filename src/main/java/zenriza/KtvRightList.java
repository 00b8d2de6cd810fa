/*
 * Holds a list of UserInfo records plus two longs, uiHasMore and uiTotal, and serializes them as
 * JCE tags 0, 1 and 2. A static one-element prototype list is built once when the class loads. It
 * is handed to the reader so it knows which element type to decode.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvibex.UserInfo;

public class KtvRightList extends JceStruct {

    private static final long serialVersionUID = 0L;

    public ArrayList<UserInfo> vctUserInfo;

    public long uiHasMore;

    public long uiTotal;
    /**
     * Shared by every instance, but only as a type template: readFrom passes it to the reader,
     * which decodes the elements after the shape of its first entry.
     */
    public static ArrayList<UserInfo> cache_vctUserInfo;

    public KtvRightList() {
        this.vctUserInfo = null;
        this.uiHasMore = 0L;
        this.uiTotal = 0L;
    }

    public KtvRightList(final ArrayList<UserInfo> vctUserInfo) {
        this.uiHasMore = 0L;
        this.uiTotal = 0L;
        this.vctUserInfo = vctUserInfo;
    }

    public KtvRightList(final ArrayList<UserInfo> vctUserInfo, final long uiHasMore) {
        this.uiTotal = 0L;
        this.vctUserInfo = vctUserInfo;
        this.uiHasMore = uiHasMore;
    }

    public KtvRightList(final ArrayList<UserInfo> vctUserInfo, final long uiHasMore,
                        final long uiTotal) {
        this.vctUserInfo = vctUserInfo;
        this.uiHasMore = uiHasMore;
        this.uiTotal = uiTotal;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The cast is to a raw ArrayList, so the compiler does not check the element type; only
        // the prototype the reader follows fixes it.
        this.vctUserInfo =
            (ArrayList) jceInputStream.read(KtvRightList.cache_vctUserInfo, 0, false);
        this.uiHasMore = jceInputStream.read(this.uiHasMore, 1, false);
        this.uiTotal = jceInputStream.read(this.uiTotal, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null list is skipped, so tag 0 is absent from the output. The two longs are always
        // written.
        if (this.vctUserInfo != null) {
            jceOutputStream.write(this.vctUserInfo, 0);
        }
        jceOutputStream.write(this.uiHasMore, 1);
        jceOutputStream.write(this.uiTotal, 2);
    }

    static {
        KtvRightList.cache_vctUserInfo = new ArrayList<UserInfo>();
        // The reader takes the element type from the first entry, so this prototype needs at least
        // one UserInfo in it.
        KtvRightList.cache_vctUserInfo.add(new UserInfo());
    }
}

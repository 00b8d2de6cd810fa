/*
 * Response struct with a result code (tag 0), a LoginUserItem holding num and rank (tag 1), a
 * RankListItem list (tag 2) and a total count (tag 3). The static cache_userrank and
 * cache_totalrank objects are decoding prototypes that tell the reader which struct type and which
 * list element type to build. Tags 0 to 2 must be present when decoding. total is optional, so a
 * stream that ends at tag 2 still decodes.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetRankRsp extends JceStruct {
    /**
     * Blank LoginUserItem used only as the type template for tag 1 and shared by all instances.
     */
    public static LoginUserItem cache_userrank;
    /**
     * One blank RankListItem; the reader infers the element type of tag 2 from it.
     */
    public static ArrayList<RankListItem> cache_totalrank;
    private static final long serialVersionUID = 0;
    public static int cache_result;
    public int result;
    public ArrayList<RankListItem> totalrank;
    public long total;
    public LoginUserItem userrank;

    static {
        cache_result = 0;
        cache_userrank = new LoginUserItem();
        cache_totalrank = new ArrayList<>();
        cache_totalrank.add(new RankListItem());
    }

    public GetRankRsp() {
        this.result = 0;
        this.userrank = null;
        this.totalrank = null;
        this.total = 0;
    }

    public GetRankRsp(int result) {
        this.result = 0;
        this.userrank = null;
        this.totalrank = null;
        this.total = 0;
        this.result = result;
    }

    public GetRankRsp(int result, LoginUserItem userrank) {
        this.result = 0;
        this.userrank = null;
        this.totalrank = null;
        this.total = 0;
        this.result = result;
        this.userrank = userrank;
    }

    public GetRankRsp(int result, LoginUserItem userrank, ArrayList<RankListItem> totalrank) {
        this.result = 0;
        this.userrank = null;
        this.totalrank = null;
        this.total = 0;
        this.result = result;
        this.userrank = userrank;
        this.totalrank = totalrank;
    }

    /**
     * Every field is reset to null or 0 before the arguments are assigned, so the shorter
     * constructors leave the later fields at these defaults.
     */
    public GetRankRsp(int result, LoginUserItem userrank, ArrayList<RankListItem> totalrank, long total) {
        this.result = 0;
        this.userrank = null;
        this.totalrank = null;
        this.total = 0;
        this.result = result;
        this.userrank = userrank;
        this.totalrank = totalrank;
        this.total = total;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        this.result = jce.read(this.result, 0, true);
        this.userrank = (LoginUserItem) jce.read(cache_userrank, 1, true);
        this.totalrank = (ArrayList) jce.read(cache_totalrank, 2, true);
        // Optional tag. If tag 3 is missing, total keeps its value from before the read, which is
        // 0 for a freshly constructed object.
        this.total = jce.read(this.total, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.result, 0);
        jce.write(this.userrank, 1);
        jce.write(this.totalrank, 2);
        jce.write(this.total, 3);
    }
}

/*
 * Holds the reply to a direct search as a Jce struct: an int result at tag 0, a DirectInfo list at
 * tag 1 and two strings at tags 2 and 3. readFrom decodes all four as optional and uses the static
 * cache_direct_list as the element prototype. writeTo writes result on every call and the other
 * fields only when they are non-null.
 */
package search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchDirectRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result;
    public ArrayList<DirectInfo> direct_list;
    public String title;
    public String exp_id;
    public static ArrayList<DirectInfo> cache_direct_list;

    /**
     * direct_list starts null, so a default reply writes only tags 0, 2 and 3.
     */
    public SearchDirectRsp() {
        result = 0;
        direct_list = null;
        title = "";
        exp_id = "";
    }

    public SearchDirectRsp(final int result) {
        direct_list = null;
        title = "";
        exp_id = "";
        this.result = result;
    }

    public SearchDirectRsp(final int result, final ArrayList<DirectInfo> direct_list) {
        title = "";
        exp_id = "";
        this.result = result;
        this.direct_list = direct_list;
    }

    public SearchDirectRsp(final int result, final ArrayList<DirectInfo> direct_list, final String title) {
        exp_id = "";
        this.result = result;
        this.direct_list = direct_list;
        this.title = title;
    }

    public SearchDirectRsp(final int result, final ArrayList<DirectInfo> direct_list, final String title, final String exp_id) {
        this.result = result;
        this.direct_list = direct_list;
        this.title = title;
        this.exp_id = exp_id;
    }

    /**
     * result is optional here, unlike in SearchAllSongRsp, so a stream without tag 0 leaves result
     * at its current value.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.result = jceInputStream.readInt(this.result, 0, false);
        this.direct_list = (ArrayList<DirectInfo>) jceInputStream.readList(SearchDirectRsp.cache_direct_list, 1, false);
        this.title = jceInputStream.readString(2, false);
        this.exp_id = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.result, 0);
        if (null != this.direct_list) {
            jceOutputStream.writeList(this.direct_list, 1);
        }
        if (null != this.title) {
            jceOutputStream.writeString(this.title, 2);
        }
        if (null != this.exp_id) {
            jceOutputStream.writeString(this.exp_id, 3);
        }
    }

    static {
        // Built the same way as the one-element prototype in SearchAllSongRsp, but as a separate
        // list object that the two classes do not share.
        SearchDirectRsp.cache_direct_list = new ArrayList<DirectInfo>();
        final DirectInfo element = new DirectInfo();
        SearchDirectRsp.cache_direct_list.add(element);
    }
}

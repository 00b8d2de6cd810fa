/*
 * JCE request with two lists of QAVUserID, emptyList at tag 0 and id2tinyidList at tag 1, plus an
 * int isLogin flag at tag 2. Both lists default to null and are written only when non-null. Their
 * static templates, each holding one default QAVUserID, let readFrom decode the list elements.
 */
package cyravio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solravia.QAVUserID;

public class UpdateCacheReq
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Created by its declaration initialiser, which runs before the static block below adds the
     * template entry, because Java runs static initialisers in textual order.
     */
    public static ArrayList<QAVUserID> cache_emptyList = new ArrayList();
    public static ArrayList<QAVUserID> cache_id2tinyidList;
    public ArrayList<QAVUserID> emptyList = null;
    public ArrayList<QAVUserID> id2tinyidList = null;
    public int isLogin = 0;

    public UpdateCacheReq() {
    }

    public UpdateCacheReq(ArrayList<QAVUserID> emptyList) {
        this.emptyList = emptyList;
    }

    public UpdateCacheReq(ArrayList<QAVUserID> emptyList, ArrayList<QAVUserID> id2tinyidList) {
        this.emptyList = emptyList;
        this.id2tinyidList = id2tinyidList;
    }

    public UpdateCacheReq(ArrayList<QAVUserID> emptyList, ArrayList<QAVUserID> id2tinyidList, int isLogin) {
        this.emptyList = emptyList;
        this.id2tinyidList = id2tinyidList;
        this.isLogin = isLogin;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Raw ArrayList casts: the element type comes from the templates and is not checked here.
        this.emptyList = (ArrayList) jceInputStream.read(cache_emptyList, 0, false);
        this.id2tinyidList = (ArrayList) jceInputStream.read(cache_id2tinyidList, 1, false);
        this.isLogin = jceInputStream.read(this.isLogin, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.emptyList != null) {
            jceOutputStream.write(this.emptyList, 0);
        }
        if (this.id2tinyidList != null) {
            jceOutputStream.write(this.id2tinyidList, 1);
        }
        // isLogin is always written, so tag 2 is present even when both lists are null.
        jceOutputStream.write(this.isLogin, 2);
    }

    static {
        QAVUserID emptyListEntry = new QAVUserID();
        cache_emptyList.add(emptyListEntry);
        cache_id2tinyidList = new ArrayList();
        QAVUserID id2tinyidEntry = new QAVUserID();
        cache_id2tinyidList.add(id2tinyidEntry);
    }
}

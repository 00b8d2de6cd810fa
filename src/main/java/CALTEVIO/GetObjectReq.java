/*
 * Carries a request made of a common request struct, an object ID and two string lists, mapped to
 * tags 0 to 3 in both readFrom and writeTo. Every tag passes true when read, and writeTo hands
 * every field to the writer with no null check, unlike the list request. Constructors fill the
 * fields in parameter order and leave any list that is not given null.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetObjectReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static CommReq cache_stCommReq = new CommReq();
    /**
     * Both list caches are built in the static block, each holding one String, and are passed to
     * readFrom for tags 2 and 3.
     */
    public static ArrayList<String> cache_vecTopicID;
    public static ArrayList<String> cache_vecIndexName;
    public CommReq stCommReq;
    public String strObjectID;
    public ArrayList<String> vecTopicID;
    public ArrayList<String> vecIndexName;

    public GetObjectReq() {
        this.stCommReq = null;
        this.strObjectID = "";
        this.vecTopicID = null;
        this.vecIndexName = null;
    }

    public GetObjectReq(CommReq stCommReq) {
        this.strObjectID = "";
        this.vecTopicID = null;
        this.vecIndexName = null;
        this.stCommReq = stCommReq;
    }

    public GetObjectReq(CommReq stCommReq, String strObjectID) {
        this.vecTopicID = null;
        this.vecIndexName = null;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
    }

    public GetObjectReq(CommReq stCommReq, String strObjectID, ArrayList<String> vecTopicID) {
        this.vecIndexName = null;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.vecTopicID = vecTopicID;
    }

    public GetObjectReq(CommReq stCommReq, String strObjectID, ArrayList<String> vecTopicID, ArrayList<String> vecIndexName) {
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.vecTopicID = vecTopicID;
        this.vecIndexName = vecIndexName;
    }

    /**
     * All four reads pass true as the last argument, and the two lists receive the static caches
     * rather than their current values.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.stCommReq = (CommReq) _os.g(cache_stCommReq, 0, true);
        this.strObjectID = _os.y(1, true);
        this.vecTopicID = (ArrayList) _os.h(cache_vecTopicID, 2, true);
        this.vecIndexName = (ArrayList) _os.h(cache_vecIndexName, 3, true);
    }

    /**
     * The no-argument and shorter constructors leave the lists null, and they stay null here
     * unless they are set before writing.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.k(this.stCommReq, 0);
        _os.m(this.strObjectID, 1);
        _os.n(this.vecTopicID, 2);
        _os.n(this.vecIndexName, 3);
    }

    static {
        cache_vecTopicID = new ArrayList();
        cache_vecTopicID.add("");
        cache_vecIndexName = new ArrayList();
        cache_vecIndexName.add("");
    }
}

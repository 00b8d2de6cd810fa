/*
 * Request to delete topics: the common CommReq at tag 0, a list of ID strings at tag 1, an
 * optional strUin at tag 2 and an optional list of Topic objects at tag 3. writeTo always passes
 * tags 0 and 1 and skips the other two when null; readFrom reads tags 0 and 1 with the flag true
 * and tags 2 and 3 with false.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DelTopicReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static CommReq cache_stCommReq = new CommReq();
    /**
     * The static block fills both cache lists with one element each, an empty string and a new
     * Topic, to match the element types read at tags 1 and 3.
     */
    public static ArrayList<String> cache_vecID = new ArrayList<>();
    public static ArrayList<Topic> cache_vecTopic;
    public CommReq stCommReq = null;
    public ArrayList<String> vecID = null;
    public String strUin = "";
    /**
     * Starts as null, and only the four-argument constructor sets it.
     */
    public ArrayList<Topic> vecTopic = null;

    static {
        cache_vecID.add("");
        cache_vecTopic = new ArrayList<>();
        cache_vecTopic.add(new Topic());
    }

    public DelTopicReq() {
    }

    public DelTopicReq(CommReq stCommReq) {
        this.stCommReq = stCommReq;
    }

    public DelTopicReq(CommReq stCommReq, ArrayList<String> vecID) {
        this.stCommReq = stCommReq;
        this.vecID = vecID;
    }

    public DelTopicReq(CommReq stCommReq, ArrayList<String> vecID, String strUin) {
        this.stCommReq = stCommReq;
        this.vecID = vecID;
        this.strUin = strUin;
    }

    public DelTopicReq(CommReq stCommReq, ArrayList<String> vecID, String strUin, ArrayList<Topic> vecTopic) {
        this.stCommReq = stCommReq;
        this.vecID = vecID;
        this.strUin = strUin;
        this.vecTopic = vecTopic;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.k(this.stCommReq, 0);
        // Only strUin and vecTopic are null-checked in this method; vecID is passed as it is.
        _os.n(this.vecID, 1);
        String strUin = this.strUin;
        if (strUin != null) {
            _os.m(strUin, 2);
        }
        ArrayList<Topic> vecTopic = this.vecTopic;
        if (vecTopic != null) {
            _os.n(vecTopic, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        this.stCommReq = (CommReq) _is.g(cache_stCommReq, 0, true);
        this.vecID = (ArrayList) _is.h(cache_vecID, 1, true);
        this.strUin = _is.y(2, false);
        // The cast depends on cache_vecTopic holding Topic elements.
        this.vecTopic = (ArrayList) _is.h(cache_vecTopic, 3, false);
    }
}

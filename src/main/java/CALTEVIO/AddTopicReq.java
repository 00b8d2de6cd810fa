/*
 * Request holding a CommReq, a list of Topic objects and a flag. writeTo and readFrom use tags 0,
 * 1 and 2 in the same order for these fields.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AddTopicReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static CommReq cache_stCommReq = new CommReq();
    /**
     * Filled with one Topic in the static block below, so the list handed to readFrom at tag 1
     * holds an instance of the element type; one list is shared by all instances.
     */
    public static ArrayList<Topic> cache_vecTopic = new ArrayList<>();
    public CommReq stCommReq = null;
    public ArrayList<Topic> vecTopic = null;
    public boolean bUsecFrmClient = false;

    static {
        cache_vecTopic.add(new Topic());
    }

    public AddTopicReq() {
    }

    public AddTopicReq(CommReq stCommReq) {
        this.stCommReq = stCommReq;
    }

    public AddTopicReq(CommReq stCommReq, ArrayList<Topic> vecTopic) {
        this.stCommReq = stCommReq;
        this.vecTopic = vecTopic;
    }

    public AddTopicReq(CommReq stCommReq, ArrayList<Topic> vecTopic, boolean bUsecFrmClient) {
        this.stCommReq = stCommReq;
        this.vecTopic = vecTopic;
        this.bUsecFrmClient = bUsecFrmClient;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.k(this.stCommReq, 0);
        // Both the CommReq and the list are passed with no null check, and the flag at tag 2 is
        // passed as a plain boolean.
        _os.n(this.vecTopic, 1);
        _os.q(this.bUsecFrmClient, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        this.stCommReq = (CommReq) _is.g(cache_stCommReq, 0, true);
        // The raw cast assumes the object read at tag 1 is an ArrayList of Topic, matching the
        // type of cache_vecTopic.
        this.vecTopic = (ArrayList) _is.h(cache_vecTopic, 1, true);
        this.bUsecFrmClient = _is.j(this.bUsecFrmClient, 2, false);
    }
}

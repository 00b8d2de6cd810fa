package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UpdCountTMReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public UpdCountTMReq() {
    }

    public UpdCountTMReq(ArrayList<String> stTopic) {
        this.stTopic = stTopic;
    }

    public ArrayList<String> stTopic = null;

    @Override
    public void readFrom(c_2 _is) {
        // This cast is unchecked, so non-String elements would surface only when read.
        this.stTopic = (ArrayList<String>) _is.h(cache_stTopic, 0, true);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.n(this.stTopic, 0);
    }

    /**
     * Assigned in the static block below during class initialization, so it is non-null before any
     * readFrom call.
     */
    public static ArrayList<String> cache_stTopic;

    // Sample element that tells the reader which type the list holds.
    static {
        cache_stTopic = new ArrayList<>();
        cache_stTopic.add("");
    }
}

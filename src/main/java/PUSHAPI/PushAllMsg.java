/*
 * Wraps one list of AdvertMsg entries under tag 0. The no-argument constructor leaves the list
 * null, so writeTo then passes nothing.
 */
package PUSHAPI;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PushAllMsg extends JceStruct
{
    /**
     * Static list with a single default AdvertMsg, shared by all instances and handed to the
     * stream in readFrom with tag 0.
     */
    public static ArrayList<AdvertMsg> cache_vecMsg;
    private static final long serialVersionUID = 0L;
    public ArrayList<AdvertMsg> vecMsg;

    static {
        cache_vecMsg = new ArrayList<>();
        cache_vecMsg.add(new AdvertMsg());
    }

    public PushAllMsg() {
        vecMsg = null;
    }

    public PushAllMsg(ArrayList<AdvertMsg> vecMsg) {
        this.vecMsg = vecMsg;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        vecMsg = (ArrayList)jceinputstream.h(cache_vecMsg, 0, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        if (vecMsg != null) {
            jceoutputstream.n(vecMsg, 0);
        }
    }
}

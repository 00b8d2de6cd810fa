/*
 * Wraps one list of PushFreCtrl entries under tag 0. The list is read into vecFreCtrl, and writeTo
 * passes it only when it is not null.
 */
package PUSHAPI;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PushAllFreqCtrl extends JceStruct
{
    /**
     * Static, so it is shared by all instances, and it holds one default PushFreCtrl. readFrom
     * passes it with tag 0 and casts the result back to the list.
     */
    public static ArrayList<PushFreCtrl> cache_vecFreCtrl;
    private static final long serialVersionUID = 0L;
    public ArrayList<PushFreCtrl> vecFreCtrl;

    static {
        cache_vecFreCtrl = new ArrayList<>();
        cache_vecFreCtrl.add(new PushFreCtrl());
    }

    public PushAllFreqCtrl() {
        vecFreCtrl = null;
    }

    public PushAllFreqCtrl(ArrayList<PushFreCtrl> vecFreCtrl) {
        this.vecFreCtrl = vecFreCtrl;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        vecFreCtrl = (ArrayList)jceinputstream.h(cache_vecFreCtrl, 0, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        if (vecFreCtrl != null) {
            jceoutputstream.n(vecFreCtrl, 0);
        }
    }
}

/*
 * Stores two optional lists, Integer values under tag 0 and String values under tag 1, and skips
 * each one on write when it is null. readFrom decodes both tags in order. It passes the static
 * cache lists as samples that give the reader each list's element type. The lists are stored and
 * encoded exactly as given, with no ordering or size rules applied here.
 */
package torvavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetCodeRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Integer> m_fifoQueue;
    public ArrayList<String> vctHistoryCode;
    public GetCodeRecord() {
        m_fifoQueue = null;
        vctHistoryCode = null;
    }

    /**
     * The one-argument form leaves vctHistoryCode null, so an instance built this way writes only
     * tag 0.
     */
    public GetCodeRecord(ArrayList<Integer> m_fifoQueue) {
        vctHistoryCode = null;
        this.m_fifoQueue = m_fifoQueue;
    }

    public GetCodeRecord(ArrayList<Integer> m_fifoQueue, ArrayList<String> vctHistoryCode) {
        this.m_fifoQueue = m_fifoQueue;
        this.vctHistoryCode = vctHistoryCode;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.m_fifoQueue) {
            _os.write(this.m_fifoQueue, 0);
        }

        if (null != this.vctHistoryCode) {
            _os.write(this.vctHistoryCode, 1);
        }

    }

    public static ArrayList<Integer> cache_m_fifoQueue;
    public static ArrayList<String> cache_vctHistoryCode;
    @Override
    public void readFrom(JceInputStream _is) {
        this.m_fifoQueue = (ArrayList)_is.read(cache_m_fifoQueue, 0, false);
        this.vctHistoryCode = (ArrayList)_is.read(cache_vctHistoryCode, 1, false);
    }

    static {
        // Each cache list holds exactly one sample element. Its type, Integer for tag 0 and String
        // for tag 1, matches the element type of the field decoded from that tag.
        cache_m_fifoQueue = new ArrayList();
        Integer queueEntry = 0;
        cache_m_fifoQueue.add(queueEntry);
        cache_vctHistoryCode = new ArrayList();
        String historyCode = "";
        cache_vctHistoryCode.add(historyCode);
    }
}

/*
 * Holds a list of CmemSysMsgItem entries as JCE tag 0, plus an update_ts timestamp as tag 1.
 */
package seltanex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemSysMsg extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template handed to the reader for tag 0. Its one default CmemSysMsgItem shows the
     * reader what element type to build for the list.
     */
    public static ArrayList<CmemSysMsgItem> cache_vec_all;
    static {
        cache_vec_all = new ArrayList<CmemSysMsgItem>();
        cache_vec_all.add(new CmemSysMsgItem());
    }

    public ArrayList<CmemSysMsgItem> vec_all = null;
    public long update_ts = 0;

    public CmemSysMsg()
    {

    }
    public CmemSysMsg(ArrayList<CmemSysMsgItem> vec_all, long update_ts)
    {
        this.vec_all = vec_all;
        this.update_ts = update_ts;
    }

    public CmemSysMsg(ArrayList<CmemSysMsgItem> vec_all)
    {
        this.vec_all = vec_all;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        vec_all = (ArrayList<CmemSysMsgItem>)_is.read(cache_vec_all, 0, false);
        update_ts = _is.read(update_ts, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // vec_all starts as null, so an object built with the no-argument constructor writes only
        // tag 1.
        if (null != vec_all) {
            jos.write(vec_all, 0);
        }
        jos.write(update_ts, 1);
    }

}

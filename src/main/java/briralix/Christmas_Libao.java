/*
 * Carries two long counters and an optional list of JiangRecord entries, each of which holds a
 * list of Jiangpin, through the JceStruct readFrom and writeTo pair. Both methods address each
 * field by the same index, 0 to 2, so a field's index must stay identical on both sides.
 */
package briralix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class Christmas_Libao extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Shared by every instance and only passed to the list-reading call in readFrom; the static
     * block below gives it one default JiangRecord.
     */
    public static ArrayList<JiangRecord> cache_vJiangRecord = new ArrayList();

    public long chai_libao_num;
    public long total_libao_num;
    public ArrayList<JiangRecord> vJiangRecord;
    
    public Christmas_Libao()
    {
        this.chai_libao_num = 0L;
        this.total_libao_num = 0L;
        this.vJiangRecord = null;
    }

    public Christmas_Libao(long chai_libao_num)
    {
        this.total_libao_num = 0L;
        this.vJiangRecord = null;
        this.chai_libao_num = chai_libao_num;
    }

    public Christmas_Libao(long chai_libao_num, long total_libao_num)
    {
        this.vJiangRecord = null;
        this.chai_libao_num = chai_libao_num;
        this.total_libao_num = total_libao_num;
    }

    public Christmas_Libao(long chai_libao_num, long total_libao_num, ArrayList<JiangRecord> vJiangRecord)
    {
        this.chai_libao_num = chai_libao_num;
        this.total_libao_num = total_libao_num;
        this.vJiangRecord = vJiangRecord;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.chai_libao_num = jceInputStream.f(this.chai_libao_num, 0, false);
        this.total_libao_num = jceInputStream.f(this.total_libao_num, 1, false);
        this.vJiangRecord = (ArrayList)jceInputStream.h(cache_vJiangRecord, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.chai_libao_num, 0);
        jceOutputStream.j(this.total_libao_num, 1);
        // A null list is left out of the output entirely, while the two counters are always
        // written.
        if (null != this.vJiangRecord)
        {
            jceOutputStream.n(this.vJiangRecord, 2);
        }
    }

    static
    {
        cache_vJiangRecord.add(new JiangRecord());
    }
}

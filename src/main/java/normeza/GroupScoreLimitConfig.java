/*
 * Wraps a single list of long counts as a JCE struct at tag 0. writeTo skips the tag while the
 * list is null, and readFrom reads it back using a static one-element sample list that is built
 * once in the static block and shared by all instances.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupScoreLimitConfig extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public ArrayList<Long> limitCounts = null;

    public GroupScoreLimitConfig()
    {
    }

    public GroupScoreLimitConfig(ArrayList<Long> limitCounts)
    {
        this.limitCounts = limitCounts;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        if (null != limitCounts) {
            _os.write(limitCounts, 0);
        }
    }

    public static ArrayList<Long> cache_limitCounts;
    static 
    {
        cache_limitCounts = new ArrayList<Long>();
        cache_limitCounts.add(0L); 
    }
    @Override
    public void readFrom(JceInputStream _is) 
    {
        this.limitCounts = (ArrayList<Long>)_is.read(cache_limitCounts, 0, false);
    }
}

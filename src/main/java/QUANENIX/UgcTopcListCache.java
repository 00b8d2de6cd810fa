/*
 * Holds a list of UgcTopic entries at JCE tag 0 together with a long total at tag 1, both optional
 * on read. writeTo skips a null list but always writes total.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTopcListCache extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Template list seeded with one default UgcTopic in the static block, so read can decode each
     * element as UgcTopic; all instances share it.
     */
    public static ArrayList<UgcTopic> cache_topics = new ArrayList<>();
    public ArrayList<UgcTopic> topics;
    public long total;
    
    public UgcTopcListCache() {
        this.topics = null;
        this.total = 0L;
    }
    
    public UgcTopcListCache(final ArrayList<UgcTopic> topics) {
        this.total = 0L;
        this.topics = topics;
    }
    
    public UgcTopcListCache(final ArrayList<UgcTopic> topics, final long total) {
        this.topics = topics;
        this.total = total;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The template's element type drives decoding, and the cast restores the field type.
        this.topics = (ArrayList<UgcTopic>)jceInputStream.read(UgcTopcListCache.cache_topics, 0, false);
        this.total = jceInputStream.read(this.total, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null topics list, as left by the no-argument constructor, leaves tag 0 absent from the
        // output.
        if (this.topics != null) {
            jceOutputStream.write(this.topics, 0);
        }
        // total is written on its own and never derived from topics.size(), so the two values are
        // only consistent if the caller keeps them so.
        jceOutputStream.write(this.total, 1);
    }
    
    static {
        UgcTopcListCache.cache_topics.add(new UgcTopic());
    }
}

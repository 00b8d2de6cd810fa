/*
 * Groups a list of SingleWordItem entries with a keyword and serializes them under JCE tags 0 and
 * 1. Its fields, tags and static sample match SingleLabelRule field for field, so both produce the
 * same wire layout; here the rules are nested inside SingleWordList rather than in a map.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingleWordRule extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static java.util.ArrayList<SingleWordItem> cache_vec_items;
    /**
     * Stored by reference when passed to a constructor, so later changes to the caller's list show
     * up in what writeTo emits.
     */
    public java.util.ArrayList<SingleWordItem> vec_items = null;
    public String keyword = "";

    public SingleWordRule() {
    }

    public SingleWordRule( java.util.ArrayList<SingleWordItem> vec_items ) {
        this.vec_items = vec_items;
    }

    public SingleWordRule( java.util.ArrayList<SingleWordItem> vec_items, String keyword ) {
        this.vec_items = vec_items;
        this.keyword = keyword;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        this.vec_items = (java.util.ArrayList<SingleWordItem>)jceInputStream.read( cache_vec_items, 0, false );
        this.keyword = jceInputStream.readString( 1, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        if ( null != this.vec_items ) {
            jceOutputStream.write( this.vec_items, 0 );
        }
        if ( null != this.keyword ) {
            jceOutputStream.write( this.keyword, 1 );
        }
    }

    static {
        // Sample element that gives the reader the element type
        cache_vec_items = new java.util.ArrayList();
        SingleWordItem sampleItem = new SingleWordItem();
        cache_vec_items.add( sampleItem );
    }
}

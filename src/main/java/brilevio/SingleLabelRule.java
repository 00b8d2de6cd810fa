/*
 * Holds a list of SingleWordItem entries plus a keyword string and moves them through the JCE
 * tagged format, with the list under tag 0 and the keyword under tag 1. Reading uses the static
 * one-element sample list to learn the element type, so each entry is decoded by
 * SingleWordItem.readFrom. A field set to null is skipped when writing.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingleLabelRule extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static java.util.ArrayList<SingleWordItem> cache_vec_items;
    /**
     * Null by default, so a rule built with the no-argument constructor writes only its keyword
     * until a list is assigned.
     */
    public java.util.ArrayList<SingleWordItem> vec_items = null;
    public String keyword = "";

    public SingleLabelRule() {
    }

    public SingleLabelRule( java.util.ArrayList<SingleWordItem> vec_items ) {
        this.vec_items = vec_items;
    }

    public SingleLabelRule( java.util.ArrayList<SingleWordItem> vec_items, String keyword ) {
        this.vec_items = vec_items;
        this.keyword = keyword;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        // The tag numbers, not the statement order, decide which wire field lands in which member;
        // renumbering one breaks decoding of data written with the old numbers.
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

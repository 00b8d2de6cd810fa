/*
 * Wraps a list of SingleWordRule objects for JCE serialization under tag 0. readFrom relies on the
 * static cache_vec_items sample, built once at class load, to decode each element as a
 * SingleWordRule, which in turn decodes its own SingleWordItem list. writeTo leaves the tag out
 * when the list is null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingleWordList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static java.util.ArrayList<SingleWordRule> cache_vec_items;
    /**
     * Null until assigned or read, so a default instance produces no fields at all.
     */
    public java.util.ArrayList<SingleWordRule> vec_items = null;

    public SingleWordList() {
    }

    public SingleWordList( java.util.ArrayList<SingleWordRule> vec_items ) {
        this.vec_items = vec_items;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        this.vec_items = (java.util.ArrayList<SingleWordRule>)jceInputStream.read( cache_vec_items, 0, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        if ( null != this.vec_items ) {
            jceOutputStream.write( this.vec_items, 0 );
        }
    }

    static {
        // Sample element that gives the reader the element type
        cache_vec_items = new java.util.ArrayList();
        SingleWordRule sampleRule = new SingleWordRule();
        cache_vec_items.add( sampleRule );
    }
}

/*
 * Carries a list of strings under JCE tag 0 and a string-to-string map under tag 1, each skipped
 * on write when null. The static block builds one sample of each shape, a one-item list and a
 * one-entry HashMap, so readFrom can decode both fields with the right element types. The two
 * fields are independent, and either can be present on the wire without the other.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TextSkipWords extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static java.util.ArrayList<String> cache_vec_items;
    public java.util.ArrayList<String> vec_items = null;
    public static java.util.Map<String, String> cache_map_words;
    public java.util.Map<String, String> map_words = null;

    public TextSkipWords() {
    }

    /**
     * Leaves map_words null, so an object built this way writes only tag 0 until a map is
     * assigned.
     */
    public TextSkipWords( java.util.ArrayList<String> vec_items ) {
        this.vec_items = vec_items;
    }

    public TextSkipWords( java.util.ArrayList<String> vec_items, java.util.Map<String, String> map_words ) {
        this.vec_items = vec_items;
        this.map_words = map_words;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        this.vec_items = (java.util.ArrayList<String>)jceInputStream.read( cache_vec_items, 0, false );
        // Tag 1 is read after tag 0, matching the order writeTo emits them.
        this.map_words = (java.util.Map<String, String>)jceInputStream.read( cache_map_words, 1, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        if ( null != this.vec_items ) {
            jceOutputStream.write( this.vec_items, 0 );
        }
        if ( null != this.map_words ) {
            jceOutputStream.write( this.map_words, 1 );
        }
    }

    static {
        // Sample entries that give the reader the element types
        cache_vec_items = new java.util.ArrayList();
        cache_vec_items.add( "" );
        cache_map_words = new java.util.HashMap();
        cache_map_words.put( "", "" );
    }
}

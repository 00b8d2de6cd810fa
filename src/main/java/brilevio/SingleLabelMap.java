/*
 * Carries one map from integer keys to lists of SingleLabelRule objects and converts it to and
 * from the JCE tagged binary format under tag 0. readFrom uses the static cache_map_items sample
 * to learn the key and value types, so each list element is decoded through
 * SingleLabelRule.readFrom. writeTo leaves the tag out entirely while the map is null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingleLabelMap extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and filled once, when the class loads, by the static block below;
     * readFrom only reads it and never assigns it.
     */
    public static java.util.Map<Integer, java.util.ArrayList<SingleLabelRule>> cache_map_items;
    public java.util.Map<Integer, java.util.ArrayList<SingleLabelRule>> map_items = null;

    public SingleLabelMap() {
    }

    public SingleLabelMap( java.util.Map<Integer, java.util.ArrayList<SingleLabelRule>> map_items ) {
        this.map_items = map_items;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        // Tag 0 must match writeTo and the peer's schema, or the map is read from the wrong field.
        this.map_items = (java.util.Map<Integer, java.util.ArrayList<SingleLabelRule>>)jceInputStream.read( cache_map_items, 0, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        if ( null != this.map_items ) {
            jceOutputStream.write( this.map_items, 0 );
        }
    }

    static {
        // Sample entry that gives the reader the key and value types
        cache_map_items = new java.util.HashMap();
        Integer sampleKey = (Integer)0;
        java.util.ArrayList sampleRules = new java.util.ArrayList();
        sampleRules.add( new SingleLabelRule() );
        cache_map_items.put( sampleKey, sampleRules );
    }
}

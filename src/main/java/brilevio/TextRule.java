/*
 * Describes one text rule as an id, four string lists and two long settings, and converts it to
 * and from the JCE tagged format using tags 0 to 6 in field order. The three long fields are
 * always written, while each list is written only when non-null. On reading, the long fields pass
 * their current values as the fallback for a missing tag, and each list is decoded using its own
 * one-element string sample from the static block.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TextRule extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Primitive, so it cannot be null and is always written under tag 0, even when it is 0.
     */
    public long id = 0L;
    public static java.util.ArrayList<String> cache_vec_appid;
    public java.util.ArrayList<String> vec_appid = null;
    public static java.util.ArrayList<String> cache_vec_good;
    public java.util.ArrayList<String> vec_good = null;
    public static java.util.ArrayList<String> cache_vec_bad;
    public java.util.ArrayList<String> vec_bad = null;
    public static java.util.ArrayList<String> cache_skip_appids;
    public java.util.ArrayList<String> skip_appids = null;
    public long distance = 0L;
    public long action = 0L;

    public TextRule() {
    }

    /**
     * Each longer constructor sets one more field in tag order, and fields not passed keep their
     * defaults; for example TextRule(5L) leaves all four lists null and distance and action at 0.
     */
    public TextRule( long id ) {
        this.id = id;
    }

    public TextRule( long id, java.util.ArrayList<String> vec_appid ) {
        this.id = id;
        this.vec_appid = vec_appid;
    }

    public TextRule( long id, java.util.ArrayList<String> vec_appid, java.util.ArrayList<String> vec_good ) {
        this.id = id;
        this.vec_appid = vec_appid;
        this.vec_good = vec_good;
    }

    public TextRule( long id, java.util.ArrayList<String> vec_appid, java.util.ArrayList<String> vec_good, java.util.ArrayList<String> vec_bad ) {
        this.id = id;
        this.vec_appid = vec_appid;
        this.vec_good = vec_good;
        this.vec_bad = vec_bad;
    }

    /**
     * Lists are stored by reference, not copied, so later changes to a passed list appear in the
     * rule and in its serialized output.
     */
    public TextRule( long id, java.util.ArrayList<String> vec_appid, java.util.ArrayList<String> vec_good, java.util.ArrayList<String> vec_bad, java.util.ArrayList<String> skip_appids ) {
        this.id = id;
        this.vec_appid = vec_appid;
        this.vec_good = vec_good;
        this.vec_bad = vec_bad;
        this.skip_appids = skip_appids;
    }

    public TextRule( long id, java.util.ArrayList<String> vec_appid, java.util.ArrayList<String> vec_good, java.util.ArrayList<String> vec_bad, java.util.ArrayList<String> skip_appids, long distance ) {
        this.id = id;
        this.vec_appid = vec_appid;
        this.vec_good = vec_good;
        this.vec_bad = vec_bad;
        this.skip_appids = skip_appids;
        this.distance = distance;
    }

    public TextRule( long id, java.util.ArrayList<String> vec_appid, java.util.ArrayList<String> vec_good, java.util.ArrayList<String> vec_bad, java.util.ArrayList<String> skip_appids, long distance, long action ) {
        this.id = id;
        this.vec_appid = vec_appid;
        this.vec_good = vec_good;
        this.vec_bad = vec_bad;
        this.skip_appids = skip_appids;
        this.distance = distance;
        this.action = action;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        // Passing this.id, this.distance and this.action as the value to read means a message
        // without that tag keeps whatever the field held before the call, such as 0 on a fresh
        // instance.
        this.id = jceInputStream.read( this.id, 0, false );
        this.vec_appid = (java.util.ArrayList<String>)jceInputStream.read( cache_vec_appid, 1, false );
        this.vec_good = (java.util.ArrayList<String>)jceInputStream.read( cache_vec_good, 2, false );
        this.vec_bad = (java.util.ArrayList<String>)jceInputStream.read( cache_vec_bad, 3, false );
        this.skip_appids = (java.util.ArrayList<String>)jceInputStream.read( cache_skip_appids, 4, false );
        this.distance = jceInputStream.read( this.distance, 5, false );
        this.action = jceInputStream.read( this.action, 6, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        // id, distance and action are written unconditionally, so even a default TextRule produces
        // tags 0, 5 and 6.
        jceOutputStream.write( this.id, 0 );
        if ( null != this.vec_appid ) {
            jceOutputStream.write( this.vec_appid, 1 );
        }
        if ( null != this.vec_good ) {
            jceOutputStream.write( this.vec_good, 2 );
        }
        if ( null != this.vec_bad ) {
            jceOutputStream.write( this.vec_bad, 3 );
        }
        if ( null != this.skip_appids ) {
            jceOutputStream.write( this.skip_appids, 4 );
        }
        jceOutputStream.write( this.distance, 5 );
        jceOutputStream.write( this.action, 6 );
    }

    static {
        // Sample elements that give the reader the element types
        cache_vec_appid = new java.util.ArrayList();
        // A separate sample list is built for each of the four list fields, though all share the
        // String element type.
        cache_vec_appid.add( "" );
        cache_vec_good = new java.util.ArrayList();
        cache_vec_good.add( "" );
        cache_vec_bad = new java.util.ArrayList();
        cache_vec_bad.add( "" );
        cache_skip_appids = new java.util.ArrayList();
        cache_skip_appids.add( "" );
    }
}

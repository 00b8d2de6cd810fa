/*
 * Holds a list of Integer ids and serializes it as JCE tag 0, reading it back with the static
 * single-element sample that fixes the element type as Integer. A null list is left out of the
 * output.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TextRuleAppids extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static java.util.ArrayList<Integer> cache_vec_ids;
    /**
     * Null until assigned or read; writeTo omits tag 0 while it stays null.
     */
    public java.util.ArrayList<Integer> vec_ids = null;

    public TextRuleAppids() {
    }

    public TextRuleAppids( java.util.ArrayList<Integer> vec_ids ) {
        this.vec_ids = vec_ids;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        this.vec_ids = (java.util.ArrayList<Integer>)jceInputStream.read( cache_vec_ids, 0, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        if ( null != this.vec_ids ) {
            jceOutputStream.write( this.vec_ids, 0 );
        }
    }

    static {
        // Sample element that gives the reader the element type
        cache_vec_ids = new java.util.ArrayList();
        Integer sampleId = 0;
        cache_vec_ids.add( sampleId );
    }
}

/*
 * Wraps a list of TextRule entries for JCE transfer under tag 0. The static cache_vec_items
 * sample, created once when the class loads, makes readFrom decode each element through
 * TextRule.readFrom; writeTo drops the tag when the list is null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TextCheckRules extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static java.util.ArrayList<TextRule> cache_vec_items;
    public java.util.ArrayList<TextRule> vec_items = null;

    public TextCheckRules() {
    }

    public TextCheckRules( java.util.ArrayList<TextRule> vec_items ) {
        this.vec_items = vec_items;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        this.vec_items = (java.util.ArrayList<TextRule>)jceInputStream.read( cache_vec_items, 0, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        // A null list and an empty list differ on the wire: an empty list is still written under
        // tag 0 with no elements, while null writes nothing.
        if ( null != this.vec_items ) {
            jceOutputStream.write( this.vec_items, 0 );
        }
    }

    static {
        // Sample element that gives the reader the element type
        cache_vec_items = new java.util.ArrayList();
        TextRule sampleRule = new TextRule();
        cache_vec_items.add( sampleRule );
    }
}

/*
 * Pairs a word with a replace_word string and serializes both as optional JCE strings under tags 0
 * and 1. Both start as empty strings, and writeTo leaves one out only after it has been set to
 * null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingleWordItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String word = "";
    public String replace_word = "";

    public SingleWordItem() {
    }

    public SingleWordItem( String word ) {
        this.word = word;
    }

    public SingleWordItem( String word, String replace_word ) {
        this.word = word;
        this.replace_word = replace_word;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        // Tags are read in ascending order, the same order writeTo emits them.
        this.word = jceInputStream.readString( 0, false );
        this.replace_word = jceInputStream.readString( 1, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        if ( null != this.word ) {
            jceOutputStream.write( this.word, 0 );
        }
        if ( null != this.replace_word ) {
            jceOutputStream.write( this.replace_word, 1 );
        }
    }
}

/*
 * Carries one term as a long id, its text and a short hit_field, mapped to JCE tags 0, 1 and 2.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TermNode extends JceStruct{
    private static final long serialVersionUID = 0;
    public long wordid = 0;
    public String word_str = "";
    public short hit_field = 0;
    public TermNode(){
    }
    public TermNode(long wordid, String word_str, short hit_field){
        this.wordid = wordid;
        this.word_str = word_str;
        this.hit_field = hit_field;
    }
    public TermNode(long wordid, String word_str){
        this.wordid = wordid;
        this.word_str = word_str;
    }
    public TermNode(long wordid){
        this.wordid = wordid;
    }
    public void readFrom(JceInputStream _os){
        wordid = _os.read(wordid, 0, true);
        word_str = _os.readString( 1, true );
        // wordid and word_str are required, but hit_field is optional, so when tag 2 is missing
        // readFrom keeps the current value, 0 on a fresh node, while writeTo always emits it.
        hit_field = _os.read(hit_field, 2, false);
    }
    public void writeTo(JceOutputStream _os){
        _os.write(wordid, 0);
        _os.write(word_str, 1);
        _os.write(hit_field, 2);
    }
}

/*
 * Carries a name, a value and an int seg_near_distance as a JceStruct under tags 0 to 2, all
 * optional on read.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TextField extends JceStruct{
    private static final long serialVersionUID = 0;
    public String name = "";
    public String value = "";
    /**
     * Defaults to -1, and since writeTo emits it unconditionally, a TextField built with only a
     * name, or a name and value, still sends -1 under tag 2.
     */
    public int seg_near_distance = -1;
    public TextField(){
    }
    public TextField(String name, String value, int seg_near_distance){
        this.name = name;
        this.value = value;
        this.seg_near_distance = seg_near_distance;
    }
    public TextField(String name, String value){
        this.name = name;
        this.value = value;
    }
    public TextField(String name){
        this.name = name;
    }
    public void readFrom(JceInputStream _os){
        name = _os.readString( 0, false );
        value = _os.readString( 1, false );
        seg_near_distance = _os.read(seg_near_distance, 2, false);
    }
    public void writeTo(JceOutputStream _os){
        // Null strings are left out of the stream rather than written, matching readFrom, which
        // reads tags 0 and 1 as optional.
        if (null != name){
            _os.write(name, 0);
        }
        if (null != value){
            _os.write(value, 1);
        }
        _os.write(seg_near_distance, 2);
    }
}

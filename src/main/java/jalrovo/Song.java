/*
 * A JCE struct for one song, with its id under tag 0 and the Opertime string under tag 1. readFrom
 * reads the tags in the same ascending order that writeTo writes them.
 */
package jalrovo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Song extends JceStruct {
    public String Opertime = "";
    private static final long serialVersionUID = 0;
    public String songid = "";

    public Song() {
    }

    public Song(String songid) {
        this.songid = songid;
    }

    public Song(String songid, String opertime) {
        this.songid = songid;
        this.Opertime = opertime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no default argument, so, unlike the numeric reads elsewhere, a missing
        // tag does not fall back to the field's current value.
        this.songid = jceInputStream.readString(0, false);
        this.Opertime = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String songid = this.songid;
        if (songid != null) {
            jceOutputStream.write(songid, 0);
        }
        String opertime = this.Opertime;
        if (opertime != null) {
            jceOutputStream.write(opertime, 1);
        }
    }
}

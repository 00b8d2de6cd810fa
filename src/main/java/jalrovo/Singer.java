/*
 * A JCE struct wrapping one singer id string, stored under tag 0 both when it is written and when
 * it is read.
 */
package jalrovo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Singer extends JceStruct {

    private static final long serialVersionUID = 0;
    public String singerid = "";

    public Singer() {
    }

    public Singer(String singerid) {
        this.singerid = singerid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.singerid = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String singerid = this.singerid;
        // A null id is left out of the stream entirely, so a reader sees tag 0 as missing.
        if (singerid != null) {
            jceOutputStream.write(singerid, 0);
        }
    }
}

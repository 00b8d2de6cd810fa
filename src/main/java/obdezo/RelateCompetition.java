/*
 * Wraps a single int, iCompetition, as JCE tag 0; a read passes the current value as the fallback,
 * so input without tag 0 leaves it unchanged, for example 0 on a fresh object.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RelateCompetition extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCompetition = 0;

    public RelateCompetition() {
    }

    public RelateCompetition(int iCompetition) {
        this.iCompetition = iCompetition;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCompetition = jceInputStream.read(this.iCompetition, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCompetition, 0);
    }
}

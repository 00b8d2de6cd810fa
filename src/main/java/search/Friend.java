/*
 * Serializes a friend's nickname and an int flag as JCE tags 0 and 1. writeTo skips a null
 * nickname, and readFrom reads both tags as optional.
 */
package search;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Friend extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strNick = "";
    public int iIsChampion = 0;

    public Friend() {
    }

    public Friend(String strNick) {
        this.strNick = strNick;
    }

    public Friend(String strNick, int iIsChampion) {
        this.strNick = strNick;
        this.iIsChampion = iIsChampion;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 0);
        }
        jceOutputStream.write(this.iIsChampion, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strNick = jceInputStream.readString(0, false);
        // Passing the current value keeps it when tag 1 is missing from the input.
        this.iIsChampion = jceInputStream.read(this.iIsChampion, 1, false);
    }
}

/*
 * Encodes a search keyword at required tag 0 and an integer type at optional tag 1 in JCE form.
 */
package jalnovan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusSearchReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sKeyWord = "";
    public int iType = 0;

    public CampusSearchReq() {

    }
    public CampusSearchReq(String sKeyWord) {
        this.sKeyWord = sKeyWord;
    }
    public CampusSearchReq(String sKeyWord, int iType) {
        this.sKeyWord = sKeyWord;
        this.iType = iType;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.sKeyWord = _is.readString(0, true);
        // The current iType is passed in as the default for an optional read, so a fresh object
        // keeps 0 when tag 1 is missing.
        this.iType = _is.read(this.iType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.sKeyWord, 0);
        _os.write(this.iType, 1);
    }
}

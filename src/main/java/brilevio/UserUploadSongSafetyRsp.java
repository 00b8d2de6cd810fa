/*
 * Returns the outcome of a check as two ints, iRet and hitReason, plus a hitWord string,
 * serialized under JCE tags 0, 1 and 2. Both ints are always written and the string only when
 * non-null; on reading, each int keeps its current value if its tag is missing.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserUploadSongSafetyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    public int hitReason = 0;
    /**
     * Starts as an empty string; writeTo skips it only after it has been set to null.
     */
    public String hitWord = "";

    public UserUploadSongSafetyRsp() {
    }

    public UserUploadSongSafetyRsp( int iRet ) {
        this.iRet = iRet;
    }

    public UserUploadSongSafetyRsp( int iRet, int hitReason ) {
        this.iRet = iRet;
        this.hitReason = hitReason;
    }

    public UserUploadSongSafetyRsp( int iRet, int hitReason, String hitWord ) {
        this.iRet = iRet;
        this.hitReason = hitReason;
        this.hitWord = hitWord;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        this.iRet = jceInputStream.read( this.iRet, 0, false );
        this.hitReason = jceInputStream.read( this.hitReason, 1, false );
        this.hitWord = jceInputStream.readString( 2, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        jceOutputStream.write( this.iRet, 0 );
        jceOutputStream.write( this.hitReason, 1 );
        if ( null != this.hitWord ) {
            jceOutputStream.write( this.hitWord, 2 );
        }
    }
}

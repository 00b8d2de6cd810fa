/*
 * Request record that reads and writes itself on a tagged JCE stream. strProgram goes at tag 0,
 * strUgcId at tag 1 and the record type at tag 2.
 */
package MelsaNo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqReNewRec extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public String strProgram = "";
    public String strUgcId = "";
    public long uiRecType = 0L;
    
    public ReqReNewRec()
    {
    }

    public ReqReNewRec( String strProgram )
    {
        this.strProgram = strProgram;
    }

    public ReqReNewRec( String strProgram, String strUgcId )
    {
        this.strProgram = strProgram;
        this.strUgcId   = strUgcId;
    }

    public ReqReNewRec( String strProgram, String strUgcId, long uiRecType )
    {
        this.strProgram = strProgram;
        this.strUgcId   = strUgcId; 
        this.uiRecType  = uiRecType;
    }

    @Override
    public void readFrom( JceInputStream _is ) 
    {
        // Both strings are required on read, so a stream without tag 0 or 1 fails the read.
        this.strProgram =  _is.readString( 0, true );
        this.strUgcId   =  _is.readString( 1, true );
        // The record type is optional on read. Its current value is passed as the fallback, so
        // when tag 2 is absent the field keeps what it held, 0 unless a constructor set it.
        this.uiRecType  =  _is.read( this.uiRecType , 2, false );
    }

    @Override
    public void writeTo( JceOutputStream _os ) 
    {
        _os.write( this.strProgram, 0 );
        _os.write( this.strUgcId  , 1 );
        _os.write( this.uiRecType , 2 );
    }
}

/*
 * Holds one sign-up record: lAnchorId, four profile strings, numeric sex, age and level values,
 * region and category strings, an isSignUp flag and uFaceTag. There are eleven fields, numbered 0
 * to 10. readFrom and writeTo walk them in the same numeric order, and each string is written only
 * when non-null.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SignUpInfoItem extends JceStruct
{
    public long lAnchorId;
    public String strNickName;
    public String strAvatar;
    public String strCover;
    public long uSex;
    public long uAge;
    public String strRegion;
    public long isSignUp;
    public long uAnchorLevel;
    public String strCategory;
    public long uFaceTag;

    /**
     * The no-arg constructor gives every string "" and every number 0L, so a fresh instance writes
     * all eleven fields.
     */
    public SignUpInfoItem()
    {
        this.lAnchorId = 0L;
        this.strNickName = "";
        this.strAvatar = "";
        this.strCover = "";
        this.uSex = 0L;
        this.uAge = 0L;
        this.strRegion = "";
        this.isSignUp = 0L;
        this.uAnchorLevel = 0L;
        this.strCategory = "";
        this.uFaceTag = 0L;
    }
    public SignUpInfoItem( final long lAnchorId, final String strNickName, final String strAvatar, final String strCover, final long uSex, final long uAge, final String strRegion, final long isSignUp, final long uAnchorLevel, final String strCategory, final long uFaceTag )
    {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
        this.isSignUp = isSignUp;
        this.uAnchorLevel = uAnchorLevel;
        this.strCategory = strCategory;
        this.uFaceTag = uFaceTag;
    }
    /**
     * Numeric reads pass the field's current value, while string reads pass only the number. A
     * string field is replaced by whatever the stream call returns.
     */
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.lAnchorId = jceInputStream.f( this.lAnchorId, 0, false );
        this.strNickName = jceInputStream.y( 1, false );
        this.strAvatar = jceInputStream.y( 2, false );
        this.strCover = jceInputStream.y( 3, false );
        this.uSex = jceInputStream.f( this.uSex, 4, false );
        this.uAge = jceInputStream.f( this.uAge, 5, false );
        this.strRegion = jceInputStream.y( 6, false );
        this.isSignUp = jceInputStream.f( this.isSignUp, 7, false );
        this.uAnchorLevel = jceInputStream.f( this.uAnchorLevel, 8, false );
        this.strCategory = jceInputStream.y( 9, false );
        this.uFaceTag = jceInputStream.f( this.uFaceTag, 10, false );
    }
    /**
     * For example, an instance whose strCover and strCategory are null writes numbers 0, 1, 2, 4
     * to 8 and 10, and skips 3 and 9.
     */
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        jceOutputStream.j( this.lAnchorId, 0 );
        if( this.strNickName != null )
        {
            jceOutputStream.m( this.strNickName, 1 );
        }
        if( this.strAvatar != null )
        {
            jceOutputStream.m( this.strAvatar, 2 );
        }
        if( this.strCover != null )
        {
            jceOutputStream.m( this.strCover, 3 );
        }
        // isSignUp is a long rather than a boolean, so it goes through the same long write as the
        // other numeric fields.
        jceOutputStream.j( this.uSex, 4 );
        jceOutputStream.j( this.uAge, 5 );
        if( this.strRegion != null )
        {
            jceOutputStream.m( this.strRegion, 6 );
        }
        jceOutputStream.j( this.isSignUp, 7 );
        jceOutputStream.j( this.uAnchorLevel, 8 );
        if( this.strCategory != null )
        {
            jceOutputStream.m( this.strCategory, 9 );
        }
        jceOutputStream.j( this.uFaceTag, 10 );
    }
}

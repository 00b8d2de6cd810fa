/*
 * Bundles a song id, song name, singer name, a long uid and a songmId string into one JCE struct
 * under tags 0 to 4 in field order. Constructors fill fields from left to right and leave the rest
 * at their defaults. writeTo always emits uid and emits each string only when non-null, and
 * readFrom reads the five tags back, with uid keeping its current value when tag 3 is missing.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserUploadSongSafetyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String songId = "";
    public String songName = "";
    public String singerName = "";
    /**
     * The only numeric field; as a primitive it is always serialized, so 0 goes out on the wire
     * rather than being omitted.
     */
    public long uid = 0L;
    public String songmId = "";

    public UserUploadSongSafetyReq() {
    }

    public UserUploadSongSafetyReq( String songId ) {
        this.songId = songId;
    }

    public UserUploadSongSafetyReq( String songId, String songName ) {
        this.songId = songId;
        this.songName = songName;
    }

    public UserUploadSongSafetyReq( String songId, String songName, String singerName ) {
        this.songId = songId;
        this.songName = songName;
        this.singerName = singerName;
    }

    public UserUploadSongSafetyReq( String songId, String songName, String singerName, long uid ) {
        this.songId = songId;
        this.songName = songName;
        this.singerName = singerName;
        this.uid = uid;
    }

    public UserUploadSongSafetyReq( String songId, String songName, String singerName, long uid, String songmId ) {
        this.songId = songId;
        this.songName = songName;
        this.singerName = singerName;
        this.uid = uid;
        this.songmId = songmId;
    }

    @Override
    public void readFrom( JceInputStream jceInputStream ) {
        // The tag numbers, not the statement order, decide which wire field lands in which member;
        // each must match writeTo and the peer's schema, or values such as songmId at tag 4 are
        // read into the wrong field.
        this.songId = jceInputStream.readString( 0, false );
        this.songName = jceInputStream.readString( 1, false );
        this.singerName = jceInputStream.readString( 2, false );
        this.uid = jceInputStream.read( this.uid, 3, false );
        this.songmId = jceInputStream.readString( 4, false );
    }

    @Override
    public void writeTo( JceOutputStream jceOutputStream ) {
        if ( null != this.songId ) {
            jceOutputStream.write( this.songId, 0 );
        }
        if ( null != this.songName ) {
            jceOutputStream.write( this.songName, 1 );
        }
        if ( null != this.singerName ) {
            jceOutputStream.write( this.singerName, 2 );
        }
        jceOutputStream.write( this.uid, 3 );
        if ( null != this.songmId ) {
            jceOutputStream.write( this.songmId, 4 );
        }
    }
}

/*
 * Maps a track id to its album id and MV id and encodes the three longs under JCE tags 0, 1 and 2.
 */
package privonor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * track_id对应的mapping
 */
public class TTrack extends JceStruct{
    private static final long serialVersionUID = 0;
    public long  iTrackId  = 0;  //歌曲id
    public long  iAlbumId  = 0;  //专辑id
    public long  iMvId  = 0;  //mvid

    public TTrack() {
    }

    public TTrack(long iTrackId) {
        this.iTrackId = iTrackId;
    }

    public TTrack(long iTrackId, long iAlbumId) {
        this.iTrackId = iTrackId;
        this.iAlbumId = iAlbumId;
    }

    public TTrack(long iTrackId, long iAlbumId, long iMvId) {
        this.iTrackId = iTrackId;
        this.iAlbumId = iAlbumId;
        this.iMvId = iMvId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iTrackId = _os.read(this.iTrackId, 0, false);
        this.iAlbumId = _os.read(this.iAlbumId, 1, false);
        this.iMvId = _os.read(this.iMvId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iTrackId, 0);
        _os.write(this.iAlbumId, 1);
        _os.write(this.iMvId, 2);
    }
}

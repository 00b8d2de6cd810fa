package album.ui;

import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData;

/**
 * One row of the album list: the album, whether it can be picked (a full album can't take more
 * works) and whether it is picked.
 */
public class AlbumListItem {
    public final AlbumCacheData album;
    public boolean enabled = true;
    public boolean selected;

    public AlbumListItem(AlbumCacheData album) {
        this.album = album;
    }
}

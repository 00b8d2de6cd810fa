package album.model;

/**
 * An album's detail as its detail request hands it back and the album store keeps it, by the
 * album's id.
 */
public class AlbumCacheData2 {
    public String albumId;
}

package listener;

import com.tencent.karaoke.common.network.sender.Response;

import album.listener.ResponseCallback;
import album.model.AlbumCacheData2;

/**
 * The album detail page's answers to its detail request, under the page's names: the cached
 * detail first, then the server's reply, or the album's deletion (result -11301).
 */
public interface AlbumDetailCallback extends ResponseCallback {
    void onCachedDetail(AlbumCacheData2 cacheData);

    void onDetailResponse(Response response);

    void onAlbumDeleted();

    @Override
    default void onAlbumResult(AlbumCacheData2 cacheData) {
        onCachedDetail(cacheData);
    }

    @Override
    default void onResponse(Response response) {
        onDetailResponse(response);
    }

    @Override
    default void onComplete() {
        onAlbumDeleted();
    }
}

package com.tencent.ralroza.album.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

/**
 * The activity that AlbumAddSongFragment is bound to: the container starts the fragment that its
 * intent names (the album edit page opens it for a result).
 */
@Route(path = "/module_album/albumaddsong")
public class AlbumAddSongActivity extends KtvContainerActivity {
}

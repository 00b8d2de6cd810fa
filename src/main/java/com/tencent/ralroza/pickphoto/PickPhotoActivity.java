package com.tencent.ralroza.pickphoto;

import android.os.Bundle;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

/**
 * Hosts the photo picker's pages (album list, photos of an album), to which they are bound. Opened
 * by its route (/pickphoto_page/pickphoto) with no page named, it starts with the album list.
 */
public class PickPhotoActivity extends KtvContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && (getIntent() == null || getIntent().getStringExtra(INTENT_FRAGMENT) == null)) {
            startContainerFragment(ChooseAlbumFragment.class, getIntent() != null ? getIntent().getExtras() : null);
        }
    }
}

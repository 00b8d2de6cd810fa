package com.tencent.ralroza.pickphoto;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

/**
 * Hosts the photo picker's pages (album list, photos of an album), to which they are bound.
 */
public class PickPhotoActivity extends KtvContainerActivity {
}

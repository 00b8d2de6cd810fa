package com.tencent.wesing.billboard.container

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * Hosts BillboardHcDetailFragment, the song's duet list, which binds itself to this activity;
 * startFragment names the fragment in the extras.
 */
class BillboardHcActivity : KtvContainerActivity()

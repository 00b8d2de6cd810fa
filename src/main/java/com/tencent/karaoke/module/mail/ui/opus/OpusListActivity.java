package com.tencent.karaoke.module.mail.ui.opus;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

/**
 * Hosts OpusListFragment (bound to it in the fragment's static block), the list of the user's own
 * songs that a mail sends.
 */
public class OpusListActivity extends KtvContainerActivity {
}

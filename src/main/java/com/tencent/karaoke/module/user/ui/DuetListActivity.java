/*
 * An activity container with no code of its own.
 */
package com.tencent.karaoke.module.user.ui;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class DuetListActivity extends KtvContainerActivity {

}

/*
 * Container activity that adds nothing; all behavior is inherited from KtvContainerActivity.
 */
package com.tencent.karaoke.module.config.ui;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class LogContainerActivity extends KtvContainerActivity {
}

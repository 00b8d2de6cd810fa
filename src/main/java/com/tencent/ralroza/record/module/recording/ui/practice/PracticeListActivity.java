/*
 * An empty activity that inherits all of its behavior from KtvContainerActivity.
 */
package com.tencent.ralroza.record.module.recording.ui.practice;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class PracticeListActivity extends KtvContainerActivity {
}

/*
 * Empty container activity; all behaviour comes from KtvContainerActivity.
 */
package com.tencent.karaoke.module.config.ui;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class ConfigContainerActivity extends KtvContainerActivity {
}

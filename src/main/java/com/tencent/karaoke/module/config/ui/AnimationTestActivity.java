/*
 * Empty host activity that AnimationTestFragment binds itself to.
 */
package com.tencent.karaoke.module.config.ui;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class AnimationTestActivity extends KtvContainerActivity {
}

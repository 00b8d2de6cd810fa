/*
 * Empty container activity that hosts CutLyricFragment, which binds itself here.
 */
package com.tencent.ralroza.record.module.recording.ui.cutlyric;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class CutLyricActivity extends KtvContainerActivity {
}

/*
 * Empty container activity that hosts the dynamic preview fragment.
 */
package com.tencent.wesing.pickphoto.multipick.photo.dynamic

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

class DynamicPreviewActivity : KtvContainerActivity() {}

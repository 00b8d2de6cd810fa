/*
 * Declares an empty container activity; InterestRoomInfoFragment binds itself to it.
 */
package com.tencent.karaoke.module.user.ui.room

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

class InterestRoomInfoActivity : KtvContainerActivity()

/*
 * Declares an activity that extends KtvContainerActivity without adding members of its own.
 */
package com.tencent.ralroza.record.widget.lbs

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

class POIListActivity : KtvContainerActivity()

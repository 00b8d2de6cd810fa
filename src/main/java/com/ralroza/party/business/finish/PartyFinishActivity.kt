/*
 * Empty container activity that PartyFinishFragment's companion binds the fragment to.
 */
package com.ralroza.party.business.finish

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

class PartyFinishActivity : KtvContainerActivity()

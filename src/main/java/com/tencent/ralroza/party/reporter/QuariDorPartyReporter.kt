/*
 * Exposes a PartyReporter built on the inherited click report manager.
 */
package com.tencent.ralroza.party.reporter

import com.tencent.karaoke.common.reporter.CommonClickReporter

class QuariDorPartyReporter : CommonClickReporter() {

    val reporter = PartyReporter(mClickReportManager)
}

package app.party2

import android.os.Handler
import app.db.UserInfoDb
import com.tencent.karaoke.common.reporter.ClickReportManager
import app.privorix.QuariDorBusiness
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.common.controller.KtvRoomController
import com.tencent.ralroza.common.controller.KtvRoomProvider
import com.tencent.ralroza.party.reporter.QuariDorPartyReporter
import com.tencent.ralroza.party.reporter.PartyReporter
import com.lordaren.base.util.LazyValue
import taskpool.ThreadPools

class EvbeRoHub : KaraokeProvider() {
    companion object {
        fun getMainHandler(): Handler {
            return ThreadPools.getDefaultMainHandler()
        }

        fun getPartyReporter(): PartyReporter {
            // Returns the holder's reporter field, not the QuariDorPartyReporter itself.
            return partyReporterHolder.get(null).reporter
        }

        /** The party reporter, under the name the main page's friend-room float and the rooms use. */
        fun getReporter(): PartyReporter = getPartyReporter()

        /** The reporter, the room controller and the main handler as the rooms' Kotlin reads them. */
        val partyReporter: PartyReporter
            @JvmName("partyReporterValue") get() = getPartyReporter()

        val reporter: PartyReporter
            @JvmName("reporterValue") get() = getPartyReporter()

        fun reporter(): PartyReporter = getPartyReporter()

        /** The party reporter, under the name the room's report transforms use. */
        val reportHelper: PartyReporter
            get() = getPartyReporter()

        /** The party reporter, under the names the chorus, bottom menu, rank list and world boss report through. */
        val clickReporter: PartyReporter
            get() = getPartyReporter()

        val clickReportManager: PartyReporter
            get() = getPartyReporter()

        /** The id of the party room the user is in, as the party service holds it; null outside a room. */
        val evbeRoId: String?
            get() = Modular.partyService?.friendKtvRoomInfo?.strRoomId

        val roomController: KtvRoomController
            @JvmName("roomControllerValue") get() = getRoomController()

        val mainHandler: Handler
            @JvmName("mainHandlerValue") get() = getMainHandler()

        /** The room business and the click report manager under the names the rooms read them by. */
        val quariDorBusiness: QuariDorBusiness
            @JvmName("quariDorBusinessValue") get() = getQuariDorBusiness()

        val reportManager: ClickReportManager
            get() = ClickReportManager.getInstance()

        /** The cache of user profiles the rooms read the signed-in user's profile from. */
        val userInfoCache: UserInfoDb
            get() = UserInfoDb.getInstance()

        fun getQuariDorBusiness(): QuariDorBusiness {
            // Each getter reads a LazyValue holder; null is passed because every create ignores
            // its parameter.
            return quariDorBusinessHolder.get(null)
        }

        fun getRoomController(): KtvRoomController {
            return roomControllerHolder.get(null)
        }

        fun getRoomRoleController(): KtvRoomProvider {
            return roomRoleControllerHolder.get(null)
        }

        /**
         * The holders are declared after the getters, which is fine because the getters read them
         * only when called.
         */
        private val partyReporterHolder = object : LazyValue<QuariDorPartyReporter, Void?>() {
            override fun create(p: Void?): QuariDorPartyReporter {
                return QuariDorPartyReporter()
            }
        }

        private val quariDorBusinessHolder = object : LazyValue<QuariDorBusiness, Void?>() {
            override fun create(p: Void?): QuariDorBusiness {
                return QuariDorBusiness()
            }
        }

        private val roomControllerHolder = object : LazyValue<KtvRoomController, Void?>() {
            override fun create(p: Void?): KtvRoomController {
                return KtvRoomController()
            }
        }

        private val roomRoleControllerHolder = object : LazyValue<KtvRoomProvider, Void?>() {
            override fun create(p: Void?): KtvRoomProvider {
                return KtvRoomProvider()
            }
        }
    }
}

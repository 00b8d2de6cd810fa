/*
 * Builds and sends read-operation reports for room events through the app-wide reporter. Each
 * public method first tests one bit of a byte in SwordSwitches.switches1. When that bit is set and
 * SwordProxy reports the call as supported, the method returns without reporting. Otherwise it
 * fills a ReadOperationReport keyed by one of the private three-int arrays and passes it to
 * KaraokeProvider.getReporter(). Four methods copy the same room fields from a RoomDataWrap and
 * differ only in key array, switch bit and proxy id; reportPlainType sends only a string and a
 * target uid.
 */
package app.interest.room

import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.module.quaridor.RoomDataWrap
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class RoomReport {
    /**
     * Named companion, so callers can write RoomReport.reportRoomShow(...) directly; the key
     * arrays live here and are created once with the companion.
     */
    companion object Reporter {
        /**
         * Reports a room being shown, keyed by ROUTE_ARGS_B; action goes to int field 1, field1 to
         * string field 1 and the wrap's clickId to string field 10.
         */
        fun reportRoomShow(dataWrap: RoomDataWrap, action: Int, field1: String, uToId: Long) {
            // When switches1 is null the proxy is skipped entirely and the report is always built
            // and sent.
            if (SwordSwitches.switches1 != null) {
                // Infix calls bind tighter than the comparison, so this reads ((byte at 292) shr
                // 2) and 1 > 0, which tests bit 2 of that byte; a byte value of 4 gives 1 and the
                // proxy is consulted.
                if (SwordSwitches.switches1!![292].toInt() shr 2 and 1 > 0) {
                    // Primitives are boxed to fit the Object array; only isSupported is read,
                    // since the method returns Unit and has no result to take from the proxy.
                    if (SwordProxy.proxyMoreArgs(
                            arrayOf(
                                dataWrap,
                                java.lang.Integer.valueOf(action),
                                field1,
                                java.lang.Long.valueOf(uToId)
                            ), this, 2339
                        ).isSupported
                    ) {
                        return
                    }
                }
            }
            // The three ints of ROUTE_ARGS_B go to the constructor in array order.
            val readOtherReport = ReadOperationReport(ROUTE_ARGS_B[0], ROUTE_ARGS_B[1], ROUTE_ARGS_B[2])
            readOtherReport.setFieldsInt1(action)
            readOtherReport.setFieldsStr1(field1)
            readOtherReport.setFieldsStr10(dataWrap.clickId)
            readOtherReport.setToUid(uToId)
            readOtherReport.setRoomid(dataWrap.id)
            readOtherReport.setShowid(dataWrap.show_id)
            // Room type is fixed at "6" in all four room methods; reportPlainType sets none.
            readOtherReport.setRoomtype("6")
            // A wrap with type 2 gets "101" whatever its game_type; otherwise game_type 1 gives
            // "201", 3 gives "203" and any other value, including 0 or 2, gives "202".
            if (dataWrap.type == 2) {
                readOtherReport.setShowtype("101")
            } else {
                val type = when (dataWrap.game_type) {
                    1 -> {
                        "201"
                    }
                    3 -> {
                        "203"
                    }
                    else -> {
                        "202"
                    }
                }
                readOtherReport.setShowtype(type)
            }
            // anchor_id and recType are passed through toString, so whatever type they hold is
            // sent as text.
            readOtherReport.setRoomowner(dataWrap.anchor_id.toString())
            // Relation type is not taken from the wrap; -1 is sent on every room report.
            readOtherReport.setRelationType(-1)
            readOtherReport.setRecType(dataWrap.recType.toString())
            readOtherReport.setRecSource(dataWrap.recSource)
            readOtherReport.setTraceId(dataWrap.traceId)
            readOtherReport.setAlgorithm(dataWrap.algorithm)
            readOtherReport.setAlgorithmtype(dataWrap.algorithmType)
            KaraokeProvider.getReporter().report(readOtherReport)
        }

        /**
         * Lightest report: only string field 1 and the target uid are set, keyed by ROUTE_ARGS_C,
         * with no room data.
         */
        fun reportPlainType(field1: String, uToId: Long) {
            if (SwordSwitches.switches1 != null) {
                // Checks bit 3 of switches1[293] before consulting the proxy.
                if (SwordSwitches.switches1!![293].toInt() shr 3 and 1 > 0) {
                    if (SwordProxy.proxyMoreArgs(arrayOf(field1, java.lang.Long.valueOf(uToId)), this, 2348).isSupported) {
                        return
                    }
                }
            }
            val readOtherReport = ReadOperationReport(ROUTE_ARGS_C[0], ROUTE_ARGS_C[1], ROUTE_ARGS_C[2])
            readOtherReport.setFieldsStr1(field1)
            readOtherReport.setToUid(uToId)
            KaraokeProvider.getReporter().report(readOtherReport)
        }

        /**
         * Same fields and show-type mapping as reportRoomShow, keyed by ROUTE_ARGS_E and gated by
         * bit 5 of switches1[296]; any change to the shared field list has to be made in all four
         * room methods.
         */
        fun reportRoomEnter(dataWrap: RoomDataWrap, action: Int, field1: String, uToId: Long) {
            if (SwordSwitches.switches1 != null) {
                if (SwordSwitches.switches1!![296].toInt() shr 5 and 1 > 0) {
                    if (SwordProxy.proxyMoreArgs(
                            arrayOf(
                                dataWrap,
                                java.lang.Integer.valueOf(action),
                                field1,
                                java.lang.Long.valueOf(uToId)
                            ), this, 2374
                        ).isSupported
                    ) {
                        return
                    }
                }
            }
            val readOtherReport = ReadOperationReport(ROUTE_ARGS_E[0], ROUTE_ARGS_E[1], ROUTE_ARGS_E[2])
            readOtherReport.setFieldsInt1(action)
            readOtherReport.setFieldsStr1(field1)
            readOtherReport.setFieldsStr10(dataWrap.clickId)
            readOtherReport.setToUid(uToId)
            readOtherReport.setRoomid(dataWrap.id)
            readOtherReport.setShowid(dataWrap.show_id)
            readOtherReport.setRoomtype("6")
            if (dataWrap.type == 2) {
                readOtherReport.setShowtype("101")
            } else {
                val type = when (dataWrap.game_type) {
                    1 -> {
                        "201"
                    }
                    3 -> {
                        "203"
                    }
                    else -> {
                        "202"
                    }
                }
                readOtherReport.setShowtype(type)
            }
            readOtherReport.setRoomowner(dataWrap.anchor_id.toString())
            readOtherReport.setRelationType(-1)
            readOtherReport.setRecType(dataWrap.recType.toString())
            readOtherReport.setRecSource(dataWrap.recSource)
            readOtherReport.setTraceId(dataWrap.traceId)
            readOtherReport.setAlgorithm(dataWrap.algorithm)
            readOtherReport.setAlgorithmtype(dataWrap.algorithmType)
            KaraokeProvider.getReporter().report(readOtherReport)
        }

        /**
         * Exit variant keyed by ROUTE_ARGS_D and gated by bit 4 of switches1[294]; the body
         * matches reportRoomEnter apart from the key.
         */
        fun reportRoomExit(dataWrap: RoomDataWrap, action: Int, field1: String, uToId: Long) {
            if (SwordSwitches.switches1 != null) {
                if (SwordSwitches.switches1!![294].toInt() shr 4 and 1 > 0) {
                    if (SwordProxy.proxyMoreArgs(
                            arrayOf(
                                dataWrap,
                                java.lang.Integer.valueOf(action),
                                field1,
                                java.lang.Long.valueOf(uToId)
                            ), this, 2357
                        ).isSupported
                    ) {
                        return
                    }
                }
            }
            val readOtherReport = ReadOperationReport(ROUTE_ARGS_D[0], ROUTE_ARGS_D[1], ROUTE_ARGS_D[2])
            readOtherReport.setFieldsInt1(action)
            readOtherReport.setFieldsStr1(field1)
            readOtherReport.setFieldsStr10(dataWrap.clickId)
            readOtherReport.setToUid(uToId)
            readOtherReport.setRoomid(dataWrap.id)
            readOtherReport.setShowid(dataWrap.show_id)
            readOtherReport.setRoomtype("6")
            if (dataWrap.type == 2) {
                readOtherReport.setShowtype("101")
            } else {
                val type = when (dataWrap.game_type) {
                    1 -> {
                        "201"
                    }
                    3 -> {
                        "203"
                    }
                    else -> {
                        "202"
                    }
                }
                readOtherReport.setShowtype(type)
            }
            readOtherReport.setRoomowner(dataWrap.anchor_id.toString())
            readOtherReport.setRelationType(-1)
            readOtherReport.setRecType(dataWrap.recType.toString())
            readOtherReport.setRecSource(dataWrap.recSource)
            readOtherReport.setTraceId(dataWrap.traceId)
            readOtherReport.setAlgorithm(dataWrap.algorithm)
            readOtherReport.setAlgorithmtype(dataWrap.algorithmType)
            KaraokeProvider.getReporter().report(readOtherReport)
        }

        /**
         * Recommend variant keyed by ROUTE_ARGS_A and gated by bit 3 of switches1[289]; the field
         * layout matches the other room methods.
         */
        fun reportRoomRecommend(dataWrap: RoomDataWrap, action: Int, field1: String, uToId: Long) {
            if (SwordSwitches.switches1 != null) {
                if (SwordSwitches.switches1!![289].toInt() shr 3 and 1 > 0) {
                    if (SwordProxy.proxyMoreArgs(
                            arrayOf(
                                dataWrap,
                                java.lang.Integer.valueOf(action),
                                field1,
                                java.lang.Long.valueOf(uToId)
                            ), this, 2316
                        ).isSupported
                    ) {
                        return
                    }
                }
            }
            val readOtherReport = ReadOperationReport(ROUTE_ARGS_A[0], ROUTE_ARGS_A[1], ROUTE_ARGS_A[2])
            readOtherReport.setFieldsInt1(action)
            readOtherReport.setFieldsStr1(field1)
            readOtherReport.setFieldsStr10(dataWrap.clickId)
            readOtherReport.setToUid(uToId)
            readOtherReport.setRoomid(dataWrap.id)
            readOtherReport.setShowid(dataWrap.show_id)
            readOtherReport.setRoomtype("6")
            if (dataWrap.type == 2) {
                readOtherReport.setShowtype("101")
            } else {
                val type = when (dataWrap.game_type) {
                    1 -> {
                        "201"
                    }
                    3 -> {
                        "203"
                    }
                    else -> {
                        "202"
                    }
                }
                readOtherReport.setShowtype(type)
            }
            readOtherReport.setRoomowner(dataWrap.anchor_id.toString())
            readOtherReport.setRelationType(-1)
            readOtherReport.setRecType(dataWrap.recType.toString())
            readOtherReport.setRecSource(dataWrap.recSource)
            readOtherReport.setTraceId(dataWrap.traceId)
            readOtherReport.setAlgorithm(dataWrap.algorithm)
            readOtherReport.setAlgorithmtype(dataWrap.algorithmType)
            KaraokeProvider.getReporter().report(readOtherReport)
        }

        /**
         * Each array must hold at least three ints, because every report method reads indices 0 to
         * 2 and a shorter array would throw.
         */
        private val ROUTE_ARGS_A = intArrayOf(247, 247951, 247951361)
        private val ROUTE_ARGS_B = intArrayOf(248, 248951, 248951361)
        private val ROUTE_ARGS_C = intArrayOf(248, 248951, 248951362)
        private val ROUTE_ARGS_D = intArrayOf(247, 247951, 247951363)
        private val ROUTE_ARGS_E = intArrayOf(248, 248951, 248951363)
    }
}

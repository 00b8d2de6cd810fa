/*
 * Keeps the message tab's process-wide state and hands out the reporters and services that the
 * mail and message pages use. One MessageContext instance stores whether the tab was created and
 * the unread count published under each key. The companion builds each reporter or service on
 * first request and returns that same object afterwards, unless a proxy answers instead. Most
 * getters and lazy blocks first test one bit of SwordSwitches.switches11; if that bit is set and
 * SwordProxy reports isSupported, the proxy's result is returned. The top-level properties at the
 * end wrap the companion getters and add one more such check before delegating.
 */
package com.tencent.ralroza.message

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.module.mail.MailReportV2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import message.MessageInfoBusiness
import messagedb.MessageDbService
import messagereport.MessageModuleReporter
import app.report2.ClickReportHolder
import app.report2.MailReporter
import app.report2.MessageReporter
import app.report2.MessageReporter2
import app.report2.OperationReporter
import app.report2.PhotoMessageReporter

/**
 * The constructor is public, so state is shared only by callers that go through getInstance; any
 * other instance keeps its own flag and counts.
 */
class MessageContext() {

    /** Whether the main screen has built its message tab in this process. */
    @Volatile
    var isMessageTabCreated = false
        private set

    /**
     * The concurrent map lets publishers and readers on different threads work without a lock. A
     * later count under the same key replaces the earlier one.
     */
    private val unreadCounts = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /** Called by the main screen once it has added the message tab's fragment. */
    fun onMessageTabCreated() {
        // Calling this again has no further effect; the flag simply stays true.
        isMessageTabCreated = true
    }

    /** Remembers the unread count published under [key] (the mail list publishes "user"). */
    fun setUnreadCount(count: Int, key: String) {
        unreadCounts[key] = count
    }

    /**
     * A key that was never published reads as 0, so a zero count and an absent key look the same
     * to callers.
     */
    fun getUnreadCount(key: String): Int = unreadCounts[key] ?: 0

    companion object {
        /**
         * Created eagerly when the companion initialises; getInstance returns this same object on
         * every call.
         */
        private val instance = MessageContext()

        /** The one instance that holds the message tab's state. */
        @JvmStatic
        fun getInstance(): MessageContext = instance

        /**
         * Fetched once when the companion initialises and passed to each reporter built below, so
         * they all share one manager.
         */
        private val clickReportManager =
            ClickReportManager.getInstance()
        /**
         * Each xxxLazy uses Kotlin's default synchronized lazy, so its block runs once even under
         * concurrent first access. The proxy check inside the block is made only at that moment,
         * and whatever object it yields, proxied or newly built, is cached for the process. If the
         * block throws, nothing is cached and the next access runs it again.
         */
        private val messageModuleReporterLazy = lazy {
            val switches11 = SwordSwitches.switches11
            // Bit test: if switches11[279] holds 64, then (64 shr 6) and 1 = 1 and the proxy is
            // asked. If it holds 0, the result is 0 and the reporter is built normally.
            if (switches11 != null && ((switches11[279].toInt() shr 6) and 1) > 0) {
                // The proxy receives a null argument and the companion object as receiver. Its
                // result is cast straight to the expected type, so a null or wrongly typed result
                // makes the cast throw.
                val result = SwordProxy.proxyOneArg(null, this, 26239)
                if (result.isSupported) {
                    return@lazy result.result as MessageModuleReporter
                }
            }
            MessageModuleReporter(clickReportManager)
        }
        @JvmStatic
        val messageModuleReporter: MessageModuleReporter
            get() {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && ((switches11[281].toInt() shr 0) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 26249)
                    if (result.isSupported) {
                        return result.result as MessageModuleReporter
                    }
                }
                // Reached only when the proxy path did not return; the first such read triggers
                // the lazy block above.
                return messageModuleReporterLazy.value
            }

        private val mailReporterLazy = lazy {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[278].toInt() shr 2) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26227)
                if (result.isSupported) {
                    return@lazy result.result as MailReporter
                }
            }
            MailReporter(clickReportManager)
        }
        @JvmStatic
        val mailReporter: MailReporter
            get() {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && ((switches11[281].toInt() shr 6) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 26255)
                    if (result.isSupported) {
                        return result.result as MailReporter
                    }
                }
                return mailReporterLazy.value
            }

        private val mailReportV2 =
            lazy {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && ((switches11[278].toInt() shr 5) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 26230)
                    if (result.isSupported) {
                        return@lazy result.result as MailReportV2
                    }
                }
                MailReportV2.Companion
                MailReportV2(clickReportManager)
            }
        private val messageReporterLazy = lazy {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[280].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26245)
                if (result.isSupported) {
                    return@lazy result.result as MessageReporter
                }
            }
            // Built with the shared manager. From then on, every read of messageReporter that
            // skips the proxy returns this same instance.
            MessageReporter(clickReportManager)
        }
        @JvmStatic
        val messageReporter: MessageReporter
            get() {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && ((switches11[282].toInt() shr 6) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 26263)
                    if (result.isSupported) {
                        return result.result as MessageReporter
                    }
                }
                return messageReporterLazy.value
            }

        /**
         * MessageReporter2 comes from a lazy separate from messageReporterLazy, so when neither
         * proxy intervenes, messageReporter and newMessageReporter are two distinct objects.
         */
        private val newMessageReporterLazy = lazy {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[280].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26244)
                if (result.isSupported) {
                    return@lazy result.result as MessageReporter2
                }
            }
            MessageReporter2(clickReportManager)
        }
        @JvmStatic
        val newMessageReporter: MessageReporter2
            get () {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && ((switches11[283].toInt() shr 3) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 26268)
                    if (result.isSupported) {
                        return result.result as MessageReporter2
                    }
                }
                return newMessageReporterLazy.value
            }

        /** messageInfoBusiness, under the name the mail list's headers call it. */
        @JvmStatic
        fun getMessageInfoBusinessLazy(): MessageInfoBusiness = messageInfoBusiness

        /** messageReporter, under the name the Kotlin mail pages call it. */
        @JvmName("messageReporterOf")
        fun getMessageReporter(): MessageReporter = messageReporter

        /** messageReporter, under the name the mail list's adapter calls it. */
        @JvmStatic
        fun getReporter(): MessageReporter = messageReporter

        /** newMessageReporter, under the name the message tab calls it. */
        @JvmStatic
        fun getTabReporter(): MessageReporter2 = newMessageReporter

        /** newMessageReporter, under the name the gift mail page and its lists call it. */
        @JvmStatic
        fun getMessageReporterLazy(): MessageReporter2 = newMessageReporter

        /**
         * Unlike the other lazies, no switch or proxy is consulted here or in
         * getPhotoMessageReporter; the first call always builds a new PhotoMessageReporter.
         */
        private val photoMessageReporterLazy = lazy { PhotoMessageReporter(clickReportManager) }

        /** Reports of pictures sent in mails; one instance, built on first use. */
        @JvmStatic
        fun getPhotoMessageReporter(): PhotoMessageReporter = photoMessageReporterLazy.value

        /**
         * Built with no arguments rather than from clickReportManager. getMessageInfoBusinessLazy
         * also ends here, through the messageInfoBusiness getter.
         */
        private val messageInfoBusinessLazy = lazy {
            val switches11 = SwordSwitches.switches11
            // With shr 7 the eighth bit is tested. The "and 1" discards any sign bits the shift
            // brings in, so a negative value still yields 0 or 1.
            if (switches11 != null && ((switches11[279].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26240)
                if (result.isSupported) {
                    return@lazy result.result as MessageInfoBusiness
                }
            }
            MessageInfoBusiness()
        }
        @JvmStatic
        val messageInfoBusiness: MessageInfoBusiness
            get() {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && ((switches11[284].toInt() shr 1) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 26274)
                    if (result.isSupported) {
                        return result.result as MessageInfoBusiness
                    }
                }
                return messageInfoBusinessLazy.value
            }

        private val adReporterLazy = lazy {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[276].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26209)
                if (result.isSupported) {
                    return@lazy result.result as ClickReportHolder
                }
            }
            ClickReportHolder(clickReportManager)
        }

        /**
         * countReporter and accountBindReporter each take their OperationReporter from separate
         * lazies. They are distinct instances that share one ClickReportManager.
         */
        private val countReporterLazy = lazy {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[277].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26223)
                if (result.isSupported) {
                    return@lazy result.result as OperationReporter
                }
            }
            OperationReporter(clickReportManager)
        }
        @JvmStatic
        val countReporter: OperationReporter
            get() {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && ((switches11[285].toInt() shr 3) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 26284)
                    if (result.isSupported) {
                        return result.result as OperationReporter
                    }
                }
                return countReporterLazy.value
            }

        /**
         * Caches the object that MessageDbService.getInstance() returns at first access. Anything
         * getInstance returns later is not seen through messageDbService.
         */
        private val messageDbServiceLazy = lazy {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[278].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26231)
                if (result.isSupported) {
                    return@lazy result.result as MessageDbService
                }
            }
            MessageDbService.getInstance()
        }
        @JvmStatic
        val messageDbService: MessageDbService
            get() {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && ((switches11[286].toInt() shr 2) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 26291)
                    if (result.isSupported) {
                        return result.result as MessageDbService
                    }
                }
                return messageDbServiceLazy.value
            }

        private val accountBindReporterLazy = lazy {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[276].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26212)
                if (result.isSupported) {
                    return@lazy result.result as OperationReporter
                }
            }
            OperationReporter(clickReportManager)
        }
        @JvmStatic
        val accountBindReporter: OperationReporter
            get() {
                val switches11 = SwordSwitches.switches11
                if (switches11 != null && ((switches11[287].toInt() shr 1) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 26298)
                    if (result.isSupported) {
                        return result.result as OperationReporter
                    }
                }
                return accountBindReporterLazy.value
            }
    }
}

/**
 * These top-level mirrors of the companion getters can be used from Kotlin without the class name.
 * Each adds its own switch bit and proxy check, then falls through to the companion getter, which
 * checks again before reaching the lazy. For example, reading messageReporter tests bit 7 of
 * switches11[284], then bit 6 of switches11[282], and only on first creation bit 4 of
 * switches11[280].
 */
val messageInfoBusiness: MessageInfoBusiness
    get() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[287].toInt() shr 0) and 1) > 0) {
            // The proxy gets null as its receiver here because a top-level property has no
            // enclosing object.
            val result = SwordProxy.proxyOneArg(null, null, 26297)
            if (result.isSupported) {
                return result.result as MessageInfoBusiness
            }
        }
        return MessageContext.messageInfoBusiness
    }

val messageReporter: MessageReporter
    get() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[284].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, null, 26280)
            if (result.isSupported) {
                return result.result as MessageReporter
            }
        }
        return MessageContext.messageReporter
    }

val newMessageReporter: MessageReporter2
    get() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[285].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, null, 26288)
            if (result.isSupported) {
                return result.result as MessageReporter2
            }
        }
        return MessageContext.newMessageReporter
    }

val mailReporter: MailReporter
    get() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[283].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, null, 26266)
            if (result.isSupported) {
                return result.result as MailReporter
            }
        }
        return MessageContext.mailReporter
    }

val messageModuleReporter: MessageModuleReporter
    get() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[282].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, null, 26261)
            if (result.isSupported) {
                return result.result as MessageModuleReporter
            }
        }
        return MessageContext.messageModuleReporter
    }

val messageDbService: MessageDbService
    get() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[289].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, null, 26315)
            if (result.isSupported) {
                return result.result as MessageDbService
            }
        }
        return MessageContext.messageDbService
    }

val accountBindReporter: OperationReporter
    get() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[290].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, null, 26322)
            if (result.isSupported) {
                return result.result as OperationReporter
            }
        }
        return MessageContext.accountBindReporter
    }

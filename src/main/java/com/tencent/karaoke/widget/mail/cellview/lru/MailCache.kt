/*
 * Keeps mail entries in memory per recipient uid, each keyed by its mail number, and mirrors them
 * to a persistent LRU store on a background IO scope. init sets the uid that every other method
 * works on, creates the store, merges saved entries into memory and then restarts some uploads.
 * putMailData and removeMailData change memory at once and write the whole map to the store later.
 */
package com.tencent.karaoke.widget.mail.cellview.lru

import com.tencent.karaoke.module.mail.ui.mail.MailController
import com.tencent.ralroza.mailservice_interface.model.MailData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.model.UploadView

object MailCache : CoroutineScope by CoroutineScope(Dispatchers.IO) {
    @Volatile
    private var store: MailStore? = null

    // 按 toUid 分组的邮件数据
    val mailDataByUid: ConcurrentHashMap<String, ConcurrentHashMap<Long, MailData?>> = ConcurrentHashMap()
    /**
     * Set only by init, so all later calls act on the most recently initialised recipient.
     */
    private var currentUid: String = ""

    fun getCurrentMailData(): ConcurrentHashMap<Long, MailData?>? {
        return mailDataByUid[currentUid]
    }

    /**
     * 清空 Mail 数据（内存 + LRU 缓存）
     */
    fun clear() {
        getCurrentMailData()?.clear()   // 清内存
        // Memory is emptied before returning, but the stored copy is removed later, on an IO
        // thread.
        launch {
            store?.clearByUid(currentUid)  // 清 LRU 缓存
        }
    }

    /**
     *  初始化 Mail 缓存 Store，从 LRU 缓存中读取数据，并对符合条件的邮件重新发送
     */
    fun init(toUid: String, mailController: MailController) {
        currentUid = toUid
        launch {
            if (store == null) {
                store = MailStore(GlobalRuntime.getApplicationContext(), "mail_lru_cache")
            }

            // 从 LRU 缓存读取数据
            store?.loadByUid(currentUid)?.let { mails ->
                mailDataByUid.putIfAbsent(currentUid, mails)?.let { existing ->
                    for ((no, mail) in mails) existing.putIfAbsent(no, mail)
                }
            }

            // 发送请求
            val mailInfos = getCurrentMailData() ?: return@launch
            for ((_, mailData) in mailInfos) {
                if (mailData?.success == 1) {
                    mailController.handleStartUpload(mailData)
                } else if (mailData?.isLoading == true) {
                    val uploadView = ServiceLocator.getInstance().getService(UploadView::class.java)
                    val cellImage = mailData?.cellImageV2
                    val filePath: String? = cellImage?.filePath
                    if (!uploadView.isFileValid(filePath ?: "")) {
                        mailController.handleStartUpload(mailData)
                    }
                }
            }
        }
    }

    /**
     * 插入或更新一条 MailData
     */
    fun putMailData(mailData: MailData) {
        var mailDataMap = mailDataByUid[currentUid]
        if (mailDataMap == null) {
            mailDataMap = ConcurrentHashMap()
            mailDataMap[mailData.no] = mailData
            mailDataByUid[currentUid] = mailDataMap
        } else {
            mailDataMap[mailData.no] = mailData
        }

        // 保存到 LRU 缓存
        launch {
            // Writes the current uid's full map again, not just the changed entry.
            mailDataByUid[currentUid]?.let { store?.saveByUid(currentUid, it) }
        }
    }

    /**
     * 删除一条 MailData
     */
    fun removeMailData(mailData: MailData?) {
        // A null argument does nothing, so no save is started.
        if (mailData == null) return
        mailDataByUid[currentUid]?.remove(mailData.no)

        launch {
            mailDataByUid[currentUid]?.let { store?.saveByUid(currentUid, it) }
        }
    }
}

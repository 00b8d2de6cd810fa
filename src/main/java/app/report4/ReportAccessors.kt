/*
 * Each function reads or writes one property of a report model, so getX() and setX(value) reach
 * the same field that a property access would. The setters change the passed report in place and
 * return nothing. In Kotlin a member function of the same name would win over an extension, so
 * these calls resolve here only because the models hold plain properties.
 */
package app.report4

import org.json.JSONObject

// The report models' fields are Kotlin properties; their callers (the event models' toProto and
// ReportCoreAPI) read and write them in the getX()/setX() form, which these accessors give.
fun ReportBase.getEventType(): String = eventType
fun ReportBase.setEventType(value: String) { eventType = value }
fun ReportBase.getUid(): String = uid
fun ReportBase.setUid(value: String) { uid = value }
fun ReportBase.getQimei(): String = qimei
fun ReportBase.setQimei(value: String) { qimei = value }
/**
 * The operation time and the report time are separate Long properties; neither setter derives one
 * from the other.
 */
fun ReportBase.getOperTime(): Long = operTime
fun ReportBase.setOperTime(value: Long) { operTime = value }
fun ReportBase.getReportTime(): Long = reportTime
fun ReportBase.setReportTime(value: Long) { reportTime = value }
fun ReportBase.getReferTag(): String = referTag
fun ReportBase.setReferTag(value: String) { referTag = value }
fun ReportBase.getReferPageId(): String = referPageId
fun ReportBase.setReferPageId(value: String) { referPageId = value }
fun ReportBase.getReferPageName(): String = referPageName
fun ReportBase.setReferPageName(value: String) { referPageName = value }
fun ReportBase.getMultiPageId(): String = multiPageId
fun ReportBase.setMultiPageId(value: String) { multiPageId = value }
fun ReportBase.getPlatform(): String = platform
fun ReportBase.setPlatform(value: String) { platform = value }
fun ReportBase.getFromChannel(): String = fromChannel
fun ReportBase.setFromChannel(value: String) { fromChannel = value }
fun ReportBase.getExtraInfo(): String = extraInfo
fun ReportBase.setExtraInfo(value: String) { extraInfo = value }
/**
 * Read-only here, like the data and user JSON below, so a change goes into the returned object
 * itself.
 */
fun ReportBase.getDeviceJson(): JSONObject = deviceJson
fun ReportModel.getEventId(): String = eventId
fun ReportModel.getPageId(): String = pageId
fun ReportModel.getPageName(): String = pageName
fun ReportModel.getDataJson(): JSONObject = dataJson
fun ReportModel.getUserJson(): JSONObject = userJson
/**
 * These set the event's own page fields, not the refer page fields of ReportBase, which have their
 * own setters above.
 */
fun ReportModel.setEventId(value: String) { eventId = value }
fun ReportModel.setPageId(value: String) { pageId = value }
fun ReportModel.setPageName(value: String) { pageName = value }
/**
 * The button fields are only written here; each setter assigns its value as given, with no check
 * on empty strings.
 */
fun ButtonClickReport.setButtonName(value: String) { buttonName = value }
fun ButtonClickReport.setBlockName(value: String) { blockName = value }
fun ButtonClickReport.setBlockContentType(value: String) { blockContentType = value }
fun ButtonClickReport.setPanelName(value: String) { panelName = value }
/**
 * The panel index is the one Long among the button fields; the others take strings.
 */
fun ButtonClickReport.setPanelIndex(value: Long) { panelIndex = value }
fun ButtonClickReport.setPanelContentType(value: String) { panelContentType = value }
// The button event has no module field; the module travels in its data JSON.
fun ButtonClickReport.setModuleName(value: String) { dataJson.put("moduleName", value) }

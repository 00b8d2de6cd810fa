/*
 * Reads values out of schema strings: decodeValue URL-decodes values only for keys in
 * NEED_DECODE_KEY, extractAction scans by hand for the action value, and the other two functions
 * turn schema parameters into intent extras. The object holds no state.
 */
package com.tencent.wesing.intentservice

import android.content.Intent
import android.net.Uri
import com.tencent.karaoke.util.SchemaParamsUtil
import java.util.Locale

object SchemaUtil {

    fun decodeValue(key: String?, value: String?): String? {
        if (key != null && needsDecode(key)) {
            return Uri.decode(value)
        }
        return value
    }

    fun extractAction(schema: String?): String? {
        if (schema == null) return null

        val lowercaseSchema = schema
        // Returns null when no "action" appears, but "" when it appears with no value after an
        // equals sign.
        if (!lowercaseSchema.contains("action", ignoreCase = true)) {
            return null
        }

        var actionStartIndex = -1

        val actionEndIndex: Int = lowercaseSchema.indexOf("action", 0, ignoreCase = true).let { keyIndex ->
            var metEqualSignFlag = false
            // For each character the end check runs before the start check, and both before the
            // '=' check. So the value starts at the first non-space after the first '=' past the
            // key and ends at the next '&' or space. For example, "a?action=Foo&x=1" has the key
            // at 2 and '=' at 8, so start is 9, end is 12 and the result is "Foo".
            val actionEndIndex = (keyIndex until lowercaseSchema.length).firstOrNull {
                if (actionStartIndex != -1 &&
                    (lowercaseSchema[it] == '&' || lowercaseSchema[it] == ' ')
                ) {
                    return@firstOrNull true
                }
                if (metEqualSignFlag && actionStartIndex == -1 && lowercaseSchema[it] != ' ') {
                    actionStartIndex = it
                }
                if (lowercaseSchema[it] == '=') {
                    metEqualSignFlag = true
                }
                false
            } ?: -1
            actionEndIndex
        }

        // the value keeps the original case of the schema
        val action = if (actionStartIndex != -1) {
            // With no terminator the value runs to the end of the string.
            if (actionEndIndex == -1) {
                schema.substring(actionStartIndex, lowercaseSchema.length)
            } else {
                schema.substring(actionStartIndex, actionEndIndex)
            }
        } else {
            ""
        }
        return action
    }

    private fun needsDecode(key: String): Boolean =
        SchemaParamsUtil.NEED_DECODE_KEY.any { it == key }

    fun parseIntent(schema: String?): Intent {
        val intent = Intent()
        putSchemaExtras(schema, intent)
        // The returned intent always has ACTION_VIEW, even when no extras could be parsed.
        intent.action = Intent.ACTION_VIEW
        return intent
    }

    fun putSchemaExtras(schema: String?, intent: Intent?) {
        if (intent == null) return
        try {
            intent.putExtras(SchemaParamsUtil.toBundle(SchemaParamsUtil.parseParams(schema)))
        } catch (e: Exception) {
            // a schema that cannot be parsed adds no extras
        }
    }
}

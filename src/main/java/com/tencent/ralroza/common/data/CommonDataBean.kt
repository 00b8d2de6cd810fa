/*
 * A ButtonBean subclass that adds no members of its own.
 */
package com.tencent.ralroza.common.data

import chat.message.ButtonBean

class CommonDataBean : ButtonBean() {

}

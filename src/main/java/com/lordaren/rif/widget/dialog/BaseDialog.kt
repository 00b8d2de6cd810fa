package com.lordaren.rif.widget.dialog

/**
 * 基础弹层能力
 */
abstract class BaseDialog {

}

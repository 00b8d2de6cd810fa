/*
 * Per-layout constants that drive chorus role changes: each template gives a ratio for every
 * ChorusRole, a transition length and a mode value. RoleTransferChorusScript reads all three,
 * moving between two role ratios over regionWidth time units and passing overlayOffset as the
 * state mode.
 */
package com.tencent.ralroza.record.module.videorecord

enum class ChorusTemplate(val code: Int) {
    BASE_TEMPLATE_ID(1),

    EXCLUSIVE_TEMPLATE_ID(2),

    PIC_IN_PIC_TEMPLATE_ID(3),

    LEFT_RIGHT_TEMPLATE_ID(4);

    /**
     * Length of a role-change animation, in the same time units as a script's timeNow; LEFT_RIGHT
     * uses 0, so its changes jump at once.
     */
    val regionWidth: Int
        get() = when (this) {
            BASE_TEMPLATE_ID, EXCLUSIVE_TEMPLATE_ID -> 400
            PIC_IN_PIC_TEMPLATE_ID -> 600
            LEFT_RIGHT_TEMPLATE_ID -> 0
        }

    val overlayOffset: Int
        get() = if (this == PIC_IN_PIC_TEMPLATE_ID) 2 else 0

    fun getRoleScale(role: ChorusRole): Float {
        val mainX = when (this) {
            BASE_TEMPLATE_ID -> 0.375f
            EXCLUSIVE_TEMPLATE_ID -> 0f
            PIC_IN_PIC_TEMPLATE_ID -> 0.191f
            LEFT_RIGHT_TEMPLATE_ID -> 0.5f
        }
        val otherX = when (this) {
            BASE_TEMPLATE_ID -> 0.625f
            EXCLUSIVE_TEMPLATE_ID -> 1f
            PIC_IN_PIC_TEMPLATE_ID -> 0.691f
            LEFT_RIGHT_TEMPLATE_ID -> 0.5f
        }
        val bothX = when (this) {
            BASE_TEMPLATE_ID, EXCLUSIVE_TEMPLATE_ID, LEFT_RIGHT_TEMPLATE_ID -> 0.5f
            PIC_IN_PIC_TEMPLATE_ID -> 0.191f
        }
        // Only LEFT_RIGHT keeps 0.5 when idle, so all four of its roles share one ratio.
        val idleX = when (this) {
            LEFT_RIGHT_TEMPLATE_ID -> 0.5f
            else -> 0f
        }

        return when (role) {
            ChorusRole.TOGETHER -> bothX
            ChorusRole.YOUR_TURN -> otherX
            ChorusRole.MY_TURN -> mainX
            ChorusRole.IDLE -> idleX
        }
    }
}

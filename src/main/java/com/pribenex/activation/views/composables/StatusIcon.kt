package com.pribenex.activation.views.composables

/**
 * Enum representing the different status icons that can be displayed
 */
enum class StatusIcon {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal values.
     */
    NONE,
    CHECKMARK,
    WARNING
}

/*
 * Decodes a curtain code with a single search in fromInt; value exposes the stored integer
 * directly as a constructor property.
 */
package com.privifen.clientapp.utility.automationEventType

/**
 * Value of a curtain channel in a bind condition or action: 0 closed, 1 open, as the pickers list
 * them; the numbering follows DoorSourceEventType.
 */
enum class CurtainEventType(val value: Int) {
    CLOSE(0),
    OPEN(1),
    UNKNOWN(-1);

    companion object {
        /**
         * A null or unlisted code gives UNKNOWN.
         */
        fun fromInt(value: Int?): CurtainEventType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

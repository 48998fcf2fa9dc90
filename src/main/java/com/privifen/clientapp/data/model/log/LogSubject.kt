/*
 * Log subject model whose raw integer type converts to LogSubjectType only when getSubjectType is
 * called.
 */
package com.privifen.clientapp.data.model.log

import com.privifen.clientapp.data.model.type.LogSubjectType

class LogSubject {
    val type: Int? = null

    val name: String? = null

    val icon: Int? = null

    /**
     * A null type yields null without calling fromInt.
     */
    fun getSubjectType(): LogSubjectType? {
        if(type != null) {
            return LogSubjectType.fromInt(type)
        }
        return null
    }

}

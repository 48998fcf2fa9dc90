package com.privifen.clientapp.data.model.bind

import com.privifen.clientapp.data.model.type.BindComparisonType
import java.io.Serializable

class BindHumidityCondition : Serializable {
    /**
     * Stored as the raw Int from getValue rather than the enum type.
     */
    private var comparison: Int? = null

    /**
     * Throws if called before setComparison, because comparison starts as null.
     */
    fun getComparison(): BindComparisonType {
        return BindComparisonType.fromValue(comparison!!)
    }

    fun setComparison(comparison: BindComparisonType) {
        this.comparison = comparison.getValue()
    }
    var value: Int? = null
}

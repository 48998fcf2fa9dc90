package com.privifen.clientapp.data.model.bind

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.BindComparisonType
import java.io.Serializable

class BindLightCondition : Serializable {
    /**
     * Stored as the raw Int from getValue rather than the enum type.
     */
    @SerializedName("comparison")
    private var comparisonCode: Int? = null

    // A property, as the condition screens read and assign it; null until set.
    var comparison: BindComparisonType?
        get() = comparisonCode?.let { BindComparisonType.fromValue(it) }
        set(comparison) {
            this.comparisonCode = comparison?.getValue()
        }
    var value: Int? = null
}

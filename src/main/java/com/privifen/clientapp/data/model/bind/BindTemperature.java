/*
 * value is a primitive, so a missing one reads as 0.0. The comparison is stored as its code and
 * turned into the enum on each getComparison call.
 */
package com.privifen.clientapp.data.model.bind;

import com.privifen.clientapp.data.model.type.BindComparisonType;

import java.io.Serializable;

/**
 * Temperature condition of a bind, sent as {"value": 22.5, "comparison": 0}. The comparison is
 * kept as its code, as in BindLightCondition; a missing one reads as null.
 */
public class BindTemperature implements Serializable {

    private double value;
    private Integer comparison;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public BindComparisonType getComparison() {
        // E.g. code 2 gives GREATER, while an unlisted code such as 7 gives null from fromValue.
        return comparison == null ? null : BindComparisonType.fromValue(comparison);
    }

    public void setComparison(BindComparisonType comparison) {
        this.comparison = comparison.getValue();
    }
}

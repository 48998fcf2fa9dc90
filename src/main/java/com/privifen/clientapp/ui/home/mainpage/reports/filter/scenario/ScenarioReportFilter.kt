/*
 * Wraps a Scenario with a mutable selected flag that starts false.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.scenario

import com.privifen.clientapp.data.model.type.Scenario

class ScenarioReportFilter(val scenario: Scenario) {
    var selected: Boolean = false
}

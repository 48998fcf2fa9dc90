/*
 * Pairs one automation Bind with a mutable selected flag.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.automation

import com.privifen.clientapp.data.model.bind.Bind

class AutomationReportFilter(val automation: Bind) {
    var selected = false
}

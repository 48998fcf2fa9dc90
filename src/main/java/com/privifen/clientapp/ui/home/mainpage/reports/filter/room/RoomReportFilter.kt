/*
 * Pairs one room with the selection flag the room filter list toggles.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.room

import com.privifen.clientapp.data.model.PrivifenRoom

class RoomReportFilter(val room: PrivifenRoom) {
    var selected: Boolean = false
}

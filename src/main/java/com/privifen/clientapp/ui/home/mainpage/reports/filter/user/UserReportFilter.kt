/*
 * Pairs a User with a selected flag that starts as false.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.user

import com.privifen.clientapp.data.source.message.user.User

class UserReportFilter(val baseUser: User) {
    var selected : Boolean = false
}

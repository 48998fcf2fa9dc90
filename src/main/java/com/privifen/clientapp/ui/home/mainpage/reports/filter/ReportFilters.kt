/*
 * Holds the report filter being edited: sets of selected user, device, automation, scenario and
 * room ids, plus an optional start and end date string. Assigning either date runs
 * updateDayCountSelected, so periodSelectedInDay follows the most recent date assignment. toJson,
 * the count getters and isExistAnyFilter read this state. The clearFilter overloads reset all of
 * it or one category. clone gives a copy with its own sets, and equals compares two filters by
 * content.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter

import android.os.Build
import com.google.gson.JsonArray
import com.privifen.clientapp.ui.home.mainpage.reports.ReportFilterAdapter
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject

class ReportFilters: Serializable {
    companion object {
        private const val USERS_JSON_KEY = "users"
        private const val DEVICES_JSON_KEY = "devices"
        private const val AUTOMATIONS_JSON_KEY = "automations"
        private const val SCENARIOS_JSON_KEY = "scenarios"
        private const val ROOMS_JSON_KEY = "rooms"
        private const val START_DATE_JSON_KEY = "start_date"
        private const val END_DATE_JSON_KEY = "end_date"
    }
    var usersId: MutableSet<String> = mutableSetOf()
    var devicesId: MutableSet<String> = mutableSetOf()
    var automationsId: MutableSet<String> = mutableSetOf()
    var scenariosId: MutableSet<String> = mutableSetOf()
    var roomsId: MutableSet<String> = mutableSetOf()
    var startDate: String? = null
        set(value) {
            field = value
            updateDayCountSelected()
        }
    var endDate: String? = null
        set(value) {
            field = value
            updateDayCountSelected()
        }
    /**
     * A property initializer does not call the setters, so this stays null until a date is first
     * assigned, after which it is always recomputed.
     */
    var periodSelectedInDay: Int? = null

    /**
     * Each id set becomes a JSON array under its key, even when empty; the dates are added
     * only when set, so absent dates mean no key at all.
     */
    fun toJson(): JSONObject {
        val result = JSONObject()
        // Any exception is printed and swallowed, so the caller gets a JSONObject holding whatever
        // keys were put before the failure.
        try {
            val devicesIdJsonArray = JsonArray()
            devicesId.forEach {deviceId->
                devicesIdJsonArray.add(deviceId)
            }
            // The Gson array is serialized to text and parsed again into an org.json JSONArray, so
            // that put nests it as a real array rather than a string.
            result.put(DEVICES_JSON_KEY, JSONArray(devicesIdJsonArray.toString()))
            val userIdJsonArray = JsonArray()
            usersId.forEach {
                userIdJsonArray.add(it)
            }
            result.put(USERS_JSON_KEY, JSONArray(userIdJsonArray.toString()))

            val automationIdJsonArray = JsonArray()
            automationsId.forEach {
                automationIdJsonArray.add(it)
            }
            result.put(AUTOMATIONS_JSON_KEY, JSONArray(automationIdJsonArray.toString()))

            val scenarioIdJsonArray = JsonArray()
            scenariosId.forEach {
                scenarioIdJsonArray.add(it)
            }
            result.put(SCENARIOS_JSON_KEY, JSONArray(scenarioIdJsonArray.toString()))

            val roomIdJsonArray = JsonArray()
            roomsId.forEach {
                roomIdJsonArray.add(it)
            }
            result.put(ROOMS_JSON_KEY, JSONArray(roomIdJsonArray.toString()))

            //put start date
            if(startDate != null) {
                result.put(START_DATE_JSON_KEY, startDate)
            }
            if(endDate != null) {
                result.put(END_DATE_JSON_KEY, endDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Each count is the current size of its set, so it reflects both in-place clears and whole-set
     * replacements.
     */
    val userSelectedCount: Int get() {
        return usersId?.size ?: 0
    }

    val deviceSelectedCount: Int get() {
        return devicesId?.size ?: 0
    }

    val automationSelectedCount: Int get() {
        return automationsId?.size ?: 0
    }

    val roomSelectedCount: Int get() {
        return roomsId?.size ?: 0
    }

    val scenarioSelectedCount: Int get() {
        return scenariosId?.size ?: 0
    }

    /**
     * Chooses the day count from which dates are set. No start gives 0, a start alone gives 1, and
     * both dates give the inclusive number of days between them.
     */
    private fun updateDayCountSelected() {
        if(startDate == null) {
            periodSelectedInDay = 0
        } else {
            if(endDate == null) {
                //user select only a day.
                periodSelectedInDay = 1
            } else {
                //user selected between day
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Both strings are read with a date-and-time pattern and LocalDate keeps only
                    // the date, so the count is in whole calendar days; for example, day 3 to day
                    // 5 of a month gives 2 + 1 = 3. An end before the start yields 0 or less, and
                    // a string that does not match the pattern throws out of the setter.
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    val startedDate = LocalDate.parse(startDate, formatter)
                    val endDate = LocalDate.parse(endDate, formatter)
                    val daysBetween: Long = ChronoUnit.DAYS.between(startedDate, endDate)
                    periodSelectedInDay = daysBetween.toInt() + 1
                } else {
                    // Below API 26 only the leading yyyy-MM-dd part is parsed. The absolute
                    // millisecond gap is truncated to whole days, so the order of the dates does
                    // not matter; for example, 172800000 ms is 2 days, giving 3. A ParseException
                    // resets the count to 0.
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    try {
                        val d1: Date = formatter.parse(startDate)
                        val d2: Date = formatter.parse(endDate)

                        //in milliseconds
                        val diff: Long = abs(d2.time - d1.time)

                        val diffDays: Long = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                        periodSelectedInDay = diffDays.toInt() + 1
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        periodSelectedInDay = 0
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as any id set is non-empty or either date is set; periodSelectedInDay
     * is not checked.
     */
    fun isExistAnyFilter(): Boolean {
        if(usersId != null && usersId!!.size > 0) return true
        if(devicesId != null && devicesId!!.size > 0) return true
        if(automationsId != null && automationsId!!.size > 0) return true
        if(scenariosId != null && scenariosId!!.size > 0) return true
        if(roomsId != null && roomsId!!.size > 0) return true
        if(startDate != null) return true
        if(endDate != null) return true
        return false
    }
    /**
     * Assigns new empty sets instead of clearing the old ones, so a reference to a previous set
     * keeps its ids. Nulling the dates through the setters also resets periodSelectedInDay to 0.
     */
    fun clearFilter(){
        usersId = mutableSetOf<String>()
        devicesId = mutableSetOf<String>()
        automationsId = mutableSetOf<String>()
        scenariosId = mutableSetOf<String>()
        roomsId = mutableSetOf<String>()
        startDate = null
        endDate = null
    }
    /**
     * Clears only the matching category, and does so in place, so any holder of the same set sees
     * it emptied. TIME nulls both dates, which sets periodSelectedInDay to 0; any other type does
     * nothing.
     */
    fun clearFilter(filterType: ReportFilterAdapter.FilterType){
        when(filterType) {
            ReportFilterAdapter.FilterType.USER->{
                usersId.clear()
            }
            ReportFilterAdapter.FilterType.DEVICE->{
                devicesId.clear()
            }
            ReportFilterAdapter.FilterType.AUTOMATION->{
                automationsId.clear()
            }
            ReportFilterAdapter.FilterType.SCENARIO->{
                scenariosId.clear()
            }
            ReportFilterAdapter.FilterType.ROOM->{
                roomsId.clear()
            }
            ReportFilterAdapter.FilterType.TIME->{
                startDate = null
                endDate = null
            }
            else -> {

            }
        }
    }
    /**
     * Sets compare by content regardless of insertion order, and dates compare as nullable
     * strings, where two nulls are equal. periodSelectedInDay is left out, as it is computed from
     * the dates.
     */
    override fun equals(other: Any?): Boolean {
        if (other === null) {
            return false
        }
        if (other !is ReportFilters) {
            return false
        }

        if(usersId != other.usersId) return false
        if(devicesId != other.devicesId) return false
        if(automationsId != other.automationsId) return false
        if(scenariosId != other.scenariosId) return false
        if(roomsId != other.roomsId) return false
        if(!startDate.equals(other.startDate)) return false
        if(!endDate.equals(other.endDate)) return false
        return true
    }

    /**
     * Ids are copied into the new object's own sets, so later edits on either side do not affect
     * the other. The dates go through the setters in start-then-end order, so the copy's day count
     * is recomputed and ends matching the source dates.
     */
    fun clone(): ReportFilters {
        val result = ReportFilters()
        usersId.forEach {
            result.usersId.add(it)
        }

        devicesId.forEach {
            result.devicesId.add(it)
        }
        scenariosId.forEach {
            result.scenariosId.add(it)
        }

        automationsId.forEach {
            result.automationsId.add(it)
        }

        roomsId.forEach {
            result.roomsId.add(it)
        }
        startDate?.let {
            result.startDate = it
        }
        endDate?.let {
            result.endDate = it
        }
        return result
    }

}

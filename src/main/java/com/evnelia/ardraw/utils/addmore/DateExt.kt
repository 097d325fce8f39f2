/*
 * Date helpers that use the default calendar and time zone.
 */
package com.evnelia.ardraw.utils.addmore

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Long.getDateTimeFromMillis(pattern: String, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(Date(this))

fun Date.isToday(): Boolean {
    val day = Calendar.getInstance().apply { time = this@isToday }
    val now = Calendar.getInstance()
    // Both year and day of year must match, so the same date in an earlier year is not today.
    return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
        day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}

/*
 * Wraps Android system time settings and supplies static date helpers. Instance methods take a
 * Context and use its content resolver to read or write the global auto-time and auto-time-zone
 * flags and the 12/24-hour setting. They use AlarmManager or SystemClock to set the clock and
 * zone. The companion object needs no Context: it formats the current or a given Date by numeric
 * type code, parses strings to epoch milliseconds, and formats second counts as HH:mm:ss. It also
 * turns the age of a Date into a relative Chinese label using fixed millisecond spans.
 */
package com.torrelin.communal

import android.app.AlarmManager
import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * mContext supplies the content resolver and the alarm service for every instance method;
 * companion members do not use it.
 */
class Date2TimeUtils(private val mContext: Context) {

    /**
     * 设置日期和时间是24小时还是12小时
     */
    fun setDateTimeForamt() {
        // Flips the setting: when the device is currently on 12-hour it writes "24", otherwise
        // "12", so each call toggles the format.
        if (!DateFormat.is24HourFormat(mContext)) {
            Settings.System.putString(mContext.contentResolver, Settings.System.TIME_12_24, "24")
        } else {
            Settings.System.putString(mContext.contentResolver, Settings.System.TIME_12_24, "12")
        }
    }

    /**
     * 系统时间，系统时区是否自动获取
     *
     * @return 自动获取是:true,手动设置是:false
     */
    val isTimeZoneAuto: Boolean
        get() =try {
            (Settings.Global.getInt(mContext.contentResolver, Settings.Global.AUTO_TIME_ZONE) > 0)
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting is reported as manual (false) instead of being thrown to the
            // caller.
            e.printStackTrace()
            false
        }

    /**
     * 设置是够同步时区
     * @param checked 1自动获取,0手动设置
     */
    fun setAutoTimeZone(checked: Int) {
        // Writes the value as given; isTimeZoneAuto reads any stored value above 0 as automatic.
        Settings.Global.putInt(mContext.contentResolver, Settings.Global.AUTO_TIME_ZONE, checked)
    }

    /**
     * 系统时间和日期是否自动获取
     */
    val isDateTimeAuto: Boolean
        get() =try {
            (Settings.Global.getInt(mContext.contentResolver, Settings.Global.AUTO_TIME) > 0)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }

    /**
     * 设置是否同步时间日期
     */
    fun setAutoDateTime(checked: Int) {
        // Same convention as setAutoTimeZone: isDateTimeAuto reads any stored value above 0 as
        // automatic.
        Settings.Global.putInt(mContext.contentResolver, Settings.Global.AUTO_TIME, checked)
    }

    /**
     * 设置系统日期
     */
    fun setSysDate(year: Int, month: Int, day: Int) {
        // Starts from now, so the current time of day is kept and only the date fields change.
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        // Callers pass a 1-based month while Calendar months are 0-based, so month 3 becomes index
        // 2.
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, day)
        val `when` = c.timeInMillis
        // The time is applied only if the epoch seconds fit below Integer.MAX_VALUE; otherwise the
        // call does nothing and reports nothing.
        if (`when` / 1000 < Integer.MAX_VALUE) {
            val manager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            manager.setTime(`when`)
        }
    }

    /**
     * 设置系统时间
     */
    fun setSysTime(hour: Int, minute: Int, second: Int) {
        // Starts from now, so today's date is kept and only the time of day is replaced, with
        // milliseconds zeroed.
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, hour)
        c.set(Calendar.MINUTE, minute)
        c.set(Calendar.SECOND, second)
        c.set(Calendar.MILLISECOND, 0)
        val `when` = c.timeInMillis
        if (`when` / 1000 < Integer.MAX_VALUE) {
            val manager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            manager.setTime(`when`)
        }
    }

    /**
     * 设置时间
     *
     * @return 始终返回0，设置失败时忽略异常
     */
    fun setTime(seconds: Int, minute: Int, hour: Int, day: Int, month: Int, year: Int): Int {
        try {
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            // Fields are joined without zero padding; because each number is separated by a
            // delimiter, SimpleDateFormat still parses single digits such as 5 for the month.
            val date = sdf.parse(year.toString() + "/" + month + "/" + day + " " + hour + ":" + minute + ":" + seconds)
            // Any exception from parsing or setting lands in the empty catch, so the caller gets 0
            // whether or not the clock changed.
            SystemClock.setCurrentTimeMillis(date.time)
        } catch (e: Exception) {

        }

        return 0
    }

    fun setTimeZone() {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        val manager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Sets the system zone through AlarmManager to a fixed zone ID, regardless of the device's
        // current zone.
        manager.setTimeZone("Asia/Shanghai")
    }

    /**
     * Returns the long display name of the default zone in the default locale, not its zone ID.
     */
    val defaultTimeZone: String
        get() = TimeZone.getDefault().displayName

    companion object {

        /**
         * Fixed spans in milliseconds used by getTimeFormatText: a month is taken as 31 days
         * (2,678,400,000 ms) and a year as 12 such months, i.e. 372 days.
         */
        private val year = 3600000L * 24 * 31 * 12
        private val month = 3600000L * 24 * 31
        private val day = 3600000L * 24
        private val hour = 3600000L
        private val minute = 60000L

        /**
         * 获得时间戳到秒
         */
        val timeStamp: Long
            get() = System.currentTimeMillis() / 1000

        /**
         * 获得年或者月
         *
         * @param type //0 年|1 月|2 日
         */
        fun getYearOrMOrD(type: Int): Int {
            // Reads the current date; type 1 returns Calendar's 0-based month, so January gives 0,
            // and any type other than 0 or 1 returns the day of month.
            var yearOrmon = 0
            val c = Calendar.getInstance()
            when (type) {
                0 ->//获取年份
                    yearOrmon = c.get(Calendar.YEAR)
                1 -> yearOrmon = c.get(Calendar.MONTH)//获取月份
                2 -> yearOrmon = c.get(Calendar.DATE) //天
                else -> yearOrmon = c.get(Calendar.DATE)//获取天
            }
            return yearOrmon
        }

        /**
         * 日期转换成字符串
         *
         * @param type 0="yyyyMMddHHmmss";
         * 1="yyyy-MM-dd HH:mm:ss";
         * 2="yyyy-MM-dd"
         * 3="HH:mm:ss"
         * 4="yyyyMMdd"
         * 5="HHmmss" 6="yyMMdd"
         * @return str
         */
        fun dateToStr(type: Int): String {
            // Formats the current moment in the default time zone; unknown type codes fall back to
            // the type 1 pattern.
            val date = Date()
            val format: SimpleDateFormat
            when (type) {
            //		"yyyyMMddHHmmss"
                0 -> format = SimpleDateFormat("yyyyMMddHHmmss",
                        Locale("cn"))
            //		 "yyyy-MM-dd HH:mm:ss"
                1 -> format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale("cn"))
            //		 "yyyy-MM-dd"
                2 -> format = SimpleDateFormat("yyyy-MM-dd",
                        Locale("cn"))
            //		"HH:mm:ss"
                3 -> format = SimpleDateFormat("HH:mm:ss", Locale("cn"))
            //		"yyyyMMdd"
                4 -> format = SimpleDateFormat("yyyyMMdd", Locale("cn"))
            //		"HHmmss"
                5 -> format = SimpleDateFormat("HHmmss", Locale("cn"))
                6 ->
                    //		"yyMMdd"
                    format = SimpleDateFormat("yyMMdd", Locale("cn"))
                7 -> format = SimpleDateFormat("yyMMddHHmmss", Locale("cn"))
                8 ->
                    //		"MMddHHmmss"
                    format = SimpleDateFormat("MMddHHmmss", Locale("cn"))
                9 ->
                    //		"MMdd"
                    format = SimpleDateFormat("MMdd", Locale("cn"))
                10 ->
                    //		"yyyy/MM/dd"
                    format = SimpleDateFormat("yyyy/MM/dd", Locale("cn"))
                else -> format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("cn"))
            }
            return format.format(date)
        }


        /**
         * Codes 0 to 8 match the one-argument overload, but here 9 means yyyy.MM.dd and 10 is
         * undefined, so it falls back to yyyy-MM-dd HH:mm:ss.
         */
        fun dateToStr(type: Int, date: Date): String {
            val format: SimpleDateFormat
            when (type) {
                0 -> format = SimpleDateFormat(
                        "yyyyMMddHHmmss", Locale("cn"))
                1 -> format = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale("cn"))

                2 -> format = SimpleDateFormat(
                        "yyyy-MM-dd", Locale("cn"))

                3 -> format = SimpleDateFormat(
                        "HH:mm:ss", Locale("cn"))

                4 -> format = SimpleDateFormat(
                        "yyyyMMdd", Locale("cn"))

                5 -> format = SimpleDateFormat(
                        "HHmmss", Locale("cn"))

                6 ->
                    format = SimpleDateFormat(
                            "yyMMdd", Locale("cn"))

                7 -> format = SimpleDateFormat(
                        "yyMMddHHmmss", Locale("cn"))

                8 ->
                    format = SimpleDateFormat(
                            "MMddHHmmss", Locale("cn"))

                9 ->
                    format = SimpleDateFormat(
                            "yyyy.MM.dd", Locale("cn"))

                else -> format = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale("cn"))
            }
            return format.format(date)
        }

        /**
         * 由日期字符串转换成时间戳
         *
         * @param pattern 日期格式：参数形如：yyyy/MM/dd或yyyy/MM/dd HH:mm:ss<br></br>
         * 由用户传进来
         * @param dateStr 时间字符串<br></br>
         * 根据所传进来的时间格式来进行转换
         * @return 正常情况下返回相应的时间戳;抛出异常为0。
         */

        fun dateToStamp(dateStr: String, pattern: String): Long {
            var ts: Long = 0
            try {
                // Yields epoch milliseconds, not seconds, parsed in the default time zone; a
                // failed parse leaves ts at 0.
                ts = SimpleDateFormat(pattern).parse(dateStr).time
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ts
        }

        /**
         * 秒数转时间
         */
        fun secondToDate(seconds: Long): String {

            // Hours are not wrapped at 24: 3725 gives 1, 2 and 5, padded to 01:02:05, while 90000
            // gives 25:00:00.
            val mHour = (seconds / 3600).toInt()
            val mMinu = (seconds % 3600 / 60).toInt()
            val mSecond = (seconds % 3600 % 60).toInt()

            var hour = mHour.toString()
            var minu = mMinu.toString()
            var second = mSecond.toString()

            if (mHour <= 9) hour = "0" + hour
            if (mMinu <= 9) minu = "0" + minu
            if (mSecond <= 9) second = "0" + second

            return "$hour:$minu:$second"
        }

        /**
         * 几天后的时间，格式为MMddHHmmss
         */
        fun afterNDayYMD(days: Int): String {
            // Moves the current moment by the given number of days, backwards when negative; the
            // output has no year, so results a year apart print the same.
            val day = Calendar.getInstance()
            day.time = Date()
            day.add(Calendar.DATE, days)
            val da = day.time
            return SimpleDateFormat("MMddHHmmss").format(da)
        }

        /**
         * 取日期所在周的周一
         */
        fun getFirstDayOfWeek(date: Date): Date {
            // With Monday as first day of week, setting DAY_OF_WEEK to Monday moves back within
            // that week, so a Sunday maps to the Monday six days earlier; the time of day is kept.
            val cal = GregorianCalendar()
            cal.firstDayOfWeek = Calendar.MONDAY
            cal.time = date
            cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)// 获取本周一的日期
            return cal.time
        }

        /**
         * 取当月的第一天
         */
        fun getFirstdayofMonth(): Date {
            // Only the day field is reset, so the returned Date keeps the current time of day.
            val cal = Calendar.getInstance()
            cal.set(Calendar.DAY_OF_MONTH, 1)
            return cal.time
        }

        /**
         * 获得时间格式
         */
        fun getTimeFormatText(date:Date): String {

            // 得到当前的时间
            val currentTime = Date()
            // 得到时间差
            val timedistance = currentTime.time - date.time
            // 如果超过了 一年
            if (timedistance > year) {
                // Past one year the exact date and time are shown via type 1 formatting instead of
                // a relative label.
                val minute = timedistance / year
                return dateToStr(1,date)
            } else if (timedistance > month) {
                val minute = timedistance / month
                return minute.toString() + "个月前"
            } else if (timedistance > day) {
                val minute = timedistance / day
                return minute.toString() + "天前"
            } else if (timedistance > hour) {
                // Comparisons are strict, so exactly 3,600,000 ms fails the hour test and reads as
                // 60分钟前, while 5,400,000 ms gives 1个小时前.
                val minute = timedistance / hour
                return minute.toString() + "个小时前"
            } else if (timedistance > minute) {
                val minute = timedistance / minute
                return minute.toString() + "分钟前"
            }
            // Differences under a minute, and dates in the future with a negative difference, fall
            // through to this label.
            return "刚刚"

        }
    }


}

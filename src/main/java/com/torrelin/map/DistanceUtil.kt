package com.torrelin.map

import java.util.Locale

class DistanceUtil {
    companion object {
        /**
         * Radius in kilometres, so the formula below gives kilometres before the conversion to
         * metres.
         */
        private const val EARTH_RADIUS = 6378.137

        /**
         * 计算两点间的距离
         *
         * @param longitude1 第一个点的经度
         * @param latitude1  第一个点的纬度
         * @param longitude2 第二个点的经度
         * @param latitude2  第二个点的纬度
         * @return 返回距离 单位米
         */
        fun getDistance(longitude1: Double, latitude1: Double, longitude2: Double, latitude2: Double): Double {
            // 纬度
            val lat1 = latitude1 * (Math.PI / 180.0)
            val lat2 = latitude2 * (Math.PI / 180.0)
            //经度, 弧度
            val lng1 = longitude1 * (Math.PI / 180.0)
            val lng2 = longitude2 * (Math.PI / 180.0)
            // 单位千米
            val distance = Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng2 - lng1)) * EARTH_RADIUS
            // Under 1 km the metre value is returned unrounded; from 1 km up it is rounded to two
            // decimals, e.g. 1.234567 km gives 1234.57.
            if (distance < 1) {
                return distance * 1000
            }
            return String.format(Locale.ROOT, "%.2f", distance * 1000).toDouble()
        }
    }
}

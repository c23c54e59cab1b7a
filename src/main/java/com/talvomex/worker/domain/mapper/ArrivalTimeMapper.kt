/*
 * Turns a delivery's arrival timestamp into a short courier-facing label, reading the timestamp in
 * the device's default time zone. For delivery types other than TIME, getArrivalTime adds the
 * parsed interval duration to the arrival and prints both ends as a window. Otherwise, or when the
 * duration adds nothing, it prints only the arrival prefixed with FOR.
 */
package com.talvomex.worker.domain.mapper

import com.talvomex.worker.domain.entity.DeliveryType
import com.talvomex.worker.domain.entity.ShortDeliveryInfo
import com.talvomex.worker.utils.getHHmmFromDate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

interface ArrivalTimeMapper {

    fun getArrivalTime(deliveryInfo: ShortDeliveryInfo) : String

    class Impl : ArrivalTimeMapper {

        companion object {
            private const val FROM = "с"
            private const val TO = "до"
            private const val FOR = "к"
            private const val DELIMITER = ":"
            private const val MINUTES_IN_HOUR = 60

            private const val TIME_SECTIONS_COUNT = 3
            private const val DEFAULT_MINUTES_VALUE = 0
        }

        override fun getArrivalTime(deliveryInfo: ShortDeliveryInfo): String {

            val arrival = DateTime(deliveryInfo.arrival, DateTimeZone.getDefault())

            //Для типов, отличных от TIME, вычисляем, с какого по какое время приедет курьер
            if (deliveryInfo.deliveryType != DeliveryType.TIME.type || deliveryInfo.deliveryType == null) {
                // A duration of "01:30:00" gives 90 minutes, so an arrival at 10:00 yields the
                // window from 10:00 to 11:30. A null, empty or unparseable duration gives 0
                // minutes.
                val durationTime = arrival.plusMinutes(parseTimeToMinutes(deliveryInfo.intervalDuration))

                // Zero added minutes make both instants equal, which collapses the window into the
                // single FOR label.
                if (arrival.millis == durationTime.millis) {
                    return convertDateForCourier(arrival.getHHmmFromDate())
                } else {
                    return "$FROM ${arrival.getHHmmFromDate()} $TO ${durationTime.getHHmmFromDate()}"
                }
            }

            return convertDateForCourier(arrival.getHHmmFromDate())
        }

        /**
         * Expects exactly three colon-separated sections, hours:minutes:seconds, and any other
         * count returns 0. Seconds add only whole minutes by integer division, so "00:45:59" gives
         * 45. A section that fails to parse stops the sum and returns what had been added so far.
         */
        private fun parseTimeToMinutes(hoursFormat: String?): Int {
            var result = DEFAULT_MINUTES_VALUE

            if (!hoursFormat.isNullOrEmpty()) try {
                val values = hoursFormat?.split(DELIMITER)

                if (values != null && values.isNotEmpty()) {
                    if (values.size == TIME_SECTIONS_COUNT) {
                        result += values[0].toInt() * MINUTES_IN_HOUR
                        result += values[1].toInt()
                        result += (values[2].toInt() / 60)
                    }
                }

            } catch (e: Exception) {
                return result
            }

            return result
        }

        private fun convertDateForCourier(date: String): String{
            return "$FOR $date"
        }


    }
}

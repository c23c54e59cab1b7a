/*
 * Converts thrown errors into FailureReason values, supplies small list helpers built on head/tail
 * recursion, and adapts location and time values between the domain, Android and Google map types.
 * The functions share no state. filter and replaceElement call tail and head only after checking
 * that the list is not empty.
 */
package com.talvomex.worker.utils

import android.accounts.NetworkErrorException
import com.talvomex.worker.data.exceptions.FailureReason
import com.talvomex.worker.data.exceptions.RetrofitException
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.domain.entity.Location
import com.google.maps.model.LatLng
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Checks the throwable's runtime type in order. Any HttpException status outside the seven listed
 * falls to HTTP(0, ...), and only 400 includes the server's message() text.
 */
fun Throwable.handle(): FailureReason = run {
    when (this) {
        is RetrofitException -> FailureReason.Server(localizedMessage)
        is NetworkErrorException -> FailureReason.Network(toString())
        is SocketTimeoutException -> FailureReason.Server("Server does not response, please try again later")
        is retrofit2.HttpException -> run {
            when {
                code() == 400 -> FailureReason.HTTP(400, "Bad request: ${message()}")
                code() == 401 -> FailureReason.HTTP(401, "Not authorized")
                code() == 403 -> FailureReason.HTTP(403, "Forbidden")
                code() == 404 -> FailureReason.HTTP(404, "The requested resource not found, please try again later")
                code() == 409 -> FailureReason.HTTP(409, "Order has not ready, please try again later")
                code() == 500 -> FailureReason.HTTP(500, "Server internal error, please try again later")
                code() == 503 -> FailureReason.HTTP(503, "Service is not available, please try again later")

                else -> FailureReason.HTTP(0, "Unknown http error")
            }

        }
        is ProfileRepository.PackerNotCheckined -> {
            FailureReason.PackerNotCheckined()
        }
        is ProfileRepository.RoleNotFound -> {
            FailureReason.RoleNotFound()
        }
        else -> FailureReason.UnknownError(toString())
    }
}

/**
 * Catches Exception only, so Errors still propagate. Because it is inline, block may return from
 * the enclosing function.
 */
inline fun <T> tryOrDefault(default: T, block: () -> T): T  = try {
    block()
} catch (e: Exception) { default }

/**
 * Walks l from the front and appends each kept element to res, so filter([1,2,3], [], odd) yields
 * [1,3] in the original order. Each step builds a new res list.
 */
tailrec fun <T> filter(l: List<T>, res: List<T>, f: (T) -> Boolean): List<T> =
        if(l.isEmpty()) res
        else filter(l.tail(), if(f(l.head())) res + l.head() else res, f)

// Copies l into res, putting elementForReplace in place of every element matching f
tailrec fun <T> replaceElement(l: List<T>, res: List<T>, elementForReplace: T, f: (T) -> Boolean): List<T> = when {
    l.isEmpty() -> res
    else -> replaceElement(l.tail(),
            if (f(l.head())) res + elementForReplace else res + l.head(), elementForReplace, f)
}

/**
 * Throws on an empty list, so callers check isEmpty before calling it.
 */
fun <T> List<T>.tail(): List<T> = subList(1, size)

fun <T> List<T>.head(): T = first()

fun Location.toLatLng(): LatLng = LatLng(latitude.toDouble(), longitude.toDouble())

fun android.location.Location.toLatLng(): com.google.android.gms.maps.model.LatLng = com.google.android.gms.maps.model.LatLng(latitude, longitude)

fun android.location.Location.toGoogleLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * Treats the receiver as seconds from now: 90 becomes the current time plus 90000 ms, formatted as
 * hour:minute in the device locale.
 */
fun Long.toHumanReadableTime(): String =
    SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis() + this * 1000))

fun String.convertDateForCourier(): String = "Доставка $this"
/**
 * Renamed for JVM callers because this plain function and the extension above would otherwise
 * share one static signature.
 */
@JvmName("convertDateForCourierOf")
fun convertDateForCourier(date: String) = date.convertDateForCourier()

/**
 * Joda parses the string as an instant, then renders its hour and minute in the device's default
 * zone.
 */
fun String.convertDateToHHmm(): String = DateTime(this, DateTimeZone.getDefault()).toString("HH:mm")

fun DateTime.getHHmmFromDate(): String = this.toString("HH:mm")

/*
 * Models failure causes as a closed set of cases, each exposing a nullable message for display.
 */
package com.talvomex.worker.data.exceptions

sealed class FailureReason(open val message: String?) {

    data class Network(val reason: String?) : FailureReason(reason)
    data class Server(val reason: String?) : FailureReason(reason)
    data class Runtime(val reason: String?) : FailureReason(reason)
    /**
     * Carries a status code that defaults to zero, and passes its reason up as the message.
     */
    data class HTTP(val code: Int = 0, val reason: String?) : FailureReason(reason)
    data class IllegalArgument(override val message: String? = "") : FailureReason(message)
    data class DataNotMatch(override val message: String? = "") : FailureReason(message)
    /**
     * The message defaults to a generic text, while reason is kept separately and is not forwarded
     * to the parent.
     */
    data class UnknownError(
        override val message: String? = "Something went wrong",
        val reason: String? = ""

    ) : FailureReason(message)

    data class PackerNotCheckined(
        override val message: String? = "Для получения заказов вам необходимо зачекиниться"
    ) : FailureReason(message)

    data class RoleNotFound(
        override val message: String? = "Не найдено подходящей роли\nУпаковщик или Курьер"
    ) : FailureReason(message)
}

/*
 * Any int is accepted as it is: -1 gives "PB__-1".
 */
package ni

/** Analytics event names: event code 155 is sent as "PB__155", as the daily events are. */
object EventNames {
    @JvmStatic
    fun nameOf(code: Int): String = "PB__$code"
}

/*
 * Mutable record of an integer index and five strings, all defaulted.
 */
package app.model2

data class TrackingEvent(
    var index: Int = 0,
    var class_name: String = "",
    var element: String = "",
    var event_name: String = "",
    var event_param: String = "",
    var value: String = ""
)

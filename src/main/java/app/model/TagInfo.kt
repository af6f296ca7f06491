/*
 * Wraps a single tag string, which both constructors set to empty by default.
 */
package app.model

data class TagInfo(
        val tag: String = ""
) {
    constructor() : this(
            tag = ""
    )
}

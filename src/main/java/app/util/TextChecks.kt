package app.util

/** The own-analytics text checks: isPEmpty is "nothing yet", isSEmpty and hasText are "has text". */
fun String?.isPEmpty(): Boolean = isNullOrEmpty()

/**
 * Same as hasText; null and "" count as empty, while " " counts as text.
 */
fun String?.isSEmpty(): Boolean = !isNullOrEmpty()

fun String?.hasText(): Boolean = !isNullOrEmpty()

package config

/** Build-time switches of the ad setup. */
object AppFlags {
    /** Creates the app-open ad manager, shown when the app comes to the foreground. */
    const val IS_INIT_OPEN_AD = true
}

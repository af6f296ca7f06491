package app.location

/** The ad location of the screen that shows ads now; screens set it, ad events read it. */
object LocationTag {
    /**
     * Volatile, so a value set on one thread is seen by readers on any other; it stays empty until
     * the first set.
     */
    @Volatile
    private var location = ""

    @JvmStatic
    fun get(): String = location

    @JvmStatic
    fun set(location: String) {
        this.location = location
    }
}

package app.ui

import androidx.fragment.app.Fragment

/**
 * The AndroidX fragment that the app's fragments build on.
 */
open class BaseFragmentBase : Fragment()

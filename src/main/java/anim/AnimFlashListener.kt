package anim

import android.animation.ObjectAnimator

/** Hears of the flash sweep that AnimHelper.setAnimFlash starts, to keep and stop it later. */
interface AnimFlashListener {
    fun notifyAnimFlash(anim: ObjectAnimator?)
}

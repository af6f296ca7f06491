/*
 * Wraps pausing, resuming and tearing down Android property animators and Lottie views so that a
 * null target is skipped and a thrown exception is logged instead of propagated. It also starts an
 * endless horizontal sweep on a view. setAnimFlash hands the view, its root and an optional
 * listener to an AnimFlashRunnable and posts it on the view. When the runnable runs, it reads both
 * widths, builds a repeating translationX animator, gives it to the listener and starts it.
 * setOverScrollModeNever switches off overscroll on the list inside a ViewPager2.
 */
package ads2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView

import app.util.Logger

import anim.AnimFlashListener

import java.lang.ref.SoftReference

object AnimHelper {
    /**
     * Every pauseAnim and resumeAnim overload follows this pattern: a null argument does nothing,
     * and an Exception from the call is logged. Their log messages differ only in the number of
     * question marks.
     */
    @JvmStatic
    fun pauseAnim(anim: AnimatorSet?) {
        anim?.apply {
            try {
                pause()
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("pause anim error??", e)
            }
        }
    }

    @JvmStatic
    fun pauseAnim(anim: ObjectAnimator?) {
        anim?.apply {
            try {
                pause()
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("pause anim error?", e)
            }
        }
    }

    @JvmStatic
    fun pauseAnim(view: ValueAnimator?) {
        view?.apply {
            try {
                pause()
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("pause anim error????", e)
            }
        }
    }

    @JvmStatic
    fun pauseAnim(view: LottieAnimationView?) {
        view?.apply {
            try {
                pauseAnimation()
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("pause anim error???", e)
            }
        }
    }

    /**
     * Listeners are removed before cancelAnimation so that none of them gets callbacks the cancel
     * may trigger. Throwable is caught here rather than Exception, so Errors are logged as well.
     */
    @JvmStatic
    fun recycle(view: LottieAnimationView?) {
        view?.apply {
            try {
                removeAllAnimatorListeners()
                removeAllUpdateListeners()
                cancelAnimation()
            } catch (t: Throwable) {
                Logger.logErrorUnguardedWithThrowable("recycle lottie view error?", t)
            }
        }
    }

    @JvmStatic
    fun resumeAnim(anim: AnimatorSet?) {
        anim?.apply {
            try {
                resume()
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("resume anim error??", e)
            }
        }
    }

    @JvmStatic
    fun resumeAnim(anim: ObjectAnimator?) {
        anim?.apply {
            try {
                resume()
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("resume anim error?", e)
            }
        }
    }

    @JvmStatic
    fun resumeAnim(view: ValueAnimator?) {
        view?.apply {
            try {
                resume()
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("resume anim error????", e)
            }
        }
    }

    @JvmStatic
    fun resumeAnim(view: LottieAnimationView?) {
        view?.apply {
            try {
                resumeAnimation()
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("resume anim error???", e)
            }
        }
    }

    @JvmStatic
    fun setAnimFlash(view: View?, root: View?, listener: AnimFlashListener? = null) {
        if (view == null) {
            return
        }

        if (root == null) {
            return
        }

        val rennable = AnimFlashRunnable()
        rennable.prepare(view, root, listener)
        // A zero delay still defers run until the view's message queue reaches it, which gives
        // layout a chance to set both widths first; run falls back to fixed widths if it has not.
        view.postDelayed(rennable, 0)
    }

    @JvmStatic
    fun setOverScrollModeNever(pager: ViewPager2? = null) {
        if (pager == null) {
            return
        }
        try {
            val rv = pager.getChildAt(0)
            if (rv is RecyclerView) {
                rv.overScrollMode = View.OVER_SCROLL_NEVER
            }
        } catch (e: Exception) {
            Logger.logErrorWithThrowable("set viewpager2 over scroll mode never error.", e)
        }
    }

    /**
     * Targets are held through SoftReferences so a pending post does not keep them strongly
     * reachable. prepare must come before run, or run finds no references and does nothing.
     */
    class AnimFlashRunnable : Runnable {
        private var softView: SoftReference<View>? = null
        private var softRoot: SoftReference<View>? = null
        private var softListener: SoftReference<AnimFlashListener>? = null

        fun prepare(v: View, r: View, l: AnimFlashListener? = null) {
            softView =SoftReference<View>(v)
            softRoot = SoftReference<View>(r)
            if (l != null) {
                softListener = SoftReference<AnimFlashListener>(l)
            }
        }

        override fun run() {
            try {
                val sv = softView ?: return
                val sr = softRoot ?: return

                val vv = sv.get() ?: return
                val vr = sr.get() ?: return

                var vvw = vv.width
                var vrw = vr.width

                // A width of zero or less, as before layout, is replaced by a fixed fallback.
                if (vvw <= 0) {
                    vvw = 300
                }

                if (vrw <= 0) {
                    vrw = 960
                }

                Logger.logVerbose("flash anim vv w: $vvw  vr w: $vrw")

                // The view starts one of its own widths left of its laid-out position and travels
                // right by the root's width. For example, a 200-wide view in a 1080-wide root goes
                // from -200 to 1080 in 1600 ms, then restarts from -200 without end.
                val animator = ObjectAnimator.ofFloat(vv, "translationX", vvw * -1f, vrw * 1f).apply {
                    duration = 1600
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                }

                // The listener gets the animator before it starts. This is the only way a caller
                // of setAnimFlash can later reach the animator, for example to pause it.
                softListener?.get()?.apply {
                    notifyAnimFlash(animator)
                }

                animator.start()
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable("set anim flash error?", e)
            }
        }
    }
}

/*
 * Drives the launch screen's timing. startCountdown moves a progress bar from 0 to 100 over six
 * seconds and calls toMain when it reaches 100. From the halfway mark, if an interstitial is
 * already loaded, it stops the bar, shows the ad and calls toMain only after a close signal
 * arrives. btnAnimator separately makes a view pulse without end.
 */
package app

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 按钮动画
fun btnAnimator(target: View) {
    // Each cycle grows the view to 110% and back in one second, and it repeats until the animator
    // is cancelled.
    val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 1.1f, 1.0f)
    scaleX.duration = 1000
    scaleX.repeatCount = ValueAnimator.INFINITE

    val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 1.1f, 1.0f)
    scaleY.duration = 1000
    scaleY.repeatCount = ValueAnimator.INFINITE

    val animatorSet = AnimatorSet()
    // with() runs both axes together, so the view scales evenly.
    animatorSet.play(scaleX).with(scaleY)
    animatorSet.start()
}

fun startCountdown(
    context: Activity,
    scope: CoroutineScope,
    progressLaunch: ProgressBar,
    toMain: (() -> Unit)? = null
) {
    val animator = ValueAnimator.ofInt(0, 100).setDuration(6000)
    animator.addUpdateListener {
        progressLaunch.progress = it.animatedValue as Int

        // The bar only reaches 100 here if the ad path below never cancelled the animator.
        if (it.animatedValue as Int == 100) {
            toMain?.invoke()
        } else if (it.animatedValue as Int >= 50) {
            if ((it.animatedValue as Int) < 100 && BaseAdApplication.getInstance().admobIad != null) {
                // Cancelling first stops later frames from reaching 100, which would call toMain a
                // second time.
                animator.cancel()

                progressLaunch.progress = 100
                // Values of false are ignored. After a true value, toMain runs and false is
                // emitted back, so a stale true cannot fire toMain again.
                scope.launch {
                    BaseAdApplication.getInstance().closeEvent.collect { close ->
                        if (!close) {
                            return@collect
                        }

                        toMain?.invoke()
                        BaseAdApplication.getInstance().closeEvent.tryEmit(false)
                    }
                }

                BaseAdApplication.getInstance().showAdmobInter(context)
            }
        }
    }
    animator.start()
}

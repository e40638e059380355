/*
 * Runs property animations on a sign image view. shrinkAndDismiss shrinks the view to a fifth
 * while moving it, and DismissListener closes the dialog once that set ends. pulse scales the view
 * to 1.2x and back in a loop with no end.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.animation.Animator
import android.view.View
import e5.DensityUtils
import e5.SystemUtils

object SignAnimator {
    class DismissListener(private val dialog: Dialog) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // Called only once the whole set ends, so the dialog stays visible while the view
            // shrinks and moves.
            dialog.dismiss()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    fun shrinkAndDismiss(
        signImageView: View,
        rlSign: View,
        dialog: Dialog
    ) {
        // 缩放动画
        val scaleXAnimator = ObjectAnimator.ofFloat(signImageView, "scaleX", 1f, 0.2f)
        val scaleYAnimator = ObjectAnimator.ofFloat(signImageView, "scaleY", 1f, 0.2f)

        // 移动动画
        val translateX =
            ObjectAnimator.ofFloat(signImageView, "translationX", (SystemUtils.getScreenWidth(signImageView.context) - rlSign.width) / 2f)
        val context = rlSign.context
        // If dp2px gives 45, a 2000 px screen and a 400 px rlSign give 45 - 1000 + 400 = -555,
        // moving the view up.
        val translateY =
            ObjectAnimator.ofFloat(
                signImageView,
                "translationY",
                DensityUtils.dp2px(context, 15f) - SystemUtils.getScreenHeight(
                    signImageView.context
                ) / 2 + rlSign.height
            )


        // 组合动画
        val animatorSet = AnimatorSet().apply {
            play(scaleXAnimator).with(scaleYAnimator).with(translateX).with(translateY)
            // The set's duration replaces each child's own duration, so all four run for one
            // second.
            duration = 1000
            addListener(DismissListener(dialog))
            start()
        }
    }


    fun pulse(signImageView: View) {
        val animatorSet = AnimatorSet()
        val scaleUpX = ObjectAnimator.ofFloat(signImageView, "scaleX", 1f, 1.2f, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(signImageView, "scaleY", 1f, 1.2f, 1f)
        scaleUpX.duration = 1000
        scaleUpY.duration = 1000
        // Each cycle grows to 1.2x and returns to 1x over one second, and it never stops on its
        // own.
        scaleUpX.repeatCount = ObjectAnimator.INFINITE
        scaleUpY.repeatCount = ObjectAnimator.INFINITE
        animatorSet.playTogether(scaleUpX, scaleUpY)
        animatorSet.start()
    }
}

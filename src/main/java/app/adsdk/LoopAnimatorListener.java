/*
 * Animator listener that starts a chosen animator whenever the watched one ends. Pointing two
 * animators at each other this way, or one at itself, makes them loop.
 */
package app.adsdk;

import android.animation.Animator;

import androidx.annotation.NonNull;

public class LoopAnimatorListener implements Animator.AnimatorListener {
    /**
     * 当前动画结束后要启动的动画
     */
    private Animator animator;

    public LoopAnimatorListener(Animator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        if (this.animator != null) {
            this.animator.start();
        }
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {
        // Cancel clears the follow-up animator, so the end callback that follows a cancel starts
        // nothing and the loop stops.
        this.animator = null;
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {

    }
}

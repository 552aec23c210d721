/*
 * Shows the splash layout, waits for the first draw after the screen's change transition ends,
 * then plays the logo intro and asks the presenter to go home when it finishes. onChangeEnded
 * attaches a one-shot pre-draw listener, which posts a runner to the view; the runner animates
 * views from the binding, and the end listener calls goToHome. The binding lives only between
 * onCreateView and onDestroyView.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.account.BaseScreenController
import app.ui.binding.SplashBinding
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.views.LogoAnimator
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ViewHelperBase

class SplashController : BaseScreenController<SplashViewState, SplashPresenter>() {

    override val isLoading = false

    override val isSwipeEnabled = false

    override val isStateKept = false

    private var toolbarConfig: ViewHelperBase = StringTextSource("")

    override val isInteractive = true

    private val screenName: String = Screens.SPLASH.tag

    override val title get() = screenName

    override val titleView get() = toolbarConfig

    private val presenter: SplashPresenter = SplashPresenter()

    /**
     * Keeps a second pre-draw listener from being attached when onChangeEnded runs again on a
     * later change; nothing in this class resets it.
     */
    private var preDrawAttached : Boolean = false

    override val viewModel get() = presenter

    override fun render(viewState: SplashViewState) {
        // The splash screen has no state to render
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)

        if (!preDrawAttached) {
            preDrawAttached = true
            view?.apply {
                this.viewTreeObserver.also {
                    it.addOnPreDrawListener(PreDrawListener(this, it))
                }
                // Forces a redraw so the pre-draw listener is called even if nothing else triggers
                // a draw.
                this.invalidate()
            }
        }
    }

    private var viewBinding: SplashBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = SplashBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    private inner class PreDrawListener(val view: View, private val observer: ViewTreeObserver) :
        ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Posting defers the animation until after the current draw pass instead of starting
            // it inside the listener.
            view.post(LogoAnimationRunner())
            // Remove this listener from whichever observer is still alive
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(this)
            } else {
                // Calling a dead observer throws IllegalStateException, so the view's current
                // observer is asked instead.
                view.getViewTreeObserver().removeOnPreDrawListener(this)
            }
            // Returning true lets the current draw go ahead.
            return true
        }
    }

    private inner class LogoAnimationRunner : Runnable {
        override fun run() {
            // The binding is null once the view is destroyed, so a runner that runs late does
            // nothing.
            viewBinding?.let {
                LogoAnimator.playLogoIntro(
                    it.logoMiddle, it.logoTop, it.label, it.flower,
                    null, AnimationEndListener()
                )
            }
        }

        private inner class AnimationEndListener() : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                viewModel.goToHome()
                super.onAnimationEnd(animation)
            }
        }
    }
}

/*
 * Base for Conductor controllers that tie a view model to a view: onAttach subscribes render to
 * the view model's state stream and onDialogShown to its dialog stream, both observed on the main
 * thread. View creation goes through the two-argument onCreateView hook and then onViewCreated.
 * State subscriptions end on every detach. The dialog subscription survives detaches and is
 * disposed, together with clearing the view model, only when the view or controller is torn down
 * during destruction.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import logging.Logger
import com.bluelinelabs.conductor.Controller
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ViewHelperBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseScreenController<VS, VM : BaseViewModel<VS>>(bundle: Bundle? = null) :
    Controller(bundle) {

    protected abstract val viewModel: VM

    open val layoutRes: Int = 0
    abstract val titleView: ViewHelperBase
    open val toolbarIcon: ToolbarIcon = ToolbarIcon.Back
    open val isSwipeEnabled = true
    open val isInteractive = true

    open val title: String = Screens.VALMETRO.tag

    open val isLoaded = false
    open val isFullscreen = false
    /**
     * Computed once when the instance is built, not re-read from isFullscreen later.
     */
    open val isAnimated = !isFullscreen
    open val isStateKept = true
    open val isLoading = false
    open val isDialogAllowed = true
    open val isToolbarVisible = true
    /**
     * Holds the dialog subscription, not the state one, and outlives onDetach.
     */
    private var renderSubscription: Disposable? = null
    private val disposables = CompositeDisposable()

    private var attached = false

    /**
     * These join the composite that onDetach clears, so anything added here ends at the next
     * detach.
     */
    protected fun addDisposables(vararg disposables: Disposable) {
        this.disposables.addAll(*disposables)
    }

    private fun disposeViewBindings() {
        // This only acts once attached is set, which happens only in onDestroyView, and only while
        // isBeingDestroyed is true.
        if (!isBeingDestroyed || !attached) return
        renderSubscription?.dispose()
        viewModel.onCleared()
    }

    private fun logRendering(o: Any?) {
        Logger.log("Rendering $o")
    }

    private fun logDialog(type: ScreenEvent?) {
        Logger.log("Dialog $type")
    }

    open fun onReload() {}

    /** Runs when the toolbar's custom action is tapped. */
    open fun customToolbarAction() {}

    open fun onDialogShown(type: ScreenEvent) {}

    abstract fun render(viewState: VS)

    /**
     * Chains the two-argument hook (by default createView, which inflates layoutRes) and then
     * onViewCreated; subclasses usually override the hook rather than this method.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = onCreateView(inflater, container)
        onViewCreated(view)
        return view
    }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View = createView(inflater, container)

    /**
     * attachToRoot is false: the view is returned to Controller rather than added to the container
     * here.
     */
    open fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(layoutRes, container, false)

    open fun onViewCreated(view: View) {}

    override fun onAttach(view: View) {
        super.onAttach(view)
        // State rendering goes into disposables, so onDetach drops it when the view is gone.
        disposables.add(
            viewModel.viewStateSubject
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { logRendering(it) }
                .subscribe(this::render)
        )
        // Subscribe only when no live dialog subscription exists, so reattaching does not stack a
        // second one. Because dialogs is a BehaviorSubject, a new subscriber first gets its latest
        // event.
        if (renderSubscription == null || renderSubscription!!.isDisposed) {
            renderSubscription = viewModel.dialogs
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { logDialog(it) }
                .subscribe(this::onDialogShown)
        }
    }

    override fun onDestroy() {
        // Runs before super; the guard makes it a no-op unless onDestroyView has already set the
        // flag.
        disposeViewBindings()
        super.onDestroy()
    }

    override fun onDestroyView(view: View) {
        // Set before the call so the guard can pass when the view is destroyed as part of
        // controller destruction.
        attached = true
        disposeViewBindings()
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        // clear() keeps the composite usable, so the next onAttach call can add new subscriptions;
        // dispose() would discard them immediately.
        disposables.clear()
        super.onDetach(view)
    }
}

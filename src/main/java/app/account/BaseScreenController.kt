package app.account

import android.os.Bundle
import android.view.View
import app.logging.Logger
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
    open val isAnimated = !isFullscreen
    open val isStateKept = true
    open val isLoading = false
    open val isDialogAllowed = true
    open val isToolbarVisible = true
    private var renderSubscription: Disposable? = null
    private val disposables = CompositeDisposable()

    private var attached = false

    protected fun addDisposables(vararg disposables: Disposable) {
        this.disposables.addAll(*disposables)
    }

    private fun disposeViewBindings() {
        // This only acts once attached is set, which happens only in g0, and only while Q() is
        // true.
        if (!Q() || !attached) return
        renderSubscription?.dispose()
        viewModel.onCleared()
    }

    private fun logRendering(o: Any?) {
        Logger.log("Rendering $o")
    }

    private fun logDialog(type: DialogType?) {
        Logger.log("Dialog $type")
    }

    open fun onReload() {}

    open fun onDialogShown(type: DialogType) {}

    abstract fun render(viewState: VS)

    override fun X(view: View) {
        super.X(view)
        // State rendering goes into disposables, so h0 drops it when the view is gone.
        disposables.add(
            viewModel.viewStateSubject
                .q()
                .z(AndroidSchedulers.mainThread())
                .u { logRendering(it) }
                .C(this::render)
        )
        // The dialog subscription is created only when none is live, so repeated calls never stack
        // duplicate dialog handlers.
        if (renderSubscription == null || renderSubscription!!.isDisposed) {
            renderSubscription = viewModel.dialogs
                .z(AndroidSchedulers.mainThread())
                .u { logDialog(it) }
                .C(this::onDialogShown)
        }
    }

    override fun f0() {
        disposeViewBindings()
        super.f0()
    }

    override fun g0(view: View) {
        attached = true
        disposeViewBindings()
        super.g0(view)
    }

    override fun h0(view: View) {
        // clear() keeps the composite usable, so the next X call can add new subscriptions;
        // dispose() would discard them immediately.
        disposables.clear()
        super.h0(view)
    }
}

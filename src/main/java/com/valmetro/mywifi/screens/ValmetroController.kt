package com.valmetro.mywifi.screens

import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.Controller
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.views.ScreenTitle
import com.valmetro.mywifi.views.ToolbarIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class ValmetroController<VS, VM : BaseViewModel<VS>>(params: Bundle? = null) : Controller(params) {

    open val screenName = Screens.VALMETRO.screenName
    open val swipeable = true
    open val dismissable = true
    open val toolbarIcon: ToolbarIcon = ToolbarIcon.Back
    open val keepOnBack = true
    open val animated = true
    private var customToolbar = false
    /**
     * Evaluated once, during construction, from the open hasCustomToolbar(); an override runs
     * before the subclass's own properties are initialised, and later changes are not reflected.
     */
    open val toolbarShown = !hasCustomToolbar()
    open val retainable = true
    private var retained = false
    private var loading = false
    open val isLoading: Boolean
        get() = loading
    open val isRetained: Boolean
        get() = retained

    open val layoutResId: Int = 0

    private var renderSubscription: Disposable? = null
    private var viewAttached = false

    private fun disposeSubscriptions() {
        // Does nothing until e0 has set viewAttached, which is never reset afterwards.
        if (!O() || !viewAttached) return

        renderSubscription?.dispose()
        viewModel.clear()
    }

    /**
     * clear() in f0 disposes what is held but leaves the composite usable for the next V call.
     */
    private val disposables = CompositeDisposable()
    protected fun addDisposables(vararg disposables: Disposable) {
        this.disposables.addAll(*disposables)
    }

    protected abstract val viewModel: VM

    override fun V(view: View) {
        super.V(view)
        disposables.add(viewModel.viewState()
                .r()
                .B(AndroidSchedulers.mainThread())
                .v(RenderLogger)
                .G({ render(it) })
        )

        // The dialog stream is subscribed once and kept until it has been disposed
        val hasRendered = renderSubscription == null || renderSubscription?.isDisposed ?: true

        // Guard keeps repeated V calls from stacking a second dialog subscription while one is
        // still live.
        if (hasRendered) {
            renderSubscription = viewModel.dialogs()
                    .B(AndroidSchedulers.mainThread())
                    .v(DialogLogger)
                    .G({ dialog(it) })
        }
    }

    open fun hasCustomToolbar() = customToolbar

    abstract fun createContentView(): ScreenTitle

    abstract fun render(state: VS)

    override fun d0() {

        disposeSubscriptions()
        super.d0()
    }

    override fun e0(view: View) {
        // Must be set before disposeSubscriptions, or its guard returns early.
        viewAttached = true
        disposeSubscriptions()
        super.e0(view)

    }

    override fun f0(view: View) {
        // Drops the view-state subscription added in V; the dialog subscription is kept separately
        // and is not touched here.
        disposables.clear()
        super.f0(view)
    }

    open fun onEnter() {

    }

    open fun dialog(type: DialogType) {

    }
}

package com.valmetro.mywifi.screens

import android.os.Bundle
import android.view.View
import app.account.BaseViewModel
import app.account.ScreenEvent
import com.bluelinelabs.conductor.Controller
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.views.ScreenTitle
import com.valmetro.mywifi.views.ToolbarIcon
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class ValmetroController<VS : Any, VM : BaseViewModel<VS>>(params: Bundle? = null) : Controller(params) {

    open val screenName = Screens.VALMETRO.tag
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
        // Does nothing until onDestroyView has set viewAttached, which is never reset afterwards.
        if (!isBeingDestroyed || !viewAttached) return

        renderSubscription?.dispose()
        viewModel.onCleared()
    }

    /**
     * clear() in onDetach disposes what is held but leaves the composite usable for the next onAttach
     * call.
     */
    private val disposables = CompositeDisposable()
    protected fun addDisposables(vararg disposables: Disposable) {
        this.disposables.addAll(*disposables)
    }

    protected abstract val viewModel: VM

    override fun onAttach(view: View) {
        super.onAttach(view)
        disposables.add(viewModel.viewStateSubject
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(RenderLogger)
                .subscribe({ render(it) })
        )

        // The dialog stream is subscribed once and kept until it has been disposed
        val hasRendered = renderSubscription == null || renderSubscription?.isDisposed ?: true

        // Guard keeps repeated onAttach calls from stacking a second dialog subscription while one is
        // still live.
        if (hasRendered) {
            renderSubscription = viewModel.dialogs
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(DialogLogger)
                    .subscribe({ dialog(it) })
        }
    }

    open fun hasCustomToolbar() = customToolbar

    abstract fun createContentView(): ScreenTitle

    abstract fun render(state: VS)

    override fun onDestroy() {

        disposeSubscriptions()
        super.onDestroy()
    }

    override fun onDestroyView(view: View) {
        // Must be set before disposeSubscriptions, or its guard returns early.
        viewAttached = true
        disposeSubscriptions()
        super.onDestroyView(view)

    }

    override fun onDetach(view: View) {
        // Drops the view-state subscription added in onAttach; the dialog subscription is kept separately
        // and is not touched here.
        disposables.clear()
        super.onDetach(view)
    }

    open fun onEnter() {

    }

    open fun dialog(type: ScreenEvent) {

    }
}

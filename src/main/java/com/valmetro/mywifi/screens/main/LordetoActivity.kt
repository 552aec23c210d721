/*
 * Builds its view model directly in onCreate and renders that model's state on the main thread.
 * The progress view follows loading, an error opens a dialog whose action finishes the activity,
 * and the first ready state puts the SDK fragment into the placeholder. onDestroy ends the
 * subscription and then clears the view model itself.
 */
package com.valmetro.mywifi.screens.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityLordetoBinding
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The Lordeto self-repair screen: shows progress while LordetoViewModel starts the SDK session,
 * and an error that closes the screen when it fails. Once the session is ready, the SDK's own screen
 * (LordetoFragment) fills the fragment placeholder.
 */
class LordetoActivity : AppCompatActivity() {

    private lateinit var viewModel: LordetoViewModel
    private var binding: ActivityLordetoBinding? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLordetoBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // The toolbar's navigation button simply closes the screen.
        binding?.toolbar?.setOnNavigationClickListener { finish() }
        viewModel = LordetoViewModel()
        // The subscription observes on the main thread because render touches views and runs
        // fragment transactions.
        disposables.add(
            viewModel.viewStateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        )
    }

    private fun render(state: LordetoViewState) {
        binding?.valmetroProgressView?.setVisibleOrGone(state.loading)
        if (state.error) {
            showErrorDialog(R.string.error, R.string.error_something_went_wrong, { finish() }, false)
        } else if (!state.loading && supportFragmentManager.findFragmentById(R.id.placeholder) == null) {
            // commitAllowingStateLoss does not throw when the state arrives after the activity has
            // saved its state.
            supportFragmentManager.beginTransaction().replace(R.id.placeholder, LordetoFragment()).commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // Disposal comes before onCleared, so no render runs against a cleared view model or a
        // null binding.
        disposables.dispose()
        viewModel.onCleared()
        binding = null
        super.onDestroy()
    }
}

/*
 * Supplies the message flow's state and actions. On creation it injects services, tracks the page
 * view and loads message items on a background coroutine. Loaded items have their images
 * prefetched before the state is shown with the list. Button actions emit new state, navigate, or
 * both.
 */
package com.valmetro.mywifi.screens.migratetocujo

import app.account.BaseViewModel
import com.squareup.picasso.Picasso
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.InAppMessageItems
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MigrateToCujoViewModel : BaseViewModel<MigrateToCujoViewState>() {

    @Inject
    internal lateinit var navigationService: NavigationService

    @Inject
    internal lateinit var analyticsService: AnalyticsService

    @Inject
    internal lateinit var vaultService: VaultService

    /**
     * Seeded with a default value, so subscribers see a hidden, empty, page-0 state until loading
     * finishes.
     */
    private val stateSubject = BehaviorSubject.createDefault(MigrateToCujoViewState())

    init {
        // Injection must come first, because the lateinit services read on the following lines
        // would throw if accessed before it.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.OVERVIEW)
        loadCujoEnableData()
    }

    private fun loadCujoEnableData() = GlobalScope.launch(Dispatchers.IO) {
        // A null result emits nothing, which leaves the pager hidden.
        vaultService.listInAppMessageItems()?.let { list ->
            updateItems(list)
            viewStateSubject.onNext {
                copy(isMigrateToCujoVisible = true, migrateToCujoList = list)
            }
        }
    }

    /*
    * @description pre fetch images
    * */
    private fun updateItems(list: List<InAppMessageItems>) {
        list.forEach {
            val url = it.image?.url()
            // fetch warms Picasso's cache without a target; null or empty URLs are skipped.
            if(!url.isNullOrEmpty()){
                Picasso.get().apply {
                    load(url).fetch()
                }
            }
        }
    }

    override val viewStateSubject: BehaviorSubject<MigrateToCujoViewState>
        get() = stateSubject

    /**
     * Navigate to the assign devices
     */
    fun createProfile() {
        navigationService.goBack()
        navigationService.showAssignDevices()
    }

    fun doThisLater() {
        viewStateSubject.onNext { copy(isMigrateToCujoVisible = false) }
        navigationService.goBack()
    }

    /**
     * Buttons pass the current page and emit the next one, so 0 gives page 1. Swipes pass the
     * selected page and only overwrite the current state's page, so no re-render follows.
     */
    fun next(currentItem: Int, emitState: Boolean = true) {
        if (emitState) {
            viewStateSubject.onNext { copy(page = currentItem + 1) }
        } else {
            //dont emit new state
            viewStateSubject.value.page = currentItem
        }
    }

    fun sendAnalytics(actionName: String) {
        analyticsService.trackNamedAction(actionName, AnalyticsPage.OVERVIEW)
    }
}

/*
 * Keeps the tutorial's page and items in a BehaviorSubject. It updates them when a page is
 * selected, when Next is clicked and when the language changes. Finishing or skipping marks the
 * tutorial as shown, tracks the action and asks NavigationService for the next screen. Skip does
 * this from any page.
 */
package com.valmetro.mywifi.screens.tutorial

import app.account.BaseViewModel
import app.boost.AppPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class TutorialViewModel : BaseViewModel<TutorialViewState>() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    override val viewStateSubject: BehaviorSubject<TutorialViewState>

    init {
        viewStateSubject = BehaviorSubject.createDefault(TutorialViewState())
        // Injection must run before the lines below, which read the lateinit services and would
        // throw if those were still unset.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.TUTORIALS)

        // Rebuild the tutorial texts whenever the language changes
        addDisposables(languageChangeService.languageObservable
            .distinctUntilChanged()
            .subscribe {
                // distinctUntilChanged drops repeats of the same language, so the items are
                // rebuilt only when it actually changes.
                viewStateSubject.onNext { copy(tutorials = createTutorialItems()) }
            }
        )
    }

    fun onNext(nextPage: Int) {
        viewStateSubject.onNext { copy(page = nextPage) }

        // The page is stored before this check, so when the tutorial finishes, the state holds a
        // page equal to the item count.
        if (nextPage == viewStateSubject.value!!.tutorials.size) {
            userPreferencesService.tutorialShownAlready = true
            navigationService.showNextScreen()

            analyticsService.trackAction(
                AnalyticsAction.FINISH_TUTORIAL_CLICK_EVENT,
                AnalyticsPage.TUTORIALS
            )
        }
    }

    fun onPageSelected(position: Int) {
        viewStateSubject.onNext { copy(page = position) }

        // Page names are 1-based, so position 0 is tracked as the TUTORIAL_PAGE name followed by
        // 1.
        val pageName = AnalyticsPage.TUTORIAL_PAGE.pageName + (position + 1)
        analyticsService.trackPageName(pageName)
    }

    fun onSkip() {
        userPreferencesService.tutorialShownAlready = true

        analyticsService.trackAction(
            AnalyticsAction.SKIP_TUTORIAL_CLICK_EVENT,
            AnalyticsPage.TUTORIALS
        )

        navigationService.showNextScreen()
    }

    private fun createTutorialItems(): List<TutorialItem> {
        // Items hold resource ids, not text. The adapter resolves them with getString when it
        // builds each page.
        return listOf(
            TutorialItem(R.string.title_tutorial_1, R.string.desc_tutorial_1, R.drawable.tutorial_1),
            TutorialItem(R.string.title_tutorial_2, R.string.desc_tutorial_2, R.drawable.tutorial_2),
            TutorialItem(R.string.title_tutorial_3, R.string.desc_tutorial_3, R.drawable.tutorial_3),
            TutorialItem(R.string.title_tutorial_4, R.string.desc_tutorial_4, R.drawable.tutorial_4))
    }
}

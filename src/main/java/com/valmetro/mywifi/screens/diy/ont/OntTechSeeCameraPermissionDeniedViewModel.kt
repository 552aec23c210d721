/*
 * Drives a screen that offers to share or to open a link, with text loaded from stored templates.
 * Construction injects dependencies, tracks the page name and subscribes to language changes. Each
 * distinct language value triggers getDetail, which loads templates on an IO coroutine and pushes
 * new text into viewStateSubject, which starts from an all-empty state.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class OntTechSeeCameraPermissionDeniedViewModel(
    parentTemplate: ParentTemplate
) : BaseSetupParentViewModel<OntTechSeeCameraPermissionDeniedViewState>(parentTemplate) {

    private val template = parentTemplate

    @Inject
    lateinit var shareService: ShareService

    override val viewStateSubject: BehaviorSubject<OntTechSeeCameraPermissionDeniedViewState> = BehaviorSubject.createDefault(OntTechSeeCameraPermissionDeniedViewState())

    init {
        // shareService is lateinit and is set here, so this must run before any action handler.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPageName(parentTemplate.pageTracking)
        addDisposables(
            languageChangeService.languageObservable.distinctUntilChanged().subscribe { onLanguageChanged() }
        )
    }

    private fun getDetail(parentTemplate: ParentTemplate) = GlobalScope.launch(Dispatchers.IO) {
        val pTemplate = vaultService.getParentTemplate(parentTemplate.id)
        val childTemplate = vaultService.getCustomCodeTemplate(parentTemplate.designTemplateReferenceId)
        childTemplate?.let {
            // Text changes only when a custom code template was found and the template has no
            // parameter; otherwise the state keeps its previous values.
            if (parentTemplate.parameter.isEmpty()) {
                viewStateSubject.onNext {
                    // Positional copy fills title, subTitle, primaryButton and secondaryButton in
                    // that order, and null values become empty strings.
                    copy(
                        it.title?.trim() ?: "",
                        it.desciption?.trim() ?: "",
                        pTemplate?.primaryAction ?: "",
                        pTemplate?.secondaryAction ?: "",
                    )
                }
            }
        }
    }

    override fun handlePrimaryAction() {
        shareService.share()
        exitFlow()
    }

    override fun handleSecondaryAction() {
        // An empty link does nothing; tracking also needs both tracking names to be non-empty.
        if (template.secondaryActionLink.isNotEmpty()) {
            if (template.secondaryActionTracking.isNotEmpty() && template.pageTracking.isNotEmpty()) {
                analyticsService.trackNamedActionOnPage(template.secondaryActionTracking, template.pageTracking)
            }
            baseFlowService.openUrl(template.secondaryActionLink)
        }
    }

    open fun onLanguageChanged() {
        getDetail(template)
    }
}

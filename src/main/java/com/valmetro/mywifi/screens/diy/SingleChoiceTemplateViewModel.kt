/*
 * Holds the state for a single-choice screen and turns the chosen row into a flow step. A language
 * subscription made at construction loads the parent and single-choice templates in the
 * background. It builds title, description and choice rows and preselects the first choice row.
 * The controller then updates the selection through setSelected, and handlePrimaryAction reads
 * that selection to navigate.
 */
package com.valmetro.mywifi.screens.diy

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ItemListTemplate
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.model.contentful.SingleChoiceTemplate
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class SingleChoiceTemplateViewModel(private val template: ParentTemplate) : BaseSetupParentViewModel<SingleChoiceTemplateViewState>(template) {

    override val viewStateSubject = BehaviorSubject.createDefault<SingleChoiceTemplateViewState>(SingleChoiceTemplateViewState())
    val viewStateSubject2: BehaviorSubject<SingleChoiceTemplateViewState>
        get() = viewStateSubject

    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPageName(template.pageTracking)
        // Loading happens only here, so the state keeps its empty default until the language
        // observable emits.
        addDisposables(languageChangeService.languageObservable.distinctUntilChanged().subscribe { onLanguageChanged() })
    }

    /**
     * Runs in GlobalScope on IO; a null single-choice template leaves the state as it was.
     */
    private fun getDetail(template: ParentTemplate) = GlobalScope.launch(Dispatchers.IO) {
        val vaultTemplate: ParentTemplate? = vaultService.getParentTemplate(template.id)
        vaultService.getSingleChoiceTemplate(template.designTemplateReferenceId)?.let {
            val itemLists = buildItemList(it)

            // Preselect the first choice that follows any title and description rows, e.g.
            // [title, description, choice] selects 2.
            val selected = itemLists.takeWhile { row -> row.isTitle || row.isDescription }.size

            viewStateSubject2.onNext { copy(title = it.title ?: "", subTitle = it.desciption ?: "", items = itemLists, selected = selected, primaryButton = vaultTemplate?.primaryAction ?: "", secondaryButton = vaultTemplate?.secondaryAction ?: "", description = vaultTemplate?.bottomDescription ?: "") }
        }
    }

    /**
     * The title row also carries the template image. When items is empty, the result is empty even
     * if title or description are set.
     */
    private fun buildItemList(template: SingleChoiceTemplate) : MutableList<ItemListTemplate>{
        val itemLists: MutableList<ItemListTemplate> = mutableListOf()
        template.items?.let {
            if (it.isNotEmpty()) {
                if (template.title?.isNotEmpty() == true) {
                    val itemListTemplate = ItemListTemplate().apply {
                        isTitle = true
                        image = template.image
                        title = template.title
                    }
                    itemLists.add(itemListTemplate)
                }

                if (template.desciption?.isNotEmpty() == true) {
                    val itemListTemplate = ItemListTemplate().apply {
                        isDescription = true
                        title = template.desciption
                    }
                    itemLists.add(itemListTemplate)
                }

                itemLists.addAll(template.items!!)
            }
        }

        return itemLists
    }

    private fun onLanguageChanged(){
        getDetail(template)
    }

    override fun handlePrimaryAction() {
        // Tracking fires only when both the action name and page name are non-empty.
        if (template.primaryActionTracking.isNotEmpty() && template.pageTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(template.primaryActionTracking, template.pageTracking)
        }

        // Needs more than one row. The selected index counts title and description rows, e.g.
        // selected 2 with item id "7" and link "wifi" goes to step "wifi_7".
        if (template.primaryActionLink.isNotEmpty() && viewStateSubject2.value.items.size > 1) {
            baseFlowService.goToStep(template.primaryActionLink + "_" + viewStateSubject2.value.items[viewStateSubject2.value.selected].id)
        }
    }

    /**
     * Receives the adapter position from the controller, so the index includes any title and
     * description rows.
     */
    fun setSelected(selected: Int) {
        viewStateSubject2.onNext { copy(selected = selected) }
    }
}

/*
 * Builds and publishes the state for a content-driven list screen. A language subscription set up
 * at construction starts a background load of the parent and list templates. The rows are
 * flattened into title, description, header and item entries and pushed into the BehaviorSubject,
 * which item clicks read back to choose a flow step.
 */
package com.valmetro.mywifi.screens.diy

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ItemListTemplate
import com.valmetro.mywifi.model.contentful.ListTemplate
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ListTemplateViewModel(private val template: ParentTemplate) : BaseSetupParentViewModel<ListTemplateViewState>(template) {

    override val viewStateSubject = BehaviorSubject.createDefault<ListTemplateViewState>(ListTemplateViewState())
    /**
     * Same subject as viewStateSubject, typed concretely so the current value can be read and
     * updated.
     */
    val viewStateSubject2: BehaviorSubject<ListTemplateViewState>
        get() = viewStateSubject

    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPageName(template.pageTracking)
        // Content loads only from this callback, so the list stays at its empty default until the
        // language observable emits a changed value.
        addDisposables(languageChangeService.languageObservable.distinctUntilChanged().subscribe { onLanguageChanged() })
    }

    /**
     * Runs in GlobalScope on the IO dispatcher, so it is not tied to this view model. A null list
     * template leaves the state unchanged.
     */
    private fun getDetail(template: ParentTemplate) = GlobalScope.launch(Dispatchers.IO) {
        val vaultTemplate: ParentTemplate? = vaultService.getParentTemplate(template.id)
        vaultService.getListTemplate(template.designTemplateReferenceId)?.let {
            viewStateSubject2.onNext { copy(items = buildItemList(it), primaryButton = vaultTemplate?.primaryAction ?: "", secondaryButton = vaultTemplate?.secondaryAction ?: "", description = vaultTemplate?.bottomDescription ?: "") }
        }
    }

    private fun onLanguageChanged(){
        getDetail(template)
    }

    fun buildItemList(listTemplate: ListTemplate): MutableList<ItemListTemplate> {
        val itemLists: MutableList<ItemListTemplate> = mutableListOf()
        // groupBy keeps keys in first-seen order, e.g. items a(h1), b(h2), c(h1) become [header
        // h1, a, c, header h2, b] after any title and description rows; empty items yield an empty
        // list even when a title exists.
        val groups = listTemplate.items.groupBy {
            return@groupBy it.headerId
        }
        listTemplate.items?.let {
            if (it.isNotEmpty()) {
                if (listTemplate.title?.isNotEmpty() == true) {
                    val itemListTemplate = ItemListTemplate().apply {
                        isTitle = true
                        title = listTemplate.title
                    }
                    itemLists.add(itemListTemplate)
                }
                if (listTemplate.desciption?.isNotEmpty() == true) {
                    val itemListTemplate = ItemListTemplate().apply {
                        isDescription = true
                        title = listTemplate.desciption
                    }
                    itemLists.add(itemListTemplate)
                }

                groups.forEach {
                    val entry = ItemListTemplate().apply {
                        this.isHeader = true
                        title = it.value[0].header
                    }
                    itemLists.add(entry)
                    itemLists.addAll(it.value)
                }
            }
        }

        return itemLists
    }

    fun trackItemClick(position: Int) {
        if (template.primaryActionLink.isNotEmpty()) {
            // The position counts title, description and header rows too; with link "setup" and
            // item id "5" the step is "setup_5".
            baseFlowService.goToStep(template.primaryActionLink + "_" + viewStateSubject2.value.items[position].id)
        }
    }
}

/*
 * Binds the title and introduction of a Tasks item, run through formatText, into the header row
 * that the adapter shows as its first section.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import app.ui.binding.ItemHowDoIHeaderBinding
import com.valmetro.mywifi.model.contentful.TaskStep
import com.valmetro.mywifi.model.contentful.Tasks
import com.valmetro.mywifi.utils.ext.formatText
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class TaskHeaderViewHolder(private val itemBinding: ItemHowDoIHeaderBinding): ParentViewHolder<Tasks, TaskStep>(itemBinding.root)  {
    fun bindTask(task: Tasks) {
        itemBinding.title.text = task.task?.formatText()
        itemBinding.description.text = task.taskIntroduction?.formatText()
    }
}

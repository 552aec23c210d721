/*
 * Adapter that feeds a list of Tasks into the expandable list library as parent rows, each with
 * its TaskStep children. The first parent gets a plain header row and every later parent gets an
 * expandable section row, while every child uses one step layout. The adapter keeps the ArrayList
 * it was built with and mutates it in place through updateTasks. Step rows get the onWebLinClick
 * callback, so link taps go back to whoever built the adapter.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HowDoIItemBinding
import app.ui.binding.HowDoISectionDetailBinding
import app.ui.binding.ItemHowDoIHeaderBinding
import com.valmetro.mywifi.model.contentful.TaskStep
import com.valmetro.mywifi.model.contentful.Tasks
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter

class TaskSectionAdapter(private val taskList: ArrayList<Tasks>, private val onWebLinClick:  (url: String) -> Unit) : ExpandableRecyclerAdapter<Tasks, TaskStep, ParentViewHolder<Tasks, TaskStep>, StepViewHolder>(taskList) {

    /**
     * The position is the index among parents, so only index 0 (the intro Tasks the view model
     * puts first) becomes type 0, the header. Index 3, for example, gives type 1.
     */
    override fun getParentViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    /**
     * The library uses this to tell parent rows from child rows. Values 0 and 1 are the two that
     * getParentViewType returns, and the child type 2 falls outside them.
     */
    override fun isParentViewType(position: Int): Boolean {
        return position == 0 || position == 1
    }

    /**
     * Every child shares one type, which keeps it apart from the parent types 0 and 1.
     */
    override fun getChildViewType(sectionPosition: Int, itemPosition: Int): Int {
        return 2
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int): ParentViewHolder<Tasks, TaskStep> {
        val inflater = LayoutInflater.from(parentViewGroup.context)
        // Type 0 builds a TaskHeaderViewHolder and any other type builds the expandable section
        // holder. onBindParentViewHolder relies on these being the only two holder classes.
        return if (viewType == 0) {
            val headerBinding = ItemHowDoIHeaderBinding.inflate(inflater, parentViewGroup, false)
           TaskHeaderViewHolder(headerBinding)
        } else {
            val sectionsBinding = HowDoIItemBinding .inflate(inflater, parentViewGroup, false)
           ExpandableTasksViewHolder (sectionsBinding)
        }
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int): StepViewHolder {
        val layoutInflater = LayoutInflater.from(childViewGroup.context)
        val binding = HowDoISectionDetailBinding .inflate(layoutInflater, childViewGroup, false)
        return StepViewHolder(binding)
    }

    /**
     * The cast in the else branch holds only because onCreateParentViewHolder never creates any
     * other holder class.
     */
    override fun onBindParentViewHolder(holder: ParentViewHolder<Tasks, TaskStep>, sectionPosition: Int, sectionItem: Tasks) {
        if (holder is ExpandableTasksViewHolder) {
            holder.bindTask(sectionItem)
        } else {
            (holder as TaskHeaderViewHolder).bindTask(sectionItem)
        }
    }

    override fun onBindChildViewHolder(sectionItemViewHolder: StepViewHolder, sectionPosition: Int, itemPosition: Int, sectionItem: TaskStep) {
        sectionItemViewHolder.bind(sectionItem, onWebLinClick)
    }

    /**
     * The list is cleared before it is refilled. The caller must pass a different list object, or
     * clear would empty it first. Both notify calls follow so the library rebuilds its flattened
     * rows, and true keeps sections that were open still expanded.
     */
    fun updateTasks(updatedTaskList: List<Tasks>) {
        taskList.clear()
        taskList.addAll(updatedTaskList)
        notifyDataSetChanged()
        notifyParentDataSetChanged(true)
    }
}

package com.bignerdranch.expandablerecyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bignerdranch.expandablerecyclerview.model.Parent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpandableRecyclerAdapterTest {

    private class Group(private val children: List<String>, private val expanded: Boolean) : Parent<String> {
        override fun getChildList() = children
        override fun isInitiallyExpanded() = expanded
    }

    private class Adapter(groups: List<Group>) :
        ExpandableRecyclerAdapter<Group, String, ParentViewHolder<Group, String>, ChildViewHolder<String>>(groups) {
        override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int) =
            ParentViewHolder<Group, String>(TextView(parentViewGroup.context))
        override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int) =
            ChildViewHolder<String>(TextView(childViewGroup.context))
        override fun onBindParentViewHolder(parentViewHolder: ParentViewHolder<Group, String>, parentPosition: Int, parent: Group) {}
        override fun onBindChildViewHolder(childViewHolder: ChildViewHolder<String>, parentPosition: Int, childPosition: Int, child: String) {
            (childViewHolder.itemView as TextView).text = child
        }
    }

    @Test
    fun clickOnParentRowCollapsesAndExpandsItsChildren() {
        val adapter = Adapter(listOf(Group(listOf("a", "b"), true), Group(listOf("c"), false)))
        assertEquals(4, adapter.itemCount)
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        layOut(list)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(2, adapter.itemCount)
        layOut(list)
        val second = list.findViewHolderForAdapterPosition(1) as ParentViewHolder<*, *>
        second.itemView.performClick()
        assertEquals(3, adapter.itemCount)
        assertEquals(true, second.isExpanded)
        layOut(list)
        assertEquals("c", (list.findViewHolderForAdapterPosition(2)!!.itemView as TextView).text)

        adapter.notifyParentDataSetChanged(false)
        assertEquals(4, adapter.itemCount)
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }
}

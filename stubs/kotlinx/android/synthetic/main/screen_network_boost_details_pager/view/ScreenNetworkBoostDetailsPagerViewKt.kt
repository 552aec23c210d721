// Stand-in for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic, Gradle only)
// generates for layout screen_network_boost_details_pager: the views that its controller uses,
// looked up by id.
package kotlinx.android.synthetic.main.screen_network_boost_details_pager.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valmetro.mywifi.R

val View.view_pager: ViewPager get() = findViewById(R.id.view_pager)
val View.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)

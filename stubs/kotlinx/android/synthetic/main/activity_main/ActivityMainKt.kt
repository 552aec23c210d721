// Stand-in for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic, Gradle only)
// generates for layout activity_main: the views that MainActivity uses, looked up by id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ValmetroNavigationView
import com.valmetro.mywifi.views.ValmetroToolbar

/**
 * Each read calls findViewById again, whereas the plugin's generated code caches each view per
 * activity after its first lookup.
 */
val Activity.toolbar: ValmetroToolbar get() = findViewById(R.id.toolbar)
val Activity.container: ChangeHandlerFrameLayout get() = findViewById(R.id.container)
val Activity.drawer_layout: DrawerLayout get() = findViewById(R.id.drawer_layout)
val Activity.nav_view: ValmetroNavigationView get() = findViewById(R.id.nav_view)
val Activity.app_bar: AppBarLayout get() = findViewById(R.id.app_bar)
val Activity.connection_error_overlay: View get() = findViewById(R.id.connection_error_overlay)
val Activity.bottom_navigation: View get() = findViewById(R.id.bottom_navigation)
val Activity.tab_overview_clickarea: View get() = findViewById(R.id.tab_overview_clickarea)
val Activity.tab_network_clickarea: View get() = findViewById(R.id.tab_network_clickarea)
val Activity.tab_wi_fi_clickarea: View get() = findViewById(R.id.tab_wi_fi_clickarea)
val Activity.tab_devices_clickarea: View get() = findViewById(R.id.tab_devices_clickarea)
val Activity.tab_support_clickarea: View get() = findViewById(R.id.tab_support_clickarea)
val Activity.tab_overview_image: ImageView get() = findViewById(R.id.tab_overview_image)
val Activity.tab_network_image: ImageView get() = findViewById(R.id.tab_network_image)
val Activity.tab_wi_fi_image: ImageView get() = findViewById(R.id.tab_wi_fi_image)
val Activity.tab_devices_image: ImageView get() = findViewById(R.id.tab_devices_image)
val Activity.tab_support_image: ImageView get() = findViewById(R.id.tab_support_image)
val Activity.tab_devices_label: TextView get() = findViewById(R.id.tab_devices_label)

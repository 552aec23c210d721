// Stand-in for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic, Gradle only)
// generates for layout screen_modem_details: the views that its controller uses, looked up by id.
package kotlinx.android.synthetic.main.screen_modem_details.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ValmetroProgressView

val View.recycler_modem_detail: RecyclerView get() = findViewById(R.id.recycler_modem_detail)
val View.progress_content: ValmetroProgressView get() = findViewById(R.id.progress_content)

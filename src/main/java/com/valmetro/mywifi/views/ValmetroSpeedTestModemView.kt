package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ViewSpeedtestModemCardBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.common.NetworkPerformance
import com.valmetro.mywifi.screens.network.speedTest.ModemService
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class ValmetroSpeedTestModemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {
    var viewBinding: ViewSpeedtestModemCardBinding? = null

    init {
        viewBinding = ViewSpeedtestModemCardBinding.inflate(LayoutInflater.from(getContext()), this, true)
        viewBinding?.modemSpeedDetails?.setOnClickListener { view ->
            clickEvents.onNext(R.id.tv_modem_speed_details)
        }
        viewBinding?.planSpeedDetails?.setOnClickListener { view ->
            clickEvents.onNext(R.id.tv_plan_speed_details)
        }
    }

    /**
     * The plan layout and the unavailable notice are mutually exclusive, decided by planAvailable.
     */
    fun bindViewState(viewState: ModemService) {
        viewBinding?.layout?.setVisibleOrGone(viewState.planAvailable)
        viewBinding?.planDetailUnavailable?.setVisibleOrGone(viewState.planAvailable.not())
        viewBinding?.modemType?.text = viewState.modemName
        viewBinding?.modemImage?.setImageResource(viewState.modemIcon)
        viewBinding?.modemImage?.setBackgroundResource(viewState.modemHalo)
        viewBinding?.speedTestDownloadIcon?.setImageResource(viewState.downloadArrowIcon)
        viewBinding?.speedTestUploadIcon?.setImageResource(viewState.uploadArrowIcon)
        // Speeds are formatted together for the modem type; when modemSpeedAvailable is false the
        // formatted values are replaced by a double dash.
        val (download, upload) = NetworkPerformance.formatSpeeds(
            viewState.lastDownloadSpeed,
            viewState.lastUploadSpeed,
            viewState.bffModemType,
        )
        viewBinding?.speedTestDownload?.text =
            if (viewState.modemSpeedAvailable) download else resources?.getString(R.string.double_dash)
        viewBinding?.speedTestUpload?.text =
            if (viewState.modemSpeedAvailable) upload else resources?.getString(R.string.double_dash)
        // Plan speeds are shown as given, even when the plan layout is hidden.
        viewBinding?.planDownloadSpeed?.text = viewState.planDownloadSpeed
        viewBinding?.planUploadSpeed?.text = viewState.planUploadSpeed
    }
}

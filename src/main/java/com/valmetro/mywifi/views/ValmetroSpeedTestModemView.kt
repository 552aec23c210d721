/*
 * Renders the modem speed test card from a SpeedTestViewState: modem name and images, the last
 * measured download and upload speeds, and the plan's speeds. The two details links emit their
 * view ids through the inherited clickEvents stream, and bindViewState sets every field it touches
 * on each call, so it can be called repeatedly.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ViewSpeedtestModemCardBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.common.NetworkPerformance
import com.valmetro.mywifi.screens.network.speedTest.SpeedTestViewState
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class ValmetroSpeedTestModemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {
    var viewBinding: ViewSpeedtestModemCardBinding? = null

    init {
        viewBinding = ViewSpeedtestModemCardBinding.inflate(LayoutInflater.from(getContext()), this, true)
        viewBinding?.tvModemSpeedDetails?.setOnClickListener { view ->
            clickEvents.onNext(R.id.tv_modem_speed_details)
        }
        viewBinding?.tvPlanSpeedDetails?.setOnClickListener { view ->
            clickEvents.onNext(R.id.tv_plan_speed_details)
        }
    }

    fun bindViewState(viewState: SpeedTestViewState) {
        // The plan block and its unavailable message get opposite flags, so one takes the other's
        // place.
        viewBinding?.clPlanDetail?.setVisibleOrGone(viewState.planAvailable)
        viewBinding?.tvPlanDetailUnavailable?.setVisibleOrGone(viewState.planAvailable.not())
        viewBinding?.modemType?.text = viewState.modemName
        viewBinding?.imageModem?.setImageResource(viewState.modemIcon)
        viewBinding?.imageModem?.setBackgroundResource(viewState.modemHalo)
        viewBinding?.ivSpeedTestDownload?.setImageResource(viewState.downloadArrowIcon)
        viewBinding?.ivSpeedTestUpload?.setImageResource(viewState.uploadArrowIcon)
        // Both speeds are formatted together for the modem type even when they will not be shown;
        // when modemSpeedAvailable is false each falls back to the double dash string.
        val (download, upload) = NetworkPerformance.formatSpeeds(
            viewState.lastDownloadSpeed,
            viewState.lastUploadSpeed,
            viewState.bffModemType,
        )
        viewBinding?.tvSpeedTestDownload?.text =
            if (viewState.modemSpeedAvailable) download else resources?.getString(R.string.double_dash)
        viewBinding?.tvSpeedTestUpload?.text =
            if (viewState.modemSpeedAvailable) upload else resources?.getString(R.string.double_dash)
        // Plan speeds arrive as strings and are written even while the plan block is hidden.
        viewBinding?.tvPlanDownloadSpeed?.text = viewState.planDownloadSpeed
        viewBinding?.tvPlanUploadSpeed?.text = viewState.planUploadSpeed
    }
}

/*
 * Lists past speed test results, one row each, showing the formatted download and upload speeds
 * and the sample timestamp. setSpeedTests copies in a new list and refreshes all rows only when it
 * differs from the current one. setBffModemType stores the modem type that every later bind passes
 * to NetworkPerformance.formatSpeeds.
 */
package com.valmetro.mywifi.screens.network.speedTest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SpeedTestItemBinding
import com.valmetro.mywifi.model.bff.LastSpeedTestResponse
import com.valmetro.mywifi.screens.common.NetworkPerformance
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.utils.ext.formatTimestamp

class SpeedTestAdapter : RecyclerView.Adapter<SpeedTestAdapter.SpeedItemViewHolder>() {

    private var speedTests = ArrayList<LastSpeedTestResponse>()
    private var bffModemType: BffModemType = BffModemType.UNSUPPORTED

    override fun onBindViewHolder(holder: SpeedItemViewHolder, position: Int) {
        holder.bind(speedTests[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedItemViewHolder {
        val binding =
            SpeedTestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpeedItemViewHolder(binding)
    }

    fun setSpeedTests(speedTests: List<LastSpeedTestResponse>) {
        // List equality compares elements in order, so passing an equal list skips the clear and
        // the full refresh.
        if (this.speedTests != speedTests) {
            this.speedTests.clear()
            this.speedTests.addAll(speedTests)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = speedTests.size

    /**
     * No refresh happens here, so rows already bound keep text formatted for the old type until
     * they are bound again; set this before setSpeedTests for it to apply to the first bind.
     */
    fun setBffModemType(bffModemType: BffModemType) {
        this.bffModemType = bffModemType
    }

    inner class SpeedItemViewHolder(private val binding: SpeedTestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(speedItem: LastSpeedTestResponse) {
            val (downloadSpeedText, uploadSpeedText) = NetworkPerformance.formatSpeeds(
                speedItem.maxDownloadThroughputKbits,
                speedItem.maxUploadThroughputKbits,
                bffModemType
            )
            binding.downloadSpeed.text = downloadSpeedText
            binding.uploadSpeed.text = uploadSpeedText

            binding.timeStamp.text = formatTimestamp(
                speedItem.lastSampleTimeStamp,
                binding.root.context
            )
        }
    }
}

/*
 * Renders a card with up to five booster slots and turns taps on it into Rx events. Each slot has
 * a wire, a connected-interface image and a topology view. bindViewState is the entry point: it
 * decides whether an add-booster prompt may appear, then passes the node list to bindNetworkNodes.
 * bindNetworkNodes fills or hides each slot by its index and hands per-node drawing and click
 * wiring to bindTopologyNode. Add-booster taps, from any slot or from the separate button, emit
 * one shared view ID on onClickEvents. Taps on a filled slot emit that slot's node on
 * onTopologyClickEvents.
 */
package com.valmetro.mywifi.views.customCards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.NetworkViewState
import com.valmetro.mywifi.service.boost.NetworkNodeBoostV2
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.views.ClickEventFrameLayout
import com.valmetro.mywifi.views.ValmetroBoostV2TopologyView
import app.ui.binding.BoostV2CardBinding
import io.reactivex.rxjava3.subjects.PublishSubject

class ValmetroBoostV2Card
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ClickEventFrameLayout(context, attrs, defStyleAttr) {

  // Receives R.id.add_booster for every add-booster tap, not the inherited clickEvents. As a
  // PublishSubject it replays nothing, so only subscribers present at tap time see it.
  val onClickEvents: PublishSubject<Int> = PublishSubject.create()
  // Emits the node that bindTopologyNode last bound to the tapped slot, so it reflects the most
  // recent bindViewState call.
  val onTopologyClickEvents: PublishSubject<NetworkNodeBoostV2> = PublishSubject.create()

  var viewBinding: BoostV2CardBinding?

  init {
    viewBinding = BoostV2CardBinding.inflate(LayoutInflater.from(context), this, true)

    // All five slots register the same handler, so a subscriber cannot tell which slot's prompt
    // was tapped.
    viewBinding?.boost1?.topologyViewBinding?.addBoosterText?.setOnClickListener {
      onClickEvents.onNext(R.id.add_booster)
    }

    viewBinding?.boost2?.topologyViewBinding?.addBoosterText?.setOnClickListener {
      onClickEvents.onNext(R.id.add_booster)
    }

    viewBinding?.boost3?.topologyViewBinding?.addBoosterText?.setOnClickListener {
      onClickEvents.onNext(R.id.add_booster)
    }

    viewBinding?.boost4?.topologyViewBinding?.addBoosterText?.setOnClickListener {
      onClickEvents.onNext(R.id.add_booster)
    }

    viewBinding?.boost5?.topologyViewBinding?.addBoosterText?.setOnClickListener {
      onClickEvents.onNext(R.id.add_booster)
    }

    viewBinding?.addBooster?.setOnClickListener { onClickEvents.onNext(R.id.add_booster) }
  }

  // Each of the five booster slots is shown when the list has a node at its index, hidden otherwise.
  private fun bindNetworkNodes(networkNodeBoostV2: List<NetworkNodeBoostV2>, showAddBooster: Boolean) {
    if (networkNodeBoostV2.getOrNull(0) != null) {
      viewBinding?.wire1?.show()
      viewBinding?.connectedInterface1?.show()
      // The !! throws a NullPointerException if a present node has a null connectedInterfaceImage.
      viewBinding?.connectedInterface1?.setImageResource(networkNodeBoostV2.getOrNull(0)?.connectedInterfaceImage!!)
      // The prompt goes only on the last filled slot. With three nodes and showAddBooster true,
      // only index 2 matches size == 3, so slot 3 shows it and slots 1 and 2 do not.
      bindTopologyNode(viewBinding?.boost1, networkNodeBoostV2.getOrNull(0)!!, showAddBooster && networkNodeBoostV2.size == 1)
    } else {
      viewBinding?.wire1?.setGone()
      viewBinding?.connectedInterface1?.setGone()
      viewBinding?.boost1?.setGone()
    }

    if (networkNodeBoostV2.getOrNull(1) != null) {
      viewBinding?.wire2?.show()
      viewBinding?.connectedInterface2?.show()
      viewBinding?.connectedInterface2?.setImageResource(networkNodeBoostV2.getOrNull(1)?.connectedInterfaceImage!!)
      bindTopologyNode(viewBinding?.boost2, networkNodeBoostV2.getOrNull(1)!!, showAddBooster && networkNodeBoostV2.size == 2)
    } else {
      viewBinding?.wire2?.setGone()
      viewBinding?.connectedInterface2?.setGone()
      viewBinding?.boost2?.setGone()
    }

    if (networkNodeBoostV2.getOrNull(2) != null) {
      viewBinding?.wire3?.show()
      viewBinding?.connectedInterface3?.show()
      viewBinding?.connectedInterface3?.setImageResource(networkNodeBoostV2.getOrNull(2)?.connectedInterfaceImage!!)
      bindTopologyNode(viewBinding?.boost3, networkNodeBoostV2.getOrNull(2)!!, showAddBooster && networkNodeBoostV2.size == 3)
    } else {
      viewBinding?.wire3?.setGone()
      viewBinding?.connectedInterface3?.setGone()
      viewBinding?.boost3?.setGone()
    }

    if (networkNodeBoostV2.getOrNull(3) != null) {
      viewBinding?.wire4?.show()
      viewBinding?.connectedInterface4?.show()
      viewBinding?.connectedInterface4?.setImageResource(networkNodeBoostV2.getOrNull(3)?.connectedInterfaceImage!!)
      bindTopologyNode(viewBinding?.boost4, networkNodeBoostV2.getOrNull(3)!!, showAddBooster && networkNodeBoostV2.size == 4)
    } else {
      viewBinding?.wire4?.setGone()
      viewBinding?.connectedInterface4?.setGone()
      viewBinding?.boost4?.setGone()
    }

    if (networkNodeBoostV2.getOrNull(4) != null) {
      viewBinding?.wire5?.show()
      viewBinding?.connectedInterface5?.show()
      viewBinding?.connectedInterface5?.setImageResource(networkNodeBoostV2.getOrNull(4)?.connectedInterfaceImage!!)
      // Slot 5 never offers the prompt, so five nodes show no prompt at all. Nodes past the fifth
      // are ignored, and because the size then matches no slot, no prompt appears either.
      bindTopologyNode(viewBinding?.boost5, networkNodeBoostV2.getOrNull(4)!!, false)
    } else {
      viewBinding?.wire5?.setGone()
      viewBinding?.connectedInterface5?.setGone()
      viewBinding?.boost5?.setGone()
    }
  }

  private fun bindTopologyNode(
    networkNodeBoostV2: ValmetroBoostV2TopologyView?,
    networkNode: NetworkNodeBoostV2,
    showBooster: Boolean
  ) {
    networkNodeBoostV2?.updateTopology(networkNode.boosterImage, showBooster)
    // Each bind replaces the listener, so a tap emits the node from the current list rather than
    // one from an earlier bind.
    networkNodeBoostV2?.setOnClickListener {
      onTopologyClickEvents.onNext(networkNode)
    }
    // Showing the slot last makes a slot hidden earlier with setGone reappear with fresh content.
    networkNodeBoostV2?.show()
  }

  fun bindViewState(viewState: NetworkViewState) {
    // An empty list forces the prompt off, and bindNetworkNodes then hides all five slots.
    val showAddBooster = viewState.showAddBoosterOption && viewState.networkNodeBoostV2.isNotEmpty()
    bindNetworkNodes(viewState.networkNodeBoostV2, showAddBooster)
  }
}

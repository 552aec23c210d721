/*
 * Shows a home-network status card. It either lists the booster nodes in a row of topology slots
 * or shows a status message, depending on the connectivity state. render works out one flag for
 * the add-booster option and passes it to bindViewState. bindViewState switches the message,
 * troubleshoot and no-booster views, and in the HOME state it also lays the nodes out with either
 * a standard or a fibre slot layout. Taps reach callers through two PublishSubjects: one emits
 * resource ids for the add-booster and troubleshoot actions, and one emits the NetworkNode that
 * was tapped.
 */
package com.valmetro.mywifi.views.customCards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.NetworkViewState
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.boost.NetworkNode
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.views.ClickEventFrameLayout
import com.valmetro.mywifi.views.ValmetroBoostTopologyView
import io.reactivex.rxjava3.subjects.PublishSubject
import app.ui.binding.BoostCardBinding

class ValmetroBoostV1Card @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    /**
     * A PublishSubject delivers only to subscribers that are present when a tap happens, so taps
     * made before anyone subscribes are dropped.
     */
    val onClickEvents: PublishSubject<Int> = PublishSubject.create()
    /**
     * Emits the node that was bound to the tapped slot during the last render.
     */
    val onTopologyClickEvents: PublishSubject<NetworkNode> = PublishSubject.create()
    /**
     * Set once in init and never cleared here, so the safe calls below always reach the inflated
     * views.
     */
    var viewBinding: BoostCardBinding? = null

    init {
        // Passing true attaches the inflated layout to this card as its child.
        viewBinding = BoostCardBinding.inflate(LayoutInflater.from(context), this, true)

        // All five slot buttons and the add-booster text emit the same id, so subscribers cannot
        // tell which one was tapped.
        viewBinding?.boostView1?.topologyViewBinding?.addMoreBooster?.setOnClickListener {
            onClickEvents.onNext(R.id.add_booster)
        }
        viewBinding?.boostView2?.topologyViewBinding?.addMoreBooster?.setOnClickListener {
            onClickEvents.onNext(R.id.add_booster)
        }
        viewBinding?.boostView3?.topologyViewBinding?.addMoreBooster?.setOnClickListener {
            onClickEvents.onNext(R.id.add_booster)
        }
        viewBinding?.boostView4?.topologyViewBinding?.addMoreBooster?.setOnClickListener {
            onClickEvents.onNext(R.id.add_booster)
        }
        viewBinding?.boostView5?.topologyViewBinding?.addMoreBooster?.setOnClickListener {
            onClickEvents.onNext(R.id.add_booster)
        }
        viewBinding?.addBoosterText?.setOnClickListener {
            onClickEvents.onNext(R.id.add_booster)
        }

        // The id name is used as declared in the resources.
        viewBinding?.troubleshootButton?.setOnClickListener {
            onClickEvents.onNext(R.id.btn_troubleshot)
        }
    }

    /**
     * Only changes visibility, text and listeners. States not named in the when block leave every
     * view as the previous render set it.
     */
    private fun bindViewState(viewState: NetworkViewState, showNodes: Boolean) {
        val nodes = viewState.networkNode
        val state = viewState.networkState

        when (state) {

            // No boosters set up yet: shows the no-booster message together with the prompt to add
            // one.
            WiFiConnectivityState.FRESH -> {
                viewBinding?.messageText?.setText(R.string.no_booster)
                viewBinding?.networkContent?.setGone()
                viewBinding?.troubleshootButton?.setGone()
                viewBinding?.noBoosterLayout?.show()
                viewBinding?.addBoosterText?.show()
            }

            // Uses the same message layout as FRESH, but hides the add-booster text.
            WiFiConnectivityState.REMOTE, WiFiConnectivityState.OFFLINE -> {
                viewBinding?.messageText?.setText(
                    R.string.remote_network_message
                )
                viewBinding?.networkContent?.setGone()
                viewBinding?.troubleshootButton?.setGone()
                viewBinding?.noBoosterLayout?.show()
                viewBinding?.addBoosterText?.setGone()
            }

            WiFiConnectivityState.HOME -> {
                // Either error replaces the topology with a failure message and a troubleshoot
                // button. addBoosterText is not changed here, so it keeps its previous visibility.
                if (viewState.boostApiError || viewState.discoveryTimeoutError) {
                    viewBinding?.networkContent?.setGone()
                    viewBinding?.messageText?.setText(R.string.remote_message_udp_api_failure)
                    viewBinding?.troubleshootButton?.show()
                    viewBinding?.noBoosterLayout?.show()
                } else{
                    // With at least one node, the topology replaces the message layout.
                    if (nodes.isNotEmpty()) {
                        viewBinding?.networkContent?.show()

                        viewBinding?.troubleshootButton?.setGone()
                        viewBinding?.noBoosterLayout?.setGone()
                    } else {
                        viewBinding?.networkContent?.setGone()
                        viewBinding?.messageText?.setText(R.string.no_booster)

                        viewBinding?.troubleshootButton?.setGone()
                        viewBinding?.noBoosterLayout?.show()
                        viewBinding?.addBoosterText?.show()
                    }
                }

                // Slots are rebound on every HOME render, whichever branch above ran, so they
                // always match the current node list.
                if (viewState.bffModemType == BffModemType.RG_FIBRE) {
                    bindFibreNodes(nodes, showNodes)
                } else {
                    bindStandardNodes(nodes, showNodes)
                }
            }

            else -> {}
        }

    }

    /**
     * Node i goes to slot i+1, and nodes past the fifth are ignored. The first slot shows the main
     * booster and has no connected-interface icon. Each absent node hides its slot, wire and icon,
     * so a shorter list does not leave old slots on screen.
     */
    private fun bindStandardNodes(nodes: List<NetworkNode>, showNodes: Boolean) {
        nodes.getOrNull(0)?.let {
            viewBinding?.wire1?.show()
            viewBinding?.boostView1?.topologyViewBinding?.mainBooster?.show()
            // The flag is passed only to the slot holding the last node. For example, with three
            // nodes and showNodes true, only boostView3 gets true.
            bindTopologyNode(
                viewBinding?.boostView1,
                it,
                showNodes && nodes.size == 1
            )
        } ?: run {
            viewBinding?.wire1?.setGone()
            viewBinding?.boostView1?.setGone()
        }

        nodes.getOrNull(1)?.let {
            viewBinding?.wire2?.show()
            viewBinding?.connectedInterface2?.show()
            // The icon comes from the node itself, so it changes with each bind.
            viewBinding?.connectedInterface2?.setImageResource(it.connectedInterfaceImage)
            bindTopologyNode(
                viewBinding?.boostView2,
                it,
                showNodes && nodes.size == 2
            )
        } ?: run {
            viewBinding?.wire2?.setGone()
            viewBinding?.connectedInterface2?.setGone()
            viewBinding?.boostView2?.setGone()
        }

        nodes.getOrNull(2)?.let {
            viewBinding?.wire3?.show()
            viewBinding?.connectedInterface3?.show()
            viewBinding?.connectedInterface3?.setImageResource(it.connectedInterfaceImage)
            bindTopologyNode(
                viewBinding?.boostView3,
                it,
                showNodes && nodes.size == 3
            )
        } ?: run {
            viewBinding?.wire3?.setGone()
            viewBinding?.connectedInterface3?.setGone()
            viewBinding?.boostView3?.setGone()
        }

        nodes.getOrNull(3)?.let {
            viewBinding?.wire4?.show()
            viewBinding?.connectedInterface4?.show()
            viewBinding?.connectedInterface4?.setImageResource(it.connectedInterfaceImage)
            bindTopologyNode(
                viewBinding?.boostView4,
                it,
                showNodes && nodes.size == 4
            )
        } ?: run {
            viewBinding?.wire4?.setGone()
            viewBinding?.connectedInterface4?.setGone()
            viewBinding?.boostView4?.setGone()
        }

        nodes.getOrNull(4)?.let {
            viewBinding?.wire5?.show()
            viewBinding?.connectedInterface5?.show()
            viewBinding?.connectedInterface5?.setImageResource(it.connectedInterfaceImage)
            // Gets false even when it holds the last node. With five nodes, no slot receives the
            // flag.
            bindTopologyNode(
                viewBinding?.boostView5,
                it,
                false
            )
        } ?: run {
            viewBinding?.wire5?.setGone()
            viewBinding?.connectedInterface5?.setGone()
            viewBinding?.boostView5?.setGone()
        }
    }

    /**
     * Passes the node's state, name, flag and image to the slot view, then makes the slot visible.
     * Setting the click listener replaces the one from the previous bind.
     */
    private fun bindTopologyNode(
        topologyView: ValmetroBoostTopologyView?,
        node: NetworkNode,
        showNodes: Boolean
    ) {
        topologyView?.setConnectionState(
            node.connectionState,
            node.locationName,
            showNodes,
            node.boosterImage
        )
        // The lambda captures this node, so a tap reports the node from the latest bind of this
        // slot.
        topologyView?.setOnClickListener { onTopologyClickEvents.onNext(node) }
        topologyView?.show()
    }

    // Fibre modems leave the first slot empty; nodes start at the second topology view.
    private fun bindFibreNodes(nodes: List<NetworkNode>, showNodes: Boolean) {
        // Slot 1 is hidden in every fibre render. Node i goes to slot i+2, so at most four nodes
        // appear, and a fifth or later node is ignored.
        viewBinding?.wire1?.setGone()
        viewBinding?.boostView1?.setGone()

        nodes.getOrNull(0)?.let {
            viewBinding?.wire2?.show()
            viewBinding?.connectedInterface2?.show()
            viewBinding?.connectedInterface2?.setImageResource(it.connectedInterfaceImage)
            bindTopologyNode(
                viewBinding?.boostView2,
                it,
                showNodes && nodes.size == 1
            )
        } ?: run {
            viewBinding?.wire2?.setGone()
            viewBinding?.connectedInterface2?.setGone()
            viewBinding?.boostView2?.setGone()
        }

        nodes.getOrNull(1)?.let {
            viewBinding?.wire3?.show()
            viewBinding?.connectedInterface3?.show()
            viewBinding?.connectedInterface3?.setImageResource(it.connectedInterfaceImage)
            bindTopologyNode(
                viewBinding?.boostView3,
                it,
                showNodes && nodes.size == 2
            )
        } ?: run {
            viewBinding?.wire3?.setGone()
            viewBinding?.connectedInterface3?.setGone()
            viewBinding?.boostView3?.setGone()
        }

        nodes.getOrNull(2)?.let {
            viewBinding?.wire4?.show()
            viewBinding?.connectedInterface4?.show()
            viewBinding?.connectedInterface4?.setImageResource(it.connectedInterfaceImage)
            bindTopologyNode(
                viewBinding?.boostView4,
                it,
                showNodes && nodes.size == 3
            )
        } ?: run {
            viewBinding?.wire4?.setGone()
            viewBinding?.connectedInterface4?.setGone()
            viewBinding?.boostView4?.setGone()
        }

        nodes.getOrNull(3)?.let {
            viewBinding?.wire5?.show()
            viewBinding?.connectedInterface5?.show()
            viewBinding?.connectedInterface5?.setImageResource(it.connectedInterfaceImage)
            // The fourth node, in slot 5, always gets false, just as slot 5 does in the standard
            // layout.
            bindTopologyNode(
                viewBinding?.boostView5,
                it,
                false
            )
        } ?: run {
            viewBinding?.wire5?.setGone()
            viewBinding?.connectedInterface5?.setGone()
            viewBinding?.boostView5?.setGone()
        }
    }

    /**
     * The public entry point. Each call fully reapplies the layout from the given state, except in
     * states bindViewState does not handle.
     */
    fun render(viewState: NetworkViewState) {
        // Both conditions must hold. For example, if showAddBoosterOption is true but there are no
        // nodes, showNodes is false and no slot gets the flag.
        val showNodes = (viewState.showAddBoosterOption && viewState.networkNode.isNotEmpty())
        bindViewState(viewState, showNodes)
    }

}

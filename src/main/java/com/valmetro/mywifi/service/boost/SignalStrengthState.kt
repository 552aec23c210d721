/*
 * Pairs an optional signal strength type with a process state that defaults to DONE_OK.
 */
package com.valmetro.mywifi.service.boost

data class SignalStrengthState(
    val signalStrengthType: SignalStrengthType? = null,
    val checkingSignalStrengthProcessState: CheckingSignalStrengthProcessState = CheckingSignalStrengthProcessState.DONE_OK
)

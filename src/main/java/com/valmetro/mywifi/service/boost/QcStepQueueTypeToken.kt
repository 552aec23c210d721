/*
 * Gson type token for deserializing an ArrayDeque of BoostFlowStepQC values.
 */
package com.valmetro.mywifi.service.boost

import com.google.gson.reflect.TypeToken
import java.util.ArrayDeque

class QcStepQueueTypeToken : TypeToken<ArrayDeque<BoostFlowStepQC>>()

/*
 * Finds sections of the booster, device and modem detail screens by their sectionType, with one
 * overload per screen type; each scans the list in order and stops at the first match.
 */
package com.valmetro.mywifi.utils.ext

import com.valmetro.mywifi.screens.devices.details.DeviceDetailSubSection
import com.valmetro.mywifi.screens.devices.details.DeviceSectionType
import com.valmetro.mywifi.screens.network.details.boosterDetail.BoosterDetailSubSection
import com.valmetro.mywifi.screens.network.details.boosterDetail.BoosterSectionType
import com.valmetro.mywifi.screens.network.details.modemDetail.ModemDetailSubSection
import com.valmetro.mywifi.screens.network.details.modemDetail.ModemSectionType

/** Look-ups of a detail screen's sections by their section type. */
fun List<BoosterDetailSubSection>.findSection(type: BoosterSectionType): BoosterDetailSubSection? =
    firstOrNull { it.sectionType == type }

/** True when no section of the list has the given type. */
fun List<BoosterDetailSubSection>.lacksSection(type: BoosterSectionType): Boolean = none { it.sectionType == type }

/**
 * An empty list lacks every type and gives true.
 */
fun List<DeviceDetailSubSection>.lacksSection(type: DeviceSectionType): Boolean = none { it.sectionType == type }

/**
 * When several sections share the type, the first one wins; the result is null when none has it.
 */
fun List<ModemDetailSubSection>.findSection(type: ModemSectionType): ModemDetailSubSection? = firstOrNull { it.sectionType == type }

fun List<ModemDetailSubSection>.lacksSection(type: ModemSectionType): Boolean = none { it.sectionType == type }

/** Index of the first section of the given type, -1 when there is none. */
fun List<DeviceDetailSubSection>.indexOfSection(type: DeviceSectionType): Int = indexOfFirst { it.sectionType == type }

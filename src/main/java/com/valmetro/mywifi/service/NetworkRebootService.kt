/*
 * Sends four modem commands to the backend API: digital box pairing, WPS pairing, reboot and
 * firmware upgrade. Every method follows the same path. It first calls getAccessPoint, and if that
 * returns null the method returns null without touching the API. Otherwise it runs inside
 * withBffApiBundle, whose bundle supplies the API client, token, uuid and banId. It then builds a
 * request from banId and the access point's organization, product class and serial number, and
 * passes a fi token fetched from LinkProviderService alongside it.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.FirmwareUpgradeRequest
import com.valmetro.mywifi.model.bff.NetworkRebootRequest
import com.valmetro.mywifi.model.bff.PairDigitalBoxRequest
import com.valmetro.mywifi.model.bff.PairWpsRequest
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.rest.BffApiProvider

/**
 * Keeps no mutable state beyond the two injected providers, so its methods can be called in any
 * order.
 */
class NetworkRebootService(
    private val bffApiProvider: BffApiProvider,
    private val linkProviderService: LinkProviderService
) {


    /**
     * Missing access point fields become empty strings through orEmpty, so the request is still
     * sent; a null serialNumber yields an accessPointSerialNumber of "". The method's result is
     * whatever withBffApiBundle returns, or null when there is no access point.
     */
    suspend fun pairDigitalBox() =
        bffApiProvider.getAccessPoint()?.let { accessPoint ->
            bffApiProvider.withBffApiBundle { bundle ->
                bundle.bffApi.pairDigitalBox(
                    token = bundle.token,
                    uuid = bundle.uuid,
                    pairDigitalBoxRequest =
                        PairDigitalBoxRequest(
                            businessAccountNumber = bundle.banId,
                            organizationId = accessPoint.organization.orEmpty(),
                            accessPointModel = accessPoint.productClass.orEmpty(),
                            accessPointSerialNumber = accessPoint.serialNumber.orEmpty()
                        ),
                    fiToken = linkProviderService.getFiToken()
                )
            }
        }

    /**
     * Same flow as pairDigitalBox, but it calls pairWps with a PairWpsRequest built from identical
     * fields.
     */
    suspend fun pairWps() =
        bffApiProvider.getAccessPoint()?.let { accessPoint ->
            bffApiProvider.withBffApiBundle { bundle ->
                bundle.bffApi.pairWps(
                    token = bundle.token,
                    uuid = bundle.uuid,
                    pairWpsRequest =
                        PairWpsRequest(
                            businessAccountNumber = bundle.banId,
                            organizationId = accessPoint.organization.orEmpty(),
                            accessPointModel = accessPoint.productClass.orEmpty(),
                            accessPointSerialNumber = accessPoint.serialNumber.orEmpty()
                        ),
                    fiToken = linkProviderService.getFiToken()
                )
            }
        }

    /**
     * Maps to the rebootModem endpoint, wrapping the same access point identifiers in a
     * NetworkRebootRequest.
     */
    suspend fun restartModem() =
        bffApiProvider.getAccessPoint()?.let { accessPoint ->
            bffApiProvider.withBffApiBundle { bundle ->
                bundle.bffApi.rebootModem(
                    token = bundle.token,
                    uuid = bundle.uuid,
                    networkRebootRequest =
                        NetworkRebootRequest(
                            businessAccountNumber = bundle.banId,
                            organizationId = accessPoint.organization.orEmpty(),
                            accessPointModel = accessPoint.productClass.orEmpty(),
                            accessPointSerialNumber = accessPoint.serialNumber.orEmpty()
                        ),
                    fiToken = linkProviderService.getFiToken()
                )
            }
        }

    /**
     * Calls upgradeFirmware. As in the other methods, getFiToken runs inside the bundle lambda, so
     * it is only reached after an access point was found.
     */
    suspend fun upgradeModem() =
        bffApiProvider.getAccessPoint()?.let { accessPoint ->
            bffApiProvider.withBffApiBundle { bundle ->
                bundle.bffApi.upgradeFirmware(
                    token = bundle.token,
                    uuid = bundle.uuid,
                    firmwareUpgradeRequest =
                        FirmwareUpgradeRequest(
                            businessAccountNumber = bundle.banId,
                            organizationId = accessPoint.organization.orEmpty(),
                            accessPointModel = accessPoint.productClass.orEmpty(),
                            accessPointSerialNumber = accessPoint.serialNumber.orEmpty()
                        ),
                    fiToken = linkProviderService.getFiToken()
                )
            }
        }
}

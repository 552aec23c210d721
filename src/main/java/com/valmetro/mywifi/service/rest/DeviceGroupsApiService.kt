/*
 * Exposes device-group operations on the BFF API for the current add-on. Each suspend method runs
 * one request through bffApiProvider.call, which hands it a bundle holding the API client, token,
 * uuid and banId. Each request also reads addOnsService.addonId.value at call time, so it targets
 * whichever add-on is current then.
 */
package com.valmetro.mywifi.service.rest

import com.valmetro.mywifi.model.bff.DeviceGroup
import com.valmetro.mywifi.model.bff.DeviceGroupNew
import com.valmetro.mywifi.model.bff.DeviceGroups
import com.valmetro.mywifi.service.AddOnsService

class DeviceGroupsApiService(
        private val bffApiProvider: BffApiProvider,
        private val addOnsService: AddOnsService
) {

    /**
     * Returns the group as the server creates it, not the DeviceGroupNew input.
     */
    suspend fun createDeviceGroup(deviceGroup : DeviceGroupNew) : DeviceGroup {
        return bffApiProvider.call { bundle ->
            bundle.bffApi.createDeviceGroup(bundle.token, bundle.uuid, bundle.banId,
                addOnsService.addonId.value, deviceGroup)
        }
    }

    /**
     * Unlike create, delete and add-devices, this request sends no banId.
     */
    suspend fun getDeviceGroups() : DeviceGroups {
        return bffApiProvider.call { bundle ->
            bundle.bffApi.getDeviceGroups(bundle.token, bundle.uuid,
                    addOnsService.addonId.value)
        }
    }

    /**
     * Any response from the delete call is discarded.
     */
    suspend fun removeDeviceGroup(idDeviceGroup: String) {
        bffApiProvider.call { bundle ->
            bundle.bffApi.deleteAddOnGroup(bundle.token, bundle.uuid, bundle.banId,
                addOnsService.addonId.value, idDeviceGroup)
        }
    }

    suspend fun setDevicesToDeviceGroup(idDeviceGroup : String, deviceGroup: DeviceGroupNew){
        bffApiProvider.call { bundle ->
            bundle.bffApi.addDeviceToGroup(bundle.token, bundle.uuid,  bundle.banId,
                addOnsService.addonId.value, idDeviceGroup, deviceGroup)
        }
    }

    /**
     * Like getDeviceGroups, this request omits banId.
     */
    suspend fun updateDeviceGroup(idDeviceGroup: String, deviceGroup: DeviceGroupNew){
        bffApiProvider.call { bundle ->
            bundle.bffApi.updateAddOnGroup(bundle.token, bundle.uuid,
                addOnsService.addonId.value, idDeviceGroup, deviceGroup)
        }
    }

}

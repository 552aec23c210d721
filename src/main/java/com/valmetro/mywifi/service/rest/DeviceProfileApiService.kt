/*
 * Sends device-profile and schedule requests to the backend API as suspend functions. Each method
 * takes the same two steps: it looks up the access point with bffApiProvider.accessPointUsingIp(),
 * then runs the matching bffApi call inside bffApiProvider.executeRequest, whose block supplies
 * bffApi, token and uuid. The access point's MAC address goes with every request, or an empty
 * string when the access point or its address is null. The class keeps no state of its own besides
 * the provider.
 */
package com.valmetro.mywifi.service.rest

import com.valmetro.mywifi.model.bff.CreateOrUpdateDeviceProfileResponse
import com.valmetro.mywifi.model.bff.DeviceProfile
import com.valmetro.mywifi.model.bff.DeviceProfileRequest
import com.valmetro.mywifi.model.bff.GetDeviceProfileResponse
import com.valmetro.mywifi.model.bff.Schedule

/**
 * Remote Device API service implementation
 */

class DeviceProfileApiService(private val bffApiProvider: BffApiProvider) {
    /**
     * The profile is wrapped in DeviceProfileRequest before sending, and the access-point lookup
     * runs before the request block.
     */
    suspend fun createDeviceProfile(profile: DeviceProfile): CreateOrUpdateDeviceProfileResponse {
        val accessPoint = bffApiProvider.accessPointUsingIp()
        return bffApiProvider.executeRequest {
            bffApi.createDeviceProfile(
                token,
                uuid,
                accessPoint?.macAddress?: "",
                DeviceProfileRequest(profile)
            )
        }
    }

    /**
     * The schedule is sent unwrapped, unlike profiles, and profileId selects the profile it is
     * added to.
     */
    suspend fun createSchedule(schedule: Schedule, profileId: String): CreateOrUpdateDeviceProfileResponse {
        val accessPoint = bffApiProvider.accessPointUsingIp()
        return bffApiProvider.executeRequest {
            bffApi.createSchedule(
                token,
                uuid,
                profileId,
                accessPoint?.macAddress?: "",
                schedule
            )
        }
    }

    /**
     * The parameters come as scheduleId then profileId, but the call passes profileId first, so
     * keep that order when editing.
     */
    suspend fun deleteSchedule(scheduleId: String, profileId: String): CreateOrUpdateDeviceProfileResponse {
        val accessPoint = bffApiProvider.accessPointUsingIp()
        return bffApiProvider.executeRequest {
            bffApi.deleteSchedule(
                token,
                uuid,
                profileId,
                scheduleId,
                accessPoint?.macAddress?: ""
            )
        }
    }

    suspend fun getDeviceProfiles(): GetDeviceProfileResponse{
        val accessPoint = bffApiProvider.accessPointUsingIp()
        return bffApiProvider.executeRequest {
            bffApi.getDeviceProfile(
                token,
                uuid,
                accessPoint?.macAddress?: ""
            )
        }
    }

    /**
     * The result of executeRequest is dropped, so callers get no response body back.
     */
    suspend fun removeDeviceProfile(deviceProfileId: String){
        val accessPoint = bffApiProvider.accessPointUsingIp()
        bffApiProvider.executeRequest{
            bffApi.deleteDeviceProfile(
                token,
                uuid,
                deviceProfileId,
                accessPoint?.macAddress?: ""
            )
        }
    }

    suspend fun updateDeviceProfile(deviceProfileId: String, profile: DeviceProfile): CreateOrUpdateDeviceProfileResponse {
        val accessPoint = bffApiProvider.accessPointUsingIp()
        return bffApiProvider.executeRequest{
            bffApi.updateDeviceProfile(
                token,
                uuid,
                deviceProfileId,
                accessPoint?.macAddress?: "",
                DeviceProfileRequest(profile)
            )
        }
    }

    /**
     * Both ids are needed: profileId selects the profile and scheduleId the schedule in it, passed
     * in that order.
     */
    suspend fun updateSchedule(
        schedule: Schedule,
        profileId: String,
        scheduleId: String,
    ): CreateOrUpdateDeviceProfileResponse {
        val accessPoint = bffApiProvider.accessPointUsingIp()
        return bffApiProvider.executeRequest{
            bffApi.updateSchedule(
                token,
                uuid,
                profileId,
                scheduleId,
                accessPoint?.macAddress?: "",
                schedule
            )
        }
    }

}

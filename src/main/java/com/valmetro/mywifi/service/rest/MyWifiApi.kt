/*
 * Declares the backend calls of the app, grouped by route family: customer, access point, threats
 * and profiles, add-on groups, notifications, network collection, home controls, token and push
 * routes. Nearly every call carries a token in the t-request-token header and most carry a trace
 * id in t-uuid, with t-flow, t-account or t-target added on some. Retrofit leaves out a null
 * header or query value but throws before sending when a @Path value is null, and methods that
 * return a model throw HttpException for a non-2xx reply. Several templates fix query values
 * inside the path string itself.
 */
package com.valmetro.mywifi.service.rest

import com.valmetro.mywifi.model.bff.AcceptOffer
import com.valmetro.mywifi.model.bff.AcceptOfferResponse
import com.valmetro.mywifi.model.bff.AccessPointData
import com.valmetro.mywifi.model.bff.AccountMetaData
import com.valmetro.mywifi.model.bff.AddOn
import com.valmetro.mywifi.model.bff.AllPausedDevicesResponse
import com.valmetro.mywifi.model.bff.AuthorizeResponse
import com.valmetro.mywifi.model.bff.BoostV2PasswordResponse
import com.valmetro.mywifi.model.bff.BotRequestData
import com.valmetro.mywifi.model.bff.BotResponse
import com.valmetro.mywifi.model.bff.CreateOrUpdateDeviceProfileResponse
import com.valmetro.mywifi.model.bff.CustomerWirelineSummaries
import com.valmetro.mywifi.model.bff.DataTrafficResponse
import com.valmetro.mywifi.model.bff.DeleteDeviceProfileResponse
import com.valmetro.mywifi.model.bff.DeviceGroup
import com.valmetro.mywifi.model.bff.DeviceGroupNew
import com.valmetro.mywifi.model.bff.DeviceGroups
import com.valmetro.mywifi.model.bff.DeviceProfileRequest
import com.valmetro.mywifi.model.bff.DeviceStateRequest
import com.valmetro.mywifi.model.bff.DeviceStateResponse
import com.valmetro.mywifi.model.bff.DevicesWithCCEnabledResponse
import com.valmetro.mywifi.model.bff.DiyTracking
import com.valmetro.mywifi.model.bff.FCMTokenRequest
import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail
import com.valmetro.mywifi.model.bff.FirmwareUpgradeRequest
import com.valmetro.mywifi.model.bff.GetDeviceProfileResponse
import com.valmetro.mywifi.model.bff.GetEnableDisableResponse
import com.valmetro.mywifi.model.bff.HandOffResponse
import com.valmetro.mywifi.model.bff.HtmlResponse
import com.valmetro.mywifi.model.bff.IpResponse
import com.valmetro.mywifi.model.bff.LogicalDeviceStatusList
import com.valmetro.mywifi.model.bff.MarkAsReadBody
import com.valmetro.mywifi.model.bff.NetworkCollectionDataUsageWrapper
import com.valmetro.mywifi.model.bff.NetworkCollectionMeasurements
import com.valmetro.mywifi.model.bff.NetworkRebootRequest
import com.valmetro.mywifi.model.bff.NetworkSecurityResponse
import com.valmetro.mywifi.model.bff.NetworkSecurityStatus
import com.valmetro.mywifi.model.bff.NetworkStatusResponse
import com.valmetro.mywifi.model.bff.Notification
import com.valmetro.mywifi.model.bff.OntRegistrationRequest
import com.valmetro.mywifi.model.bff.OntRegistrationResponse
import com.valmetro.mywifi.model.bff.OutageResponse
import com.valmetro.mywifi.model.bff.PairDigitalBoxRequest
import com.valmetro.mywifi.model.bff.PairWpsRequest
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.model.bff.PauseUnPauseResponse
import com.valmetro.mywifi.model.bff.ProductInstance
import com.valmetro.mywifi.model.bff.PushEnableDisableRequest
import com.valmetro.mywifi.model.bff.RecommendationsV3Response
import com.valmetro.mywifi.model.bff.RefreshTokenRequest
import com.valmetro.mywifi.model.bff.RenameCujoStationBody
import com.valmetro.mywifi.model.bff.RenameStationBody
import com.valmetro.mywifi.model.bff.RequestCallBack
import com.valmetro.mywifi.model.bff.RequestCallBackResponse
import com.valmetro.mywifi.model.bff.ResponseObject
import com.valmetro.mywifi.model.bff.SSIDSetResponse
import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.model.bff.SimpleResponse
import com.valmetro.mywifi.model.bff.SpeedTestRequest
import com.valmetro.mywifi.model.bff.SpeedTestResponse
import com.valmetro.mywifi.model.bff.StationListResponse
import com.valmetro.mywifi.model.bff.StatusResponse
import com.valmetro.mywifi.model.bff.TechSeeRequestData
import com.valmetro.mywifi.model.bff.TechSeeResponse
import com.valmetro.mywifi.model.bff.ValmetroOnlineSecurityStatusResponse
import com.valmetro.mywifi.model.bff.ThreatBody
import com.valmetro.mywifi.model.bff.ThreatDetailResponse
import com.valmetro.mywifi.model.bff.ThreatsListResponse
import com.valmetro.mywifi.model.bff.TokenRequest
import com.valmetro.mywifi.model.bff.UpdatePasswordRequest
import com.valmetro.mywifi.model.bff.UpdateResponse
import com.valmetro.mywifi.model.bff.UpdateSsidRequest
import com.valmetro.mywifi.model.bff.ViewSpeedTestResponse
import com.valmetro.mywifi.model.bff.WifiPasswordResponse
import app.resources.ServiceNames
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service declaration. Each method is a suspend function that returns the response
 * body. The parameter names are the ones that the callers pass by name. Paths without a scheme resolve against the configured base URL.
 */
interface MyWifiApi {

    /**
     * Sends only the token and t-flow headers, with no t-uuid, path or query, so the request names
     * no account of its own.
     */
    @GET("api/v1/customer/summaries")
    suspend fun getCustomerSummaries(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-flow") tFlow: String?
    ): CustomerWirelineSummaries


    /**
     * instanceIds and mac are sent as query values; null values are left off the URL by Retrofit.
     */
    @GET("api/v1/customer/checktos/account/{ban}")
    suspend fun getSecurityStatus(
        @Header("t-request-token") bearerToken: String?,
        @Header("t-uuid") clientUUID: String?,
        @Header("t-flow") mockResponseHeader: String?,
        @Path("ban") banId: String?,
        @Query("instanceIds") productId: String?,
        @Query("mac") accessPointMac: String?
    ): ValmetroOnlineSecurityStatusResponse


    /**
     * The two boolean flags are primitives, so they are always sent, as true or false.
     */
    @GET("api/v2/access-point/account/{ban}")
    suspend fun getAccessPointData(
        @Header("t-request-token") token: String?,
        @Header("t-uuid") uuid: String?,
        @Path("ban") banId: String?,
        @Query("instanceId") instanceId: String?,
        @Query("customerId") customerId: String?,
        @Query("ipAddress") deviceIp: String?,
        @Query("province") province: String?,
        @Query("fifaStackInd") enableMock: Boolean,
        @Query("isMultiHSIA") chooseBan: Boolean
    ): AccessPointData


    /**
     * Lists the threats for the mac query; the same path with an {id} segment serves
     * getThreatDetail and updateThreat.
     */
    @GET("api/mywifi-device/cujo/threats")
    suspend fun getThreats(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Query("mac") mac: String?
    ): ThreatsListResponse


    /**
     * Header and path parameters may be mixed in any order; Retrofit binds them by annotation, not
     * by position.
     */
    @GET("api/mywifi-device/cujo/threats/{id}")
    suspend fun getThreatDetail(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("id") id: Int,
        @Header("t-flow") tFlow: String?,
        @Query("mac") mac: String?
    ): ThreatDetailResponse


    /**
     * Unlike the two reads, this PUT adds the t-account header, and its reply is parsed as the
     * list model of getThreats, not as a single threat detail.
     */
    @PUT("api/mywifi-device/cujo/threats/{id}")
    suspend fun updateThreat(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Path("id") id: Int,
        @Header("t-flow") tFlow: String?,
        @Query("mac") mac: String?,
        @Body threatBody: ThreatBody
    ): ThreatsListResponse


    /**
     * Takes no path or query, only the two headers, and parses the reply as IpResponse.
     */
    @GET("api/accessPointStatsManager/deviceIP")
    suspend fun getDeviceIp(
        @Header("t-request-token") token: String?,
        @Header("t-uuid") uuid: String?
    ): IpResponse


    /**
     * Reads the same path that updateAdvancedSecurity posts to; both parse
     * NetworkSecurityResponse, so a read and a write yield the same model.
     */
    @GET("api/access-point/cujo/feature/advanced-security")
    suspend fun getAdvancedSecurity(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Query("mac") mac: String?
    ): NetworkSecurityResponse


    /**
     * The wanted setting travels as the NetworkSecurityStatus body, while mac stays a query value
     * as on the read.
     */
    @POST("api/access-point/cujo/feature/advanced-security")
    suspend fun updateAdvancedSecurity(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Query("mac") mac: String?,
        @Body networkSecurityStatus: NetworkSecurityStatus
    ): NetworkSecurityResponse


    /**
     * Lists the profiles for a mac; createDeviceProfile posts to this same path, and the update
     * and delete routes add a {profileId} segment.
     */
    @GET("api/mywifi-device/cujo/profiles")
    suspend fun getDeviceProfile(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Query("mac") mac: String?
    ): GetDeviceProfileResponse


    /**
     * The value passed as mrnId is sent as the mac query; the path is the device route that
     * pausing, renaming and deleting extend with more segments.
     */
    @GET("api/mywifi-device/cujo/device")
    suspend fun getPausedDevices(
        @Header("t-request-token") authToken: String?,
        @Header("t-uuid") uuid: String?,
        @Query("mac") mrnId: String?
    ): AllPausedDevicesResponse


    /**
     * Create and update send the same DeviceProfileRequest body and parse the same reply type;
     * only the HTTP method and the {profileId} segment tell them apart.
     */
    @POST("api/mywifi-device/cujo/profiles")
    suspend fun createDeviceProfile(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Query("mac") mac: String?,
        @Body deviceProfileRequest: DeviceProfileRequest
    ): CreateOrUpdateDeviceProfileResponse


    /**
     * A null profileId makes Retrofit throw before any request goes out, and a value holding a
     * slash is percent-encoded as %2F instead of adding a path level.
     */
    @PUT("api/mywifi-device/cujo/profiles/{profileId}")
    suspend fun updateDeviceProfile(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("profileId") profileId: String?,
        @Query("mac") mac: String?,
        @Body deviceProfileRequest: DeviceProfileRequest
    ): CreateOrUpdateDeviceProfileResponse


    /**
     * Unlike create and update, the reply is parsed into DeleteDeviceProfileResponse, and no body
     * is sent.
     */
    @DELETE("api/mywifi-device/cujo/profiles/{profileId}")
    suspend fun deleteDeviceProfile(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("profileId") profileId: String?,
        @Query("mac") mac: String?
    ): DeleteDeviceProfileResponse


    /**
     * Both ids fill path segments, so each must be non-null, and the whole Schedule is sent as the
     * body, not just the changed fields.
     */
    @PUT("api/mywifi-device/cujo/profiles/{profileId}/schedule/{scheduleId}")
    suspend fun updateSchedule(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("profileId") profileId: String?,
        @Path("scheduleId") scheduleId: String?,
        @Query("mac") mac: String?,
        @Body schedule: Schedule
    ): CreateOrUpdateDeviceProfileResponse


    /**
     * Posts to the schedule collection of one profile with no scheduleId; the reply type is the
     * same one the profile create and update routes parse.
     */
    @POST("api/mywifi-device/cujo/profiles/{profileId}/schedule")
    suspend fun createSchedule(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("profileId") profileId: String?,
        @Query("mac") mac: String?,
        @Body schedule: Schedule
    ): CreateOrUpdateDeviceProfileResponse


    /**
     * Unlike deleteDeviceProfile, this delete parses its reply as
     * CreateOrUpdateDeviceProfileResponse.
     */
    @DELETE("api/mywifi-device/cujo/profiles/{profileId}/schedule/{scheduleId}")
    suspend fun deleteSchedule(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("profileId") profileId: String?,
        @Path("scheduleId") scheduleId: String?,
        @Query("mac") mac: String?
    ): CreateOrUpdateDeviceProfileResponse


    /**
     * mac is a path segment here, not a query as elsewhere, so a null or empty value breaks the
     * URL instead of being left out.
     */
    @DELETE("api/mywifi-device/cujo/device/{deviceId}/mac/{mac}/delete")
    suspend fun deleteCujoDevice(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Path("deviceId") deviceId: String?,
        @Path("mac") mac: String?
    ): SimpleResponse


    /**
     * Keeps mac as a query value, unlike the device delete route above, which puts it in the path;
     * the new name travels in the body.
     */
    @PUT("api/mywifi-device/cujo/device/{deviceId}/rename")
    suspend fun renameCujoStation(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("deviceId") deviceId: String?,
        @Query("mac") mac: String?,
        @Body renameCujoStationBody: RenameCujoStationBody
    ): SimpleResponse


    /**
     * The same PUT path is used for both pause and unpause; the boolean query value decides which.
     */
    @PUT("api/mywifi-device/cujo/device/{deviceId}")
    suspend fun pauseDevice(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-flow") tFlow: String?,
        @Path("deviceId") deviceId: String?,
        @Query("mac") mac: String?,
        @Query("pause") pause: Boolean
    ): PauseUnPauseResponse


    /**
     * Lists the groups of one add-on; the create, update and delete routes and the device
     * membership route all extend this path.
     */
    @GET("api/v1/mywifi-device/add-ons/{addonId}/groups")
    suspend fun getDeviceGroups(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("addonId") addonId: String?
    ): DeviceGroups


    /**
     * Adds the t-account header and parses a single DeviceGroup, where the other group writes
     * return only ResponseObject.
     */
    @POST("api/v1/mywifi-device/add-ons/{addonId}/groups")
    suspend fun createDeviceGroup(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Path("addonId") addonId: String?,
        @Body deviceGroupNew: DeviceGroupNew
    ): DeviceGroup


    /**
     * A PATCH carrying the full DeviceGroupNew body, the same model used to create a group and to
     * set its devices.
     */
    @PATCH("api/v1/mywifi-device/add-ons/{addonId}/groups/{groupId}")
    suspend fun updateAddOnGroup(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("addonId") addonId: String?,
        @Path("groupId") groupId: String?,
        @Body deviceGroupNew: DeviceGroupNew
    ): ResponseObject


    /**
     * No body; the group is named only by the {addonId} and {groupId} segments, and t-account is
     * sent as on create.
     */
    @DELETE("api/v1/mywifi-device/add-ons/{addonId}/groups/{groupId}")
    suspend fun deleteAddOnGroup(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Path("addonId") addonId: String?,
        @Path("groupId") groupId: String?
    ): ResponseObject


    /**
     * Sets the group's devices with a PUT of the DeviceGroupNew model, the body type shared by all
     * the group writes here.
     */
    @PUT("api/v1/mywifi-device/add-ons/{addonId}/groups/{groupId}/devices")
    suspend fun addDeviceToGroup(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Path("addonId") addonId: String?,
        @Path("groupId") groupId: String?,
        @Body deviceGroupNew: DeviceGroupNew
    ): ResponseObject


    /**
     * Three path segments name the account, the access point and the instance, the last one filled
     * from the parameter named service; isCUPS is a primitive Boolean, so its query value is
     * always sent, and the reply is a bare list rather than a wrapper model.
     */
    @GET("api/v1/notifications/account/{banId}/access-point/{serialNumber}/service-instance/{instanceId}")
    suspend fun getNotifications(
        @Header("t-request-token") authToken: String?,
        @Header("t-uuid") traceId: String?,
        @Path("banId") banId: String?,
        @Path("serialNumber") serialNumber: String?,
        @Path("instanceId") service: String?,
        @Query("province") province: String?,
        @Query("mac") macAddress: String?,
        @Query("cujo") isCUPS: Boolean
    ): List<Notification>


    /**
     * Content-Type is set explicitly to match the JSON body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("api/v1/notifications/{notificationId}")
    suspend fun markNotificationAsRead(
        @Header("t-request-token") authToken: String?,
        @Header("t-uuid") traceId: String?,
        @Path("notificationId") notificationId: String?,
        @Body body: MarkAsReadBody,
        @Query("mac") macAddress: String?,
        @Query("cujo") isCUPS: Boolean
    ): StatusResponse


    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/notifications/{notificationId}")
    @Headers("Content-Type: application/json")
    suspend fun deleteNotification(
        @Header("t-request-token") authToken: String?,
        @Header("t-uuid") traceId: String?,
        @Path("notificationId") notificationId: String?,
        @Body body: AccountMetaData,
        @Query("mac") macAddress: String?,
        @Query("cujo") isCUPS: Boolean
    ): StatusResponse


    /**
     * Clears the whole account with no body and no isCUPS flag, unlike the single-notification
     * routes.
     */
    @DELETE("api/v1/notifications/account/{banId}")
    suspend fun deleteAllNotifications(
        @Header("t-request-token") authToken: String?,
        @Header("t-uuid") traceId: String?,
        @Path("banId") banId: String?,
        @Query("mac") macAddress: String?
    ): StatusResponse


    /**
     * Both Boolean queries are primitives and always sent, for example
     * includeExpiredDevices=false; a null banId or accessPointId makes Retrofit throw before
     * sending.
     */
    @GET("api/v1/devicesCollection/account/{banId}/accessPoint/{accessPointId}/devices")
    suspend fun getStations(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-flow") tFlow: String?,
        @Path("banId") banId: String?,
        @Path("accessPointId") accessPointId: String?,
        @Query("includeExpiredDevices") includeExpiredDevices: Boolean,
        @Query("mac") mac: String?,
        @Query("cujo") cujo: Boolean
    ): StationListResponse


    /**
     * The parameter names do not match what they fill: organization goes out as t-request-token,
     * productClass as t-uuid, serialNumber as t-flow, linkProvider as {banId} and station as
     * {mac}.
     */
    @PATCH("api/v1/devicesCollection/account/{banId}/device/{mac}")
    suspend fun renameStation(
        @Header("t-request-token") organization: String?,
        @Header("t-uuid") productClass: String?,
        @Header("t-flow") serialNumber: String?,
        @Path("banId") linkProvider: String?,
        @Path("mac") station: String?,
        @Body request: RenameStationBody
    ): StatusResponse


    /**
     * Names the account only by the {accountId} segment, with no query values.
     */
    @GET("api/v1/networkCollection/dataUsage/{accountId}")
    suspend fun getDataUsage(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("accountId") accountId: String?
    ): NetworkCollectionDataUsageWrapper


    /**
     * historical=true is part of the template, so every call asks for it; a serial number ABC
     * gives api/v1/networkCollection/network/ABC?historical=true.
     */
    @GET("api/v1/networkCollection/network/{serialNumber}?historical=true")
    suspend fun getNetworkMeasurements(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-account") tAccount: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-flow") tFlow: String?,
        @Path("serialNumber") serialNumber: String?
    ): NetworkCollectionMeasurements


    /**
     * diagnostics=traffic is fixed in the template; start and end are appended after it as extra
     * query parameters.
     */
    @GET("api/accessPointStatsManager/diagnosticsV3/device/{lineId}?diagnostics=traffic")
    suspend fun getDeviceTraffic(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-flow") tFlow: String?,
        @Path("lineId") lineId: String?,
        @Query("start") start: String?,
        @Query("end") end: String?
    ): DataTrafficResponse


    @GET("api/accessPointStatsManager/recommendationsByLineId/{lineID}")
    suspend fun getRecommendations(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-flow") tFlow: String?,
        @Path("lineID") lineId: String?
    ): RecommendationsV3Response


    /**
     * envMockJson fills t-flow and valmetroUD fills t-account; updatePassword uses the same
     * headers and reply type and differs only in the last path segment.
     */
    @POST("api/accessPointStatsManager/boostV2/accessPoint/{serialNumber}/operation/ssid")
    suspend fun updateSsid(
        @Header("t-request-token") token: String?,
        @Header("t-uuid") uuid: String?,
        @Header("t-account") valmetroUD: String?,
        @Header("t-flow") envMockJson: String?,
        @Path("serialNumber") serialNumber: String?,
        @Body updateSsidRequest: UpdateSsidRequest
    ): UpdateResponse


    /**
     * Takes the access point only as a path segment, with no mac query.
     */
    @GET("api/accessPointStatsManager/boostV2/grouping/{accessPoint}")
    suspend fun getDevicesWithCcEnabled(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-flow") tFlow: String?,
        @Path("accessPoint") accessPoint: String?
    ): DevicesWithCCEnabledResponse


    /**
     * Absolute URL with no request-token header, so this call goes to a host other than the base
     * URL and carries only the bot id and body.
     */
    @POST("https://widget.provider-chat.example/e/api/v1/generate-session/{botId}")
    suspend fun generateBotSession(
        @Path("botId") poaToken: String?,
        @Body botRequestData: BotRequestData
    ): BotResponse


    /**
     * useCase fills t-target, interactionGuid fills t-uuid, errorHandling fills t-flow and msisdn
     * fills the {customerId} segment; the inventory read below uses the same mapping.
     */
    @POST("api/v1/customer/ont-registration/{customerId}")
    suspend fun registerOnt(
        @Header("t-request-token") token: String?,
        @Header("t-target") useCase: String?,
        @Header("t-uuid") interactionGuid: String?,
        @Header("t-flow") errorHandling: String?,
        @Path("customerId") msisdn: String?,
        @Body request: OntRegistrationRequest
    ): OntRegistrationResponse


    /**
     * Reads stored results by access point with a GET, while runSpeedTest starts a test through a
     * v3 PATCH route of another shape.
     */
    @GET("api/v1/networkCollection/network/{accessPointId}/speedTest/history")
    @Headers("Content-Type: application/json")
    suspend fun getSpeedTestHistory(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Header("t-flow") tFlow: String?,
        @Path("accessPointId") accessPointId: String?
    ): ViewSpeedTestResponse


    /**
     * The body is a JSON array of speed test requests, not a single object.
     */
    @PATCH("api/v3/networkCollection/network/realTimespeedTest")
    suspend fun runSpeedTest(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-account") tAccount: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-flow") tFlow: String?,
        @Body speedTestRequests: List<SpeedTestRequest>
    ): SpeedTestResponse


    /**
     * Same four headers and {customerId} mapping as registerOnt, with no body; the reply is a bare
     * list.
     */
    @GET("api/v1/customer/fifa-service-inventory/{customerId}")
    suspend fun getFifaServiceInventory(
        @Header("t-request-token") token: String?,
        @Header("t-target") useCase: String?,
        @Header("t-uuid") interactionGuid: String?,
        @Header("t-flow") errorHandling: String?,
        @Path("customerId") msisdn: String?
    ): List<FifaServiceInventoryDetail>


    /**
     * All four path segments must be non-null; province and mac go on as query values and are
     * dropped when null.
     */
    @GET("api/homeControlsAndNetworkStatus/account/{ban}/organization/{organization}/productClass/{product}/accessPoint/{serialNumber}/status")
    suspend fun getNetworkStatus(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-flow") tFlow: String?,
        @Path("ban") ban: String?,
        @Path("organization") organization: String?,
        @Path("product") product: String?,
        @Path("serialNumber") serialNumber: String?,
        @Query("province") province: String?,
        @Query("mac") mac: String?
    ): NetworkStatusResponse


    /**
     * Builds the same four-segment account path under the v1 homeControls prefix, ending in
     * configure, and sends the LogicalDeviceStatusList as the body.
     */
    @PUT("api/v1/homeControls/account/{ban}/organization/{organization}/productClass/{product}/accessPoint/{serialNumber}/configure")
    suspend fun configureSsids(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("ban") ban: String?,
        @Path("organization") organization: String?,
        @Path("product") product: String?,
        @Path("serialNumber") serialNumber: String?,
        @Body logicalDeviceStatusList: LogicalDeviceStatusList,
        @Query("province") province: String?
    ): SSIDSetResponse


    @PATCH("api/v1/homeControls/account/{ban}/organization/{organization}/productClass/{product}/accessPoint/{serialNumber}/restart/cujo")
    suspend fun restartCujo(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Path("ban") ban: String?,
        @Path("organization") organization: String?,
        @Path("product") product: String?,
        @Path("serialNumber") serialNumber: String?
    ): ResponseObject


    /**
     * Sends only the token header, with no t-uuid; the value passed as linkToken goes out as the
     * province query.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v2/homeControls/unpauseAllDevice")
    suspend fun unpauseAllDevices(
        @Header("t-request-token") authToken: String?,
        @Body request: PauseDevicesWifiRequest,
        @Query("province") linkToken: String?
    ): ResponseObject


    /**
     * isGroup=true is the only difference from updateDevices, which posts to the same path without
     * it; swapping the two methods changes how the server treats the same request body.
     */
    @POST("api/v2/homeControls/update-devices?isGroup=true")
    @Headers("Content-Type: application/json")
    suspend fun updateDeviceGroups(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-flow") tFlow: String?,
        @Body pauseDevicesWifiRequest: PauseDevicesWifiRequest,
        @Query("province") province: String?
    ): ResponseObject


    /**
     * Posts the same PauseDevicesWifiRequest body that unpauseAllDevices and updateDeviceGroups
     * use, with no isGroup query.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v2/homeControls/update-devices")
    suspend fun updateDevices(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-flow") tFlow: String?,
        @Body pauseDevicesWifiRequest: PauseDevicesWifiRequest,
        @Query("province") province: String?
    ): ResponseObject


    /**
     * A read done by POST, with the DeviceStateRequest as the body and only the token header.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v2/homeControls/get-state")
    suspend fun getDeviceState(
        @Header("t-request-token") tRequestToken: String?,
        @Body deviceStateRequest: DeviceStateRequest,
        @Query("province") province: String?
    ): DeviceStateResponse


    /**
     * A PUT of the ProductInstance body, parsed back as an AddOn.
     */
    @PUT("api/v1/mywifi-add-ons/addOns")
    suspend fun addAddOn(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Body productInstance: ProductInstance
    ): AddOn


    /**
     * No auth headers; the path is relative to the base URL.
     */
    @GET("serviceHealth")
    suspend fun getOutages(): OutageResponse


    /**
     * timeToExpire and pollInterval are fixed in the URL, so every firmware upgrade request sends
     * 125 and 3; changing them means editing the template.
     */
    @POST("api/v2/homeControls/firmware-upgrade?timeToExpire=125&pollInterval=3")
    suspend fun upgradeFirmware(
        @Header("t-request-token") token: String?,
        @Header("t-uuid") uuid: String?,
        @Body firmwareUpgradeRequest: FirmwareUpgradeRequest,
        @Query("province") fiToken: String?
    ): ResponseObject


    /**
     * Uses the same fixed timeToExpire=125 and pollInterval=3 as upgradeFirmware.
     */
    @POST("api/v2/homeControls/reboot-modem?timeToExpire=125&pollInterval=3")
    suspend fun rebootModem(
        @Header("t-request-token") token: String?,
        @Header("t-uuid") uuid: String?,
        @Body networkRebootRequest: NetworkRebootRequest,
        @Query("province") fiToken: String?
    ): ResponseObject


    /**
     * Mirrors updateSsid: same headers, parameter mapping and UpdateResponse, with pwd instead of
     * ssid as the last segment.
     */
    @POST("api/accessPointStatsManager/boostV2/accessPoint/{serialNumber}/operation/pwd")
    suspend fun updatePassword(
        @Header("t-request-token") token: String?,
        @Header("t-uuid") uuid: String?,
        @Header("t-account") valmetroUD: String?,
        @Header("t-flow") envMockJson: String?,
        @Path("serialNumber") serialNumber: String?,
        @Body updatePasswordRequest: UpdatePasswordRequest
    ): UpdateResponse


    /**
     * Header order differs from most methods but has no effect, since binding is by annotation.
     */
    @POST("api/accessPointStatsManager/boostV2/accessPoint/{accessPoint}/operation/reboot")
    suspend fun rebootAccessPoint(
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-flow") tFlow: String?,
        @Path("accessPoint") accessPoint: String?
    ): SimpleResponse


    /**
     * fiToken fills the province query here, as it does in pairDigitalBox, upgradeFirmware and
     * rebootModem.
     */
    @POST("api/v2/homeControls/wps-pairing-data")
    suspend fun pairWps(
        @Header("t-request-token") token: String?,
        @Header("t-uuid") uuid: String?,
        @Body pairWpsRequest: PairWpsRequest,
        @Query("province") fiToken: String?
    ): ResponseObject


    /**
     * Differs from pairWps only in the last segment of the route and in the PairDigitalBoxRequest
     * body.
     */
    @POST("api/v2/homeControls/wps-pairing-optik")
    suspend fun pairDigitalBox(
        @Header("t-request-token") token: String?,
        @Header("t-uuid") uuid: String?,
        @Body pairDigitalBoxRequest: PairDigitalBoxRequest,
        @Query("province") fiToken: String?
    ): ResponseObject


    /**
     * Shares its path with refreshToken. This form sends no request-token header and only the
     * TokenRequest body.
     */
    @POST("api/v1/oauth2/token")
    @Headers("Content-Type: application/json")
    suspend fun getAuthToken(
        @Body tokenRequest: TokenRequest
    ): AuthorizeResponse


    /**
     * Same token endpoint as getAuthToken. It differs only by the t-request-token header and the
     * refresh request body.
     */
    @POST("api/v1/oauth2/token")
    @Headers("Content-Type: application/json")
    suspend fun refreshToken(
        @Header("t-request-token") tRequestToken: String?,
        @Body refreshTokenRequest: RefreshTokenRequest
    ): AuthorizeResponse


    /**
     * band and operation are free path segments; the caller must supply values the server route
     * accepts.
     */
    @GET("api/accessPointStatsManager/boostV2/accessPoint/{accessPoint}/band/{band}/operation/{operation}")
    suspend fun getBoostPassword(
        @Header("t-uuid") uuid: String?,
        @Header("t-account") valmetroUD: String?,
        @Header("t-request-token") token: String?,
        @Header("t-flow") envMockJson: String?,
        @Path("accessPoint") serialNumber: String?,
        @Path("band") band: String?,
        @Path("operation") cookiesToken: String?
    ): BoostV2PasswordResponse


    /**
     * Only the token header is sent, and the reply is parsed into HandOffResponse.
     */
    @GET("api/v1/customer/handoff-token")
    suspend fun getHandOffToken(
        @Header("t-request-token") tRequestToken: String?
    ): HandOffResponse


    /**
     * Shares its path shape with the homeControls status route; password=true is sent as a query
     * flag on a GET. The v1 prefix differs from getNetworkStatus, which uses
     * homeControlsAndNetworkStatus.
     */
    @GET("api/v1/homeControls/account/{ban}/organization/{organization}/productClass/{product}/accessPoint/{serialNumber}/status")
    @Headers("Content-Type: application/json")
    suspend fun getWifiPassword(
        @Header("t-request-token") token: String?,
        @Header("t-uuid") uuid: String?,
        @Header("t-account") valmetroUD: String?,
        @Header("t-flow") passwordMockJson: String?,
        @Path("ban") accountId: String?,
        @Path("organization") organization: String?,
        @Path("product") productClass: String?,
        @Path("serialNumber") serialNumber: String?,
        @Query("password") isTest: Boolean,
        @Query("province") password: String?
    ): WifiPasswordResponse


    /**
     * Form-encoded POST to an absolute URL, so the Retrofit base URL is ignored here. The two
     * IDToken fields become the form body and the query values go on the URL. The result is
     * wrapped in Response so the caller can read status and headers as well as the body.
     */
    @FormUrlEncoded
    @POST("https://identity.provider.example/as/authorization.oauth2")
    suspend fun requestOAuthCode(
        @Field("IDToken1") idToken1: String?,
        @Field("IDToken2") idToken2: String?,
        @HeaderMap headers: Map<String, String>,
        @Query("scope") scope: String? = ServiceNames.INSTANCE.serviceNames,
        @Query("state") state: String? = "https://proxy.provider.example/oauth2/callback",
        @Query("client_id") clientId: String? = "YOUR_CLIENT_ID",
        @Query("response_type") responseType: String? = "code",
        @Query(value = "redirect_uri", encoded = true) redirectUri: String? = "https://proxy.provider.example/stateless/oauth2/callback",
        @Query("service_type") serviceType: String? = "valmetro_android"
    ): Response<HtmlResponse>


    /**
     * authorization fills t-request-token, channel fills t-target and deviceId fills t-uuid; the
     * request data goes as the body.
     */
    @POST("api/v2/access-point/techsee/analyze")
    suspend fun analyzeTechSee(
        @Header("t-request-token") authorization: String?,
        @Header("t-target") channel: String?,
        @Header("t-uuid") deviceId: String?,
        @Body data: TechSeeRequestData
    ): TechSeeResponse


    /**
     * Same path and method as registerFcmToken. Only the body type differs, so the server tells
     * the two apart by body content.
     */
    @PUT("api/v1/mywifi-device/device/token")
    suspend fun updatePushToken(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Body pushEnableDisableRequest: PushEnableDisableRequest
    ): ResponseObject


    /**
     * PATCH to the same token path as updatePushToken, but its result is read as an enable/disable
     * state.
     */
    @PATCH("api/v1/mywifi-device/device/token")
    suspend fun getPushEnabled(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Body pushEnableDisableRequest: PushEnableDisableRequest
    ): GetEnableDisableResponse


    /**
     * Carries t-target along with the token and trace headers; submitDiyTracking posts a different
     * body to this same route.
     */
    @POST("api/v1/customer/contactEngine")
    suspend fun requestCallBack(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-target") tTarget: String?,
        @Header("t-uuid") tUuid: String?,
        @Body requestCallBack: RequestCallBack
    ): RequestCallBackResponse


    /**
     * Same PUT path as updatePushToken, carrying an FCMTokenRequest body.
     */
    @PUT("api/v1/mywifi-device/device/token")
    suspend fun registerFcmToken(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Header("t-account") tAccount: String?,
        @Body fcmTokenRequest: FCMTokenRequest
    ): ResponseObject


    /**
     * Same endpoint as requestCallBack, carrying a DiyTracking body and parsed into the same
     * response type.
     */
    @POST("api/v1/customer/contactEngine")
    suspend fun submitDiyTracking(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-target") tTarget: String?,
        @Header("t-uuid") tUuid: String?,
        @Body diyTracking: DiyTracking
    ): RequestCallBackResponse


    /**
     * Posts the AcceptOffer body to the notifications send route, not to an offers route, and
     * parses AcceptOfferResponse.
     */
    @POST("api/v1/notifications/sendSESNotification")
    suspend fun acceptOffer(
        @Header("t-request-token") tRequestToken: String?,
        @Header("t-uuid") tUuid: String?,
        @Body acceptOffer: AcceptOffer
    ): AcceptOfferResponse
}

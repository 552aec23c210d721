package com.valmetro.mywifi.service.rest;

import com.valmetro.mywifi.model.bff.AcceptOffer;
import com.valmetro.mywifi.model.bff.AcceptOfferResponse;
import com.valmetro.mywifi.model.bff.AccessPointData;
import com.valmetro.mywifi.model.bff.AccountMetaData;
import com.valmetro.mywifi.model.bff.AddOn;
import com.valmetro.mywifi.model.bff.AllPausedDevicesResponse;
import com.valmetro.mywifi.model.bff.AuthorizeResponse;
import com.valmetro.mywifi.model.bff.BoostV2PasswordResponse;
import com.valmetro.mywifi.model.bff.BotRequestData;
import com.valmetro.mywifi.model.bff.BotResponse;
import com.valmetro.mywifi.model.bff.CreateOrUpdateDeviceProfileResponse;
import com.valmetro.mywifi.model.bff.CustomerWirelineSummaries;
import com.valmetro.mywifi.model.bff.DataTrafficResponse;
import com.valmetro.mywifi.model.bff.DeleteDeviceProfileResponse;
import com.valmetro.mywifi.model.bff.DeviceGroup;
import com.valmetro.mywifi.model.bff.DeviceGroupNew;
import com.valmetro.mywifi.model.bff.DeviceGroups;
import com.valmetro.mywifi.model.bff.DeviceProfileRequest;
import com.valmetro.mywifi.model.bff.DeviceStateRequest;
import com.valmetro.mywifi.model.bff.DeviceStateResponse;
import com.valmetro.mywifi.model.bff.DevicesWithCCEnabledResponse;
import com.valmetro.mywifi.model.bff.DiyTracking;
import com.valmetro.mywifi.model.bff.FCMTokenRequest;
import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail;
import com.valmetro.mywifi.model.bff.FirmwareUpgradeRequest;
import com.valmetro.mywifi.model.bff.GetDeviceProfileResponse;
import com.valmetro.mywifi.model.bff.GetEnableDisableResponse;
import com.valmetro.mywifi.model.bff.HandOffResponse;
import com.valmetro.mywifi.model.bff.HtmlResponse;
import com.valmetro.mywifi.model.bff.IpResponse;
import com.valmetro.mywifi.model.bff.LogicalDeviceStatusList;
import com.valmetro.mywifi.model.bff.MarkAsReadBody;
import com.valmetro.mywifi.model.bff.NetworkCollectionDataUsageWrapper;
import com.valmetro.mywifi.model.bff.NetworkCollectionMeasurements;
import com.valmetro.mywifi.model.bff.NetworkRebootRequest;
import com.valmetro.mywifi.model.bff.NetworkSecurityResponse;
import com.valmetro.mywifi.model.bff.NetworkSecurityStatus;
import com.valmetro.mywifi.model.bff.NetworkStatusResponse;
import com.valmetro.mywifi.model.bff.Notification;
import com.valmetro.mywifi.model.bff.OntRegistrationRequest;
import com.valmetro.mywifi.model.bff.OntRegistrationResponse;
import com.valmetro.mywifi.model.bff.OutageResponse;
import com.valmetro.mywifi.model.bff.PairDigitalBoxRequest;
import com.valmetro.mywifi.model.bff.PairWpsRequest;
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest;
import com.valmetro.mywifi.model.bff.PauseUnPauseResponse;
import com.valmetro.mywifi.model.bff.ProductInstance;
import com.valmetro.mywifi.model.bff.PushEnableDisableRequest;
import com.valmetro.mywifi.model.bff.RecommendationsV3Response;
import com.valmetro.mywifi.model.bff.RefreshTokenRequest;
import com.valmetro.mywifi.model.bff.RenameCujoStationBody;
import com.valmetro.mywifi.model.bff.RenameStationBody;
import com.valmetro.mywifi.model.bff.RequestCallBack;
import com.valmetro.mywifi.model.bff.RequestCallBackResponse;
import com.valmetro.mywifi.model.bff.ResponseObject;
import com.valmetro.mywifi.model.bff.SSIDSetResponse;
import com.valmetro.mywifi.model.bff.Schedule;
import com.valmetro.mywifi.model.bff.SimpleResponse;
import com.valmetro.mywifi.model.bff.SpeedTestRequest;
import com.valmetro.mywifi.model.bff.SpeedTestResponse;
import com.valmetro.mywifi.model.bff.StationListResponse;
import com.valmetro.mywifi.model.bff.StatusResponse;
import com.valmetro.mywifi.model.bff.TechSeeRequestData;
import com.valmetro.mywifi.model.bff.TechSeeResponse;
import com.valmetro.mywifi.model.bff.ValmetroOnlineSecurityStatusResponse;
import com.valmetro.mywifi.model.bff.ThreatBody;
import com.valmetro.mywifi.model.bff.ThreatDetailResponse;
import com.valmetro.mywifi.model.bff.ThreatsListResponse;
import com.valmetro.mywifi.model.bff.TokenRequest;
import com.valmetro.mywifi.model.bff.UpdatePasswordRequest;
import com.valmetro.mywifi.model.bff.UpdateResponse;
import com.valmetro.mywifi.model.bff.UpdateSsidRequest;
import com.valmetro.mywifi.model.bff.ViewSpeedTestResponse;
import com.valmetro.mywifi.model.bff.WifiPasswordResponse;

import app.resources.ServiceNames;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service declaration. Each method is a Kotlin suspend function seen from Java: it
 * returns Object, which is the result or the suspension marker, and takes a trailing Continuation
 * typed with the response body. Paths without a scheme resolve against the configured base URL.
 */
public interface MyWifiApi {

    @GET("api/v1/customer/summaries")
    Object getCustomerSummaries(
            @Header("t-request-token") String tRequestToken,
            @Header("t-flow") String tFlow,
            Continuation<? super CustomerWirelineSummaries> continuation);

    /**
     * instanceIds and mac are sent as query values; null values are left off the URL by Retrofit.
     */
    @GET("api/v1/customer/checktos/account/{ban}")
    Object getSecurityStatus(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("ban") String ban,
            @Query("instanceIds") String instanceIds,
            @Query("mac") String mac,
            Continuation<? super ValmetroOnlineSecurityStatusResponse> continuation);

    /**
     * The two boolean flags are primitives, so they are always sent, as true or false.
     */
    @GET("api/v2/access-point/account/{ban}")
    Object getAccessPointData(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("ban") String ban,
            @Query("instanceId") String instanceId,
            @Query("customerId") String customerId,
            @Query("ipAddress") String ipAddress,
            @Query("province") String province,
            @Query("fifaStackInd") boolean fifaStackInd,
            @Query("isMultiHSIA") boolean isMultiHSIA,
            Continuation<? super AccessPointData> continuation);

    @GET("api/mywifi-device/cujo/threats")
    Object getThreats(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Query("mac") String mac,
            Continuation<? super ThreatsListResponse> continuation);

    /**
     * Header and path parameters may be mixed in any order; Retrofit binds them by annotation, not
     * by position.
     */
    @GET("api/mywifi-device/cujo/threats/{id}")
    Object getThreatDetail(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("id") int id,
            @Header("t-flow") String tFlow,
            @Query("mac") String mac,
            Continuation<? super ThreatDetailResponse> continuation);

    @PUT("api/mywifi-device/cujo/threats/{id}")
    Object updateThreat(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Path("id") int id,
            @Header("t-flow") String tFlow,
            @Query("mac") String mac,
            @Body ThreatBody threatBody,
            Continuation<? super ThreatsListResponse> continuation);

    @GET("api/accessPointStatsManager/deviceIP")
    Object getDeviceIp(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            Continuation<? super IpResponse> continuation);

    @GET("api/access-point/cujo/feature/advanced-security")
    Object getAdvancedSecurity(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Query("mac") String mac,
            Continuation<? super NetworkSecurityResponse> continuation);

    @POST("api/access-point/cujo/feature/advanced-security")
    Object updateAdvancedSecurity(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Query("mac") String mac,
            @Body NetworkSecurityStatus networkSecurityStatus,
            Continuation<? super NetworkSecurityResponse> continuation);

    @GET("api/mywifi-device/cujo/profiles")
    Object getDeviceProfile(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Query("mac") String mac,
            Continuation<? super GetDeviceProfileResponse> continuation);

    @GET("api/mywifi-device/cujo/device")
    Object getPausedDevices(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Query("mac") String mac,
            Continuation<? super AllPausedDevicesResponse> continuation);

    @POST("api/mywifi-device/cujo/profiles")
    Object createDeviceProfile(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Query("mac") String mac,
            @Body DeviceProfileRequest deviceProfileRequest,
            Continuation<? super CreateOrUpdateDeviceProfileResponse> continuation);

    @PUT("api/mywifi-device/cujo/profiles/{profileId}")
    Object updateDeviceProfile(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("profileId") String profileId,
            @Query("mac") String mac,
            @Body DeviceProfileRequest deviceProfileRequest,
            Continuation<? super CreateOrUpdateDeviceProfileResponse> continuation);

    @DELETE("api/mywifi-device/cujo/profiles/{profileId}")
    Object deleteDeviceProfile(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("profileId") String profileId,
            @Query("mac") String mac,
            Continuation<? super DeleteDeviceProfileResponse> continuation);

    @PUT("api/mywifi-device/cujo/profiles/{profileId}/schedule/{scheduleId}")
    Object updateSchedule(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("profileId") String profileId,
            @Path("scheduleId") String scheduleId,
            @Query("mac") String mac,
            @Body Schedule schedule,
            Continuation<? super CreateOrUpdateDeviceProfileResponse> continuation);

    @POST("api/mywifi-device/cujo/profiles/{profileId}/schedule")
    Object createSchedule(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("profileId") String profileId,
            @Query("mac") String mac,
            @Body Schedule schedule,
            Continuation<? super CreateOrUpdateDeviceProfileResponse> continuation);

    @DELETE("api/mywifi-device/cujo/profiles/{profileId}/schedule/{scheduleId}")
    Object deleteSchedule(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("profileId") String profileId,
            @Path("scheduleId") String scheduleId,
            @Query("mac") String mac,
            Continuation<? super CreateOrUpdateDeviceProfileResponse> continuation);

    /**
     * mac is a path segment here, not a query as elsewhere, so a null or empty value breaks the
     * URL instead of being left out.
     */
    @DELETE("api/mywifi-device/cujo/device/{deviceId}/mac/{mac}/delete")
    Object deleteCujoDevice(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Path("deviceId") String deviceId,
            @Path("mac") String mac,
            Continuation<? super SimpleResponse> continuation);

    @PUT("api/mywifi-device/cujo/device/{deviceId}/rename")
    Object renameCujoStation(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("deviceId") String deviceId,
            @Query("mac") String mac,
            @Body RenameCujoStationBody renameCujoStationBody,
            Continuation<? super SimpleResponse> continuation);

    /**
     * The same PUT path is used for both pause and unpause; the boolean query value decides which.
     */
    @PUT("api/mywifi-device/cujo/device/{deviceId}")
    Object pauseDevice(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("deviceId") String deviceId,
            @Query("mac") String mac,
            @Query("pause") boolean pause,
            Continuation<? super PauseUnPauseResponse> continuation);

    @GET("api/v1/mywifi-device/add-ons/{addonId}/groups")
    Object getDeviceGroups(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("addonId") String addonId,
            Continuation<? super DeviceGroups> continuation);

    @POST("api/v1/mywifi-device/add-ons/{addonId}/groups")
    Object createDeviceGroup(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Path("addonId") String addonId,
            @Body DeviceGroupNew deviceGroupNew,
            Continuation<? super DeviceGroup> continuation);

    @PATCH("api/v1/mywifi-device/add-ons/{addonId}/groups/{groupId}")
    Object updateAddOnGroup(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("addonId") String addonId,
            @Path("groupId") String groupId,
            @Body DeviceGroupNew deviceGroupNew,
            Continuation<? super ResponseObject> continuation);

    @DELETE("api/v1/mywifi-device/add-ons/{addonId}/groups/{groupId}")
    Object deleteAddOnGroup(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Path("addonId") String addonId,
            @Path("groupId") String groupId,
            Continuation<? super ResponseObject> continuation);

    @PUT("api/v1/mywifi-device/add-ons/{addonId}/groups/{groupId}/devices")
    Object addDeviceToGroup(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Path("addonId") String addonId,
            @Path("groupId") String groupId,
            @Body DeviceGroupNew deviceGroupNew,
            Continuation<? super ResponseObject> continuation);

    @GET("api/v1/notifications/account/{banId}/access-point/{serialNumber}/service-instance/{instanceId}")
    Object getNotifications(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("banId") String banId,
            @Path("serialNumber") String serialNumber,
            @Path("instanceId") String instanceId,
            @Query("province") String province,
            @Query("mac") String mac,
            @Query("cujo") boolean cujo,
            Continuation<? super List<Notification>> continuation);

    /**
     * Content-Type is set explicitly to match the JSON body.
     */
    @Headers({"Content-Type: application/json"})
    @PATCH("api/v1/notifications/{notificationId}")
    Object markNotificationAsRead(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("notificationId") String notificationId,
            @Body MarkAsReadBody markAsReadBody,
            @Query("mac") String mac,
            @Query("cujo") boolean cujo,
            Continuation<? super StatusResponse> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/notifications/{notificationId}")
    @Headers({"Content-Type: application/json"})
    Object deleteNotification(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("notificationId") String notificationId,
            @Body AccountMetaData accountMetaData,
            @Query("mac") String mac,
            @Query("cujo") boolean cujo,
            Continuation<? super StatusResponse> continuation);

    @DELETE("api/v1/notifications/account/{banId}")
    Object deleteAccountNotifications(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("banId") String banId,
            @Query("mac") String mac,
            Continuation<? super StatusResponse> continuation);

    @GET("api/v1/devicesCollection/account/{banId}/accessPoint/{accessPointId}/devices")
    Object getStations(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("banId") String banId,
            @Path("accessPointId") String accessPointId,
            @Query("includeExpiredDevices") boolean includeExpiredDevices,
            @Query("mac") String mac,
            @Query("cujo") boolean cujo,
            Continuation<? super StationListResponse> continuation);

    @PATCH("api/v1/devicesCollection/account/{banId}/device/{mac}")
    Object renameStation(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("banId") String banId,
            @Path("mac") String mac,
            @Body RenameStationBody renameStationBody,
            Continuation<? super StatusResponse> continuation);

    @GET("api/v1/networkCollection/dataUsage/{accountId}")
    Object getDataUsage(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("accountId") String accountId,
            Continuation<? super NetworkCollectionDataUsageWrapper> continuation);

    @GET("api/v1/networkCollection/network/{serialNumber}?historical=true")
    Object getNetworkMeasurements(
            @Header("t-request-token") String tRequestToken,
            @Header("t-account") String tAccount,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("serialNumber") String serialNumber,
            Continuation<? super NetworkCollectionMeasurements> continuation);

    /**
     * diagnostics=traffic is fixed in the template; start and end are appended after it as extra
     * query parameters.
     */
    @GET("api/accessPointStatsManager/diagnosticsV3/device/{lineId}?diagnostics=traffic")
    Object getDeviceTraffic(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("lineId") String lineId,
            @Query("start") String start,
            @Query("end") String end,
            Continuation<? super DataTrafficResponse> continuation);

    @GET("api/accessPointStatsManager/recommendationsByLineId/{lineID}")
    Object getRecommendations(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("lineID") String lineId,
            Continuation<? super RecommendationsV3Response> continuation);

    @POST("api/accessPointStatsManager/boostV2/accessPoint/{serialNumber}/operation/ssid")
    Object updateSsid(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Header("t-flow") String tFlow,
            @Path("serialNumber") String serialNumber,
            @Body UpdateSsidRequest updateSsidRequest,
            Continuation<? super UpdateResponse> continuation);

    @GET("api/accessPointStatsManager/boostV2/grouping/{accessPoint}")
    Object getDevicesWithCCEnabled(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("accessPoint") String accessPoint,
            Continuation<? super DevicesWithCCEnabledResponse> continuation);

    /**
     * Absolute URL with no request-token header, so this call goes to a host other than the base
     * URL and carries only the bot id and body.
     */
    @POST("https://widget.provider-chat.example/e/api/v1/generate-session/{botId}")
    Object generateBotSession(
            @Path("botId") String botId,
            @Body BotRequestData botRequestData,
            Continuation<? super BotResponse> continuation);

    @POST("api/v1/customer/ont-registration/{customerId}")
    Object registerOnt(
            @Header("t-request-token") String tRequestToken,
            @Header("t-target") String tTarget,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("customerId") String customerId,
            @Body OntRegistrationRequest ontRegistrationRequest,
            Continuation<? super OntRegistrationResponse> continuation);

    @GET("api/v1/networkCollection/network/{accessPointId}/speedTest/history")
    @Headers({"Content-Type: application/json"})
    Object getSpeedTestHistory(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Header("t-flow") String tFlow,
            @Path("accessPointId") String accessPointId,
            Continuation<? super ViewSpeedTestResponse> continuation);

    /**
     * The body is a JSON array of speed test requests, not a single object.
     */
    @PATCH("api/v3/networkCollection/network/realTimespeedTest")
    Object runSpeedTest(
            @Header("t-request-token") String tRequestToken,
            @Header("t-account") String tAccount,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Body List<SpeedTestRequest> speedTestRequests,
            Continuation<? super SpeedTestResponse> continuation);

    @GET("api/v1/customer/fifa-service-inventory/{customerId}")
    Object getFifaServiceInventory(
            @Header("t-request-token") String tRequestToken,
            @Header("t-target") String tTarget,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("customerId") String customerId,
            Continuation<? super List<FifaServiceInventoryDetail>> continuation);

    @GET("api/homeControlsAndNetworkStatus/account/{ban}/organization/{organization}/productClass/{product}/accessPoint/{serialNumber}/status")
    Object getNetworkStatus(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-flow") String tFlow,
            @Path("ban") String ban,
            @Path("organization") String organization,
            @Path("product") String product,
            @Path("serialNumber") String serialNumber,
            @Query("province") String province,
            @Query("mac") String mac,
            Continuation<? super NetworkStatusResponse> continuation);

    @PUT("api/v1/homeControls/account/{ban}/organization/{organization}/productClass/{product}/accessPoint/{serialNumber}/configure")
    Object configureSsids(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("ban") String ban,
            @Path("organization") String organization,
            @Path("product") String product,
            @Path("serialNumber") String serialNumber,
            @Body LogicalDeviceStatusList logicalDeviceStatusList,
            @Query("province") String province,
            Continuation<? super SSIDSetResponse> continuation);

    @PATCH("api/v1/homeControls/account/{ban}/organization/{organization}/productClass/{product}/accessPoint/{serialNumber}/restart/cujo")
    Object restartCujo(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Path("ban") String ban,
            @Path("organization") String organization,
            @Path("product") String product,
            @Path("serialNumber") String serialNumber,
            Continuation<? super ResponseObject> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("api/v2/homeControls/unpauseAllDevice")
    Object unpauseAllDevices(
            @Header("t-request-token") String tRequestToken,
            @Body PauseDevicesWifiRequest pauseDevicesWifiRequest,
            @Query("province") String province,
            Continuation<? super ResponseObject> continuation);

    /**
     * isGroup=true is the only difference from updateDevices, which posts to the same path without
     * it; swapping the two methods changes how the server treats the same request body.
     */
    @POST("api/v2/homeControls/update-devices?isGroup=true")
    @Headers({"Content-Type: application/json"})
    Object updateDeviceGroups(
            @Header("t-request-token") String tRequestToken,
            @Header("t-flow") String tFlow,
            @Body PauseDevicesWifiRequest pauseDevicesWifiRequest,
            @Query("province") String province,
            Continuation<? super ResponseObject> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("api/v2/homeControls/update-devices")
    Object updateDevices(
            @Header("t-request-token") String tRequestToken,
            @Header("t-flow") String tFlow,
            @Body PauseDevicesWifiRequest pauseDevicesWifiRequest,
            @Query("province") String province,
            Continuation<? super ResponseObject> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("api/v2/homeControls/get-state")
    Object getDeviceState(
            @Header("t-request-token") String tRequestToken,
            @Body DeviceStateRequest deviceStateRequest,
            @Query("province") String province,
            Continuation<? super DeviceStateResponse> continuation);

    @PUT("api/v1/mywifi-add-ons/addOns")
    Object addAddOn(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Body ProductInstance productInstance,
            Continuation<? super AddOn> continuation);

    /**
     * No auth headers; the path is relative to the base URL.
     */
    @GET("serviceHealth")
    Object getOutages(Continuation<? super OutageResponse> continuation);

    /**
     * timeToExpire and pollInterval are fixed in the URL, so every firmware upgrade request sends
     * 125 and 3; changing them means editing the template.
     */
    @POST("api/v2/homeControls/firmware-upgrade?timeToExpire=125&pollInterval=3")
    Object upgradeFirmware(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Body FirmwareUpgradeRequest firmwareUpgradeRequest,
            @Query("province") String province,
            Continuation<? super ResponseObject> continuation);

    /**
     * Uses the same fixed timeToExpire=125 and pollInterval=3 as upgradeFirmware.
     */
    @POST("api/v2/homeControls/reboot-modem?timeToExpire=125&pollInterval=3")
    Object rebootModem(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Body NetworkRebootRequest networkRebootRequest,
            @Query("province") String province,
            Continuation<? super ResponseObject> continuation);

    @POST("api/accessPointStatsManager/boostV2/accessPoint/{serialNumber}/operation/pwd")
    Object updatePassword(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Header("t-flow") String tFlow,
            @Path("serialNumber") String serialNumber,
            @Body UpdatePasswordRequest updatePasswordRequest,
            Continuation<? super UpdateResponse> continuation);

    /**
     * Header order differs from most methods but has no effect, since binding is by annotation.
     */
    @POST("api/accessPointStatsManager/boostV2/accessPoint/{accessPoint}/operation/reboot")
    Object rebootAccessPoint(
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Header("t-request-token") String tRequestToken,
            @Header("t-flow") String tFlow,
            @Path("accessPoint") String accessPoint,
            Continuation<? super SimpleResponse> continuation);

    @POST("api/v2/homeControls/wps-pairing-data")
    Object pairWps(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Body PairWpsRequest pairWpsRequest,
            @Query("province") String province,
            Continuation<? super ResponseObject> continuation);

    @POST("api/v2/homeControls/wps-pairing-optik")
    Object pairDigitalBox(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Body PairDigitalBoxRequest pairDigitalBoxRequest,
            @Query("province") String province,
            Continuation<? super ResponseObject> continuation);

    /**
     * Shares its path with refreshToken. This form sends no request-token header and only the
     * TokenRequest body.
     */
    @POST("api/v1/oauth2/token")
    @Headers({"Content-Type: application/json"})
    Object getAuthToken(
            @Body TokenRequest tokenRequest,
            Continuation<? super AuthorizeResponse> continuation);

    /**
     * Same token endpoint as getAuthToken. It differs only by the t-request-token header and the
     * refresh request body.
     */
    @POST("api/v1/oauth2/token")
    @Headers({"Content-Type: application/json"})
    Object refreshToken(
            @Header("t-request-token") String tRequestToken,
            @Body RefreshTokenRequest refreshTokenRequest,
            Continuation<? super AuthorizeResponse> continuation);

    /**
     * band and operation are free path segments; the caller must supply values the server route
     * accepts.
     */
    @GET("api/accessPointStatsManager/boostV2/accessPoint/{accessPoint}/band/{band}/operation/{operation}")
    Object getBoostPassword(
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Header("t-request-token") String tRequestToken,
            @Header("t-flow") String tFlow,
            @Path("accessPoint") String accessPoint,
            @Path("band") String band,
            @Path("operation") String operation,
            Continuation<? super BoostV2PasswordResponse> continuation);

    @GET("api/v1/customer/handoff-token")
    Object getHandOffToken(
            @Header("t-request-token") String tRequestToken,
            Continuation<? super HandOffResponse> continuation);

    /**
     * Shares its path shape with the homeControls status route; password=true is sent as a query
     * flag on a GET. The v1 prefix differs from getNetworkStatus, which uses
     * homeControlsAndNetworkStatus.
     */
    @GET("api/v1/homeControls/account/{ban}/organization/{organization}/productClass/{product}/accessPoint/{serialNumber}/status")
    @Headers({"Content-Type: application/json"})
    Object getWifiPassword(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Header("t-flow") String tFlow,
            @Path("ban") String ban,
            @Path("organization") String organization,
            @Path("product") String product,
            @Path("serialNumber") String serialNumber,
            @Query("password") boolean password,
            @Query("province") String province,
            Continuation<? super WifiPasswordResponse> continuation);

    /**
     * Form-encoded POST to an absolute URL, so the Retrofit base URL is ignored here. The two
     * IDToken fields become the form body and the query values go on the URL. The result is
     * wrapped in Response so the caller can read status and headers as well as the body.
     */
    @FormUrlEncoded
    @POST("https://identity.provider.example/as/authorization.oauth2")
    Object requestOAuthCode(
            @Field("IDToken1") String idToken1,
            @Field("IDToken2") String idToken2,
            @HeaderMap Map<String, String> headers,
            @Query("scope") String scope,
            @Query("state") String state,
            @Query("client_id") String clientId,
            @Query("response_type") String responseType,
            @Query(encoded = true, value = "redirect_uri") String redirectUri,
            @Query("service_type") String serviceType,
            Continuation<? super Response<HtmlResponse>> continuation);

    @POST("api/v2/access-point/techsee/analyze")
    Object analyzeTechSee(
            @Header("t-request-token") String tRequestToken,
            @Header("t-target") String tTarget,
            @Header("t-uuid") String tUuid,
            @Body TechSeeRequestData techSeeRequestData,
            Continuation<? super TechSeeResponse> continuation);

    /**
     * Same path and method as registerFcmToken. Only the body type differs, so the server tells
     * the two apart by body content.
     */
    @PUT("api/v1/mywifi-device/device/token")
    Object updatePushToken(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Body PushEnableDisableRequest pushEnableDisableRequest,
            Continuation<? super ResponseObject> continuation);

    /**
     * PATCH to the same token path as updatePushToken, but its result is read as an enable/disable
     * state.
     */
    @PATCH("api/v1/mywifi-device/device/token")
    Object getPushEnabled(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Body PushEnableDisableRequest pushEnableDisableRequest,
            Continuation<? super GetEnableDisableResponse> continuation);

    @POST("api/v1/customer/contactEngine")
    Object requestCallBack(
            @Header("t-request-token") String tRequestToken,
            @Header("t-target") String tTarget,
            @Header("t-uuid") String tUuid,
            @Body RequestCallBack requestCallBack,
            Continuation<? super RequestCallBackResponse> continuation);

    /**
     * Same PUT path as updatePushToken, carrying an FCMTokenRequest body.
     */
    @PUT("api/v1/mywifi-device/device/token")
    Object registerFcmToken(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Header("t-account") String tAccount,
            @Body FCMTokenRequest fcmTokenRequest,
            Continuation<? super ResponseObject> continuation);

    /**
     * Same endpoint as requestCallBack, carrying a DiyTracking body and parsed into the same
     * response type.
     */
    @POST("api/v1/customer/contactEngine")
    Object submitDiyTracking(
            @Header("t-request-token") String tRequestToken,
            @Header("t-target") String tTarget,
            @Header("t-uuid") String tUuid,
            @Body DiyTracking diyTracking,
            Continuation<? super RequestCallBackResponse> continuation);

    @POST("api/v1/notifications/sendSESNotification")
    Object sendSesNotification(
            @Header("t-request-token") String tRequestToken,
            @Header("t-uuid") String tUuid,
            @Body AcceptOffer acceptOffer,
            Continuation<? super AcceptOfferResponse> continuation);

    /**
     * Static helper that fills in Kotlin default arguments for suspend calls made from code that
     * omits trailing parameters. Callers pass a bitmask naming which arguments to replace.
     */
    public static final class DefaultImpls {
        // Substitutes the default value of every optional argument whose bit is set in the mask.
        public static Object requestOAuthCode$default(MyWifiApi api, String idToken1, String idToken2, Map headers, String scope, String state, String clientId, String responseType, String redirectUri, String serviceType, Continuation continuation, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which this form cannot route, so
            // it fails at once instead of silently calling the interface method.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestOAuthCode");
            }
            // Bit values follow parameter position: scope is the 4th parameter (bit 8), state the
            // 5th (16), clientId 32, responseType 64, redirectUri 128, serviceType 256. Bits 1, 2
            // and 4 are never tested, so idToken1, idToken2 and headers are always passed as
            // given. Example: mask 8 | 64 = 72 replaces scope with the service names and
            // responseType with "code" and keeps every other argument.
            return api.requestOAuthCode(idToken1, idToken2, headers, (mask & 8) != 0 ? ServiceNames.INSTANCE.getServiceNames() : scope, (mask & 16) != 0 ? "https://proxy.provider.example/oauth2/callback" : state, (mask & 32) != 0 ? "YOUR_CLIENT_ID" : clientId, (mask & 64) != 0 ? "code" : responseType, (mask & 128) != 0 ? "https://proxy.provider.example/stateless/oauth2/callback" : redirectUri, (mask & 256) != 0 ? "valmetro_android" : serviceType, continuation);
        }
    }
}

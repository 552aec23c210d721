/*
 * Declares the calls made straight to the Boost device, with relative paths that Retrofit resolves
 * against the base URL it is built with. GET routes read status or settings with no body, while
 * POST routes send a request model serialized by the converter. Because each method returns the
 * model itself, Retrofit throws HttpException for a non-2xx reply instead of returning it.
 */
package com.valmetro.mywifi.service.rest

import com.valmetro.mywifi.model.boost.status.StatusAllDataResponse
import com.valmetro.mywifi.model.boost.status.StatusStationResponse
import com.valmetro.mywifi.model.boost.tools.BaseResponse
import com.valmetro.mywifi.model.boost.tools.ControlInternetStatus
import com.valmetro.mywifi.model.boost.tools.InstalledListDevices
import com.valmetro.mywifi.model.boost.tools.LedColorData
import com.valmetro.mywifi.model.boost.tools.PasswordRequest
import com.valmetro.mywifi.model.boost.tools.PasswordResponse
import com.valmetro.mywifi.model.boost.tools.RebootRequest
import com.valmetro.mywifi.model.boost.tools.RemoveNodeRequest
import com.valmetro.mywifi.model.boost.tools.WifiPowerTableResponse
import com.valmetro.mywifi.model.boost.wifi.DeviceDataParameters
import com.valmetro.mywifi.model.boost.wifi.WifiConfigListRequest
import com.valmetro.mywifi.model.boost.wifi.WifiConfigResponse
import com.valmetro.mywifi.model.boost.wifi.WirelessConfigurationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service for the Boost device. Each method is a suspend function that returns the parsed
 * reply.
 */
interface BoostToolsApi {


    /**
     * Sends the InstalledListDevices body and reads only the generic BaseResponse.
     */
    @POST("Tools/Installed_List")
    suspend fun listInstalledDevices(
        @Body installedListDevices: InstalledListDevices
    ): BaseResponse


    /**
     * The result type is PasswordResponse, not BaseResponse, so the reply is parsed with
     * the password response model.
     */
    @POST("Tools/Diag/Reboot")
    suspend fun rebootDevice(
        @Body rebootRequest: RebootRequest
    ): PasswordResponse



    /**
     * Read-only, with no body and no parameters.
     */
    @GET("Tools/WifiPowerTable")
    suspend fun getWifiPowerTable(): WifiPowerTableResponse


    /**
     * The same path is used for reading (GET) and writing (POST) the Wi-Fi configuration.
     */
    @GET("WiFi/CONFIG")
    suspend fun getWifiConfig(): WirelessConfigurationResponse


    /**
     * The write takes a WifiConfigListRequest and replies with a WifiConfigResponse, so the model
     * read by getWifiConfig is not the one sent back here.
     */
    @POST("WiFi/CONFIG")
    suspend fun setWifiConfig(
        @Body wifiConfigListRequest: WifiConfigListRequest
    ): WifiConfigResponse


    @POST("Tools/Diag/setLED")
    suspend fun setLedColor(
        @Body ledColorData: LedColorData
    ): BaseResponse


    /**
     * The GET and POST forms of this path share the ControlInternetStatus model, so a fetched
     * status can be sent back as-is.
     */
    @GET("Tools/Control_Internet")
    suspend fun getInternetStatus(): ControlInternetStatus


    /**
     * Reads the station status only; getAllStatus reads Status/all_data into a different model.
     */
    @GET("Status/STATION")
    suspend fun getStationStatus(): StatusStationResponse


    /**
     * The node to remove travels in the RemoveNodeRequest body, and only a BaseResponse comes
     * back.
     */
    @POST("Tools/remove_node")
    suspend fun removeNode(
        @Body removeNodeRequest: RemoveNodeRequest
    ): BaseResponse


    /**
     * CheckPwd and SetPwd take the same PasswordRequest body, but this check replies with
     * BaseResponse where setPassword replies with PasswordResponse.
     */
    @POST("Tools/CheckPwd")
    suspend fun checkPassword(
        @Body passwordRequest: PasswordRequest
    ): BaseResponse


    @POST("Tools/Control_Internet")
    suspend fun setInternetStatus(
        @Body internetStatus: ControlInternetStatus
    ): BaseResponse


    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL, unlike the other endpoints here.
     */
    @POST("/Tools/SetPwd")
    suspend fun setPassword(
        @Body passwordRequest: PasswordRequest
    ): PasswordResponse


    @POST("WiFi/DEVICE")
    suspend fun updateDeviceData(
        @Body deviceDataParameters: DeviceDataParameters
    ): BaseResponse


    @GET("Status/all_data")
    suspend fun getAllStatus(): StatusAllDataResponse
}

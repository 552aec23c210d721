package com.valmetro.mywifi.service.rest;

import com.valmetro.mywifi.model.boost.status.StatusAllDataResponse;
import com.valmetro.mywifi.model.boost.status.StatusStationResponse;
import com.valmetro.mywifi.model.boost.tools.BaseResponse;
import com.valmetro.mywifi.model.boost.tools.ControlInternetStatus;
import com.valmetro.mywifi.model.boost.tools.InstalledListDevices;
import com.valmetro.mywifi.model.boost.tools.LedColorData;
import com.valmetro.mywifi.model.boost.tools.PasswordRequest;
import com.valmetro.mywifi.model.boost.tools.PasswordResponse;
import com.valmetro.mywifi.model.boost.tools.RebootRequest;
import com.valmetro.mywifi.model.boost.tools.RemoveNodeRequest;
import com.valmetro.mywifi.model.boost.tools.WifiPowerTableResponse;
import com.valmetro.mywifi.model.boost.wifi.DeviceDataParameters;
import com.valmetro.mywifi.model.boost.wifi.WifiConfigListRequest;
import com.valmetro.mywifi.model.boost.wifi.WifiConfigResponse;
import com.valmetro.mywifi.model.boost.wifi.WirelessConfigurationResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit service for the Boost device. Each trailing Continuation parameter makes the method a
 * Kotlin suspend function seen from Java, and the Object return is the suspend marker or result.
 */
public interface BoostToolsApi {


    @POST("Tools/Installed_List")
    Object listInstalledDevices(@Body InstalledListDevices installedListDevices, Continuation<? super BaseResponse> continuation);

    /**
     * The continuation's type is PasswordResponse, not BaseResponse, so the reply is parsed with
     * the password response model.
     */
    @POST("Tools/Diag/Reboot")
    Object rebootDevice(@Body RebootRequest rebootRequest, Continuation<? super PasswordResponse> password);


    @GET("Tools/WifiPowerTable")
    Object getWifiPowerTable(Continuation<? super WifiPowerTableResponse> continuation);

    /**
     * The same path is used for reading (GET) and writing (POST) the Wi-Fi configuration.
     */
    @GET("WiFi/CONFIG")
    Object getWifiConfig(Continuation<? super WirelessConfigurationResponse> continuation);

    @POST("WiFi/CONFIG")
    Object setWifiConfig(@Body WifiConfigListRequest wifiConfigListRequest, Continuation<? super WifiConfigResponse> continuation);

    @POST("Tools/Diag/setLED")
    Object setLedColor(@Body LedColorData ledColorData, Continuation<? super BaseResponse> continuation);

    /**
     * The GET and POST forms of this path share the ControlInternetStatus model, so a fetched
     * status can be sent back as-is.
     */
    @GET("Tools/Control_Internet")
    Object getInternetStatus(Continuation<? super ControlInternetStatus> continuation);

    @GET("Status/STATION")
    Object getStationStatus(Continuation<? super StatusStationResponse> continuation);

    @POST("Tools/remove_node")
    Object removeNode(@Body RemoveNodeRequest removeNodeRequest, Continuation<? super BaseResponse> continuation);

    @POST("Tools/CheckPwd")
    Object checkPassword(@Body PasswordRequest passwordRequest, Continuation<? super BaseResponse> continuation);

    @POST("Tools/Control_Internet")
    Object setInternetStatus(@Body ControlInternetStatus internetStatus, Continuation<? super BaseResponse> continuation);

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL, unlike the other endpoints here.
     */
    @POST("/Tools/SetPwd")
    Object setPassword(@Body PasswordRequest passwordRequest, Continuation<? super PasswordResponse> continuation);

    @POST("WiFi/DEVICE")
    Object updateDeviceData(@Body DeviceDataParameters deviceDataParameters, Continuation<? super BaseResponse> continuation);

    @GET("Status/all_data")
    Object getAllStatus(Continuation<? super StatusAllDataResponse> continuation);
}

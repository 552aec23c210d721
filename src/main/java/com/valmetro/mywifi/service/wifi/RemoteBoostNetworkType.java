/*
 * Three bare constants with no fields, constructor or methods.
 */
package com.valmetro.mywifi.service.wifi;

public enum RemoteBoostNetworkType {
    NONE,
    REMOTE,
    REMOTE_UDP_API_ERROR

}

// Stand-in for Firebase Instance ID's result type (not served by a registry).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}

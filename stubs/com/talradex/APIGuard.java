// Stand-in for the core of the API-protection SDK (com.talradex, not served by a registry). It
// reports a successful start, adds no headers to requests and reads nothing from responses.
package com.talradex;

import android.app.Application;

import java.security.cert.Certificate;
import java.util.List;

public class APIGuard {

    public interface Callback {
        void checkCertificates(List<Certificate> certificates, String host);
    }

    public interface InitializationCallback extends Callback {
        void onInitializationSuccess();

        void onInitializationFailure(String message);

        void log(String message);
    }

    public void initialize(Application application, InitializationCallback callback, int configResource,
                           int logLevel, String environment) {
        callback.onInitializationSuccess();
    }

    public void transformRequest(AGRequest request) {
    }

    public void parseResponse(AGResponse response) {
    }
}

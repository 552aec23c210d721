// Stand-in for Adobe Mobile's callback type (not served by a registry).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}

// Stand-in for Adobe Mobile's Campaign extension (not served by a registry): linkage fields are
// written to the Android log only.
package com.adobe.marketing.mobile;

import android.util.Log;

import java.util.Map;

public class Campaign {

    public static void setLinkageFields(Map<String, String> linkageFields) {
        Log.d("AdobeCampaign", "setLinkageFields " + linkageFields.keySet());
    }
}

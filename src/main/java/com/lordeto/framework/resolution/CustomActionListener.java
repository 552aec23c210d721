/*
 * Callback interface that receives action statuses delivered for a subscription.
 */
package com.lordeto.framework.resolution;

import androidx.annotation.NonNull;

import com.lordeto.framework.models.CustomActionStatus;

public interface CustomActionListener {
    void onActionStatus(@NonNull CustomActionStatus e);
}

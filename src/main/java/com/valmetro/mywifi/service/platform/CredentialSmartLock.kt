/*
 * Wraps a Play services credentials client so the app can fetch, save and delete one username and
 * password credential. Fetches and saves run asynchronously: each attaches a completion listener
 * that sends the task outcome to a private handler. That handler passes a resolvable exception and
 * a code to the caller's failure callback when the user must act to resolve it. A paused flag, set
 * by pause and cleared by resume or deleteCredentials, makes requestCredentials return without
 * contacting the client, while saves and deletes ignore it.
 */
package com.valmetro.mywifi.service.platform

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import logging.Logger

class CredentialSmartLock(
    private val credentialsClient: CredentialsClient,
    private val credentialRequest: CredentialRequest
) {
    /**
     * Only requestCredentials reads this flag, and it starts false, so requests reach the client
     * until pause is called.
     */
    private var paused = false

    fun deleteCredential(userName: String, password: String) {
        val credential = buildCredential(userName, password)
        // The task returned by delete is not observed, so the caller gets no success or failure
        // signal.
        credentialsClient.delete(credential)
    }

    /**
     * Disables automatic sign-in and clears the paused flag.
     */
    fun deleteCredentials() {
        credentialsClient.disableAutoSignIn()
        paused = false
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    /**
     * Builds a credential object.
     */
    private fun buildCredential(userName: String, password: String): Credential {
        return Credential.Builder(userName)
            .setPassword(password)
            .build()
    }

    /**
     * Requests credentials from Smart Lock.
     *
     * @param onSuccess Callback invoked when credentials are successfully retrieved.
     * @param onFailure Callback invoked with the exception and a failure code when resolution is required.
     */
    fun requestCredentials(
        onSuccess: (Credential?) -> Unit,
        onFailure: (ResolvableApiException?, Int) -> Unit
    ) {
        // While paused, neither callback is invoked, so a caller must not wait for one.
        if (paused) return
        credentialsClient.request(credentialRequest)
            .addOnCompleteListener { task ->
                deliverCredentialResult(onSuccess, onFailure, task)
            }
    }

    fun saveCredentialsWithFailure(
        userName: String,
        password: String,
        onFailure: (ResolvableApiException?, Int) -> Unit
    ) {
        val credential = buildCredential(userName, password)
        credentialsClient.save(credential)
            .addOnCompleteListener { task ->
                handleSaveResult(onFailure, task)
            }
    }
    /**
     * Delivers the credential result or handles errors.
     */
    private fun deliverCredentialResult(
        onSuccess: (Credential?) -> Unit,
        onFailure: (ResolvableApiException?, Int) -> Unit,
        task: Task<CredentialRequestResponse>
    ) {
        // Success needs both a successful task and a non-null credential; a successful task with
        // no credential falls to the else branch, where the exception is null and no callback
        // runs.
        if (task.isSuccessful && task.result?.credential != null) {
            onSuccess(task.result.credential!!)
        } else {
            val exception = task.exception
            if (exception is ResolvableApiException ) {
                // Only a resolvable exception whose status is RESOLUTION_REQUIRED reaches
                // onFailure, and any other failure gets no callback. Requests pass 3 and saves
                // pass 1, so one shared failure handler can tell them apart.
                if ((exception as? ApiException)?.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    // failure code for a credential request
                    onFailure(exception, 3)
                }
            }
        }
    }

    /**
     * Handles the result of saving credentials.
     */
    private fun handleSaveResult(
        onFailure: (ResolvableApiException?, Int) -> Unit,
        task: Task<Void>
    ) {
        if (task.isSuccessful) {
            Logger.log("Credentials saved to Smart Lock successfully")
        } else {
            val exception = task.exception
            if (exception is ResolvableApiException) {
                // Same filter as for requests, but with code 1 so the handler knows it was a save
                // that needs resolving.
                if ((exception as? ApiException)?.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    // failure code for a save
                    onFailure(exception, 1)
                }
            } else {
                Logger.log("Credentials saved to Smart Lock successfully")
            }
        }
    }

    companion object
}

/*
 * Builds Google Play services credential objects from the application context. One is a request
 * for saved password logins and Google accounts; the other is a credentials client with the save
 * dialog forced on.
 */
package app.di2

import android.content.Context
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions

class CredentialsModule(
        private val appContext: Context,
) {
    fun createCredentialOptions(): CredentialRequest =
            CredentialRequest.Builder()
                    .setPasswordLoginSupported(true)
                    .setAccountTypes("https://accounts.google.com")
                    .build()

    /**
     * Each call creates a new client bound to appContext, and forceEnableSaveDialog turns the
     * save-credential dialog on.
     */
    fun getCredentialsClient(): CredentialsClient =
            Credentials.getClient(
                    appContext,
                    CredentialsOptions.Builder()
                            .forceEnableSaveDialog()
                            .build()
            )
}

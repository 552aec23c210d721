package app.di2

import android.content.Context
import com.google.android.gms.auth.api.credentials.a_2
import e6.c_2
import e6.e_2
import e6.f_2

class CredentialsModule(
        private val appContext: Context,
) {
    fun createCredentialOptions(): a_2 =
            a_2.a_3()
                    .c(true)
                    .b("https://accounts.google.com")
                    .a()

    fun getCredentialsClient(): e_2 =
            c_2.a(
                    appContext,
                    f_2.a_2()
                            .d()
                            .c()
            )
}

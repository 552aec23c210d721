/*
 * Builds two Contentful access paths from parameters passed in: a CDAClient that, with the Vault,
 * backs VaultService and then TranslationService, and a Retrofit ContentfulApi over an OkHttp
 * client with a logging interceptor, wrapped by ContentfulApiProvider. A caller must therefore
 * build provideCdaClient and provideVault before provideVaultService, and the interceptor, client
 * and API in that order before the provider.
 */
package app.di2

import android.content.Context
import com.contentful.java.cda.CDAClient
import com.contentful.vault.Vault
import com.valmetro.mywifi.model.contentful.ContentfulStorySpace
import com.valmetro.mywifi.service.TranslationService
import com.valmetro.mywifi.service.rest.ContentfulApi
import com.valmetro.mywifi.service.rest.ContentfulApiProvider
import com.valmetro.mywifi.service.vault.VaultService
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Contentful module: the CDA client and the Vault database of ContentfulStorySpace, and the
 * Retrofit client of ContentfulApi. The space id is the one ContentfulStorySpace declares; the
 * access token stays the placeholder that ContentfulApi also carries.
 */
class ContentfulModule(
        private val appContext: Context,
) {
    /**
     * Reads the endpoint from the mywifi.contentful.url system property, the same lookup
     * provideContentfulApi makes, so one override moves both clients.
     */
    fun provideCdaClient(): CDAClient =
            CDAClient.builder()
                    .setSpace("vtxrskywhbfo")
                    .setToken("YOUR_ACCESS_TOKEN")
                    .setEndpoint(System.getProperty("mywifi.contentful.url", "https://cdn.contentful.com/"))
                    .build()

    fun provideVault(): Vault = Vault.with(appContext, ContentfulStorySpace::class.java)

    fun provideVaultService(cdaClient: CDAClient, vault: Vault) = VaultService(cdaClient, vault)

    fun provideTranslationService(vaultService: VaultService) = TranslationService(vaultService)

    /**
     * BASIC logs only request and response lines, not headers or bodies, at Timber debug level
     * under the ContentfulApi tag.
     */
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor { Timber.tag("ContentfulApi").d(it) }
                    .apply { level = HttpLoggingInterceptor.Level.BASIC }

    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .build()

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so a property override must
     * end in one; the scalars converter alone handles only String and primitive bodies.
     */
    fun provideContentfulApi(httpClient: OkHttpClient): ContentfulApi =
            Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(System.getProperty("mywifi.contentful.url", "https://cdn.contentful.com/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(ContentfulApi::class.java)

    fun provideContentfulApiProvider(contentfulApi: ContentfulApi) = ContentfulApiProvider(contentfulApi)
}

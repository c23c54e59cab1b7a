/*
 * Builds the authenticated networking stack. The interceptors feed one OkHttpClient, and that
 * client, the Gson converters and the custom CallAdapterFactory form one Retrofit, from which each
 * API interface is created. Because these providers are @Singleton, the graph shares one client,
 * one connection pool and one auth interceptor. The companion offers a separate Retrofit without
 * authentication, built outside Dagger for the partner host.
 */
package com.talvomex.worker.di.module

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.talvomex.worker.data.api.AuthApi
import com.talvomex.worker.data.api.CallAdapterFactory
import com.talvomex.worker.data.api.CatalogApi
import com.talvomex.worker.data.api.ChatApi
import com.talvomex.worker.data.api.DeviceInfoInterceptor
import com.talvomex.worker.data.api.NullOnEmptyConverterFactory
import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.api.ProfileApi
import com.talvomex.worker.data.api.ReportApi
import com.talvomex.worker.data.api.ShopApi
import com.talvomex.worker.data.api.TokenInterceptor
import com.talvomex.worker.data.persistence.prefs.TokenStorage
import com.talvomex.worker.domain.interactor.AuthInteractor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Lazy
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
class ApiModule {

    /**
     * The result is nullable: the interceptor is created only when the build condition holds and
     * is null otherwise, and provideOkHttpClient checks for null before adding it.
     */
    @Provides
    @Singleton
    fun provideStathoInterceptor(): StethoInterceptor? {
        return if ("release" == "qa") {
            StethoInterceptor()
        } else {
            null
        }
    }

    /**
     * Uses the same condition as the Stetho provider to pick either full body logging or none.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().setLevel(
            if ("release" == "qa") HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )
    }

    @Provides
    @Singleton
    fun provideDeviceInfoInterceptor(): DeviceInfoInterceptor = DeviceInfoInterceptor()

    /**
     * Reads the token from TokenStorage on every request rather than once, so a token saved after
     * login is used by the next call; header() replaces any Authorization value already set.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(tokenStorage: TokenStorage): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val newBuilder = request.newBuilder()
            .header("Authorization", "Bearer " + tokenStorage.getAuth())
        Timber.d("Authorization Bearer header added")
        return@Interceptor chain.proceed(newBuilder.build())
    }

    @Provides
    @Singleton
    fun provideTokenInterceptor(context: Context): TokenInterceptor = TokenInterceptor(context)


    /**
     * Application interceptors run in the order they are added: device info, logging, auth, then
     * token. Because logging sits before auth, logged requests do not show the Authorization
     * header. Stetho, as a network interceptor, sees the request as it goes on the wire, after
     * redirects. Timeouts are 5 s for connect and write and 10 s for read.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authInterceptor: Interceptor,
        deviceInfoInterceptor: DeviceInfoInterceptor,
        stethoInterceptor: StethoInterceptor?,
        tokenInterceptor: TokenInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addInterceptor(deviceInfoInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(tokenInterceptor)
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
        if (stethoInterceptor != null) {
            builder.addNetworkInterceptor(stethoInterceptor)
        }
        return builder.build()
    }

    /**
     * Lazy defers building AuthInteractor until the factory first calls get(), so creating
     * Retrofit does not require it up front.
     */
    @Provides
    @Singleton
    fun provideCallAdapterFactory(authInteractor: Lazy<AuthInteractor>): CallAdapterFactory {
        return CallAdapterFactory(authInteractor)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * This converter creates its own pretty-printing Gson; it does not use the instance from
     * provideGson.
     */
    @Provides
    @Singleton
    fun provideGsonConverter(): GsonConverterFactory {
        return GsonConverterFactory.create(GsonBuilder().setPrettyPrinting().create())
    }

    /**
     * The base URL comes from the worker.api.url system property, with a fixed default.
     * NullOnEmptyConverterFactory is added before Gson, and Retrofit asks converter factories in
     * the order they were added, so it gets the first chance at each response body.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        adapterFactory: CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("worker.api.url", "https://api.delivery-service.example/"))
            .addCallAdapterFactory(adapterFactory)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(
                gsonConverterFactory
            )
            .client(client)
            .build()
    }

    /**
     * Each API proxy is created once from the shared Retrofit, so every API uses the same client
     * and interceptors.
     */
    @Provides
    @Singleton
    fun provideProfileApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOrdersApi(retrofit: Retrofit): OrdersApi {
        return retrofit.create(OrdersApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideShopsApi(retrofit: Retrofit): ShopApi {
        return retrofit.create(ShopApi::class.java)
    }

    @Provides
    @Singleton
    fun providesChatApi(retrofit: Retrofit): ChatApi {
        return retrofit.create(ChatApi::class.java)
    }

    @Provides
    @Singleton
    fun providesCatalogApi(retrofit: Retrofit): CatalogApi {
        return retrofit.create(CatalogApi::class.java)
    }

    @Provides
    @Singleton
    fun providesReportApi(retrofit: Retrofit): ReportApi {
        return retrofit.create(ReportApi::class.java)
    }

    companion object {
        /**
         * A getter, so the system property is read again on every access rather than once.
         */
        private val VKUSVILL_HOST: String get() = System.getProperty("worker.partner.url", "https://qr.partner-shop.example")
        /**
         * Builds a fresh client and Retrofit on every call. It has none of the device, auth or
         * token interceptors, uses shorter timeouts (3 s for connect and write, 5 s for read), and
         * uses the standard RxJava2 call adapter instead of CallAdapterFactory.
         */
        fun provideRetrofitWithoutAuth(): Retrofit {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(if ("release" == "qa") HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

            val client = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(3, TimeUnit.SECONDS)
                .writeTimeout(3, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build()

            val gsonConverterFactory =
                GsonConverterFactory.create(GsonBuilder().setPrettyPrinting().create())

            val callAdapter = RxJava2CallAdapterFactory.create()

            return Retrofit.Builder()
                .baseUrl(VKUSVILL_HOST)
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(callAdapter)
                .client(client)
                .build()
        }
    }
}

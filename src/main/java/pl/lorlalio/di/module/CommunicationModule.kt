/*
 * Dagger module that builds the app's networking, persistence and platform services, each as one
 * shared instance per component. Requests start at the base OkHttpClient. Derived clients copy it
 * with newBuilder and add their own interceptors. Each Retrofit pairs one of those clients with a
 * base URL and usually the shared Gson. retrofit.create turns service interfaces into
 * implementations, which the communication service classes wrap. Dagger tells same-typed bindings
 * apart by @Named qualifier, and an OkHttpClient requested with no qualifier is the one from
 * provideOkHttpClient. The module also sets Realm's global default configuration and opens the
 * app's SharedPreferences file.
 */
package pl.lorlalio.di.module

import android.content.Context
import android.content.SharedPreferences

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.http.ApolloClientAwarenessInterceptor
import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import io.realm.Realm
import io.realm.RealmConfiguration

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import pl.lorlalio.BuildConfig
import pl.lorlalio.common.file.FileSystem
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.AdditionalInfoCommunicationService
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.FirebaseRealTimeCommunicationService
import pl.lorlalio.communication.IntegrationService
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.LocalCouponProvider
import pl.lorlalio.communication.RealTimeCommunicationService
import pl.lorlalio.communication.StatScoreCommunicationService
import pl.lorlalio.communication.StatScoreLorlaLioService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.broadcast.LocalEventsBroadcaster
import pl.lorlalio.communication.bubbles.AndroidBubblesService
import pl.lorlalio.communication.bubbles.BubblesService
import pl.lorlalio.communication.cache.CacheService
import pl.lorlalio.communication.cache.NetworkCacheService
import pl.lorlalio.communication.clipboard.AndroidClipboardService
import pl.lorlalio.communication.clipboard.ClipboardService
import pl.lorlalio.communication.dataserializer.outcome.GsonWebOutcomesSerializer
import pl.lorlalio.communication.dataserializer.outcome.WebOutcomesSerializer
import pl.lorlalio.communication.dataserializer.virtualoutcome.GsonVirtualOutcomesSerializer
import pl.lorlalio.communication.dataserializer.virtualoutcome.VirtualOutcomesMapDeserializer
import pl.lorlalio.communication.dataserializer.virtualoutcome.VirtualOutcomesSerializer
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.fastcoupon.LocalFastCouponProvider
import pl.lorlalio.communication.local.ForbetRealmMigration
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.local.RealmCommunicationService
import pl.lorlalio.communication.model.ReferenceObject
import pl.lorlalio.communication.network.AdditionalInfoRetrofitService
import pl.lorlalio.communication.network.ChatCommunicationService
import pl.lorlalio.communication.network.CustomHeader
import pl.lorlalio.communication.network.FrontApiRetrofitService
import pl.lorlalio.communication.network.GraphQLChatCommunicationService
import pl.lorlalio.communication.network.IntegrationCommunicationService
import pl.lorlalio.communication.network.IntegrationRetrofitService
import pl.lorlalio.communication.network.LiveRetrofitService
import pl.lorlalio.communication.network.LiveStreamingIMGRetrofitService
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.network.MiscRetrofitService
import pl.lorlalio.communication.network.NetworkAdditionalInfoCommunicationService
import pl.lorlalio.communication.network.NetworkCommunicationService
import pl.lorlalio.communication.network.NetworkLiveCommunicationService
import pl.lorlalio.communication.network.NetworkMiscCommunicationService
import pl.lorlalio.communication.network.NetworkSimpleCommunicationService
import pl.lorlalio.communication.network.NetworkStatScoreCommunicationService
import pl.lorlalio.communication.network.NetworkStatScoreLorlaLioService
import pl.lorlalio.communication.network.OKHttpService
import pl.lorlalio.communication.network.RetrofitService
import pl.lorlalio.communication.network.SimpleCommunicationService
import pl.lorlalio.communication.network.StatScoreLorlaLioRetrofitService
import pl.lorlalio.communication.network.StatScoreRetrofitService
import pl.lorlalio.communication.network.interceptor.AuthorizationInterceptor
import pl.lorlalio.communication.network.interceptor.ChatAuthorizationInterceptor
import pl.lorlalio.communication.network.interceptor.ErrorInterceptor
import pl.lorlalio.communication.network.interceptor.FrontApiErrorInterceptor
import pl.lorlalio.communication.network.interceptor.GraphqlErrorMapper
import pl.lorlalio.communication.network.interceptor.LanguageInterceptor
import pl.lorlalio.communication.network.interceptor.LiveStreamingAuthorizationInterceptor
import pl.lorlalio.communication.network.interceptor.LongCacheInterceptor
import pl.lorlalio.communication.network.interceptor.MiscAuthorizationInterceptor
import pl.lorlalio.communication.network.interceptor.MiscErrorInterceptor
import pl.lorlalio.communication.network.serialization.ReferenceObjectDeserializer
import pl.lorlalio.communication.network.serialization.ZonedDateTimeDeserializer
import pl.lorlalio.communication.network.serialization.ZonedDateTimeSerializer
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.persistence.PreferencesPersistenceStore
import pl.lorlalio.communication.remoteconfig.FirebaseRemoteConfigService
import pl.lorlalio.communication.remoteconfig.RemoteConfigService
import pl.lorlalio.communication.security.AndroidSecurityService
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.communication.system.AndroidSystemService
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.communication.updateservice.NetworkUpdateCommunicationService
import pl.lorlalio.communication.updateservice.UpdateCommunicationService

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class CommunicationModule {

    /**
     * Every Retrofit built here shares this one Rx call adapter. It is the synchronous variant, so
     * each call runs on whatever thread subscribes, and callers pick the thread themselves, for
     * example with subscribeOn. Swapping it for an asynchronous factory would change threading for
     * all services at once.
     */
    private val callAdapterFactory = RxJava3CallAdapterFactory.createSynchronous()

    @Singleton
    @Provides
    fun cacheService(): CacheService = NetworkCacheService()

    /**
     * The chat service depends only on the Apollo client below and the error mapper, not on
     * Retrofit or the REST clients.
     */
    @Provides
    @Singleton
    fun chatCommunicationService(apolloClient: ApolloClient, errorMapper: GraphqlErrorMapper): ChatCommunicationService = GraphQLChatCommunicationService(apolloClient, errorMapper)

    /**
     * The generated implementation sends requests through the additional_info Retrofit, so it uses
     * that base URL, the shared Gson and the unqualified OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideAdditionalInfoApiService(@Named("additional_info") retrofit: Retrofit): AdditionalInfoRetrofitService = retrofit.create(AdditionalInfoRetrofitService::class.java)

    /**
     * The OkHttpClient parameter has no qualifier, so Dagger supplies the one from
     * provideOkHttpClient, with its language, authorization, logging and error interceptors.
     * Relative paths in the service interface resolve against this base URL, which ends in a slash
     * as Retrofit requires.
     */
    @Singleton
    @Provides
    @Named("additional_info")
    fun provideAdditionalInfoRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://apim.sportsbook.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Backed by the basic Retrofit, so calls go through the unqualified, fully intercepted client.
     */
    @Provides
    @Singleton
    fun provideApiService(@Named("basic") retrofit: Retrofit): RetrofitService = retrofit.create(RetrofitService::class.java)

    /**
     * Backed by the live Retrofit, which also uses the unqualified client.
     */
    @Provides
    @Singleton
    fun provideApiServiceLive(@Named("live") retrofit: Retrofit): LiveRetrofitService = retrofit.create(LiveRetrofitService::class.java)

    /**
     * The client name and version are literals, and the websocket payload below repeats the same
     * pair, so a change must be made in both places. HTTP traffic goes through the chat
     * OkHttpClient, which is the base client plus only chat authorization.
     */
    @Provides
    @Singleton
    fun provideApolloClient(@Named("chat") okHttpClient: OkHttpClient): ApolloClient =
        ApolloClient.Builder()
            .serverUrl("https://chat.sportsbook.example/graphql")
            .addHttpInterceptor(ApolloClientAwarenessInterceptor("com.example.sportsbook", "2.9.75"))
            .webSocketServerUrl("wss://chat.sportsbook.example/subscriptions")
            // The websocket connection payload carries the same client identification as the HTTP requests
            .wsProtocol(GraphQLWsProtocol.Factory({
                mapOf(
                    "apollographql-client-name" to "com.example.sportsbook",
                    "apollographql-client-version" to "2.9.75"
                )
            }))
            .okHttpClient(okHttpClient)
            .build()

    /**
     * One instance is shared by the default client and the okHttpService client, so both authorize
     * from the same persistence store state.
     */
    @Provides
    @Singleton
    fun provideAuthorizationInterceptor(persistenceStore: PersistenceStore): AuthorizationInterceptor = AuthorizationInterceptor(persistenceStore)

    @Provides
    @Named("base")
    @Singleton
    fun provideBaseOkHttpClient(context: Context, cache: Cache): OkHttpClient {
        // Every other client is copied from this one with newBuilder, so it inherits these
        // timeouts, the cache and both debugging interceptors, then appends its own. Stetho is a
        // network interceptor, so it sees only real network exchanges, not cache hits. Chucker is
        // an application interceptor and runs before anything a derived client adds. With
        // SERVER_TIMEOUT at 15000 ms, connect, read and write each give up after 15 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(SERVER_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(SERVER_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(SERVER_TIMEOUT, TimeUnit.MILLISECONDS)
            .cache(cache)
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(ChuckerInterceptor.Builder(context).build())
            .build()
    }

    /**
     * Wraps the application Context passed in by the component.
     */
    @Provides
    @Singleton
    fun provideBubblesService(context: Context): BubblesService = AndroidBubblesService(context)

    /**
     * 1024.toLong() is evaluated first, so the size is the Long 1,048,576 bytes, a 1 MiB disk
     * cache in the app cache directory. Clients derived with newBuilder share this Cache object,
     * so they all draw on the same 1 MiB.
     */
    @Singleton
    @Provides
    fun provideCache(context: Context): Cache = Cache(context.cacheDir, 1024 * 1024.toLong())

    /**
     * The same instance is added as a network interceptor to both the misc and the default client.
     */
    @Provides
    @Singleton
    fun provideCacheInterceptor(): LongCacheInterceptor = LongCacheInterceptor()

    /**
     * Only the chat client uses this interceptor.
     */
    @Provides
    @Singleton
    fun provideChatAuthorizationInterceptor(persistenceStore: PersistenceStore): ChatAuthorizationInterceptor = ChatAuthorizationInterceptor(persistenceStore)

    /**
     * Adds only chat authorization to the base client, so no logging, language or error
     * interceptor applies to chat traffic.
     */
    @Provides
    @Singleton
    @Named("chat")
    fun provideChatOkHttpClient(@Named("base") okHttpClient: OkHttpClient, chatAuthorizationInterceptor: ChatAuthorizationInterceptor): OkHttpClient {
        return okHttpClient.newBuilder()
            .addInterceptor(chatAuthorizationInterceptor)
            .build()
    }

    /**
     * Wraps the Context passed in by the component.
     */
    @Provides
    @Singleton
    fun provideClipboardService(context: Context): ClipboardService = AndroidClipboardService(context)

    /**
     * Coupons come from the local Realm-backed service, so requesting CouponProvider also triggers
     * the Realm setup in provideLocalCommunicationService.
     */
    @Provides
    @Singleton
    fun provideCouponProvider(localCommunicationService: LocalCommunicationService): CouponProvider = LocalCouponProvider(localCommunicationService)

    /**
     * Uses the bare base client, so its requests get none of the authorization, language, logging
     * or error interceptors added to other clients.
     */
    @Provides
    @Singleton
    fun provideCssCommunicationService(@Named("base") okHttpClient: OkHttpClient): SimpleCommunicationService = NetworkSimpleCommunicationService(okHttpClient)

    /**
     * This default error interceptor gets Gson, the persistence store, the broadcaster and
     * resources. The misc variant further down gets no persistence store.
     */
    @Provides
    @Singleton
    fun provideErrorInterceptor(gson: Gson, persistenceStore: PersistenceStore, eventsBroadcaster: EventsBroadcaster, resourcesProvider: ResourcesProvider): ErrorInterceptor =
        ErrorInterceptor(gson, persistenceStore, eventsBroadcaster, resourcesProvider)

    /**
     * LocalBroadcastManager.getInstance returns one instance per process, so events sent through
     * this broadcaster stay within the app process.
     */
    @Provides
    @Singleton
    fun provideEventsBroadcaster(context: Context): EventsBroadcaster = LocalEventsBroadcaster(LocalBroadcastManager.getInstance(context))

    /**
     * Takes no dependencies and keeps no link to the Realm-backed coupon provider.
     */
    @Provides
    @Singleton
    fun provideFastCouponProvider(): FastCouponProvider = LocalFastCouponProvider()

    /**
     * The front API error interceptor only receives the broadcaster.
     */
    @Provides
    @Singleton
    fun provideFrontApiErrorInterceptor(eventsBroadcaster: EventsBroadcaster): FrontApiErrorInterceptor = FrontApiErrorInterceptor(eventsBroadcaster)

    /**
     * The base client plus only its own error interceptor, with no authorization, language or
     * logging.
     */
    @Provides
    @Singleton
    @Named("front_api")
    fun provideFrontApiOkHttpClient(@Named("base") okHttpClient: OkHttpClient, frontApiErrorInterceptor: FrontApiErrorInterceptor): OkHttpClient =
        okHttpClient.newBuilder().addInterceptor(frontApiErrorInterceptor).build()

    /**
     * The same qualifier on an OkHttpClient and a Retrofit does not clash, because Dagger keys
     * each binding on type plus qualifier.
     */
    @Provides
    @Singleton
    @Named("front_api")
    fun provideFrontApiRetrofit(@Named("front_api") okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl("https://frontapi.sportsbook.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Backed by the front_api Retrofit and client; NetworkCommunicationService consumes it.
     */
    @Provides
    @Singleton
    fun provideFrontApiService(@Named("front_api") retrofit: Retrofit): FrontApiRetrofitService = retrofit.create(FrontApiRetrofitService::class.java)

    /**
     * Only the chat service uses this mapper.
     */
    @Provides
    @Singleton
    fun provideGraphqlErrorMapper(): GraphqlErrorMapper = GraphqlErrorMapper()

    /**
     * Injected wherever Gson is asked for with no qualifier: most Retrofit converters here, the
     * error interceptors and NetworkCommunicationService. setLenient accepts JSON that strict
     * parsing rejects. registerTypeAdapter binds exact types, so subclasses of ReferenceObject do
     * not reach its deserializer.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeDeserializer())
        .registerTypeAdapter(ReferenceObject::class.java, ReferenceObjectDeserializer())
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
        .setLenient()
        .create()

    /**
     * Backed by the img_streaming Retrofit; IntegrationCommunicationService consumes it.
     */
    @Provides
    @Singleton
    fun provideIMGLiveStreamingApiService(@Named("img_streaming") retrofit: Retrofit): LiveStreamingIMGRetrofitService = retrofit.create(LiveStreamingIMGRetrofitService::class.java)

    /**
     * The base client plus logging only; this module adds no authorization interceptor to it.
     */
    @Provides
    @Singleton
    @Named("img_streaming")
    fun provideIMGStreamingOkHttpClient(@Named("base") okHttpClient: OkHttpClient, loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return okHttpClient.newBuilder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * Points at an external host through the img_streaming client, with the shared Gson for
     * bodies.
     */
    @Provides
    @Singleton
    @Named("img_streaming")
    fun provideIMGStreamingRetrofit(gson: Gson, @Named("img_streaming") okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://dge.imggaming.com/api/v2/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Combines the integration REST interface, the streaming interface and the plain simple
     * service into one IntegrationService.
     */
    @Provides
    @Singleton
    fun provideIntegrationNetworkService(retrofit: IntegrationRetrofitService, imgRetrofit: LiveStreamingIMGRetrofitService, simpleCommunicationService: SimpleCommunicationService): IntegrationService = IntegrationCommunicationService(retrofit, imgRetrofit, simpleCommunicationService)

    /**
     * Backed by the integration Retrofit defined next.
     */
    @Provides
    @Singleton
    fun provideIntegrationgApiService(@Named("integration") retrofit: Retrofit): IntegrationRetrofitService = retrofit.create(IntegrationRetrofitService::class.java)

    /**
     * The client parameter has no qualifier, so integration calls carry the full default
     * interceptor chain.
     */
    @Singleton
    @Provides
    @Named("integration")
    fun provideItegrationgRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://apim.sportsbook.example/rest/integrations/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * One instance is shared by the misc and the default client.
     */
    @Provides
    @Singleton
    fun provideLanguageInterceptor(): LanguageInterceptor = LanguageInterceptor()

    /**
     * Provides AdditionalInfoCommunicationService on top of the additional_info Retrofit
     * interface.
     */
    @Provides
    @Singleton
    fun provideLiveRefreshNetworkService(retrofit: AdditionalInfoRetrofitService): AdditionalInfoCommunicationService = NetworkAdditionalInfoCommunicationService(retrofit)

    /**
     * Built with no dependencies.
     */
    @Provides
    @Singleton
    fun provideLiveStreamingAuthorizationInterceptor(): LiveStreamingAuthorizationInterceptor =
        LiveStreamingAuthorizationInterceptor()

    /**
     * Setting Realm's default configuration is global state, changed here as a side effect. As a
     * singleton, this runs once, the first time LocalCommunicationService or CouponProvider is
     * requested. A change to stored model schemas needs schemaVersion raised above 14 and a
     * matching step in ForbetRealmMigration.
     */
    @Provides
    @Singleton
    fun provideLocalCommunicationService(context: Context): LocalCommunicationService {
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(14)
                .migration(ForbetRealmMigration())
                .build()
        )
        // Built only after the default configuration is set, so any default Realm it opens uses
        // schema 14 and the migration.
        return RealmCommunicationService(context)
    }

    /**
     * One instance is shared by the misc, default, img_streaming and statscore_lorlalio_http
     * clients.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Debug builds log request and response lines, headers (with the session and bearer tokens
        // redacted) and full bodies for every client that adds this interceptor; release builds
        // log nothing.
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        redactHeader(CustomHeader.SESSION_HEADER_NAME)
        redactHeader(CustomHeader.BEARER_AUTHORIZATION_NAME)
    }

    /**
     * Backed by the misc Retrofit, which uses the misc client.
     */
    @Provides
    @Singleton
    fun provideMiscApiService(@Named("misc") retrofit: Retrofit): MiscRetrofitService =
        retrofit.create(MiscRetrofitService::class.java)

    /**
     * Only the misc client uses this interceptor.
     */
    @Provides
    @Singleton
    fun provideMiscAuthorizationInterceptor(persistenceStore: PersistenceStore): MiscAuthorizationInterceptor =
        MiscAuthorizationInterceptor(persistenceStore)

    /**
     * Depends on CommunicationService from provideNetworkService, so building it also builds the
     * basic Retrofit, the default client chain and every other collaborator of that service.
     */
    @Provides
    @Singleton
    fun provideMiscCommunicationService(
        miscRetrofit: MiscRetrofitService,
        networkCommunicationService: CommunicationService,
        persistenceStore: PersistenceStore
    ): MiscCommunicationService =
        NetworkMiscCommunicationService(miscRetrofit, networkCommunicationService, persistenceStore)

    /**
     * Unlike the default error interceptor, it receives no persistence store.
     */
    @Provides
    @Singleton
    fun provideMiscErrorInterceptor(gson: Gson, eventsBroadcaster: EventsBroadcaster, resourcesProvider: ResourcesProvider): MiscErrorInterceptor =
        MiscErrorInterceptor(gson, eventsBroadcaster, resourcesProvider)

    /**
     * Outgoing requests pass the application interceptors in the order added: Chucker from the
     * base client, language, misc authorization, logging, then error. Logging therefore records
     * whatever the first two interceptors changed. The error interceptor sits nearest the network
     * and sees each response first on the way back. LongCacheInterceptor runs after Stetho, and
     * only on real network exchanges.
     */
    @Provides
    @Singleton
    @Named("misc")
    fun provideMiscOkHttpClient(@Named("base") okHttpClient: OkHttpClient,
                                loggingInterceptor: HttpLoggingInterceptor,
                                errorInterceptor: MiscErrorInterceptor,
                                miscAuthorizationInterceptor: MiscAuthorizationInterceptor,
                                languageInterceptor: LanguageInterceptor,
                                longCacheInterceptor: LongCacheInterceptor): OkHttpClient {
        return okHttpClient.newBuilder()
            .addInterceptor(languageInterceptor)
            .addInterceptor(miscAuthorizationInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(errorInterceptor)
            .addNetworkInterceptor(longCacheInterceptor)
            .build()
    }

    /**
     * The RetrofitService comes from the basic Retrofit and the FrontApiRetrofitService from
     * front_api. okHttpService wraps the base client plus authorization only.
     */
    @Provides
    @Singleton
    fun provideNetworkService(
        retrofit: RetrofitService,
        frontApiRetrofitService: FrontApiRetrofitService,
        persistenceStore: PersistenceStore,
        eventsBroadcaster: EventsBroadcaster,
        resourcesProvider: ResourcesProvider,
        securityService: SecurityService,
        okHttpService: OKHttpService,
        cacheService: CacheService,
        gson: Gson
    ): CommunicationService = NetworkCommunicationService(retrofit, frontApiRetrofitService, persistenceStore, eventsBroadcaster, resourcesProvider, securityService, okHttpService, cacheService, gson)

    /**
     * Backed by the live Retrofit interface.
     */
    @Provides
    @Singleton
    fun provideNetworkServiceLive(retrofit: LiveRetrofitService): LiveCommunicationService = NetworkLiveCommunicationService(retrofit)

    /**
     * Backed by the statscore_lorlalio Retrofit interface.
     */
    @Provides
    @Singleton
    fun provideNetworkStatScoreLorlaLioService(retrofit: StatScoreLorlaLioRetrofitService): StatScoreLorlaLioService = NetworkStatScoreLorlaLioService(retrofit)

    /**
     * This is the unqualified OkHttpClient binding, used by the basic, live, additional_info,
     * integration, statscore and virtual_events Retrofits. The interceptor order matches the misc
     * client. Reordering changes which interceptor sees another's header changes and which one
     * handles an error response first.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(@Named("base") okHttpClient: OkHttpClient,
                            loggingInterceptor: HttpLoggingInterceptor,
                            errorInterceptor: ErrorInterceptor,
                            authorizationInterceptor: AuthorizationInterceptor,
                            languageInterceptor: LanguageInterceptor,
                            longCacheInterceptor: LongCacheInterceptor): OkHttpClient {
        return okHttpClient.newBuilder()
            .addInterceptor(languageInterceptor)
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(errorInterceptor)
            .addNetworkInterceptor(longCacheInterceptor)
            .build()
    }

    /**
     * Its client is the base client plus authorization only, so calls made here skip language,
     * logging and error handling.
     */
    @Provides
    @Singleton
    fun provideOkHttpService(@Named("okHttpService") okHttpClient: OkHttpClient): OKHttpService = OKHttpService(okHttpClient)

    /**
     * Shares the same AuthorizationInterceptor instance as the default client.
     */
    @Provides
    @Singleton
    @Named("okHttpService")
    fun provideOkHttpServiceClient(@Named("base") okHttpClient: OkHttpClient, authorizationInterceptor: AuthorizationInterceptor): OkHttpClient {
        return okHttpClient.newBuilder()
            .addInterceptor(authorizationInterceptor)
            .build()
    }

    /**
     * Backed by the ForbetPrefs SharedPreferences below. Several interceptors and services read
     * and write it.
     */
    @Provides
    @Singleton
    fun providePersistenceStore(preferences: SharedPreferences): PersistenceStore = PreferencesPersistenceStore(preferences)

    /**
     * Takes no dependencies from this module's network clients.
     */
    @Provides
    @Singleton
    fun provideRealTimeCommunicationService(): RealTimeCommunicationService = FirebaseRealTimeCommunicationService()

    /**
     * Takes no dependencies from this module's network clients.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigService(): RemoteConfigService = FirebaseRemoteConfigService()

    /**
     * The client has no qualifier, so it is the default chain from provideOkHttpClient.
     */
    @Singleton
    @Provides
    @Named("basic")
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://apim.sportsbook.example/rest/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Same client and Gson as the basic Retrofit; only the base URL differs.
     */
    @Singleton
    @Provides
    @Named("live")
    fun provideRetrofitLive(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://apim.sportsbook.example/livebetting-api/rest/livebetting/v1/api/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Uses the misc client, with misc authorization and error handling in place of the default
     * ones.
     */
    @Singleton
    @Provides
    @Named("misc")
    fun provideRetrofitMisc(gson: Gson, @Named("misc") okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://misc.sportsbook.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Reads the same ForbetPrefs file as the persistence store, so both see one set of stored
     * values.
     */
    @Provides
    @Singleton
    fun provideSecurityService(preferences: SharedPreferences, context: Context): SecurityService = AndroidSecurityService(preferences, context)

    /**
     * MODE_PRIVATE keeps the file private to this app. Renaming it would point both consumers at a
     * different, empty file, and previously stored values would stop being read.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences = context.getSharedPreferences("ForbetPrefs", Context.MODE_PRIVATE)

    /**
     * Backed by the statscore Retrofit.
     */
    @Provides
    @Singleton
    fun provideStatScoreApiService(@Named("statscore") retrofit: Retrofit): StatScoreRetrofitService = retrofit.create(StatScoreRetrofitService::class.java)

    /**
     * Backed by the statscore_lorlalio Retrofit.
     */
    @Provides
    @Singleton
    fun provideStatScoreLorlaLioApiService(@Named("statscore_lorlalio") retrofit: Retrofit): StatScoreLorlaLioRetrofitService = retrofit.create(StatScoreLorlaLioRetrofitService::class.java)

    /**
     * The base client plus logging only, with no authorization, language or error interceptor.
     */
    @Provides
    @Singleton
    @Named("statscore_lorlalio_http")
    fun provideStatScoreLorlaLioOkHttpClient(@Named("base") okHttpClient: OkHttpClient, loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return okHttpClient.newBuilder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * Uses the logging-only statscore_lorlalio_http client and the shared call adapter.
     */
    @Provides
    @Singleton
    @Named("statscore_lorlalio")
    fun provideStatScoreLeagueRetrofit(@Named("statscore_lorlalio_http") okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://stats.sportsbook.example/")
        .client(okHttpClient)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Wraps the statscore Retrofit interface.
     */
    @Provides
    @Singleton
    fun provideStatScoreNetworkService(retrofit: StatScoreRetrofitService): StatScoreCommunicationService = NetworkStatScoreCommunicationService(retrofit)

    /**
     * The client has no qualifier, so the default language, authorization, logging and error
     * interceptors also run on requests to this external host.
     */
    @Singleton
    @Provides
    @Named("statscore")
    fun provideStatScoreRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://api.statscore.com/v2/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Combines the Context, the persistence store and the analytics service; AnalyticsService
     * comes from another module.
     */
    @Provides
    @Singleton
    fun provideSystemService(
        context: Context,
        persistenceStore: PersistenceStore,
        analyticsService: AnalyticsService
    ): SystemService = AndroidSystemService(context, persistenceStore, analyticsService)

    /**
     * FileSystem and ResourcesProvider come from another module; this service takes no client from
     * this module.
     */
    @Provides
    @Singleton
    fun provideUpdateCommunicationService(
        persistenceStore: PersistenceStore,
        fileSystem: FileSystem,
        resourcesProvider: ResourcesProvider,
        context: Context
    ): UpdateCommunicationService = NetworkUpdateCommunicationService(persistenceStore, fileSystem, resourcesProvider, context)

    /**
     * A separate Gson, so its Map deserializer changes only virtual outcome parsing and leaves the
     * shared Gson alone. The deserializer receives a fresh Gson() with no registrations, so
     * anything parsed through that instance follows default Gson rules and never reaches this
     * deserializer again.
     */
    @Provides
    @Singleton
    @Named("virtual_outcomes_gson")
    fun provideVirtualOutcomesGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Map::class.java, VirtualOutcomesMapDeserializer(Gson()))
        .create()

    /**
     * Receives the virtual_outcomes_gson instance, not the shared Gson.
     */
    @Provides
    @Singleton
    fun provideVirtualOutcomesSerializer(@Named("virtual_outcomes_gson") gson: Gson): VirtualOutcomesSerializer = GsonVirtualOutcomesSerializer(gson)

    /**
     * The client has no qualifier, so virtual event calls use the default interceptor chain.
     */
    @Singleton
    @Provides
    @Named("virtual_events")
    fun provideVirtualRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://apim.sportsbook.example/virtuals-api/rest/virtuals/v1/api/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * A default Gson, not the shared one, so it has no ZonedDateTime or ReferenceObject adapters
     * and no lenient parsing.
     */
    @Provides
    @Singleton
    fun provideWebOutcomesSerializer(): WebOutcomesSerializer {
        val gson = GsonBuilder().create()

        return GsonWebOutcomesSerializer(gson)
    }

    companion object {

        /**
         * Milliseconds, so 15000L is 15 seconds. It sets the base client's connect, read and write
         * timeouts, and every derived client inherits them.
         */
        const val SERVER_TIMEOUT = 15000L
    }
}

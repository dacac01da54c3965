/*
 * Assembles the application's object graph and hands shared service instances to activities,
 * fragments, dialogs, custom layouts and one background service. The Builder takes an
 * ApplicationModule, which is required, and a CommunicationModule, which falls back to a fresh
 * instance, then constructs ApplicationComponentImpl. That constructor runs initialize once,
 * wrapping every module factory in a DoubleCheck provider, so each binding is created lazily on
 * its first get() and reused for the lifetime of that component. Each public inject overload
 * forwards to a private helper, which reads those providers and writes the values into the target
 * through its MembersInjector. Factories receive provider fields at the moment they are created,
 * so initialize must assign each provider after every provider it passes along.
 */
package pl.lorlalio.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.lorlalio.background.CouponsHistoryBackgroundService;
import pl.lorlalio.background.CouponsHistoryBackgroundService_MembersInjector;
import pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogFragment;
import pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogFragment_MembersInjector;
import pl.lorlalio.common.customview.couponshortcutlayout.CouponShortcutLayout;
import pl.lorlalio.common.customview.couponshortcutlayout.CouponShortcutLayout_MembersInjector;
import pl.lorlalio.common.file.FileSystem;
import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.AdditionalInfoCommunicationService;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.IntegrationService;
import pl.lorlalio.communication.LiveCommunicationService;
import pl.lorlalio.communication.RealTimeCommunicationService;
import pl.lorlalio.communication.SelectableDataProvider;
import pl.lorlalio.communication.StatScoreCommunicationService;
import pl.lorlalio.communication.StatScoreLorlaLioService;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.bubbles.BubblesService;
import pl.lorlalio.communication.cache.CacheService;
import pl.lorlalio.communication.clipboard.ClipboardService;
import pl.lorlalio.communication.dataserializer.outcome.WebOutcomesSerializer;
import pl.lorlalio.communication.dataserializer.virtualoutcome.VirtualOutcomesSerializer;
import pl.lorlalio.communication.fastcoupon.FastCouponProvider;
import pl.lorlalio.communication.local.LocalCommunicationService;
import pl.lorlalio.communication.network.AdditionalInfoRetrofitService;
import pl.lorlalio.communication.network.ChatCommunicationService;
import pl.lorlalio.communication.network.FrontApiRetrofitService;
import pl.lorlalio.communication.network.IntegrationRetrofitService;
import pl.lorlalio.communication.network.LiveRetrofitService;
import pl.lorlalio.communication.network.LiveStreamingIMGRetrofitService;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.network.MiscRetrofitService;
import pl.lorlalio.communication.network.OKHttpService;
import pl.lorlalio.communication.network.RetrofitService;
import pl.lorlalio.communication.network.SimpleCommunicationService;
import pl.lorlalio.communication.network.StatScoreLorlaLioRetrofitService;
import pl.lorlalio.communication.network.StatScoreRetrofitService;
import pl.lorlalio.communication.network.interceptor.AuthorizationInterceptor;
import pl.lorlalio.communication.network.interceptor.ChatAuthorizationInterceptor;
import pl.lorlalio.communication.network.interceptor.ErrorInterceptor;
import pl.lorlalio.communication.network.interceptor.FrontApiErrorInterceptor;
import pl.lorlalio.communication.network.interceptor.GraphqlErrorMapper;
import pl.lorlalio.communication.network.interceptor.LanguageInterceptor;
import pl.lorlalio.communication.network.interceptor.LongCacheInterceptor;
import pl.lorlalio.communication.network.interceptor.MiscAuthorizationInterceptor;
import pl.lorlalio.communication.network.interceptor.MiscErrorInterceptor;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.remoteconfig.RemoteConfigService;
import pl.lorlalio.communication.security.SecurityService;
import pl.lorlalio.communication.system.SystemService;
import pl.lorlalio.communication.updateservice.UpdateCommunicationService;
import pl.lorlalio.di.module.ApplicationModule;
import pl.lorlalio.di.module.ApplicationModule_ProvideAnalyticsFactory;
import pl.lorlalio.di.module.ApplicationModule_ProvideContextFactory;
import pl.lorlalio.di.module.ApplicationModule_ProvideFileSystemFactory;
import pl.lorlalio.di.module.ApplicationModule_ProvideResourcesProviderFactory;
import pl.lorlalio.di.module.ApplicationModule_ProvideSelectableDataProviderFactory;
import pl.lorlalio.di.module.CommunicationModule;
import pl.lorlalio.di.module.CommunicationModule_CacheServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ChatCommunicationServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideAdditionalInfoApiServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideAdditionalInfoRetrofitFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideApiServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideApiServiceLiveFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideApolloClientFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideAuthorizationInterceptorFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideBaseOkHttpClientFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideBubblesServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideCacheFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideCacheInterceptorFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideChatAuthorizationInterceptorFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideChatOkHttpClientFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideClipboardServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideCouponProviderFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideCssCommunicationServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideErrorInterceptorFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideEventsBroadcasterFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideFastCouponProviderFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideFrontApiErrorInterceptorFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideFrontApiOkHttpClientFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideFrontApiRetrofitFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideFrontApiServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideGraphqlErrorMapperFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideGsonFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideIMGLiveStreamingApiServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideIMGStreamingOkHttpClientFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideIMGStreamingRetrofitFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideIntegrationNetworkServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideIntegrationgApiServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideItegrationgRetrofitFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideLanguageInterceptorFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideLiveRefreshNetworkServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideLocalCommunicationServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideLoggingInterceptorFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideMiscApiServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideMiscAuthorizationInterceptorFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideMiscCommunicationServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideMiscErrorInterceptorFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideMiscOkHttpClientFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideNetworkServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideNetworkServiceLiveFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideNetworkStatScoreLorlaLioServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideOkHttpClientFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideOkHttpServiceClientFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideOkHttpServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvidePersistenceStoreFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideRealTimeCommunicationServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideRemoteConfigServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideRetrofitFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideRetrofitLiveFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideRetrofitMiscFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideSecurityServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideSharedPreferencesFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideStatScoreApiServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideStatScoreLorlaLioApiServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideStatScoreLorlaLioOkHttpClientFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideStatScoreLeagueRetrofitFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideStatScoreNetworkServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideStatScoreRetrofitFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideSystemServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideUpdateCommunicationServiceFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideVirtualOutcomesGsonFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideVirtualOutcomesSerializerFactory;
import pl.lorlalio.di.module.CommunicationModule_ProvideWebOutcomesSerializerFactory;
import pl.lorlalio.screen.account.changepassword.ChangePasswordActivity;
import pl.lorlalio.screen.account.changepassword.ChangePasswordActivity_MembersInjector;
import pl.lorlalio.screen.account.customerchat.CustomerChatActivity;
import pl.lorlalio.screen.account.customerchat.CustomerChatActivity_MembersInjector;
import pl.lorlalio.screen.account.details.UserAccountDetailsFragment;
import pl.lorlalio.screen.account.details.UserAccountDetailsFragment_MembersInjector;
import pl.lorlalio.screen.account.editchatnick.EditChatNickFragment;
import pl.lorlalio.screen.account.editchatnick.EditChatNickFragment_MembersInjector;
import pl.lorlalio.screen.account.gamesuspension.GameSuspensionFragment;
import pl.lorlalio.screen.account.gamesuspension.GameSuspensionFragment_MembersInjector;
import pl.lorlalio.screen.account.gamesuspension.finished.FinishedGameSuspensionFragment;
import pl.lorlalio.screen.account.gamesuspension.finished.FinishedGameSuspensionFragment_MembersInjector;
import pl.lorlalio.screen.account.giifformula.GiifFormulaFragment;
import pl.lorlalio.screen.account.giifformula.GiifFormulaFragment_MembersInjector;
import pl.lorlalio.screen.account.limits.LimitsFragment;
import pl.lorlalio.screen.account.limits.LimitsFragment_MembersInjector;
import pl.lorlalio.screen.account.limits.acceptlimits.AcceptLimitsActivity;
import pl.lorlalio.screen.account.limits.acceptlimits.AcceptLimitsActivity_MembersInjector;
import pl.lorlalio.screen.account.marketingconsents.MarketingConsentsFragment;
import pl.lorlalio.screen.account.marketingconsents.MarketingConsentsFragment_MembersInjector;
import pl.lorlalio.screen.account.uploadadditionaldocuments.UploadAdditionalDocumentsFragment;
import pl.lorlalio.screen.account.uploadadditionaldocuments.UploadAdditionalDocumentsFragment_MembersInjector;
import pl.lorlalio.screen.account.uploaddocuments.UploadDocumentsFragment;
import pl.lorlalio.screen.account.uploaddocuments.UploadDocumentsFragment_MembersInjector;
import pl.lorlalio.screen.account.useraccount.UserAccountFragment;
import pl.lorlalio.screen.account.useraccount.UserAccountFragment_MembersInjector;
import pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment;
import pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment_MembersInjector;
import pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment;
import pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment_MembersInjector;
import pl.lorlalio.screen.account.verification.AccountVerificationFragment;
import pl.lorlalio.screen.account.verification.AccountVerificationFragment_MembersInjector;
import pl.lorlalio.screen.banners.BannersOfferFragment;
import pl.lorlalio.screen.banners.BannersOfferFragment_MembersInjector;
import pl.lorlalio.screen.betmarket.BetMarketFragment;
import pl.lorlalio.screen.betmarket.BetMarketFragment_MembersInjector;
import pl.lorlalio.screen.blockedapp.BlockedAppActivity;
import pl.lorlalio.screen.blockedapp.BlockedAppActivity_MembersInjector;
import pl.lorlalio.screen.bonuslist.BonusListFragment;
import pl.lorlalio.screen.bonuslist.BonusListFragment_MembersInjector;
import pl.lorlalio.screen.categoryoffer.CategoryOfferFragment;
import pl.lorlalio.screen.categoryoffer.CategoryOfferFragment_MembersInjector;
import pl.lorlalio.screen.chat.ChatFragment;
import pl.lorlalio.screen.chat.base.ChatBaseFragment_MembersInjector;
import pl.lorlalio.screen.chat.chatreplies.ChatRepliesFragment;
import pl.lorlalio.screen.chat.chatroom.ChatRoomFragment;
import pl.lorlalio.screen.chat.chatroomlist.ChatRoomListFragment;
import pl.lorlalio.screen.chat.chatroomlist.ChatRoomListFragment_MembersInjector;
import pl.lorlalio.screen.chat.main.MainChatFragment;
import pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderDialog;
import pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderDialog_MembersInjector;
import pl.lorlalio.screen.common.dialogs.copycoupon.CopyCouponDialog;
import pl.lorlalio.screen.common.dialogs.copycoupon.CopyCouponDialog_MembersInjector;
import pl.lorlalio.screen.common.dialogs.plannedblockedapp.PlannedBlockedAppDialog;
import pl.lorlalio.screen.common.dialogs.plannedblockedapp.PlannedBlockedAppDialog_MembersInjector;
import pl.lorlalio.screen.common.dialogs.sharecoupon.ShareCouponDialog;
import pl.lorlalio.screen.common.dialogs.sharecoupon.ShareCouponDialog_MembersInjector;
import pl.lorlalio.screen.common.eventdetailsshortcut.EventDetailsShortcutLayout;
import pl.lorlalio.screen.common.eventdetailsshortcut.EventDetailsShortcutLayout_MembersInjector;
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseFragment_MembersInjector;
import pl.lorlalio.screen.common.fragment.EventStreamFragment;
import pl.lorlalio.screen.common.fragment.EventStreamFragment_MembersInjector;
import pl.lorlalio.screen.common.fragment.EventStreamWebViewFragment;
import pl.lorlalio.screen.common.fragment.EventStreamWebViewFragment_MembersInjector;
import pl.lorlalio.screen.common.fragment.betgenius.BetGeniusStreamFragment;
import pl.lorlalio.screen.common.fragment.betgenius.BetGeniusStreamFragment_MembersInjector;
import pl.lorlalio.screen.contact.ContactFragment;
import pl.lorlalio.screen.contact.ContactFragment_MembersInjector;
import pl.lorlalio.screen.coupon.BetslipFragment;
import pl.lorlalio.screen.coupon.BetslipFragment_MembersInjector;
import pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment;
import pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment_MembersInjector;
import pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout;
import pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout_MembersInjector;
import pl.lorlalio.screen.coupon.luckybet.LuckyBetFragment;
import pl.lorlalio.screen.coupon.luckybet.LuckyBetFragment_MembersInjector;
import pl.lorlalio.screen.coupondetails.CouponsDetailsFragment;
import pl.lorlalio.screen.coupondetails.CouponsDetailsFragment_MembersInjector;
import pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment;
import pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment_MembersInjector;
import pl.lorlalio.screen.coupondetails.betslipshare.BetslipShareActivity;
import pl.lorlalio.screen.coupondetails.betslipshare.BetslipShareActivity_MembersInjector;
import pl.lorlalio.screen.coupondetails.couponshare.ShareCouponActivity;
import pl.lorlalio.screen.coupondetails.couponshare.ShareCouponActivity_MembersInjector;
import pl.lorlalio.screen.couponshistory.CouponsHistoryFragment;
import pl.lorlalio.screen.couponshistory.CouponsHistoryFragment_MembersInjector;
import pl.lorlalio.screen.couponshistory.ShareCouponsFragment;
import pl.lorlalio.screen.couponshistory.ShareCouponsFragment_MembersInjector;
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponsFilterLayout;
import pl.lorlalio.screen.dashboard.DashboardActivity;
import pl.lorlalio.screen.dashboard.DashboardActivity_MembersInjector;
import pl.lorlalio.screen.eventdetails.EventDetailsFragment;
import pl.lorlalio.screen.eventdetails.EventDetailsFragment_MembersInjector;
import pl.lorlalio.screen.eventstatistics.EventGameStatisticsActivity;
import pl.lorlalio.screen.eventstatistics.EventGameStatisticsActivity_MembersInjector;
import pl.lorlalio.screen.internalmessagedetails.InternalMessageDetailsFragment;
import pl.lorlalio.screen.internalmessagedetails.InternalMessageDetailsFragment_MembersInjector;
import pl.lorlalio.screen.internalmessages.InternalMessagesFragment;
import pl.lorlalio.screen.internalmessages.InternalMessagesFragment_MembersInjector;
import pl.lorlalio.screen.leaguetable.LeagueTableFragment;
import pl.lorlalio.screen.leaguetable.LeagueTableFragment_MembersInjector;
import pl.lorlalio.screen.leftdrawer.LeftDrawerFragment;
import pl.lorlalio.screen.leftdrawer.LeftDrawerFragment_MembersInjector;
import pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment;
import pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment_MembersInjector;
import pl.lorlalio.screen.liveevents.LiveEventsFragment;
import pl.lorlalio.screen.liveevents.LiveEventsFragment_MembersInjector;
import pl.lorlalio.screen.login.LoginBottomDialogFragment;
import pl.lorlalio.screen.login.LoginBottomDialogFragment_MembersInjector;
import pl.lorlalio.screen.login.LoginLayout;
import pl.lorlalio.screen.login.LoginLayout_MembersInjector;
import pl.lorlalio.screen.news.NewsFragment;
import pl.lorlalio.screen.news.NewsFragment_MembersInjector;
import pl.lorlalio.screen.newsdetails.NewsDetailsFragment;
import pl.lorlalio.screen.newsdetails.NewsDetailsFragment_MembersInjector;
import pl.lorlalio.screen.nonetworkconnection.NoNetworkConnectionFragment;
import pl.lorlalio.screen.nonetworkconnection.NoNetworkConnectionFragment_MembersInjector;
import pl.lorlalio.screen.offer.OfferFragment;
import pl.lorlalio.screen.offer.OfferFragment_MembersInjector;
import pl.lorlalio.screen.onlinepdfviewer.OnlinePdfReaderActivity;
import pl.lorlalio.screen.onlinepdfviewer.OnlinePdfReaderActivity_MembersInjector;
import pl.lorlalio.screen.passwordreset.input.PasswordResetInputFragment;
import pl.lorlalio.screen.passwordreset.input.PasswordResetInputFragment_MembersInjector;
import pl.lorlalio.screen.payments.blik.BlikPaymentFragment;
import pl.lorlalio.screen.payments.blik.BlikPaymentFragment_MembersInjector;
import pl.lorlalio.screen.payments.payin.PayInFragment;
import pl.lorlalio.screen.payments.payin.PayInFragment_MembersInjector;
import pl.lorlalio.screen.payments.payoff.PayOffFragment;
import pl.lorlalio.screen.payments.payoff.PayOffFragment_MembersInjector;
import pl.lorlalio.screen.pincode.authorize.ProvidePinCodeToContinueActivity;
import pl.lorlalio.screen.pincode.authorize.ProvidePinCodeToContinueActivity_MembersInjector;
import pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity;
import pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity_MembersInjector;
import pl.lorlalio.screen.popularoffer.PopularOfferFragment;
import pl.lorlalio.screen.popularoffer.PopularOfferFragment_MembersInjector;
import pl.lorlalio.screen.registration.RegistrationActivity;
import pl.lorlalio.screen.registration.RegistrationActivity_MembersInjector;
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepFragment;
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepFragment_MembersInjector;
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepFragment;
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepFragment_MembersInjector;
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepFragment;
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepFragment_MembersInjector;
import pl.lorlalio.screen.rightdashboarddrawer.RightDashboardDrawerFragment;
import pl.lorlalio.screen.rightdashboarddrawer.RightDashboardDrawerFragment_MembersInjector;
import pl.lorlalio.screen.search.SearchFragment;
import pl.lorlalio.screen.search.SearchFragment_MembersInjector;
import pl.lorlalio.screen.sessionhistory.SessionHistoryFragment;
import pl.lorlalio.screen.sessionhistory.SessionHistoryFragment_MembersInjector;
import pl.lorlalio.screen.splash.SplashActivity;
import pl.lorlalio.screen.splash.SplashActivity_MembersInjector;
import pl.lorlalio.screen.transfersdetails.TransfersDetailsFragment;
import pl.lorlalio.screen.transfersdetails.TransfersDetailsFragment_MembersInjector;
import pl.lorlalio.screen.transfershistory.TransfersHistoryFragment;
import pl.lorlalio.screen.transfershistory.TransfersHistoryFragment_MembersInjector;
import pl.lorlalio.screen.tvbet.TvBETFragment;
import pl.lorlalio.screen.tvbet.TvBETFragment_MembersInjector;
import pl.lorlalio.screen.updateinfo.UpdateInfoFragment;
import pl.lorlalio.screen.updateinfo.UpdateInfoFragment_MembersInjector;
import pl.lorlalio.screen.updateinfo.activity.UpdateInfoActivity;
import pl.lorlalio.screen.updateinfo.activity.UpdateInfoActivity_MembersInjector;
import pl.lorlalio.screen.virtualevents.categories.VirtualEventCategoriesFragment;
import pl.lorlalio.screen.virtualevents.categories.VirtualEventCategoriesFragment_MembersInjector;
import pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment;
import pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment_MembersInjector;

import retrofit2.Retrofit;

/**
 * Holds no state of its own: it exposes builder() and nests the Builder and the component
 * implementation, which is private, so callers only ever see the ApplicationComponent interface.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Private, so the outer class can never be instantiated; the only entry point is the static
   * builder().
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new Builder on every call, so two callers never share module settings, and graphs
   * built from separate builders hold separate singleton instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the two modules until build() runs. The setters may be called in any order
   * and more than once, and the last non-null value wins. Its fields are plain, unsynchronized
   * references.
   */
  public static final class Builder {
    /**
     * Required: build() fails while this is still null.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional: stays null unless set, and build() replaces null with a default module.
     */
    private CommunicationModule communicationModule;

    /**
     * Private, reachable only through DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Stores the module and returns this for chaining. Preconditions.checkNotNull throws
     * NullPointerException on a null argument, so null is never recorded and a module stored by an
     * earlier call survives the failed call.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same null rule as applicationModule(). Supplying a module here replaces the default that
     * build() would otherwise create with a no-argument constructor.
     */
    public Builder communicationModule(CommunicationModule communicationModule) {
      this.communicationModule = Preconditions.checkNotNull(communicationModule);
      return this;
    }

    /**
     * Validates, fills in the default and constructs. Each call creates a new
     * ApplicationComponentImpl, so calling build() twice gives two graphs whose DoubleCheck
     * providers hold separate instances, even of bindings every screen expects to share, such as
     * CommunicationService or PersistenceStore.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule when applicationModule was never
      // set. The check runs before any default is created, so a failed build() changes nothing.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The default is written back into the builder field, so a second build() on the same
      // builder reuses this same CommunicationModule object instead of making another one.
      if (communicationModule == null) {
        this.communicationModule = new CommunicationModule();
      }
      // The constructor wires every provider, but no module factory has produced a value yet; each
      // object is created on the first get() of its provider.
      return new ApplicationComponentImpl(applicationModule, communicationModule);
    }
  }

  /**
   * Holds one DoubleCheck provider per binding and implements every inject overload of
   * ApplicationComponent. Providers are assigned once in initialize and only read afterwards, so
   * all targets injected through one component share instances: DashboardActivity and LoginLayout,
   * for example, receive the identical CommunicationService object.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Context from ApplicationModule. No screen receives it directly. It goes to fourteen
     * factories, from Cache and the base OkHttpClient through SharedPreferences, FileSystem,
     * Analytics and Clipboard to Bubbles, so nearly every chain in the graph bottoms out here.
     */
    private Provider<Context> provideContextProvider;

    /**
     * CouponProvider built on LocalCommunicationService, so the first get() here also creates that
     * service. Most offer, coupon, chat and event screens receive it, as do several dialogs and
     * layouts.
     */
    private Provider<CouponProvider> provideCouponProvider;

    /**
     * General Gson, passed to twelve factories: all three error interceptors except the front-API
     * one, most Retrofit instances, CommunicationService and SelectableDataProvider.
     * FastCouponLayout, BetslipFragment and BetBuilderDialog also receive it directly. The
     * virtual-outcomes serializer uses a separate Gson, and the StatScoreLeague Retrofit gets
     * none.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Error interceptor for the misc client only, built from Gson, EventsBroadcaster and
     * ResourcesProvider; unlike ErrorInterceptor it is given no PersistenceStore.
     */
    private Provider<MiscErrorInterceptor> provideMiscErrorInterceptorProvider;

    /**
     * Root of every OkHttpClient in this graph. The main, front-API, service, misc, IMG streaming,
     * chat and StatScoreLorlaLio clients all receive this provider. The simple communication
     * service takes it directly. Anything configured on the base client reaches all of them.
     */
    private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

    /**
     * LocalCommunicationService built from Context alone. Besides feeding CouponProvider, it is
     * injected by eleven helpers, including the three ChatBaseFragment targets, the offer lists,
     * BetslipFragment and FastCouponLayout.
     */
    private Provider<LocalCommunicationService> provideLocalCommunicationServiceProvider;

    /**
     * Authorization interceptor built from PersistenceStore and passed only to the chat client;
     * the main and service clients take AuthorizationInterceptor and the misc client its own
     * variant.
     */
    private Provider<ChatAuthorizationInterceptor> provideChatAuthorizationInterceptorProvider;

    /**
     * Main Retrofit, built from Gson and the main OkHttpClient and used only to create
     * RetrofitService. The live, StatScore, Itegrationg and AdditionalInfo Retrofits take the same
     * client and Gson but are separate providers, so each yields its own Retrofit object.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * RetrofitService from the main Retrofit; the CommunicationService factory is its only
     * consumer.
     */
    private Provider<RetrofitService> provideApiServiceProvider;

    /**
     * Retrofit behind IntegrationRetrofitService, on the main client and the general Gson.
     */
    private Provider<Retrofit> provideItegrationgRetrofitProvider;

    /**
     * Consumed only by the IntegrationService factory.
     */
    private Provider<IntegrationRetrofitService> provideIntegrationgApiServiceProvider;

    /**
     * IMG streaming client: the base client plus the shared logging interceptor, without the
     * error, authorization, language or cache interceptor providers the main client receives.
     */
    private Provider<OkHttpClient> provideIMGStreamingOkHttpClientProvider;

    /**
     * Gson plus the IMG streaming client; used only to build LiveStreamingIMGRetrofitService.
     */
    private Provider<Retrofit> provideIMGStreamingRetrofitProvider;

    /**
     * One of the three inputs of IntegrationService and consumed nowhere else.
     */
    private Provider<LiveStreamingIMGRetrofitService> provideIMGLiveStreamingApiServiceProvider;

    /**
     * SimpleCommunicationService whose factory receives the base OkHttpClient provider itself
     * rather than any derived client, and no interceptor provider. Its consumers are
     * IntegrationService and NewsDetailsFragment.
     */
    private Provider<SimpleCommunicationService> provideCssCommunicationServiceProvider;

    /**
     * IntegrationService combining IntegrationRetrofitService, LiveStreamingIMGRetrofitService and
     * SimpleCommunicationService. LiveEventDetailsFragment receives it through its live-stream
     * setter and TvBETFragment through its integration setter, both getting the same instance.
     */
    private Provider<IntegrationService> provideIntegrationNetworkServiceProvider;

    /**
     * Retrofit behind LiveRetrofitService, on the main client and the general Gson.
     */
    private Provider<Retrofit> provideRetrofitLiveProvider;

    /**
     * Consumed only by LiveCommunicationService.
     */
    private Provider<LiveRetrofitService> provideApiServiceLiveProvider;

    /**
     * LiveCommunicationService built solely from LiveRetrofitService. Eight targets receive it,
     * among them DashboardActivity, BetslipFragment, SearchFragment, FastCouponLayout and the
     * event-details shortcut layout.
     */
    private Provider<LiveCommunicationService> provideNetworkServiceLiveProvider;

    /**
     * SelectableDataProvider from ApplicationModule, built with Gson and Context;
     * AccountVerificationFragment and the second and third registration steps receive it.
     */
    private Provider<SelectableDataProvider> provideSelectableDataProvider;

    /**
     * Retrofit behind StatScoreRetrofitService, on the main client and Gson; it is a separate
     * binding from the StatScoreLeague Retrofit, which runs on its own client.
     */
    private Provider<Retrofit> provideStatScoreRetrofitProvider;

    /**
     * Consumed only by StatScoreCommunicationService.
     */
    private Provider<StatScoreRetrofitService> provideStatScoreApiServiceProvider;

    /**
     * StatScoreCommunicationService; injected into LiveEventDetailsFragment, EventDetailsFragment
     * and EventGameStatisticsActivity.
     */
    private Provider<StatScoreCommunicationService> provideStatScoreNetworkServiceProvider;

    /**
     * FileSystem from ApplicationModule on Context; consumed by UpdateCommunicationService and
     * DashboardActivity.
     */
    private Provider<FileSystem> provideFileSystemProvider;

    /**
     * OkHttp Cache built from Context. The base OkHttpClient is its only consumer, so any client
     * derived from that base is the only way this cache is reached.
     */
    private Provider<Cache> provideCacheProvider;

    /**
     * PersistenceStore on SharedPreferences. All three authorization interceptors,
     * ErrorInterceptor, CommunicationService, MiscCommunicationService, SystemService and
     * UpdateCommunicationService receive this one instance, as do many screens and the coupons
     * history background service.
     */
    private Provider<PersistenceStore> providePersistenceStoreProvider;

    /**
     * SystemService from Context, PersistenceStore and AnalyticsService, so its first get() also
     * creates the analytics service. Injected into LeftDrawer, NewsDetails, UserAccount, Splash,
     * PayIn and InternalMessageDetails targets.
     */
    private Provider<SystemService> provideSystemServiceProvider;

    /**
     * AnalyticsService comes from ApplicationModule, not CommunicationModule, and is built on
     * Context alone.
     */
    private Provider<AnalyticsService> provideAnalyticsProvider;

    /**
     * Retrofit behind MiscRetrofitService; it runs on the misc client rather than the main one.
     */
    private Provider<Retrofit> provideRetrofitMiscProvider;

    /**
     * Consumed only by MiscCommunicationService.
     */
    private Provider<MiscRetrofitService> provideMiscApiServiceProvider;

    /**
     * MiscCommunicationService from MiscRetrofitService, the main CommunicationService and
     * PersistenceStore. Its first get() therefore builds the whole main network chain as well as
     * the misc one, even for targets such as VirtualEventCategoriesFragment that receive no main
     * CommunicationService.
     */
    private Provider<MiscCommunicationService> provideMiscCommunicationServiceProvider;

    /**
     * Built from PersistenceStore and passed to both the main client and the service client, which
     * therefore share this one interceptor object.
     */
    private Provider<AuthorizationInterceptor> provideAuthorizationInterceptorProvider;

    /**
     * Misc client's authorization interceptor, also built on PersistenceStore.
     */
    private Provider<MiscAuthorizationInterceptor> provideMiscAuthorizationInterceptorProvider;

    /**
     * SharedPreferences from Context; PersistenceStore and SecurityService both sit on this single
     * instance.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * EventsBroadcaster on Context. ErrorInterceptor, FrontApiErrorInterceptor,
     * MiscErrorInterceptor and CommunicationService receive it, as do many screens and layouts, so
     * every one of them holds the same broadcaster.
     */
    private Provider<EventsBroadcaster> provideEventsBroadcasterProvider;

    /**
     * RealTimeCommunicationService with no inputs; DashboardActivity, ContactFragment and
     * BlockedAppActivity receive it, the last through its setter named for CommunicationService.
     */
    private Provider<RealTimeCommunicationService> provideRealTimeCommunicationServiceProvider;

    /**
     * Filled by the LiveRefresh factory but typed AdditionalInfoCommunicationService; built from
     * AdditionalInfoRetrofitService and consumed only by VirtualEventsWebViewFragment.
     */
    private Provider<AdditionalInfoCommunicationService> provideLiveRefreshNetworkServiceProvider;

    /**
     * RemoteConfigService with no inputs. Six targets receive it: both outer registration steps,
     * DashboardActivity, UserAccountSettingsFragment, SplashActivity and the coupons history
     * background service.
     */
    private Provider<RemoteConfigService> provideRemoteConfigServiceProvider;

    /**
     * UpdateCommunicationService from PersistenceStore, FileSystem, ResourcesProvider and Context;
     * SplashActivity, DashboardActivity, UpdateInfoActivity and UpdateInfoFragment receive it.
     */
    private Provider<UpdateCommunicationService> provideUpdateCommunicationServiceProvider;

    /**
     * FastCouponProvider with no inputs, shared by ten targets: the offer lists, event details
     * screens, SearchFragment, both news screens and FastCouponLayout.
     */
    private Provider<FastCouponProvider> provideFastCouponProvider;

    /**
     * No inputs; NewsDetailsFragment and EventDetailsFragment are its only consumers.
     */
    private Provider<WebOutcomesSerializer> provideWebOutcomesSerializerProvider;

    /**
     * Chat client: the base client plus ChatAuthorizationInterceptor, with no logging, error,
     * language or cache interceptor provider passed. The ApolloClient is its only consumer.
     */
    private Provider<OkHttpClient> provideChatOkHttpClientProvider;

    /**
     * Built on the dedicated virtual-outcomes Gson rather than the general one.
     */
    private Provider<VirtualOutcomesSerializer> provideVirtualOutcomesSerializerProvider;

    /**
     * ResourcesProvider from ApplicationModule on Context. Besides the many screens that receive
     * it, ErrorInterceptor, MiscErrorInterceptor, CommunicationService and
     * UpdateCommunicationService are built with it.
     */
    private Provider<ResourcesProvider> provideResourcesProvider;

    /**
     * Main client's error interceptor, built from Gson, PersistenceStore, EventsBroadcaster and
     * ResourcesProvider; no other client receives it.
     */
    private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

    /**
     * Error interceptor for the front-API client, built from EventsBroadcaster alone.
     */
    private Provider<FrontApiErrorInterceptor> provideFrontApiErrorInterceptorProvider;

    /**
     * Front-API client: the base client plus FrontApiErrorInterceptor, with no authorization,
     * language, cache or logging interceptor provider passed.
     */
    private Provider<OkHttpClient> provideFrontApiOkHttpClientProvider;

    /**
     * Retrofit on the front-API client; its factory takes the client before Gson, the reverse of
     * the other Retrofit factories.
     */
    private Provider<Retrofit> provideFrontApiRetrofitProvider;

    /**
     * FrontApiRetrofitService; CommunicationService is its only consumer.
     */
    private Provider<FrontApiRetrofitService> provideFrontApiServiceProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * Built with no inputs and passed only to the main and misc clients.
     */
    private Provider<LanguageInterceptor> provideLanguageInterceptorProvider;

    /**
     * LongCacheInterceptor with no inputs, passed only to the main and misc clients.
     */
    private Provider<LongCacheInterceptor> provideCacheInterceptorProvider;

    /**
     * Main client derived from the base client with logging, error, authorization, language and
     * cache interceptors. Five Retrofits are built on it: main, live, StatScore, Itegrationg and
     * AdditionalInfo.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Misc client with the same six inputs as the main one, except that MiscErrorInterceptor and
     * MiscAuthorizationInterceptor replace ErrorInterceptor and AuthorizationInterceptor; logging,
     * language and cache interceptors are the same objects the main client gets.
     */
    private Provider<OkHttpClient> provideMiscOkHttpClientProvider;

    /**
     * SecurityService from SharedPreferences and Context. It is an input of CommunicationService
     * and is injected into both PIN code activities, DashboardActivity and the two user account
     * settings fragments.
     */
    private Provider<SecurityService> provideSecurityServiceProvider;

    /**
     * Client behind OKHttpService: the base client plus AuthorizationInterceptor and nothing else.
     */
    private Provider<OkHttpClient> provideOkHttpServiceClientProvider;

    /**
     * Consumed only by CommunicationService.
     */
    private Provider<OKHttpService> provideOkHttpServiceProvider;

    /**
     * CacheService with no inputs; only CommunicationService consumes it. It is a separate binding
     * from the OkHttp Cache.
     */
    private Provider<CacheService> cacheServiceProvider;

    /**
     * The main CommunicationService, combining nine providers: both Retrofit services,
     * PersistenceStore, EventsBroadcaster, ResourcesProvider, SecurityService, OKHttpService,
     * CacheService and Gson. It is the most widely injected binding here, and
     * MiscCommunicationService is built on top of it.
     */
    private Provider<CommunicationService> provideNetworkServiceProvider;

    /**
     * StatScoreLorlaLio client: the base client plus logging, with no other interceptor provider
     * passed.
     */
    private Provider<OkHttpClient> provideStatScoreLorlaLioOkHttpClientProvider;

    /**
     * Supplies StatScoreLorlaLioService, built by the NetworkStatScoreLorlaLioService factory on the
     * StatScoreLeague Retrofit. LeagueTableFragment is the only consumer here.
     */
    private Provider<StatScoreLorlaLioService> providePredictorStatScoreSeasonsServiceProvider;

    /**
     * No inputs; consumed only by ChatCommunicationService.
     */
    private Provider<GraphqlErrorMapper> provideGraphqlErrorMapperProvider;

    /**
     * ApolloClient on the chat client; its only consumer is ChatCommunicationService.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    /**
     * ChatCommunicationService from the ApolloClient and GraphqlErrorMapper; injected into the
     * three ChatBaseFragment targets, ChatRoomListFragment and EditChatNickFragment.
     */
    private Provider<ChatCommunicationService> provideChatCommunicationServiceProvider;

    /**
     * Retrofit behind AdditionalInfoRetrofitService, on the main client and the general Gson.
     */
    private Provider<Retrofit> provideAdditionalInfoRetrofitProvider;

    /**
     * Consumed only by the AdditionalInfoCommunicationService factory.
     */
    private Provider<AdditionalInfoRetrofitService> provideAdditionalInfoApiServiceProvider;

    /**
     * A second Gson built with no inputs and kept apart from provideGsonProvider;
     * VirtualOutcomesSerializer is its only consumer, so changes to the general Gson do not reach
     * it.
     */
    private Provider<Gson> provideVirtualOutcomesGsonProvider;

    /**
     * ClipboardService on Context; BlikPaymentFragment is the only target that receives it.
     */
    private Provider<ClipboardService> provideClipboardServiceProvider;

    /**
     * Built on the StatScoreLeague Retrofit; consumed only by the StatScoreLorlaLioService
     * provider.
     */
    private Provider<StatScoreLorlaLioRetrofitService> provideStatScoreLorlaLioApiServiceProvider;

    /**
     * Retrofit on the StatScoreLorlaLio client; unlike every other Retrofit here, its factory
     * receives no Gson provider.
     */
    private Provider<Retrofit> provideStatScoreLeagueRetrofitProvider;

    /**
     * BubblesService on Context; only the coupons history background service receives it.
     */
    private Provider<BubblesService> provideBubblesServiceProvider;

    /**
     * After initialize returns every provider field is non-null, but no module has produced a
     * value yet.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        CommunicationModule communicationModuleParam) {

      initialize(applicationModuleParam, communicationModuleParam);

    }

    /**
     * Wires every binding, in dependency order. Each factory receives the provider objects the
     * fields hold at that moment, so a field still null when passed would be passed as null and
     * fail later on get(). DoubleCheck.provider makes get() return the first instance created,
     * with locking so concurrent first calls on different threads still produce one instance.
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final CommunicationModule communicationModuleParam) {
      // Gson comes first because it has no inputs and twelve later factories take it.
      this.provideGsonProvider = DoubleCheck.provider(CommunicationModule_ProvideGsonFactory.create(communicationModuleParam));
      // Must precede the Cache factory on the next line, which receives this provider.
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
      // Needs only Context; it exists here to be handed to the base client.
      this.provideCacheProvider = DoubleCheck.provider(CommunicationModule_ProvideCacheFactory.create(communicationModuleParam, provideContextProvider));
      // Both inputs, Context and Cache, are assigned on the two lines above.
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(CommunicationModule_ProvideBaseOkHttpClientFactory.create(communicationModuleParam, provideContextProvider, provideCacheProvider));
      // Has no dependencies. One instance is passed to the main, misc, IMG streaming and
      // StatScoreLorlaLio clients. The front-API, service and chat clients do not receive it.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(CommunicationModule_ProvideLoggingInterceptorFactory.create(communicationModuleParam));
      // SharedPreferences precedes PersistenceStore and SecurityService, which both receive it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(CommunicationModule_ProvideSharedPreferencesFactory.create(communicationModuleParam, provideContextProvider));
      // PersistenceStore is assigned before any interceptor, since the error and authorization
      // interceptors below take it.
      this.providePersistenceStoreProvider = DoubleCheck.provider(CommunicationModule_ProvidePersistenceStoreFactory.create(communicationModuleParam, provideSharedPreferencesProvider));
      this.provideEventsBroadcasterProvider = DoubleCheck.provider(CommunicationModule_ProvideEventsBroadcasterFactory.create(communicationModuleParam, provideContextProvider));
      this.provideResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesProviderFactory.create(applicationModuleParam, provideContextProvider));
      // Every input, Gson, PersistenceStore, EventsBroadcaster and ResourcesProvider, is already
      // assigned at this point.
      this.provideErrorInterceptorProvider = DoubleCheck.provider(CommunicationModule_ProvideErrorInterceptorFactory.create(communicationModuleParam, provideGsonProvider, providePersistenceStoreProvider, provideEventsBroadcasterProvider, provideResourcesProvider));
      this.provideAuthorizationInterceptorProvider = DoubleCheck.provider(CommunicationModule_ProvideAuthorizationInterceptorFactory.create(communicationModuleParam, providePersistenceStoreProvider));
      this.provideLanguageInterceptorProvider = DoubleCheck.provider(CommunicationModule_ProvideLanguageInterceptorFactory.create(communicationModuleParam));
      this.provideCacheInterceptorProvider = DoubleCheck.provider(CommunicationModule_ProvideCacheInterceptorFactory.create(communicationModuleParam));
      // Takes six providers. The first get() on this client therefore creates the base client with
      // Context and Cache, the logging, error, authorization, language and cache interceptors, and
      // through them Gson, SharedPreferences, PersistenceStore, EventsBroadcaster and
      // ResourcesProvider.
      this.provideOkHttpClientProvider = DoubleCheck.provider(CommunicationModule_ProvideOkHttpClientFactory.create(communicationModuleParam, provideBaseOkHttpClientProvider, provideLoggingInterceptorProvider, provideErrorInterceptorProvider, provideAuthorizationInterceptorProvider, provideLanguageInterceptorProvider, provideCacheInterceptorProvider));
      // Gson is passed before the client here; the front-API Retrofit factory below takes the two
      // the other way round.
      this.provideRetrofitProvider = DoubleCheck.provider(CommunicationModule_ProvideRetrofitFactory.create(communicationModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      this.provideApiServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideApiServiceFactory.create(communicationModuleParam, provideRetrofitProvider));
      this.provideFrontApiErrorInterceptorProvider = DoubleCheck.provider(CommunicationModule_ProvideFrontApiErrorInterceptorFactory.create(communicationModuleParam, provideEventsBroadcasterProvider));
      // Passes the base client and the front-API error interceptor only, so
      // AuthorizationInterceptor and LanguageInterceptor are not given to this client.
      this.provideFrontApiOkHttpClientProvider = DoubleCheck.provider(CommunicationModule_ProvideFrontApiOkHttpClientFactory.create(communicationModuleParam, provideBaseOkHttpClientProvider, provideFrontApiErrorInterceptorProvider));
      this.provideFrontApiRetrofitProvider = DoubleCheck.provider(CommunicationModule_ProvideFrontApiRetrofitFactory.create(communicationModuleParam, provideFrontApiOkHttpClientProvider, provideGsonProvider));
      this.provideFrontApiServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideFrontApiServiceFactory.create(communicationModuleParam, provideFrontApiRetrofitProvider));
      // SecurityService must be assigned before CommunicationService, which receives it.
      this.provideSecurityServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideSecurityServiceFactory.create(communicationModuleParam, provideSharedPreferencesProvider, provideContextProvider));
      // Receives the same AuthorizationInterceptor provider as the main client, so both clients
      // hold one interceptor object.
      this.provideOkHttpServiceClientProvider = DoubleCheck.provider(CommunicationModule_ProvideOkHttpServiceClientFactory.create(communicationModuleParam, provideBaseOkHttpClientProvider, provideAuthorizationInterceptorProvider));
      this.provideOkHttpServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideOkHttpServiceFactory.create(communicationModuleParam, provideOkHttpServiceClientProvider));
      // No inputs, but it must precede the CommunicationService factory on the next line.
      this.cacheServiceProvider = DoubleCheck.provider(CommunicationModule_CacheServiceFactory.create(communicationModuleParam));
      // All nine inputs are assigned above. On the first get(), this builds Gson, Context, Cache,
      // the base client, SharedPreferences, PersistenceStore, EventsBroadcaster,
      // ResourcesProvider, the main client and its interceptors, the main Retrofit and
      // RetrofitService, the front-API interceptor, client, Retrofit and service, SecurityService,
      // the service client, OKHttpService and CacheService; every later get() returns that one
      // object.
      this.provideNetworkServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideNetworkServiceFactory.create(communicationModuleParam, provideApiServiceProvider, provideFrontApiServiceProvider, providePersistenceStoreProvider, provideEventsBroadcasterProvider, provideResourcesProvider, provideSecurityServiceProvider, provideOkHttpServiceProvider, cacheServiceProvider, provideGsonProvider));
      // A second Retrofit on the same main client and Gson, so the live API shares the main
      // client's interceptor objects.
      this.provideRetrofitLiveProvider = DoubleCheck.provider(CommunicationModule_ProvideRetrofitLiveFactory.create(communicationModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      this.provideApiServiceLiveProvider = DoubleCheck.provider(CommunicationModule_ProvideApiServiceLiveFactory.create(communicationModuleParam, provideRetrofitLiveProvider));
      this.provideNetworkServiceLiveProvider = DoubleCheck.provider(CommunicationModule_ProvideNetworkServiceLiveFactory.create(communicationModuleParam, provideApiServiceLiveProvider));
      this.provideLocalCommunicationServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideLocalCommunicationServiceFactory.create(communicationModuleParam, provideContextProvider));
      // CouponProvider receives the LocalCommunicationService provider assigned on the previous
      // line.
      this.provideCouponProvider = DoubleCheck.provider(CommunicationModule_ProvideCouponProviderFactory.create(communicationModuleParam, provideLocalCommunicationServiceProvider));
      this.provideMiscErrorInterceptorProvider = DoubleCheck.provider(CommunicationModule_ProvideMiscErrorInterceptorFactory.create(communicationModuleParam, provideGsonProvider, provideEventsBroadcasterProvider, provideResourcesProvider));
      this.provideMiscAuthorizationInterceptorProvider = DoubleCheck.provider(CommunicationModule_ProvideMiscAuthorizationInterceptorFactory.create(communicationModuleParam, providePersistenceStoreProvider));
      // Logging, language and cache interceptors are the same providers the main client received;
      // only the error and authorization slots differ.
      this.provideMiscOkHttpClientProvider = DoubleCheck.provider(CommunicationModule_ProvideMiscOkHttpClientFactory.create(communicationModuleParam, provideBaseOkHttpClientProvider, provideLoggingInterceptorProvider, provideMiscErrorInterceptorProvider, provideMiscAuthorizationInterceptorProvider, provideLanguageInterceptorProvider, provideCacheInterceptorProvider));
      this.provideRetrofitMiscProvider = DoubleCheck.provider(CommunicationModule_ProvideRetrofitMiscFactory.create(communicationModuleParam, provideGsonProvider, provideMiscOkHttpClientProvider));
      this.provideMiscApiServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideMiscApiServiceFactory.create(communicationModuleParam, provideRetrofitMiscProvider));
      // Must follow the CommunicationService assignment, since it receives that provider alongside
      // MiscRetrofitService and PersistenceStore.
      this.provideMiscCommunicationServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideMiscCommunicationServiceFactory.create(communicationModuleParam, provideMiscApiServiceProvider, provideNetworkServiceProvider, providePersistenceStoreProvider));
      this.provideFileSystemProvider = DoubleCheck.provider(ApplicationModule_ProvideFileSystemFactory.create(applicationModuleParam, provideContextProvider));
      // Needs FileSystem, assigned on the line above, plus PersistenceStore, ResourcesProvider and
      // Context.
      this.provideUpdateCommunicationServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideUpdateCommunicationServiceFactory.create(communicationModuleParam, providePersistenceStoreProvider, provideFileSystemProvider, provideResourcesProvider, provideContextProvider));
      // AnalyticsService is assigned here, before SystemService receives it.
      this.provideAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsFactory.create(applicationModuleParam, provideContextProvider));
      // RemoteConfigService and RealTimeCommunicationService take no inputs, so their position
      // matters only for the providers that come later and receive them.
      this.provideRemoteConfigServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideRemoteConfigServiceFactory.create(communicationModuleParam));
      this.provideRealTimeCommunicationServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideRealTimeCommunicationServiceFactory.create(communicationModuleParam));
      // StatScore chain: Retrofit on the main client, then its API service, then
      // StatScoreCommunicationService on the next two lines.
      this.provideStatScoreRetrofitProvider = DoubleCheck.provider(CommunicationModule_ProvideStatScoreRetrofitFactory.create(communicationModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      this.provideStatScoreApiServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideStatScoreApiServiceFactory.create(communicationModuleParam, provideStatScoreRetrofitProvider));
      this.provideStatScoreNetworkServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideStatScoreNetworkServiceFactory.create(communicationModuleParam, provideStatScoreApiServiceProvider));
      // FastCouponProvider and WebOutcomesSerializer take no inputs.
      this.provideFastCouponProvider = DoubleCheck.provider(CommunicationModule_ProvideFastCouponProviderFactory.create(communicationModuleParam));
      this.provideWebOutcomesSerializerProvider = DoubleCheck.provider(CommunicationModule_ProvideWebOutcomesSerializerFactory.create(communicationModuleParam));
      this.provideItegrationgRetrofitProvider = DoubleCheck.provider(CommunicationModule_ProvideItegrationgRetrofitFactory.create(communicationModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      this.provideIntegrationgApiServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideIntegrationgApiServiceFactory.create(communicationModuleParam, provideItegrationgRetrofitProvider));
      // IMG streaming client gets the base client and the logging interceptor only.
      this.provideIMGStreamingOkHttpClientProvider = DoubleCheck.provider(CommunicationModule_ProvideIMGStreamingOkHttpClientFactory.create(communicationModuleParam, provideBaseOkHttpClientProvider, provideLoggingInterceptorProvider));
      this.provideIMGStreamingRetrofitProvider = DoubleCheck.provider(CommunicationModule_ProvideIMGStreamingRetrofitFactory.create(communicationModuleParam, provideGsonProvider, provideIMGStreamingOkHttpClientProvider));
      this.provideIMGLiveStreamingApiServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideIMGLiveStreamingApiServiceFactory.create(communicationModuleParam, provideIMGStreamingRetrofitProvider));
      // Receives the base client provider directly, not a derived client.
      this.provideCssCommunicationServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideCssCommunicationServiceFactory.create(communicationModuleParam, provideBaseOkHttpClientProvider));
      // Assigned after all three inputs: the integration API service, the IMG streaming API
      // service and SimpleCommunicationService.
      this.provideIntegrationNetworkServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideIntegrationNetworkServiceFactory.create(communicationModuleParam, provideIntegrationgApiServiceProvider, provideIMGLiveStreamingApiServiceProvider, provideCssCommunicationServiceProvider));
      // An ApplicationModule factory that takes Gson from CommunicationModule; the two modules
      // feed one graph, and providers cross between them freely.
      this.provideSelectableDataProvider = DoubleCheck.provider(ApplicationModule_ProvideSelectableDataProviderFactory.create(applicationModuleParam, provideGsonProvider, provideContextProvider));
      // Receives the AnalyticsService provider assigned earlier, so creating SystemService also
      // creates the analytics service if it does not exist yet.
      this.provideSystemServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideSystemServiceFactory.create(communicationModuleParam, provideContextProvider, providePersistenceStoreProvider, provideAnalyticsProvider));
      this.provideChatAuthorizationInterceptorProvider = DoubleCheck.provider(CommunicationModule_ProvideChatAuthorizationInterceptorFactory.create(communicationModuleParam, providePersistenceStoreProvider));
      // Chat client gets the base client and ChatAuthorizationInterceptor only.
      this.provideChatOkHttpClientProvider = DoubleCheck.provider(CommunicationModule_ProvideChatOkHttpClientFactory.create(communicationModuleParam, provideBaseOkHttpClientProvider, provideChatAuthorizationInterceptorProvider));
      this.provideApolloClientProvider = DoubleCheck.provider(CommunicationModule_ProvideApolloClientFactory.create(communicationModuleParam, provideChatOkHttpClientProvider));
      this.provideGraphqlErrorMapperProvider = DoubleCheck.provider(CommunicationModule_ProvideGraphqlErrorMapperFactory.create(communicationModuleParam));
      // Needs the ApolloClient and GraphqlErrorMapper assigned on the two lines above.
      this.provideChatCommunicationServiceProvider = DoubleCheck.provider(CommunicationModule_ChatCommunicationServiceFactory.create(communicationModuleParam, provideApolloClientProvider, provideGraphqlErrorMapperProvider));
      this.provideClipboardServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideClipboardServiceFactory.create(communicationModuleParam, provideContextProvider));
      // AdditionalInfo chain: Retrofit on the main client, its API service, then the
      // AdditionalInfoCommunicationService on the next two lines.
      this.provideAdditionalInfoRetrofitProvider = DoubleCheck.provider(CommunicationModule_ProvideAdditionalInfoRetrofitFactory.create(communicationModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      this.provideAdditionalInfoApiServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideAdditionalInfoApiServiceFactory.create(communicationModuleParam, provideAdditionalInfoRetrofitProvider));
      this.provideLiveRefreshNetworkServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideLiveRefreshNetworkServiceFactory.create(communicationModuleParam, provideAdditionalInfoApiServiceProvider));
      // Dedicated Gson with no inputs, followed by the serializer that alone consumes it.
      this.provideVirtualOutcomesGsonProvider = DoubleCheck.provider(CommunicationModule_ProvideVirtualOutcomesGsonFactory.create(communicationModuleParam));
      this.provideVirtualOutcomesSerializerProvider = DoubleCheck.provider(CommunicationModule_ProvideVirtualOutcomesSerializerFactory.create(communicationModuleParam, provideVirtualOutcomesGsonProvider));
      // League chain: this client, the Retrofit built without Gson, its API service, and finally
      // StatScoreLorlaLioService, each receiving the provider assigned on the line before.
      this.provideStatScoreLorlaLioOkHttpClientProvider = DoubleCheck.provider(CommunicationModule_ProvideStatScoreLorlaLioOkHttpClientFactory.create(communicationModuleParam, provideBaseOkHttpClientProvider, provideLoggingInterceptorProvider));
      this.provideStatScoreLeagueRetrofitProvider = DoubleCheck.provider(CommunicationModule_ProvideStatScoreLeagueRetrofitFactory.create(communicationModuleParam, provideStatScoreLorlaLioOkHttpClientProvider));
      this.provideStatScoreLorlaLioApiServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideStatScoreLorlaLioApiServiceFactory.create(communicationModuleParam, provideStatScoreLeagueRetrofitProvider));
      this.providePredictorStatScoreSeasonsServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideNetworkStatScoreLorlaLioServiceFactory.create(communicationModuleParam, provideStatScoreLorlaLioApiServiceProvider));
      // Last assignment; BubblesService needs only Context.
      this.provideBubblesServiceProvider = DoubleCheck.provider(CommunicationModule_ProvideBubblesServiceFactory.create(communicationModuleParam, provideContextProvider));
    }

    /**
     * Each public inject overload forwards to its private helper and discards the returned
     * instance; the helper performs all field writes.
     */
    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity2(dashboardActivity);
    }

    @Override
    public void inject(ChooseCountryDialogFragment chooseCountryDialogFragment) {
      injectChooseCountryDialogFragment2(chooseCountryDialogFragment);
    }

    @Override
    public void inject(CouponShortcutLayout couponShortcutLayout) {
      injectCouponShortcutLayout2(couponShortcutLayout);
    }

    @Override
    public void inject(RegistrationActivity registrationActivity) {
      injectRegistrationActivity2(registrationActivity);
    }

    @Override
    public void inject(AccountVerificationFragment accountVerificationFragment) {
      injectAccountVerificationFragment2(accountVerificationFragment);
    }

    @Override
    public void inject(RegistrationSecondStepFragment registrationSecondStepFragment) {
      injectRegistrationSecondStepFragment2(registrationSecondStepFragment);
    }

    @Override
    public void inject(RegistrationThirdStepFragment registrationThirdStepFragment) {
      injectRegistrationThirdStepFragment2(registrationThirdStepFragment);
    }

    @Override
    public void inject(ContactFragment contactFragment) {
      injectContactFragment2(contactFragment);
    }

    @Override
    public void inject(UpdateInfoActivity updateInfoActivity) {
      injectUpdateInfoActivity2(updateInfoActivity);
    }

    @Override
    public void inject(AcceptLimitsActivity acceptLimitsActivity) {
      injectAcceptLimitsActivity2(acceptLimitsActivity);
    }

    /**
     * Empty body: the argument is left unchanged and no provider is touched, so this call never
     * triggers any creation.
     */
    @Override
    public void inject(RemoteConfigService remoteConfigService) {
    }

    /**
     * Also empty. ChatFragment receives nothing here, while MainChatFragment, ChatRepliesFragment
     * and ChatRoomFragment are filled through the ChatBaseFragment setters.
     */
    @Override
    public void inject(ChatFragment chatFragment) {
    }

    @Override
    public void inject(LoginBottomDialogFragment loginBottomDialogFragment) {
      injectLoginBottomDialogFragment2(loginBottomDialogFragment);
    }

    @Override
    public void inject(SessionHistoryFragment sessionHistoryFragment) {
      injectSessionHistoryFragment2(sessionHistoryFragment);
    }

    @Override
    public void inject(UpdateInfoFragment updateInfoFragment) {
      injectUpdateInfoFragment2(updateInfoFragment);
    }

    @Override
    public void inject(LiveEventDetailsFragment liveEventDetailsFragment) {
      injectLiveEventDetailsFragment2(liveEventDetailsFragment);
    }

    @Override
    public void inject(TransfersDetailsFragment transfersDetailsFragment) {
      injectTransfersDetailsFragment2(transfersDetailsFragment);
    }

    @Override
    public void inject(TransfersHistoryFragment transfersHistoryFragment) {
      injectTransfersHistoryFragment2(transfersHistoryFragment);
    }

    @Override
    public void inject(RightDashboardDrawerFragment rightDashboardDrawerFragment) {
      injectRightDashboardDrawerFragment2(rightDashboardDrawerFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void inject(RegistrationFirstStepFragment registrationFirstStepFragment) {
      injectRegistrationFirstStepFragment2(registrationFirstStepFragment);
    }

    @Override
    public void inject(BannersOfferFragment bannersOfferFragment) {
      injectBannersOfferFragment2(bannersOfferFragment);
    }

    @Override
    public void inject(NewsDetailsFragment newsDetailsFragment) {
      injectNewsDetailsFragment2(newsDetailsFragment);
    }

    @Override
    public void inject(BetslipFragment betslipFragment) {
      injectBetslipFragment2(betslipFragment);
    }

    @Override
    public void inject(VirtualEventCategoriesFragment virtualEventCategoriesFragment) {
      injectVirtualEventCategoriesFragment2(virtualEventCategoriesFragment);
    }

    @Override
    public void inject(VirtualEventsWebViewFragment virtualEventsWebViewFragment) {
      injectVirtualEventsWebViewFragment2(virtualEventsWebViewFragment);
    }

    @Override
    public void inject(MainChatFragment mainChatFragment) {
      injectMainChatFragment2(mainChatFragment);
    }

    @Override
    public void inject(InternalMessageDetailsFragment internalMessageDetailsFragment) {
      injectInternalMessageDetailsFragment2(internalMessageDetailsFragment);
    }

    @Override
    public void inject(LuckyBetFragment luckyBetFragment) {
      injectLuckyBetFragment2(luckyBetFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void inject(BetslipSuccessFragment betslipSuccessFragment) {
      injectBetslipSuccessFragment2(betslipSuccessFragment);
    }

    /**
     * Empty body, so CouponsFilterLayout gets no values from this component.
     */
    @Override
    public void inject(CouponsFilterLayout couponsFilterLayout) {
    }

    @Override
    public void inject(CouponsHistoryFragment couponsHistoryFragment) {
      injectCouponsHistoryFragment2(couponsHistoryFragment);
    }

    @Override
    public void inject(BlockedAppActivity blockedAppActivity) {
      injectBlockedAppActivity2(blockedAppActivity);
    }

    @Override
    public void inject(GiifFormulaFragment giifFormulaFragment) {
      injectGiifFormulaFragment2(giifFormulaFragment);
    }

    @Override
    public void inject(ShareCouponDialog shareCouponDialog) {
      injectShareCouponDialog2(shareCouponDialog);
    }

    @Override
    public void inject(PlannedBlockedAppDialog plannedBlockedAppDialog) {
      injectPlannedBlockedAppDialog2(plannedBlockedAppDialog);
    }

    @Override
    public void inject(BetBuilderDialog betBuilderDialog) {
      injectBetBuilderDialog2(betBuilderDialog);
    }

    @Override
    public void inject(LiveEventsFragment liveEventsFragment) {
      injectLiveEventsFragment2(liveEventsFragment);
    }

    @Override
    public void inject(FastCouponLayout fastCouponLayout) {
      injectFastCouponLayout2(fastCouponLayout);
    }

    @Override
    public void inject(EventDetailsFragment eventDetailsFragment) {
      injectEventDetailsFragment2(eventDetailsFragment);
    }

    @Override
    public void inject(UploadDocumentsFragment uploadDocumentsFragment) {
      injectUploadDocumentsFragment2(uploadDocumentsFragment);
    }

    @Override
    public void inject(UploadAdditionalDocumentsFragment uploadAdditionalDocumentsFragment) {
      injectUploadAdditionalDocumentsFragment2(uploadAdditionalDocumentsFragment);
    }

    @Override
    public void inject(CopyCouponDialog copyCouponDialog) {
      injectCopyCouponDialog2(copyCouponDialog);
    }

    @Override
    public void inject(BonusListFragment bonusListFragment) {
      injectBonusListFragment2(bonusListFragment);
    }

    @Override
    public void inject(UserAccountSettingsFragment userAccountSettingsFragment) {
      injectUserAccountSettingsFragment2(userAccountSettingsFragment);
    }

    @Override
    public void inject(CouponsDetailsFragment couponsDetailsFragment) {
      injectCouponsDetailsFragment2(couponsDetailsFragment);
    }

    @Override
    public void inject(UserAccountFragment userAccountFragment) {
      injectUserAccountFragment2(userAccountFragment);
    }

    @Override
    public void inject(AcceptCouponFragment acceptCouponFragment) {
      injectAcceptCouponFragment2(acceptCouponFragment);
    }

    @Override
    public void inject(BetslipShareActivity betslipShareActivity) {
      injectBetslipShareActivity2(betslipShareActivity);
    }

    @Override
    public void inject(PasswordResetInputFragment passwordResetInputFragment) {
      injectPasswordResetInputFragment2(passwordResetInputFragment);
    }

    @Override
    public void inject(CouponsHistoryBackgroundService couponsHistoryBackgroundService) {
      injectCouponsHistoryBackgroundService2(couponsHistoryBackgroundService);
    }

    @Override
    public void inject(CustomerChatActivity customerChatActivity) {
      injectCustomerChatActivity2(customerChatActivity);
    }

    @Override
    public void inject(BetGeniusStreamFragment betGeniusStreamFragment) {
      injectBetGeniusStreamFragment2(betGeniusStreamFragment);
    }

    @Override
    public void inject(InternalMessagesFragment internalMessagesFragment) {
      injectInternalMessagesFragment2(internalMessagesFragment);
    }

    @Override
    public void inject(PayInFragment payInFragment) {
      injectPayInFragment2(payInFragment);
    }

    @Override
    public void inject(TvBETFragment tvBETFragment) {
      injectTvBETFragment2(tvBETFragment);
    }

    @Override
    public void inject(SetEditPinCodeActivity setEditPinCodeActivity) {
      injectSetEditPinCodeActivity2(setEditPinCodeActivity);
    }

    @Override
    public void inject(LimitsFragment limitsFragment) {
      injectLimitsFragment2(limitsFragment);
    }

    @Override
    public void inject(FinishedGameSuspensionFragment finishedGameSuspensionFragment) {
      injectFinishedGameSuspensionFragment2(finishedGameSuspensionFragment);
    }

    @Override
    public void inject(LoginLayout loginLayout) {
      injectLoginLayout2(loginLayout);
    }

    @Override
    public void inject(ChatRepliesFragment chatRepliesFragment) {
      injectChatRepliesFragment2(chatRepliesFragment);
    }

    @Override
    public void inject(ShareCouponActivity shareCouponActivity) {
      injectShareCouponActivity2(shareCouponActivity);
    }

    @Override
    public void inject(UserAccountSecuritySettingsFragment userAccountSecuritySettingsFragment) {
      injectUserAccountSecuritySettingsFragment2(userAccountSecuritySettingsFragment);
    }

    @Override
    public void inject(EventStreamWebViewFragment eventStreamWebViewFragment) {
      injectEventStreamWebViewFragment2(eventStreamWebViewFragment);
    }

    @Override
    public void inject(BlikPaymentFragment blikPaymentFragment) {
      injectBlikPaymentFragment2(blikPaymentFragment);
    }

    @Override
    public void inject(EventGameStatisticsActivity eventGameStatisticsActivity) {
      injectEventGameStatisticsActivity2(eventGameStatisticsActivity);
    }

    @Override
    public void inject(NewsFragment newsFragment) {
      injectNewsFragment2(newsFragment);
    }

    @Override
    public void inject(EventStreamFragment eventStreamFragment) {
      injectEventStreamFragment2(eventStreamFragment);
    }

    @Override
    public void inject(GameSuspensionFragment gameSuspensionFragment) {
      injectGameSuspensionFragment2(gameSuspensionFragment);
    }

    @Override
    public void inject(EventDetailsShortcutLayout eventDetailsShortcutLayout) {
      injectEventDetailsShortcutLayout2(eventDetailsShortcutLayout);
    }

    @Override
    public void inject(CategoryOfferFragment categoryOfferFragment) {
      injectCategoryOfferFragment2(categoryOfferFragment);
    }

    @Override
    public void inject(LeagueTableFragment leagueTableFragment) {
      injectLeagueTableFragment2(leagueTableFragment);
    }

    @Override
    public void inject(UserAccountDetailsFragment userAccountDetailsFragment) {
      injectUserAccountDetailsFragment2(userAccountDetailsFragment);
    }

    @Override
    public void inject(ShareCouponsFragment shareCouponsFragment) {
      injectShareCouponsFragment2(shareCouponsFragment);
    }

    @Override
    public void inject(PopularOfferFragment popularOfferFragment) {
      injectPopularOfferFragment2(popularOfferFragment);
    }

    @Override
    public void inject(BetMarketFragment betMarketFragment) {
      injectBetMarketFragment2(betMarketFragment);
    }

    @Override
    public void inject(OnlinePdfReaderActivity onlinePdfReaderActivity) {
      injectOnlinePdfReaderActivity2(onlinePdfReaderActivity);
    }

    @Override
    public void inject(OfferFragment offerFragment) {
      injectOfferFragment2(offerFragment);
    }

    @Override
    public void inject(MarketingConsentsFragment marketingConsentsFragment) {
      injectMarketingConsentsFragment2(marketingConsentsFragment);
    }

    @Override
    public void inject(ChatRoomListFragment chatRoomListFragment) {
      injectChatRoomListFragment2(chatRoomListFragment);
    }

    @Override
    public void inject(EditChatNickFragment editChatNickFragment) {
      injectEditChatNickFragment2(editChatNickFragment);
    }

    @Override
    public void inject(PayOffFragment payOffFragment) {
      injectPayOffFragment2(payOffFragment);
    }

    @Override
    public void inject(LeftDrawerFragment leftDrawerFragment) {
      injectLeftDrawerFragment2(leftDrawerFragment);
    }

    @Override
    public void inject(NoNetworkConnectionFragment noNetworkConnectionFragment) {
      injectNoNetworkConnectionFragment2(noNetworkConnectionFragment);
    }

    @Override
    public void inject(ProvidePinCodeToContinueActivity providePinCodeToContinueActivity) {
      injectProvidePinCodeToContinueActivity2(providePinCodeToContinueActivity);
    }

    @Override
    public void inject(ChatRoomFragment chatRoomFragment) {
      injectChatRoomFragment2(chatRoomFragment);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    /**
     * Each helper returns the instance it was given; CanIgnoreReturnValue tells Error Prone that
     * the inject overloads may drop that value. This one sets only CommunicationService, whose
     * first get() builds the whole main network chain.
     */
    @CanIgnoreReturnValue
    private CustomerChatActivity injectCustomerChatActivity2(CustomerChatActivity instance) {
      CustomerChatActivity_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Two setters. The CommunicationService written here is the same object every other target in
     * this component receives.
     */
    @CanIgnoreReturnValue
    private AcceptLimitsActivity injectAcceptLimitsActivity2(AcceptLimitsActivity instance) {
      AcceptLimitsActivity_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      AcceptLimitsActivity_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * RemoteConfigService takes no inputs, so this injection creates nothing else.
     */
    @CanIgnoreReturnValue
    private RegistrationFirstStepFragment injectRegistrationFirstStepFragment2(
        RegistrationFirstStepFragment instance) {
      RegistrationFirstStepFragment_MembersInjector.injectRemoteConfigService(instance, provideRemoteConfigServiceProvider.get());
      return instance;
    }

    /**
     * Twelve setters spanning four network services: main, live, StatScore, and IntegrationService
     * through the live-stream setter. MiscCommunicationService and CouponProvider also pull in the
     * main chain and LocalCommunicationService.
     */
    @CanIgnoreReturnValue
    private LiveEventDetailsFragment injectLiveEventDetailsFragment2(
        LiveEventDetailsFragment instance) {
      LiveEventDetailsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectLiveCommunicationService(instance, provideNetworkServiceLiveProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectStatScoreCommunicationService(instance, provideStatScoreNetworkServiceProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      // The live-stream setter receives IntegrationService; its first get() builds the
      // Itegrationg, IMG streaming and simple-service chains together.
      LiveEventDetailsFragment_MembersInjector.injectLiveStreamCommunicationService(instance, provideIntegrationNetworkServiceProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      LiveEventDetailsFragment_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      return instance;
    }

    /**
     * Four setters, all shared singletons; CouponProvider here is the same one the betslip and
     * offer screens hold.
     */
    @CanIgnoreReturnValue
    private LuckyBetFragment injectLuckyBetFragment2(LuckyBetFragment instance) {
      LuckyBetFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      LuckyBetFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      LuckyBetFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      LuckyBetFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      return instance;
    }

    /**
     * Same four bindings as LuckyBetFragment, written in a different order; order has no effect
     * because each get() returns its provider's single instance.
     */
    @CanIgnoreReturnValue
    private AcceptCouponFragment injectAcceptCouponFragment2(AcceptCouponFragment instance) {
      AcceptCouponFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      AcceptCouponFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      AcceptCouponFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      AcceptCouponFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      return instance;
    }

    /**
     * SecurityService here is the same instance CommunicationService was built with, because both
     * come from one DoubleCheck provider.
     */
    @CanIgnoreReturnValue
    private ProvidePinCodeToContinueActivity injectProvidePinCodeToContinueActivity2(
        ProvidePinCodeToContinueActivity instance) {
      ProvidePinCodeToContinueActivity_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      ProvidePinCodeToContinueActivity_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      ProvidePinCodeToContinueActivity_MembersInjector.injectSecurityService(instance, provideSecurityServiceProvider.get());
      return instance;
    }

    /**
     * A background service injected with the same singletons as the screens; BubblesService
     * reaches no other target.
     */
    @CanIgnoreReturnValue
    private CouponsHistoryBackgroundService injectCouponsHistoryBackgroundService2(
        CouponsHistoryBackgroundService instance) {
      CouponsHistoryBackgroundService_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      CouponsHistoryBackgroundService_MembersInjector.injectBubblesService(instance, provideBubblesServiceProvider.get());
      CouponsHistoryBackgroundService_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      CouponsHistoryBackgroundService_MembersInjector.injectRemoteConfigService(instance, provideRemoteConfigServiceProvider.get());
      return instance;
    }

    /**
     * Only target of ClipboardService.
     */
    @CanIgnoreReturnValue
    private BlikPaymentFragment injectBlikPaymentFragment2(BlikPaymentFragment instance) {
      BlikPaymentFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      BlikPaymentFragment_MembersInjector.injectClipboardService(instance, provideClipboardServiceProvider.get());
      BlikPaymentFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Nine setters. MiscCommunicationService and CommunicationService resolve to the main chain,
     * so the misc chain is the only extra one built.
     */
    @CanIgnoreReturnValue
    private PopularOfferFragment injectPopularOfferFragment2(PopularOfferFragment instance) {
      PopularOfferFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      PopularOfferFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      PopularOfferFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      PopularOfferFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      PopularOfferFragment_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      PopularOfferFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      PopularOfferFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      PopularOfferFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      PopularOfferFragment_MembersInjector.injectLiveCommunicationService(instance, provideNetworkServiceLiveProvider.get());
      return instance;
    }

    /**
     * All eight setters come from ChatBaseFragment_MembersInjector. ChatRepliesFragment and
     * ChatRoomFragment are filled by the identical sequence, so a value added for the base class
     * needs a matching line in all three helpers.
     */
    @CanIgnoreReturnValue
    private MainChatFragment injectMainChatFragment2(MainChatFragment instance) {
      ChatBaseFragment_MembersInjector.injectChatCommunicationService(instance, provideChatCommunicationServiceProvider.get());
      ChatBaseFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      ChatBaseFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      ChatBaseFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      ChatBaseFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      ChatBaseFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      ChatBaseFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      ChatBaseFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * Field for field the same sequence as the MainChatFragment helper.
     */
    @CanIgnoreReturnValue
    private ChatRepliesFragment injectChatRepliesFragment2(ChatRepliesFragment instance) {
      ChatBaseFragment_MembersInjector.injectChatCommunicationService(instance, provideChatCommunicationServiceProvider.get());
      ChatBaseFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      ChatBaseFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      ChatBaseFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      ChatBaseFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      ChatBaseFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      ChatBaseFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      ChatBaseFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * CommunicationService only.
     */
    @CanIgnoreReturnValue
    private ChooseCountryDialogFragment injectChooseCountryDialogFragment2(
        ChooseCountryDialogFragment instance) {
      ChooseCountryDialogFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ResourcesProvider and MiscCommunicationService only; there is no main CommunicationService
     * setter, yet the misc service's first get() builds the main chain anyway.
     */
    @CanIgnoreReturnValue
    private VirtualEventCategoriesFragment injectVirtualEventCategoriesFragment2(
        VirtualEventCategoriesFragment instance) {
      VirtualEventCategoriesFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      VirtualEventCategoriesFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * The setter named for CommunicationService receives AdditionalInfoCommunicationService, not
     * the main CommunicationService, and VirtualOutcomesSerializer brings the dedicated Gson.
     */
    @CanIgnoreReturnValue
    private VirtualEventsWebViewFragment injectVirtualEventsWebViewFragment2(
        VirtualEventsWebViewFragment instance) {
      VirtualEventsWebViewFragment_MembersInjector.injectCommunicationService(instance, provideLiveRefreshNetworkServiceProvider.get());
      VirtualEventsWebViewFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      VirtualEventsWebViewFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      VirtualEventsWebViewFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      VirtualEventsWebViewFragment_MembersInjector.injectVirtualOutcomesSerializer(instance, provideVirtualOutcomesSerializerProvider.get());
      return instance;
    }

    /**
     * CommunicationService only.
     */
    @CanIgnoreReturnValue
    private EventStreamWebViewFragment injectEventStreamWebViewFragment2(
        EventStreamWebViewFragment instance) {
      EventStreamWebViewFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * The EventsListBaseFragment setter runs first and fills the inherited ResourcesProvider
     * before the subclass's eight setters; CategoryOfferFragment and OfferFragment follow the same
     * base-first order.
     */
    @CanIgnoreReturnValue
    private LiveEventsFragment injectLiveEventsFragment2(LiveEventsFragment instance) {
      EventsListBaseFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      LiveEventsFragment_MembersInjector.injectLiveCommunicationService(instance, provideNetworkServiceLiveProvider.get());
      LiveEventsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      LiveEventsFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      LiveEventsFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      LiveEventsFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      LiveEventsFragment_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      LiveEventsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      LiveEventsFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * A custom layout rather than a fragment; it receives ten bindings, including the general
     * Gson.
     */
    @CanIgnoreReturnValue
    private FastCouponLayout injectFastCouponLayout2(FastCouponLayout instance) {
      FastCouponLayout_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      FastCouponLayout_MembersInjector.injectLiveCommunicationService(instance, provideNetworkServiceLiveProvider.get());
      FastCouponLayout_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      FastCouponLayout_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      FastCouponLayout_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      FastCouponLayout_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      FastCouponLayout_MembersInjector.injectGson(instance, provideGsonProvider.get());
      FastCouponLayout_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      FastCouponLayout_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      FastCouponLayout_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * Six setters, all shared with the coupon and offer screens.
     */
    @CanIgnoreReturnValue
    private CouponsDetailsFragment injectCouponsDetailsFragment2(CouponsDetailsFragment instance) {
      CouponsDetailsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      CouponsDetailsFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      CouponsDetailsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      CouponsDetailsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      CouponsDetailsFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      CouponsDetailsFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      return instance;
    }

    /**
     * Main service, resources and SystemService.
     */
    @CanIgnoreReturnValue
    private LeftDrawerFragment injectLeftDrawerFragment2(LeftDrawerFragment instance) {
      LeftDrawerFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      LeftDrawerFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      LeftDrawerFragment_MembersInjector.injectSystemService(instance, provideSystemServiceProvider.get());
      return instance;
    }

    /**
     * No network service: CouponProvider, EventsBroadcaster and ResourcesProvider only.
     */
    @CanIgnoreReturnValue
    private CopyCouponDialog injectCopyCouponDialog2(CopyCouponDialog instance) {
      CopyCouponDialog_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      CopyCouponDialog_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      CopyCouponDialog_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Thirteen setters, the largest set in this component. The first injection can create the
     * main, live and misc chains, UpdateCommunicationService with FileSystem, SecurityService,
     * RealTimeCommunicationService and RemoteConfigService.
     */
    @CanIgnoreReturnValue
    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
      DashboardActivity_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      DashboardActivity_MembersInjector.injectLiveCommunicationService(instance, provideNetworkServiceLiveProvider.get());
      DashboardActivity_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      DashboardActivity_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      DashboardActivity_MembersInjector.injectUpdateCommunicationService(instance, provideUpdateCommunicationServiceProvider.get());
      DashboardActivity_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      DashboardActivity_MembersInjector.injectFileSystem(instance, provideFileSystemProvider.get());
      DashboardActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      DashboardActivity_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      DashboardActivity_MembersInjector.injectRemoteConfigService(instance, provideRemoteConfigServiceProvider.get());
      DashboardActivity_MembersInjector.injectRealTimeCommunicationService(instance, provideRealTimeCommunicationServiceProvider.get());
      DashboardActivity_MembersInjector.injectSecurityService(instance, provideSecurityServiceProvider.get());
      DashboardActivity_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * SelectableDataProvider needs Gson and Context; the other two setters take the shared main
     * service and resources.
     */
    @CanIgnoreReturnValue
    private AccountVerificationFragment injectAccountVerificationFragment2(
        AccountVerificationFragment instance) {
      AccountVerificationFragment_MembersInjector.injectSelectableDataProvider(instance, provideSelectableDataProvider.get());
      AccountVerificationFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      AccountVerificationFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * The setter named for CommunicationService receives RealTimeCommunicationService, so
     * injecting this activity does not create the main network chain.
     */
    @CanIgnoreReturnValue
    private BlockedAppActivity injectBlockedAppActivity2(BlockedAppActivity instance) {
      BlockedAppActivity_MembersInjector.injectCommunicationService(instance, provideRealTimeCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * Main service and resources only.
     */
    @CanIgnoreReturnValue
    private UploadAdditionalDocumentsFragment injectUploadAdditionalDocumentsFragment2(
        UploadAdditionalDocumentsFragment instance) {
      UploadAdditionalDocumentsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      UploadAdditionalDocumentsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Eleven setters. Besides IntegrationService's factory, this is the only consumer of
     * SimpleCommunicationService, and one of two targets for WebOutcomesSerializer.
     */
    @CanIgnoreReturnValue
    private NewsDetailsFragment injectNewsDetailsFragment2(NewsDetailsFragment instance) {
      NewsDetailsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      NewsDetailsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      NewsDetailsFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      NewsDetailsFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      NewsDetailsFragment_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      NewsDetailsFragment_MembersInjector.injectSimpleCommunicationService(instance, provideCssCommunicationServiceProvider.get());
      NewsDetailsFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      NewsDetailsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      NewsDetailsFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      NewsDetailsFragment_MembersInjector.injectSystemService(instance, provideSystemServiceProvider.get());
      NewsDetailsFragment_MembersInjector.injectWebOutcomesSerializer(instance, provideWebOutcomesSerializerProvider.get());
      return instance;
    }

    /**
     * Main service, PersistenceStore, SecurityService and RemoteConfigService.
     */
    @CanIgnoreReturnValue
    private UserAccountSettingsFragment injectUserAccountSettingsFragment2(
        UserAccountSettingsFragment instance) {
      UserAccountSettingsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      UserAccountSettingsFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      UserAccountSettingsFragment_MembersInjector.injectSecurityService(instance, provideSecurityServiceProvider.get());
      UserAccountSettingsFragment_MembersInjector.injectRemoteConfigService(instance, provideRemoteConfigServiceProvider.get());
      return instance;
    }

    /**
     * Ten setters, including the general Gson and both main and live services.
     */
    @CanIgnoreReturnValue
    private BetslipFragment injectBetslipFragment2(BetslipFragment instance) {
      BetslipFragment_MembersInjector.injectLiveCommunicationService(instance, provideNetworkServiceLiveProvider.get());
      BetslipFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      BetslipFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      BetslipFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      BetslipFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      BetslipFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
      BetslipFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      BetslipFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      BetslipFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      BetslipFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * Six setters, including SystemService and therefore AnalyticsService.
     */
    @CanIgnoreReturnValue
    private UserAccountFragment injectUserAccountFragment2(UserAccountFragment instance) {
      UserAccountFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      UserAccountFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      UserAccountFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      UserAccountFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      UserAccountFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      UserAccountFragment_MembersInjector.injectSystemService(instance, provideSystemServiceProvider.get());
      return instance;
    }

    /**
     * The live setter is spelled injectLiveCommunicationsService; it still receives the shared
     * LiveCommunicationService instance.
     */
    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      SearchFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      SearchFragment_MembersInjector.injectLiveCommunicationsService(instance, provideNetworkServiceLiveProvider.get());
      SearchFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      SearchFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      SearchFragment_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      SearchFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      return instance;
    }

    /**
     * Main service and resources only.
     */
    @CanIgnoreReturnValue
    private ShareCouponsFragment injectShareCouponsFragment2(ShareCouponsFragment instance) {
      ShareCouponsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      ShareCouponsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Injecting this fragment builds the base client and the league chain but none of the main
     * network chain.
     */
    @CanIgnoreReturnValue
    private LeagueTableFragment injectLeagueTableFragment2(LeagueTableFragment instance) {
      // Fed from providePredictorStatScoreSeasonsServiceProvider, which holds the
      // StatScoreLorlaLioService built on the StatScoreLeague Retrofit.
      LeagueTableFragment_MembersInjector.injectStatScoreLorlaLioService(instance, providePredictorStatScoreSeasonsServiceProvider.get());
      return instance;
    }

    /**
     * Main service and EventsBroadcaster only.
     */
    @CanIgnoreReturnValue
    private UserAccountDetailsFragment injectUserAccountDetailsFragment2(
        UserAccountDetailsFragment instance) {
      UserAccountDetailsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      UserAccountDetailsFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      return instance;
    }

    /**
     * Main service and resources only.
     */
    @CanIgnoreReturnValue
    private GiifFormulaFragment injectGiifFormulaFragment2(GiifFormulaFragment instance) {
      GiifFormulaFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      GiifFormulaFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * SelectableDataProvider only; its first get() creates Gson and Context but no network client.
     */
    @CanIgnoreReturnValue
    private RegistrationSecondStepFragment injectRegistrationSecondStepFragment2(
        RegistrationSecondStepFragment instance) {
      RegistrationSecondStepFragment_MembersInjector.injectSelectableDataProvider(instance, provideSelectableDataProvider.get());
      return instance;
    }

    /**
     * Three shared singletons: main service, resources and EventsBroadcaster.
     */
    @CanIgnoreReturnValue
    private PayOffFragment injectPayOffFragment2(PayOffFragment instance) {
      PayOffFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      PayOffFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      PayOffFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      return instance;
    }

    /**
     * ResourcesProvider only, which needs just Context.
     */
    @CanIgnoreReturnValue
    private FinishedGameSuspensionFragment injectFinishedGameSuspensionFragment2(
        FinishedGameSuspensionFragment instance) {
      FinishedGameSuspensionFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Main service and resources only.
     */
    @CanIgnoreReturnValue
    private LimitsFragment injectLimitsFragment2(LimitsFragment instance) {
      LimitsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      LimitsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Same two bindings as LimitsFragment.
     */
    @CanIgnoreReturnValue
    private GameSuspensionFragment injectGameSuspensionFragment2(GameSuspensionFragment instance) {
      GameSuspensionFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      GameSuspensionFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * ResourcesProvider is written before CommunicationService here; the values are the same
     * whichever order the gets run in.
     */
    @CanIgnoreReturnValue
    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      RegistrationActivity_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      RegistrationActivity_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * PersistenceStore, UpdateCommunicationService, SystemService and RemoteConfigService are the
     * only bindings, and none of them is wired to an OkHttpClient, so injecting the splash screen
     * creates no network client.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      SplashActivity_MembersInjector.injectUpdateCommunicationService(instance, provideUpdateCommunicationServiceProvider.get());
      SplashActivity_MembersInjector.injectSystemService(instance, provideSystemServiceProvider.get());
      SplashActivity_MembersInjector.injectRemoteConfigService(instance, provideRemoteConfigServiceProvider.get());
      return instance;
    }

    /**
     * The setter is spelled injectStatscoreCommunicationService and receives
     * StatScoreCommunicationService, whose first get() builds the main client but not the
     * front-API or misc chains.
     */
    @CanIgnoreReturnValue
    private EventGameStatisticsActivity injectEventGameStatisticsActivity2(
        EventGameStatisticsActivity instance) {
      EventGameStatisticsActivity_MembersInjector.injectStatscoreCommunicationService(instance, provideStatScoreNetworkServiceProvider.get());
      return instance;
    }

    /**
     * No network service: coupon, persistence, analytics and resources only.
     */
    @CanIgnoreReturnValue
    private BetslipShareActivity injectBetslipShareActivity2(BetslipShareActivity instance) {
      BetslipShareActivity_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      BetslipShareActivity_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      BetslipShareActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      BetslipShareActivity_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Main service and resources only.
     */
    @CanIgnoreReturnValue
    private CouponsHistoryFragment injectCouponsHistoryFragment2(CouponsHistoryFragment instance) {
      CouponsHistoryFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      CouponsHistoryFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * UpdateCommunicationService only, shared with SplashActivity and DashboardActivity.
     */
    @CanIgnoreReturnValue
    private UpdateInfoActivity injectUpdateInfoActivity2(UpdateInfoActivity instance) {
      UpdateInfoActivity_MembersInjector.injectUpdateCommunicationService(instance, provideUpdateCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * CommunicationService only.
     */
    @CanIgnoreReturnValue
    private OnlinePdfReaderActivity injectOnlinePdfReaderActivity2(OnlinePdfReaderActivity instance) {
      OnlinePdfReaderActivity_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Main service and resources only.
     */
    @CanIgnoreReturnValue
    private BonusListFragment injectBonusListFragment2(BonusListFragment instance) {
      BonusListFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      BonusListFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Still receives the main CommunicationService, so its first injection builds the main network
     * chain like any other screen.
     */
    @CanIgnoreReturnValue
    private NoNetworkConnectionFragment injectNoNetworkConnectionFragment2(
        NoNetworkConnectionFragment instance) {
      NoNetworkConnectionFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * CommunicationService only.
     */
    @CanIgnoreReturnValue
    private SessionHistoryFragment injectSessionHistoryFragment2(SessionHistoryFragment instance) {
      SessionHistoryFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Base-class ResourcesProvider first, then seven subclass setters.
     */
    @CanIgnoreReturnValue
    private CategoryOfferFragment injectCategoryOfferFragment2(CategoryOfferFragment instance) {
      EventsListBaseFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      CategoryOfferFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      CategoryOfferFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      CategoryOfferFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      CategoryOfferFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      CategoryOfferFragment_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      CategoryOfferFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      CategoryOfferFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * Same eight setters in the same order as CategoryOfferFragment.
     */
    @CanIgnoreReturnValue
    private OfferFragment injectOfferFragment2(OfferFragment instance) {
      EventsListBaseFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      OfferFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      OfferFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      OfferFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      OfferFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      OfferFragment_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      OfferFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      OfferFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * Main service, EventsBroadcaster and resources.
     */
    @CanIgnoreReturnValue
    private LoginBottomDialogFragment injectLoginBottomDialogFragment2(
        LoginBottomDialogFragment instance) {
      LoginBottomDialogFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      LoginBottomDialogFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      LoginBottomDialogFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Same three bindings as ProvidePinCodeToContinueActivity, so both PIN screens hold one
     * SecurityService.
     */
    @CanIgnoreReturnValue
    private SetEditPinCodeActivity injectSetEditPinCodeActivity2(SetEditPinCodeActivity instance) {
      SetEditPinCodeActivity_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      SetEditPinCodeActivity_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      SetEditPinCodeActivity_MembersInjector.injectSecurityService(instance, provideSecurityServiceProvider.get());
      return instance;
    }

    /**
     * Same ChatBaseFragment sequence as MainChatFragment and ChatRepliesFragment.
     */
    @CanIgnoreReturnValue
    private ChatRoomFragment injectChatRoomFragment2(ChatRoomFragment instance) {
      ChatBaseFragment_MembersInjector.injectChatCommunicationService(instance, provideChatCommunicationServiceProvider.get());
      ChatBaseFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      ChatBaseFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      ChatBaseFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      ChatBaseFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      ChatBaseFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      ChatBaseFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      ChatBaseFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * Uses its own MembersInjector rather than ChatBaseFragment's and takes only
     * ChatCommunicationService and ResourcesProvider.
     */
    @CanIgnoreReturnValue
    private ChatRoomListFragment injectChatRoomListFragment2(ChatRoomListFragment instance) {
      ChatRoomListFragment_MembersInjector.injectChatCommunicationService(instance, provideChatCommunicationServiceProvider.get());
      ChatRoomListFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * The resources setter is spelled injectResourceProvider; it receives the same
     * ResourcesProvider as every other target.
     */
    @CanIgnoreReturnValue
    private PayInFragment injectPayInFragment2(PayInFragment instance) {
      PayInFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      PayInFragment_MembersInjector.injectResourceProvider(instance, provideResourcesProvider.get());
      PayInFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      PayInFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      PayInFragment_MembersInjector.injectSystemService(instance, provideSystemServiceProvider.get());
      return instance;
    }

    /**
     * Main service, persistence, analytics and resources.
     */
    @CanIgnoreReturnValue
    private ShareCouponActivity injectShareCouponActivity2(ShareCouponActivity instance) {
      ShareCouponActivity_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      ShareCouponActivity_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      ShareCouponActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      ShareCouponActivity_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Receives IntegrationService, the same instance LiveEventDetailsFragment gets through its
     * live-stream setter.
     */
    @CanIgnoreReturnValue
    private TvBETFragment injectTvBETFragment2(TvBETFragment instance) {
      TvBETFragment_MembersInjector.injectIntegrationService(instance, provideIntegrationNetworkServiceProvider.get());
      TvBETFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      return instance;
    }

    /**
     * Misc service and SystemService only.
     */
    @CanIgnoreReturnValue
    private InternalMessageDetailsFragment injectInternalMessageDetailsFragment2(
        InternalMessageDetailsFragment instance) {
      InternalMessageDetailsFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      InternalMessageDetailsFragment_MembersInjector.injectSystemService(instance, provideSystemServiceProvider.get());
      return instance;
    }

    /**
     * CommunicationService only.
     */
    @CanIgnoreReturnValue
    private BetGeniusStreamFragment injectBetGeniusStreamFragment2(BetGeniusStreamFragment instance) {
      BetGeniusStreamFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * The setter named for CommunicationService receives MiscCommunicationService.
     */
    @CanIgnoreReturnValue
    private InternalMessagesFragment injectInternalMessagesFragment2(
        InternalMessagesFragment instance) {
      InternalMessagesFragment_MembersInjector.injectCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      InternalMessagesFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      InternalMessagesFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * CommunicationService only.
     */
    @CanIgnoreReturnValue
    private TransfersDetailsFragment injectTransfersDetailsFragment2(
        TransfersDetailsFragment instance) {
      TransfersDetailsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * CommunicationService only.
     */
    @CanIgnoreReturnValue
    private TransfersHistoryFragment injectTransfersHistoryFragment2(
        TransfersHistoryFragment instance) {
      TransfersHistoryFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Eleven setters, including StatScoreCommunicationService and WebOutcomesSerializer.
     */
    @CanIgnoreReturnValue
    private EventDetailsFragment injectEventDetailsFragment2(EventDetailsFragment instance) {
      EventDetailsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      EventDetailsFragment_MembersInjector.injectLocalCommunicationService(instance, provideLocalCommunicationServiceProvider.get());
      EventDetailsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      EventDetailsFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      EventDetailsFragment_MembersInjector.injectStatscoreCommunicationService(instance, provideStatScoreNetworkServiceProvider.get());
      EventDetailsFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      EventDetailsFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      EventDetailsFragment_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      EventDetailsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      EventDetailsFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      EventDetailsFragment_MembersInjector.injectWebOutcomesSerializer(instance, provideWebOutcomesSerializerProvider.get());
      return instance;
    }

    /**
     * SelectableDataProvider and RemoteConfigService; no network client is built on their account.
     */
    @CanIgnoreReturnValue
    private RegistrationThirdStepFragment injectRegistrationThirdStepFragment2(
        RegistrationThirdStepFragment instance) {
      RegistrationThirdStepFragment_MembersInjector.injectSelectableDataProvider(instance, provideSelectableDataProvider.get());
      RegistrationThirdStepFragment_MembersInjector.injectRemoteConfigService(instance, provideRemoteConfigServiceProvider.get());
      return instance;
    }

    /**
     * Live service only; this layout receives no main CommunicationService setter.
     */
    @CanIgnoreReturnValue
    private EventDetailsShortcutLayout injectEventDetailsShortcutLayout2(
        EventDetailsShortcutLayout instance) {
      EventDetailsShortcutLayout_MembersInjector.injectLiveCommunicationService(instance, provideNetworkServiceLiveProvider.get());
      EventDetailsShortcutLayout_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      EventDetailsShortcutLayout_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      EventDetailsShortcutLayout_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The resources setter is spelled injectResourceProvider, as in PayInFragment.
     */
    @CanIgnoreReturnValue
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      ChangePasswordActivity_MembersInjector.injectResourceProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * CouponProvider and EventsBroadcaster only.
     */
    @CanIgnoreReturnValue
    private CouponShortcutLayout injectCouponShortcutLayout2(CouponShortcutLayout instance) {
      CouponShortcutLayout_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      CouponShortcutLayout_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      return instance;
    }

    /**
     * Main service, EventsBroadcaster and resources.
     */
    @CanIgnoreReturnValue
    private LoginLayout injectLoginLayout2(LoginLayout instance) {
      LoginLayout_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      LoginLayout_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      LoginLayout_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * ChatCommunicationService and the main service; the first builds the chat client and
     * ApolloClient, the second the main chain.
     */
    @CanIgnoreReturnValue
    private EditChatNickFragment injectEditChatNickFragment2(EditChatNickFragment instance) {
      EditChatNickFragment_MembersInjector.injectChatCommunicationService(instance, provideChatCommunicationServiceProvider.get());
      EditChatNickFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Four setters, sharing SecurityService with the PIN code screens.
     */
    @CanIgnoreReturnValue
    private UserAccountSecuritySettingsFragment injectUserAccountSecuritySettingsFragment2(
        UserAccountSecuritySettingsFragment instance) {
      UserAccountSecuritySettingsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      UserAccountSecuritySettingsFragment_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      UserAccountSecuritySettingsFragment_MembersInjector.injectSecurityService(instance, provideSecurityServiceProvider.get());
      UserAccountSecuritySettingsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Main service and resources only.
     */
    @CanIgnoreReturnValue
    private BetMarketFragment injectBetMarketFragment2(BetMarketFragment instance) {
      BetMarketFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      BetMarketFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * General Gson, coupon, broadcaster and analytics; no network service.
     */
    @CanIgnoreReturnValue
    private BetBuilderDialog injectBetBuilderDialog2(BetBuilderDialog instance) {
      BetBuilderDialog_MembersInjector.injectGson(instance, provideGsonProvider.get());
      BetBuilderDialog_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      BetBuilderDialog_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      BetBuilderDialog_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Misc service, resources and analytics.
     */
    @CanIgnoreReturnValue
    private BannersOfferFragment injectBannersOfferFragment2(BannersOfferFragment instance) {
      BannersOfferFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      BannersOfferFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      BannersOfferFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * ResourcesProvider and RealTimeCommunicationService.
     */
    @CanIgnoreReturnValue
    private ContactFragment injectContactFragment2(ContactFragment instance) {
      ContactFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      ContactFragment_MembersInjector.injectRealTimeCommunicationService(instance, provideRealTimeCommunicationServiceProvider.get());
      return instance;
    }

    /**
     * CommunicationService only.
     */
    @CanIgnoreReturnValue
    private PasswordResetInputFragment injectPasswordResetInputFragment2(
        PasswordResetInputFragment instance) {
      PasswordResetInputFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * CouponProvider and EventsBroadcaster only.
     */
    @CanIgnoreReturnValue
    private BetslipSuccessFragment injectBetslipSuccessFragment2(BetslipSuccessFragment instance) {
      BetslipSuccessFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      BetslipSuccessFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      return instance;
    }

    /**
     * PersistenceStore only, so this injection reaches SharedPreferences and Context and no
     * network client.
     */
    @CanIgnoreReturnValue
    private PlannedBlockedAppDialog injectPlannedBlockedAppDialog2(PlannedBlockedAppDialog instance) {
      PlannedBlockedAppDialog_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      return instance;
    }

    /**
     * Main service and resources only.
     */
    @CanIgnoreReturnValue
    private UploadDocumentsFragment injectUploadDocumentsFragment2(UploadDocumentsFragment instance) {
      UploadDocumentsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      UploadDocumentsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Main service and EventsBroadcaster.
     */
    @CanIgnoreReturnValue
    private EventStreamFragment injectEventStreamFragment2(EventStreamFragment instance) {
      EventStreamFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      EventStreamFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      return instance;
    }

    /**
     * Seven setters, including FastCouponProvider and the misc service.
     */
    @CanIgnoreReturnValue
    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      NewsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      NewsFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      NewsFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      NewsFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      NewsFragment_MembersInjector.injectFastCouponProvider(instance, provideFastCouponProvider.get());
      NewsFragment_MembersInjector.injectMiscCommunicationService(instance, provideMiscCommunicationServiceProvider.get());
      NewsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The setter is named injectUpdateService but receives the UpdateCommunicationService shared
     * with SplashActivity and DashboardActivity.
     */
    @CanIgnoreReturnValue
    private UpdateInfoFragment injectUpdateInfoFragment2(UpdateInfoFragment instance) {
      UpdateInfoFragment_MembersInjector.injectUpdateService(instance, provideUpdateCommunicationServiceProvider.get());
      UpdateInfoFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * EventsBroadcaster and CouponProvider only.
     */
    @CanIgnoreReturnValue
    private RightDashboardDrawerFragment injectRightDashboardDrawerFragment2(
        RightDashboardDrawerFragment instance) {
      RightDashboardDrawerFragment_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      RightDashboardDrawerFragment_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      return instance;
    }

    /**
     * Same three bindings as CopyCouponDialog.
     */
    @CanIgnoreReturnValue
    private ShareCouponDialog injectShareCouponDialog2(ShareCouponDialog instance) {
      ShareCouponDialog_MembersInjector.injectCouponProvider(instance, provideCouponProvider.get());
      ShareCouponDialog_MembersInjector.injectEventsBroadcaster(instance, provideEventsBroadcasterProvider.get());
      ShareCouponDialog_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * CommunicationService only.
     */
    @CanIgnoreReturnValue
    private MarketingConsentsFragment injectMarketingConsentsFragment2(
        MarketingConsentsFragment instance) {
      MarketingConsentsFragment_MembersInjector.injectCommunicationService(instance, provideNetworkServiceProvider.get());
      return instance;
    }
  }
}

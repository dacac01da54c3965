/*
 * Declares a Dagger component that Dagger turns into DaggerApplicationComponent at build time, and
 * that ComponentsProvider builds from ApplicationModule and CommunicationModule. Each inject
 * overload is a members-injection method: it fills the @Inject fields and methods of the instance
 * passed in. The values come from bindings in those two modules or from classes with @Inject
 * constructors. Activities, fragments, dialogs, services and custom views all go through the same
 * mechanism, and only the parameter type differs. A target's injected members stay unset until its
 * overload has been called on it, so callers must inject before reading them.
 */
package pl.lorlalio.di.component

import dagger.Component
import pl.lorlalio.background.CouponsHistoryBackgroundService
import pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogFragment
import pl.lorlalio.common.customview.couponshortcutlayout.CouponShortcutLayout
import pl.lorlalio.communication.remoteconfig.RemoteConfigService
import pl.lorlalio.di.module.ApplicationModule
import pl.lorlalio.di.module.CommunicationModule
import pl.lorlalio.screen.account.changepassword.ChangePasswordActivity
import pl.lorlalio.screen.account.customerchat.CustomerChatActivity
import pl.lorlalio.screen.account.details.UserAccountDetailsFragment
import pl.lorlalio.screen.account.editchatnick.EditChatNickFragment
import pl.lorlalio.screen.account.gamesuspension.GameSuspensionFragment
import pl.lorlalio.screen.account.gamesuspension.finished.FinishedGameSuspensionFragment
import pl.lorlalio.screen.account.giifformula.GiifFormulaFragment
import pl.lorlalio.screen.account.limits.LimitsFragment
import pl.lorlalio.screen.account.limits.acceptlimits.AcceptLimitsActivity
import pl.lorlalio.screen.account.marketingconsents.MarketingConsentsFragment
import pl.lorlalio.screen.account.uploadadditionaldocuments.UploadAdditionalDocumentsFragment
import pl.lorlalio.screen.account.uploaddocuments.UploadDocumentsFragment
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment
import pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment
import pl.lorlalio.screen.account.verification.AccountVerificationFragment
import pl.lorlalio.screen.banners.BannersOfferFragment
import pl.lorlalio.screen.betmarket.BetMarketFragment
import pl.lorlalio.screen.blockedapp.BlockedAppActivity
import pl.lorlalio.screen.bonuslist.BonusListFragment
import pl.lorlalio.screen.categoryoffer.CategoryOfferFragment
import pl.lorlalio.screen.chat.ChatFragment
import pl.lorlalio.screen.chat.chatreplies.ChatRepliesFragment
import pl.lorlalio.screen.chat.chatroom.ChatRoomFragment
import pl.lorlalio.screen.chat.chatroomlist.ChatRoomListFragment
import pl.lorlalio.screen.chat.main.MainChatFragment
import pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderDialog
import pl.lorlalio.screen.common.dialogs.copycoupon.CopyCouponDialog
import pl.lorlalio.screen.common.dialogs.plannedblockedapp.PlannedBlockedAppDialog
import pl.lorlalio.screen.common.dialogs.sharecoupon.ShareCouponDialog
import pl.lorlalio.screen.common.eventdetailsshortcut.EventDetailsShortcutLayout
import pl.lorlalio.screen.common.fragment.EventStreamFragment
import pl.lorlalio.screen.common.fragment.EventStreamWebViewFragment
import pl.lorlalio.screen.common.fragment.betgenius.BetGeniusStreamFragment
import pl.lorlalio.screen.contact.ContactFragment
import pl.lorlalio.screen.coupon.BetslipFragment
import pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment
import pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout
import pl.lorlalio.screen.coupon.luckybet.LuckyBetFragment
import pl.lorlalio.screen.coupondetails.CouponsDetailsFragment
import pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment
import pl.lorlalio.screen.coupondetails.betslipshare.BetslipShareActivity
import pl.lorlalio.screen.coupondetails.couponshare.ShareCouponActivity
import pl.lorlalio.screen.couponshistory.CouponsHistoryFragment
import pl.lorlalio.screen.couponshistory.ShareCouponsFragment
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponsFilterLayout
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.eventdetails.EventDetailsFragment
import pl.lorlalio.screen.eventstatistics.EventGameStatisticsActivity
import pl.lorlalio.screen.internalmessagedetails.InternalMessageDetailsFragment
import pl.lorlalio.screen.internalmessages.InternalMessagesFragment
import pl.lorlalio.screen.leaguetable.LeagueTableFragment
import pl.lorlalio.screen.leftdrawer.LeftDrawerFragment
import pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment
import pl.lorlalio.screen.liveevents.LiveEventsFragment
import pl.lorlalio.screen.login.LoginBottomDialogFragment
import pl.lorlalio.screen.login.LoginLayout
import pl.lorlalio.screen.news.NewsFragment
import pl.lorlalio.screen.newsdetails.NewsDetailsFragment
import pl.lorlalio.screen.nonetworkconnection.NoNetworkConnectionFragment
import pl.lorlalio.screen.offer.OfferFragment
import pl.lorlalio.screen.onlinepdfviewer.OnlinePdfReaderActivity
import pl.lorlalio.screen.passwordreset.input.PasswordResetInputFragment
import pl.lorlalio.screen.payments.blik.BlikPaymentFragment
import pl.lorlalio.screen.payments.payin.PayInFragment
import pl.lorlalio.screen.payments.payoff.PayOffFragment
import pl.lorlalio.screen.pincode.authorize.ProvidePinCodeToContinueActivity
import pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity
import pl.lorlalio.screen.popularoffer.PopularOfferFragment
import pl.lorlalio.screen.registration.RegistrationActivity
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepFragment
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepFragment
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepFragment
import pl.lorlalio.screen.rightdashboarddrawer.RightDashboardDrawerFragment
import pl.lorlalio.screen.search.SearchFragment
import pl.lorlalio.screen.sessionhistory.SessionHistoryFragment
import pl.lorlalio.screen.splash.SplashActivity
import pl.lorlalio.screen.transfersdetails.TransfersDetailsFragment
import pl.lorlalio.screen.transfershistory.TransfersHistoryFragment
import pl.lorlalio.screen.tvbet.TvBETFragment
import pl.lorlalio.screen.updateinfo.UpdateInfoFragment
import pl.lorlalio.screen.updateinfo.activity.UpdateInfoActivity
import pl.lorlalio.screen.virtualevents.categories.VirtualEventCategoriesFragment
import pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment
import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class, CommunicationModule::class])
interface ApplicationComponent {
    //region Activities
    fun inject(activity: DashboardActivity)
    /**
     * Every overload needs a distinct parameter type, since two methods taking the same type would
     * clash as Kotlin overloads, so each class is listed once whichever region it sits in.
     */
    fun inject(activity: SetEditPinCodeActivity)
    fun inject(activity: OnlinePdfReaderActivity)
    fun inject(activity: ProvidePinCodeToContinueActivity)
    fun inject(activity: UpdateInfoActivity)
    fun inject(activity: RegistrationActivity)
    fun inject(activity: EventGameStatisticsActivity)
    //endregion

    //region Fragments
    fun inject(fragment: LoginBottomDialogFragment)
    fun inject(layout: LoginLayout)
    fun inject(fragment: LimitsFragment)
    fun inject(fragment: LiveEventDetailsFragment)
    fun inject(fragment: EventDetailsFragment)
    fun inject(fragment: LiveEventsFragment)
    fun inject(fragment: PayOffFragment)
    fun inject(fragment: EventStreamFragment)
    fun inject(fragment: NoNetworkConnectionFragment)
    fun inject(fragment: TransfersHistoryFragment)
    fun inject(fragment: TransfersDetailsFragment)
    fun inject(fragment: UserAccountDetailsFragment)
    fun inject(fragment: SessionHistoryFragment)
    fun inject(fragment: SearchFragment)
    fun inject(fragment: SplashActivity)
    fun inject(fragment: BonusListFragment)
    fun inject(fragment: RegistrationSecondStepFragment)
    fun inject(fragment: RegistrationThirdStepFragment)
    fun inject(fragment: RegistrationFirstStepFragment)
    fun inject(fragment: GameSuspensionFragment)
    fun inject(fragment: FinishedGameSuspensionFragment)
    fun inject(fragment: AccountVerificationFragment)
    fun inject(fragment: UserAccountSecuritySettingsFragment)
    fun inject(fragment: UpdateInfoFragment)
    fun inject(fragment: CouponsHistoryFragment)
    fun inject(fragment: ContactFragment)
    fun inject(fragment: UserAccountFragment)
    fun inject(fragment: PasswordResetInputFragment)
    fun inject(fragment: LuckyBetFragment)
    fun inject(fragment: ShareCouponsFragment)
    fun inject(fragment: CouponsDetailsFragment)
    fun inject(fragment: BannersOfferFragment)
    fun inject(fragment: MarketingConsentsFragment)
    fun inject(fragment: BetslipSuccessFragment)
    fun inject(fragment: BlikPaymentFragment)
    fun inject(fragment: EditChatNickFragment)
    fun inject(fragment: MainChatFragment)
    fun inject(fragment: ChatFragment)
    fun inject(fragment: ChatRoomFragment)
    fun inject(fragment: ChatRepliesFragment)
    fun inject(fragment: ChatRoomListFragment)
    fun inject(fragment: VirtualEventCategoriesFragment)
    fun inject(fragment: PayInFragment)
    /**
     * Adding a screen means adding an overload here and calling it from that screen. Without the
     * call the screen's fields stay unset even though the method exists, and without the method
     * the call does not compile.
     */
    fun inject(fragment: BetMarketFragment)
    //endregion

    //region Services
    fun inject(service: CouponsHistoryBackgroundService)
    fun inject(service: RemoteConfigService)
    //endregion

    //region DialogFragments
    fun inject(fragment: ChooseCountryDialogFragment)
    //endregion

    fun inject(view: NewsFragment)
    fun inject(view: BetslipFragment)
    fun inject(view: UploadDocumentsFragment)
    fun inject(view: UploadAdditionalDocumentsFragment)
    fun inject(view: LeagueTableFragment)
    fun inject(view: NewsDetailsFragment)
    fun inject(view: ShareCouponDialog)
    fun inject(view: PlannedBlockedAppDialog)
    fun inject(view: BlockedAppActivity)
    fun inject(view: CopyCouponDialog)
    fun inject(view: BetBuilderDialog)
    fun inject(view: GiifFormulaFragment)
    fun inject(view: CategoryOfferFragment)
    fun inject(view: UserAccountSettingsFragment)
    fun inject(view: EventStreamWebViewFragment)
    fun inject(view: TvBETFragment)
    fun inject(view: InternalMessageDetailsFragment)
    fun inject(view: RightDashboardDrawerFragment)
    fun inject(view: PopularOfferFragment)
    fun inject(view: OfferFragment)
    /**
     * To Dagger, custom views like this one are plain objects, so injection does not depend on the
     * view being attached or laid out; it needs only a reference to the component at the call
     * site.
     */
    fun inject(view: CouponShortcutLayout)
    fun inject(view: FastCouponLayout)
    fun inject(view: BetGeniusStreamFragment)
    fun inject(view: VirtualEventsWebViewFragment)
    fun inject(view: CustomerChatActivity)
    fun inject(view: AcceptCouponFragment)
    fun inject(view: EventDetailsShortcutLayout)

    fun inject(dialog: LeftDrawerFragment)

    fun inject(activity: InternalMessagesFragment)
    /**
     * Region markers only group lines and have no effect on the generated component, so these
     * activities are injected exactly like those listed at the top.
     */
    fun inject(activity: AcceptLimitsActivity)
    fun inject(activity: ChangePasswordActivity)
    fun inject(activity: BetslipShareActivity)
    fun inject(activity: ShareCouponActivity)

    /**
     * Like every overload, this returns nothing and mutates its argument in place, so the same
     * CouponsFilterLayout instance that was passed in is the one that can later read the injected
     * fields.
     */
    fun inject(couponsFilterLayout: CouponsFilterLayout)
}

/*
 * Wires the app's object graph for Hilt and Dagger. A root component holds the application context
 * and caches the remote data sources and most campaign repositories. Child components for retained
 * activity scope, activities, fragments, views, services and ViewModels are made by small builders
 * that hand each new component its parents. The home activity and many fragments get preferences
 * and loader objects through member-injection calls. ViewModels are built on demand through a map
 * from class name to provider. Objects behind DoubleCheck providers are built once; everything
 * else is built anew on every request, and integer ids tie each provider field to its switch case.
 */
package com.mibetia.android.clicktocall;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.data.network.CMApi;
import com.mibetia.android.clicktocall.data.network.CMDataSource;
import com.mibetia.android.clicktocall.data.network.RemoteDataSource;
import com.mibetia.android.clicktocall.data.network.ServiceApi;
import com.mibetia.android.clicktocall.data.repository.AppUpdateRepository;
import com.mibetia.android.clicktocall.data.repository.BirthdayRepository;
import com.mibetia.android.clicktocall.data.repository.CRMLeadRepository;
import com.mibetia.android.clicktocall.data.repository.D2DRepository;
import com.mibetia.android.clicktocall.data.repository.DashBoardRepository;
import com.mibetia.android.clicktocall.data.repository.FocusRepository;
import com.mibetia.android.clicktocall.data.repository.FocusWinbackRepository;
import com.mibetia.android.clicktocall.data.repository.HomeActivityRepository;
import com.mibetia.android.clicktocall.data.repository.HomeLoanRepository;
import com.mibetia.android.clicktocall.data.repository.MegaMigrationRepository;
import com.mibetia.android.clicktocall.data.repository.MicroPLRepository;
import com.mibetia.android.clicktocall.data.repository.NCDMenuRepository;
import com.mibetia.android.clicktocall.data.repository.PerformanceDashboardRepository;
import com.mibetia.android.clicktocall.data.repository.RDVRepository;
import com.mibetia.android.clicktocall.data.repository.ReferralLeadsRepository;
import com.mibetia.android.clicktocall.data.repository.RenewalOfferRepository;
import com.mibetia.android.clicktocall.data.repository.RenewalRepository;
import com.mibetia.android.clicktocall.data.repository.SurgicalStrikeRepository;
import com.mibetia.android.clicktocall.data.repository.TopUpRepository;
import com.mibetia.android.clicktocall.data.repository.WinbackRepository;
import com.mibetia.android.clicktocall.data.repository.ZilZipRepository;
import com.mibetia.android.clicktocall.di.AppModule;
import com.mibetia.android.clicktocall.di.AppModule_ProvideApiClientFactory;
import com.mibetia.android.clicktocall.di.CMModule;
import com.mibetia.android.clicktocall.di.CMModule_ProvideApiClientFactory;
import com.mibetia.android.clicktocall.ui.HomeActivity;
import com.mibetia.android.clicktocall.ui.HomeActivity_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel;
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.birthday.BirthdayCustomerListing;
import com.mibetia.android.clicktocall.ui.home.campaigns.birthday.BirthdayCustomerListing_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.birthday.BirthdayViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.birthday.BirthdayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadCampaign;
import com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadCampaign_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.d2d.D2DViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.d2d.D2DViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.d2d.DoorCollectionCustomerListingFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.d2d.DoorCollectionCustomerListingFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusedLeadsFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusedLeadsListingFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusedLeadsListingFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusWinbackViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusWinbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusedWinbackCustomerListing;
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusedWinbackCustomerListing_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusedWinbackFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanCustomerListingFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanCustomerListingFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.BigLoansAmountFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.BigLoansAmountFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.BigLoansCustomerListing;
import com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.BigLoansCustomerListing_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.MegaMigrationViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.MegaMigrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.microPl.MicroPLViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.microPl.MicroPLViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.microPl.MicroPlCustomerListingFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.microPl.MicroPlCustomerListingFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdCampaignCustomerListing;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdCampaignCustomerListing_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdCampaignStatusFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdCampaignStatusFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdInactiveBaseCustomerListingFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdInactiveBaseCustomerListingFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVCustomerListing;
import com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVCustomerListing_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsListingFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsListingFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaBucketFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaBucketFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaCustomerListing;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaCustomerListing_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaStatusFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaStatusFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.AuctionCustomerListingFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.AuctionCustomerListingFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.AuctionListDetailFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.AuctionListDetailFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.RenewalOfferViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.RenewalOfferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeAmountFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeAmountFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeCustomerListing;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeCustomerListing_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeGoldLoanLeadCreationFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeGoldLoanLeadCreationFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeStatusFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.PersonalLoanInterestedFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.PersonalLoanInterestedFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.ProductInterestedCustomersFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.ProductInterestedCustomersFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpBucketFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpBucketFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpCustomerListing;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpCustomerListing_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpSubBucketFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TwoWheelerLoanInterestedFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TwoWheelerLoanInterestedFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackAmountFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackAmountFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackCustomerListing;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackCustomerListing_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackGoldLoanLeadCreationFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackGoldLoanLeadCreationFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipBucketFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipBucketFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipCustomerListingFragment;
import com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipCustomerListingFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipViewModel;
import com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment;
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment_MembersInjector;
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel;
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  /**
   * Only source of the Context and Application objects in this graph. The root, activity and
   * fragment code all reach it through this field when they build ServiceApi, CMApi,
   * UserPreferences or CustomProgressDialog.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference passed to every SwitchingProvider and child builder, so nested classes can call
   * back into the root's private factory methods.
   */
  private final DaggerMyApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Holds the one RemoteDataSource, built lazily. serviceApi() reads it on every call, so all
   * ServiceApi instances are made from the same data source object.
   */
  private Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Like the other repository fields below, set once in initialize to a DoubleCheck provider. The
   * first get builds the repository through SwitchingProvider and caches it, so every later
   * ViewModel of that kind shares the same repository.
   */
  private Provider<BirthdayRepository> birthdayRepositoryProvider;

  private Provider<CRMLeadRepository> cRMLeadRepositoryProvider;

  private Provider<D2DRepository> d2DRepositoryProvider;

  private Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private Provider<FocusRepository> focusRepositoryProvider;

  private Provider<FocusWinbackRepository> focusWinbackRepositoryProvider;

  /**
   * Cached counterpart of remoteDataSourceProvider for the second API. cMApi() reads it each time,
   * so every CMApi is made from one CMDataSource.
   */
  private Provider<CMDataSource> cMDataSourceProvider;

  /**
   * The cached AppUpdateRepository is handed to each new HomeActivityViewModel alongside a fresh
   * HomeActivityRepository.
   */
  private Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  /**
   * The cached HomeLoanRepository, like the TopUp and ZilZip ones, is built from both API clients,
   * so its first get also creates the CMDataSource if nothing has done so yet.
   */
  private Provider<HomeLoanRepository> homeLoanRepositoryProvider;

  private Provider<NCDMenuRepository> nCDMenuRepositoryProvider;

  private Provider<PerformanceDashboardRepository> performanceDashboardRepositoryProvider;

  private Provider<RDVRepository> rDVRepositoryProvider;

  private Provider<ReferralLeadsRepository> referralLeadsRepositoryProvider;

  private Provider<RenewalOfferRepository> renewalOfferRepositoryProvider;

  private Provider<RenewalRepository> renewalRepositoryProvider;

  private Provider<TopUpRepository> topUpRepositoryProvider;

  private Provider<WinbackRepository> winbackRepositoryProvider;

  private Provider<ZilZipRepository> zilZipRepositoryProvider;

  /**
   * Private so that callers must go through Builder, whose build() rejects a missing
   * ApplicationContextModule before this runs.
   */
  private DaggerMyApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // All provider fields are filled here before the constructor returns, so no provider can be
    // read while still null. Because DoubleCheck defers construction until the first get, the
    // order of assignments inside initialize does not matter.
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root component;
   * builder().applicationContextModule(module).build() is the only sequence that succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ServiceApi serviceApi() {
    // Not cached here: every call asks the module factory again, passing the single cached
    // RemoteDataSource and the application context. Repositories behind DoubleCheck call this
    // once, but the uncached repositories built in ViewModelCImpl call it each time a ViewModel is
    // created.
    return AppModule_ProvideApiClientFactory.provideApiClient(remoteDataSourceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private UserPreferences userPreferences() {
    // Builds a new UserPreferences on each call from the application context. Repositories and
    // injected screens therefore each hold their own instance rather than a shared one.
    return new UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private BirthdayRepository birthdayRepository() {
    // Reached only through SwitchingProvider case 0, wrapped by DoubleCheck, so this body runs
    // once per root component. Example: the first BirthdayViewModel triggers case 0 here,
    // serviceApi() triggers case 1 to make the RemoteDataSource, and a new UserPreferences is
    // built.
    return new BirthdayRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private CRMLeadRepository cRMLeadRepository() {
    // Same two-argument pattern as birthdayRepository(); runs once through case 2 and its
    // DoubleCheck wrapper.
    return new CRMLeadRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private D2DRepository d2DRepository() {
    // Built once through case 3; the D2DViewModel is its only consumer in this graph.
    return new D2DRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private DashBoardRepository dashBoardRepository() {
    // Built once through case 4 and shared by every DashboardViewModel.
    return new DashBoardRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private FocusRepository focusRepository() {
    // Built once through case 5 and handed to each FocusViewModel.
    return new FocusRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private FocusWinbackRepository focusWinbackRepository() {
    // Built once through case 6; depends on ServiceApi and preferences only, not on CMApi.
    return new FocusWinbackRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private CMApi cMApi() {
    // Mirrors serviceApi() for the second client: the CMModule factory is called on every
    // invocation with the cached CMDataSource and the application context. Callers are HomeLoan,
    // TopUp, ZilZip and HomeActivity repositories.
    return CMModule_ProvideApiClientFactory.provideApiClient(cMDataSourceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private AppUpdateRepository appUpdateRepository() {
    // The only cached repository built from ServiceApi alone, with no UserPreferences argument.
    return new AppUpdateRepository(serviceApi());
  }

  @SuppressWarnings("unchecked")
  private HomeLoanRepository homeLoanRepository() {
    // Three-argument constructor: calling it pulls both data source providers, so the first
    // HomeLoanRepository also creates CMDataSource through case 7 if nothing has yet.
    return new HomeLoanRepository(serviceApi(), cMApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private NCDMenuRepository nCDMenuRepository() {
    // Built once through case 10 for NCDMenuViewModel.
    return new NCDMenuRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private PerformanceDashboardRepository performanceDashboardRepository() {
    // Built once through case 11. The field name ends in Dashboard while the ViewModel that uses
    // it ends in DashBoard; the lookup key is the ViewModel class name, so this spelling
    // difference is harmless here.
    return new PerformanceDashboardRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private RDVRepository rDVRepository() {
    // Built once through case 12 for RDVViewModel.
    return new RDVRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private ReferralLeadsRepository referralLeadsRepository() {
    // Built once through case 13 for ReferralLeadsViewModel.
    return new ReferralLeadsRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private RenewalOfferRepository renewalOfferRepository() {
    // Built once through case 14 for RenewalOfferViewModel.
    return new RenewalOfferRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private RenewalRepository renewalRepository() {
    // Built once through case 15 for RenewalViewModel.
    return new RenewalRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private TopUpRepository topUpRepository() {
    // Needs both API clients; built once through case 16.
    return new TopUpRepository(serviceApi(), cMApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private WinbackRepository winbackRepository() {
    // Built once through case 17 for WinbackViewModel.
    return new WinbackRepository(serviceApi(), userPreferences());
  }

  @SuppressWarnings("unchecked")
  private ZilZipRepository zilZipRepository() {
    // Needs both API clients like topUpRepository(); built once through case 18.
    return new ZilZipRepository(serviceApi(), cMApi(), userPreferences());
  }

  /**
   * Each field gets a DoubleCheck around a SwitchingProvider with a fixed id. The id is the only
   * thing telling SwitchingProvider.get which object to build, so a field and its switch case must
   * use the same number. A wrong number hands back an object of another type, which shows up as a
   * ClassCastException where it is used.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Id 1, not 0, and listed first. Nothing is built yet, so the listing order is free; only the
    // id-to-case mapping matters.
    this.remoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonC, 1));
    // Id 0 maps to case 0, which calls birthdayRepository(); that in turn reads
    // remoteDataSourceProvider, which has been set by the time any get can run.
    this.birthdayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BirthdayRepository>(singletonC, 0));
    this.cRMLeadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CRMLeadRepository>(singletonC, 2));
    this.d2DRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<D2DRepository>(singletonC, 3));
    this.dashBoardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashBoardRepository>(singletonC, 4));
    this.focusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FocusRepository>(singletonC, 5));
    this.focusWinbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FocusWinbackRepository>(singletonC, 6));
    // Id 7 builds a plain new CMDataSource in the switch, with no dependencies.
    this.cMDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CMDataSource>(singletonC, 7));
    this.appUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateRepository>(singletonC, 8));
    this.homeLoanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeLoanRepository>(singletonC, 9));
    this.nCDMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NCDMenuRepository>(singletonC, 10));
    this.performanceDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceDashboardRepository>(singletonC, 11));
    this.rDVRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RDVRepository>(singletonC, 12));
    this.referralLeadsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralLeadsRepository>(singletonC, 13));
    this.renewalOfferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RenewalOfferRepository>(singletonC, 14));
    this.renewalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RenewalRepository>(singletonC, 15));
    this.topUpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TopUpRepository>(singletonC, 16));
    this.winbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WinbackRepository>(singletonC, 17));
    // Id 18 is the highest in this component; a new cached binding would need id 19, a new field
    // and a matching case before the default.
    this.zilZipRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ZilZipRepository>(singletonC, 18));
  }

  /**
   * Nothing is injected into the application object, so the body is empty and calling it has no
   * effect.
   */
  @Override
  public void injectMyApplication(MyApplication myApplication) {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Hilt reads this set to choose the fragment getContext behaviour. An empty set supplies no
    // value, so the library falls back to its own default.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each build() on it makes a separate retained component
    // with its own lifecycle provider.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Returns a new builder per call; the service must be set on it before build().
    return new ServiceCBuilder(singletonC);
  }

  /**
   * A Provider whose get() chooses what to build by its id. One class serves all 19 cached root
   * bindings instead of one class per binding.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction and matched against the switch cases in get().
     */
    private final int id;

    SwitchingProvider(DaggerMyApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Runs only when a DoubleCheck wrapper has no cached value yet, so each case body executes
      // at most once per component. The unchecked cast relies on initialize pairing each id with a
      // provider field of the matching type.
      switch (id) {
        case 0: // com.mibetia.android.clicktocall.data.repository.BirthdayRepository 
        return (T) singletonC.birthdayRepository();

        case 1: // com.mibetia.android.clicktocall.data.network.RemoteDataSource 
        // No dependencies, so it is built directly; serviceApi() reaches it through
        // remoteDataSourceProvider.
        return (T) new RemoteDataSource();

        case 2: // com.mibetia.android.clicktocall.data.repository.CRMLeadRepository 
        return (T) singletonC.cRMLeadRepository();

        case 3: // com.mibetia.android.clicktocall.data.repository.D2DRepository 
        return (T) singletonC.d2DRepository();

        case 4: // com.mibetia.android.clicktocall.data.repository.DashBoardRepository 
        return (T) singletonC.dashBoardRepository();

        case 5: // com.mibetia.android.clicktocall.data.repository.FocusRepository 
        return (T) singletonC.focusRepository();

        case 6: // com.mibetia.android.clicktocall.data.repository.FocusWinbackRepository 
        return (T) singletonC.focusWinbackRepository();

        case 7: // com.mibetia.android.clicktocall.data.network.CMDataSource 
        // Also dependency-free; cMApi() reaches it through cMDataSourceProvider.
        return (T) new CMDataSource();

        case 8: // com.mibetia.android.clicktocall.data.repository.AppUpdateRepository 
        return (T) singletonC.appUpdateRepository();

        case 9: // com.mibetia.android.clicktocall.data.repository.HomeLoanRepository 
        return (T) singletonC.homeLoanRepository();

        case 10: // com.mibetia.android.clicktocall.data.repository.NCDMenuRepository 
        return (T) singletonC.nCDMenuRepository();

        case 11: // com.mibetia.android.clicktocall.data.repository.PerformanceDashboardRepository 
        return (T) singletonC.performanceDashboardRepository();

        case 12: // com.mibetia.android.clicktocall.data.repository.RDVRepository 
        return (T) singletonC.rDVRepository();

        case 13: // com.mibetia.android.clicktocall.data.repository.ReferralLeadsRepository 
        return (T) singletonC.referralLeadsRepository();

        case 14: // com.mibetia.android.clicktocall.data.repository.RenewalOfferRepository 
        return (T) singletonC.renewalOfferRepository();

        case 15: // com.mibetia.android.clicktocall.data.repository.RenewalRepository 
        return (T) singletonC.renewalRepository();

        case 16: // com.mibetia.android.clicktocall.data.repository.TopUpRepository 
        return (T) singletonC.topUpRepository();

        case 17: // com.mibetia.android.clicktocall.data.repository.WinbackRepository 
        return (T) singletonC.winbackRepository();

        case 18: // com.mibetia.android.clicktocall.data.repository.ZilZipRepository 
        return (T) singletonC.zilZipRepository();

        // Reached only if an id was assigned in initialize without a matching case; the
        // AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs nothing from the caller, so build() has no precondition and can be called at once.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // The new retained component starts with only a root reference and sets up its lifecycle
      // provider in its own constructor.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service before building a service component; build() fails if service(...) was
   * never called.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null right away with a NullPointerException, so build() only has to catch a
      // missing call.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was skipped. ServiceCImpl keeps only the root
      // reference, not the service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Sits below a fragment component: it carries root, retained, activity and fragment references
   * down to the view-with-fragment component.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here with a NullPointerException; build() separately rejects a view that
      // was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // The view is required by the check but is not kept by ViewWithFragmentCImpl; only the
      // parent references are.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder(), so every fragment component shares its
   * activity's activity and retained components.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails at once with a NullPointerException instead of at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // The fragment must be set first; the new component keeps the parent references for its
      // inject methods.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * View component builder under an activity, not a fragment; compare ViewWithFragmentCBuilder,
   * which also carries a fragment component.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // Same precondition as the other builders: view(...) must run before build() or an
      // IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Activity-scoped component. It serves the ViewModel factory, the set of ViewModel keys, child
   * fragment and view builders, and member injection for HomeActivity.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to child builders so fragment and view components can reach this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Only the root and retained references are kept; nothing is built here, so creating an
     * activity component costs no dependency construction.
     */
    private ActivityCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the Application, the current key set and a fresh
      // ViewModelCBuilder. Because the builder holds this activity's retained component,
      // ViewModels made through it reach the root through that retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // 20 keys, one per ViewModel type, with a capacity hint of 20. This set should list the same
      // ViewModels as ViewModelCImpl's 20 map entries. A type present in the map but absent here
      // is not offered by the factory.
      return SetBuilder.<String>newSetBuilder(20).add(BirthdayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CRMLeadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(D2DViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FocusViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FocusWinbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeLoanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MegaMigrationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MicroPLViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NCDMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PerformanceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RDVViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReferralLeadsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RenewalOfferViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RenewalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SurgicalStrikeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TopUpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WinbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ZilZipViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Hands out a new ViewModelCBuilder on each call; each built ViewModelCImpl gets its own
      // uncached ViewModel providers.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Every fragment component built through this shares this activity and its retained
      // component.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get the same parent references as fragment components, but no fragment.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      // The public override forwards to a private helper that returns the instance, matching the
      // fragment inject methods below.
      injectHomeActivity2(homeActivity);
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      // Only one member is set: a new UserPreferences from this component's own factory method.
      HomeActivity_MembersInjector.injectPreferences(instance, userPreferences());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UserPreferences userPreferences() {
      // Same body as the root's userPreferences(); kept here so fragment injection can call
      // activityCImpl.userPreferences(). Each call makes a new instance.
      return new UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }
  }

  /**
   * Fragment-scoped component whose job is member injection: most inject methods fill in
   * preferences and one or two loader objects, and five do nothing.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments and their host activity resolve
      // ViewModels from the same key set and retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component down so view-with-fragment components can reach all
      // parents.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBirthdayCustomerListing(BirthdayCustomerListing bottomSheet) {
      // Like every non-empty inject override below, forwards to a private helper with a 2 suffix
      // that sets the fields and returns the same instance.
      injectBirthdayCustomerListing2(bottomSheet);
    }

    @Override
    public void injectCRMLeadCampaign(CRMLeadCampaign crm) {
      injectCRMLeadCampaign2(crm);
    }

    @Override
    public void injectDoorCollectionCustomerListingFragment(
        DoorCollectionCustomerListingFragment doorCollectionCustomerListingFragment) {
      injectDoorCollectionCustomerListingFragment2(doorCollectionCustomerListingFragment);
    }

    @Override
    public void injectFocusedLeadsListingFragment(
        FocusedLeadsListingFragment focsuEDLeadsListingFragment) {
      injectFocusedLeadsListingFragment2(focsuEDLeadsListingFragment);
    }

    @Override
    public void injectFocusedWinbackCustomerListing(
        FocusedWinbackCustomerListing focusedWinbackCustomerListing) {
      injectFocusedWinbackCustomerListing2(focusedWinbackCustomerListing);
    }

    @Override
    public void injectHomeLoanCustomerListingFragment(
        HomeLoanCustomerListingFragment homeLoanCustomerListingFragment) {
      injectHomeLoanCustomerListingFragment2(homeLoanCustomerListingFragment);
    }

    @Override
    public void injectBigLoansAmountFragment(BigLoansAmountFragment adminBottomSheetFragment) {
      injectBigLoansAmountFragment2(adminBottomSheetFragment);
    }

    @Override
    public void injectBigLoansCustomerListing(BigLoansCustomerListing bigLoansCustomerListing) {
      injectBigLoansCustomerListing2(bigLoansCustomerListing);
    }

    @Override
    public void injectMicroPlCustomerListingFragment(
        MicroPlCustomerListingFragment microPlCustomerListingFragment) {
      injectMicroPlCustomerListingFragment2(microPlCustomerListingFragment);
    }

    @Override
    public void injectNcdCampaignCustomerListing(
        NcdCampaignCustomerListing ncdCampaignCustomerListing) {
      injectNcdCampaignCustomerListing2(ncdCampaignCustomerListing);
    }

    @Override
    public void injectNcdCampaignStatusFragment(NcdCampaignStatusFragment ncdCampaignStatusDialog) {
      injectNcdCampaignStatusFragment2(ncdCampaignStatusDialog);
    }

    @Override
    public void injectNcdInactiveBaseCustomerListingFragment(
        NcdInactiveBaseCustomerListingFragment bottomDailog) {
      injectNcdInactiveBaseCustomerListingFragment2(bottomDailog);
    }

    @Override
    public void injectPerformanceDashBoardFragment(
        PerformanceDashBoardFragment pefPerformanceDashBoardFragment) {
      injectPerformanceDashBoardFragment2(pefPerformanceDashBoardFragment);
    }

    @Override
    public void injectRDVCustomerListing(RDVCustomerListing rdvCustomerListing) {
      injectRDVCustomerListing2(rdvCustomerListing);
    }

    @Override
    public void injectReferralLeadsListingFragment(
        ReferralLeadsListingFragment referralLeadsListingFragment) {
      injectReferralLeadsListingFragment2(referralLeadsListingFragment);
    }

    @Override
    public void injectPnpaNpaBucketFragment(PnpaNpaBucketFragment pnpaNpaBucketFragment) {
      injectPnpaNpaBucketFragment2(pnpaNpaBucketFragment);
    }

    @Override
    public void injectPnpaNpaCustomerListing(PnpaNpaCustomerListing pnpaNpaCustomerListing) {
      injectPnpaNpaCustomerListing2(pnpaNpaCustomerListing);
    }

    @Override
    public void injectPnpaNpaStatusFragment(PnpaNpaStatusFragment pnpaNpaStatusFragment) {
      injectPnpaNpaStatusFragment2(pnpaNpaStatusFragment);
    }

    @Override
    public void injectAuctionCustomerListingFragment(
        AuctionCustomerListingFragment auctionCustomerListingFragment) {
      injectAuctionCustomerListingFragment2(auctionCustomerListingFragment);
    }

    @Override
    public void injectAuctionListDetailFragment(AuctionListDetailFragment auctionListDetailFragment) {
      injectAuctionListDetailFragment2(auctionListDetailFragment);
    }

    @Override
    public void injectSurgicalStrikeAmountFragment(
        SurgicalStrikeAmountFragment adminBottomSheetFragment) {
      injectSurgicalStrikeAmountFragment2(adminBottomSheetFragment);
    }

    @Override
    public void injectSurgicalStrikeCustomerListing(
        SurgicalStrikeCustomerListing surgicalStrikeCustomerListing) {
      injectSurgicalStrikeCustomerListing2(surgicalStrikeCustomerListing);
    }

    @Override
    public void injectSurgicalStrikeGoldLoanLeadCreationFragment(
        SurgicalStrikeGoldLoanLeadCreationFragment surgicalStrikeGoldLoanLeadCreationFragment) {
      injectSurgicalStrikeGoldLoanLeadCreationFragment2(surgicalStrikeGoldLoanLeadCreationFragment);
    }

    @Override
    public void injectPersonalLoanInterestedFragment(
        PersonalLoanInterestedFragment privacyPoliciesFragment) {
      injectPersonalLoanInterestedFragment2(privacyPoliciesFragment);
    }

    @Override
    public void injectProductInterestedCustomersFragment(
        ProductInterestedCustomersFragment productInterestedCustomersFragment) {
      injectProductInterestedCustomersFragment2(productInterestedCustomersFragment);
    }

    @Override
    public void injectTopUpBucketFragment(TopUpBucketFragment topUpBucketFragment) {
      injectTopUpBucketFragment2(topUpBucketFragment);
    }

    @Override
    public void injectTopUpCustomerListing(TopUpCustomerListing topUpCustomerListing) {
      injectTopUpCustomerListing2(topUpCustomerListing);
    }

    @Override
    public void injectTwoWheelerLoanInterestedFragment(
        TwoWheelerLoanInterestedFragment twoWheelerLoanInterestedFragment) {
      injectTwoWheelerLoanInterestedFragment2(twoWheelerLoanInterestedFragment);
    }

    @Override
    public void injectWinbackAmountFragment(WinbackAmountFragment winbackAmountFragment) {
      injectWinbackAmountFragment2(winbackAmountFragment);
    }

    @Override
    public void injectWinbackCustomerListing(WinbackCustomerListing winbackCustomerListing) {
      injectWinbackCustomerListing2(winbackCustomerListing);
    }

    @Override
    public void injectWinbackGoldLoanLeadCreationFragment(
        WinbackGoldLoanLeadCreationFragment winbackGoldLoanLeadCreationFragment) {
      injectWinbackGoldLoanLeadCreationFragment2(winbackGoldLoanLeadCreationFragment);
    }

    @Override
    public void injectZilZipBucketFragment(ZilZipBucketFragment zilZipBucketFragment) {
      injectZilZipBucketFragment2(zilZipBucketFragment);
    }

    @Override
    public void injectZilZipCustomerListingFragment(
        ZilZipCustomerListingFragment zilZipCustomerListingFragment) {
      injectZilZipCustomerListingFragment2(zilZipCustomerListingFragment);
    }

    @Override
    public void injectDashBoardFragment(DashBoardFragment dashBoardFragment) {
      injectDashBoardFragment2(dashBoardFragment);
    }

    /**
     * Nothing is set on this fragment; calling it is harmless. The same holds for the other four
     * empty inject methods below.
     */
    @Override
    public void injectFocusedLeadsFragment(FocusedLeadsFragment focusedLeadsFragment) {
    }

    /**
     * Empty body: no member is injected into this fragment.
     */
    @Override
    public void injectFocusedWinbackFragment(FocusedWinbackFragment focusedWinbackFragment) {
    }

    /**
     * Empty body: no member is injected into this fragment.
     */
    @Override
    public void injectNCDMenuFragment(NCDMenuFragment nCDMenuFragment) {
    }

    /**
     * Empty body: no member is injected. The parameter name differs from the type name, which does
     * not matter since it is not read.
     */
    @Override
    public void injectSurgicalStrikeStatusFragment(
        SurgicalStrikeStatusFragment pnpaNpaStatusFragment) {
    }

    /**
     * Empty body: no member is injected into this fragment.
     */
    @Override
    public void injectTopUpSubBucketFragment(TopUpSubBucketFragment topUpSubBucketFragment) {
    }

    /**
     * Three fields set in turn: a new UserPreferences, a new CustomProgressDialog and a new
     * Loader. None are cached, so each injection call, including one for a recreated fragment,
     * gets fresh objects.
     */
    private BirthdayCustomerListing injectBirthdayCustomerListing2(
        BirthdayCustomerListing instance) {
      // UserPreferences comes from the activity component's factory, which builds it from the
      // application context rather than the fragment's.
      BirthdayCustomerListing_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      // The field called loader receives a CustomProgressDialog here; in the amount and bucket
      // fragments below, the setter of the same name takes a plain Loader instead.
      BirthdayCustomerListing_MembersInjector.injectLoader(instance, customProgressDialog());
      // Plain constructor with no arguments, so every injected fragment gets its own Loader.
      BirthdayCustomerListing_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private CustomProgressDialog customProgressDialog() {
      // Built with the application context, not an activity context, and built anew each time an
      // inject helper calls it.
      return new CustomProgressDialog(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Sets the same three fields as the birthday listing, only with the Loader setter called
     * before the progress-dialog setter; the order does not matter, since each call fills a
     * separate field.
     */
    private CRMLeadCampaign injectCRMLeadCampaign2(CRMLeadCampaign instance) {
      CRMLeadCampaign_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      CRMLeadCampaign_MembersInjector.injectMuthootLoader(instance, new Loader());
      CRMLeadCampaign_MembersInjector.injectLoader(instance, customProgressDialog());
      return instance;
    }

    private DoorCollectionCustomerListingFragment injectDoorCollectionCustomerListingFragment2(
        DoorCollectionCustomerListingFragment instance) {
      DoorCollectionCustomerListingFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      DoorCollectionCustomerListingFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      DoorCollectionCustomerListingFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private FocusedLeadsListingFragment injectFocusedLeadsListingFragment2(
        FocusedLeadsListingFragment instance) {
      FocusedLeadsListingFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      FocusedLeadsListingFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      FocusedLeadsListingFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private FocusedWinbackCustomerListing injectFocusedWinbackCustomerListing2(
        FocusedWinbackCustomerListing instance) {
      FocusedWinbackCustomerListing_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      FocusedWinbackCustomerListing_MembersInjector.injectMuthootloader(instance, new Loader());
      FocusedWinbackCustomerListing_MembersInjector.injectLoader(instance, customProgressDialog());
      return instance;
    }

    private HomeLoanCustomerListingFragment injectHomeLoanCustomerListingFragment2(
        HomeLoanCustomerListingFragment instance) {
      // The Loader is set first here, then preferences, then the progress dialog; each setter
      // fills its own field, so the order has no effect.
      HomeLoanCustomerListingFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      HomeLoanCustomerListingFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      HomeLoanCustomerListingFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      return instance;
    }

    /**
     * Only two fields: preferences and a Loader passed to the loader setter. No
     * CustomProgressDialog is built for this fragment.
     */
    private BigLoansAmountFragment injectBigLoansAmountFragment2(BigLoansAmountFragment instance) {
      BigLoansAmountFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      BigLoansAmountFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private BigLoansCustomerListing injectBigLoansCustomerListing2(
        BigLoansCustomerListing instance) {
      BigLoansCustomerListing_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      BigLoansCustomerListing_MembersInjector.injectLoader(instance, customProgressDialog());
      BigLoansCustomerListing_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private MicroPlCustomerListingFragment injectMicroPlCustomerListingFragment2(
        MicroPlCustomerListingFragment instance) {
      MicroPlCustomerListingFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      MicroPlCustomerListingFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      MicroPlCustomerListingFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private NcdCampaignCustomerListing injectNcdCampaignCustomerListing2(
        NcdCampaignCustomerListing instance) {
      NcdCampaignCustomerListing_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      NcdCampaignCustomerListing_MembersInjector.injectMuthootLoader(instance, new Loader());
      NcdCampaignCustomerListing_MembersInjector.injectLoader(instance, customProgressDialog());
      return instance;
    }

    private NcdCampaignStatusFragment injectNcdCampaignStatusFragment2(
        NcdCampaignStatusFragment instance) {
      // This fragment takes preferences and one Loader, with no progress dialog.
      NcdCampaignStatusFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      NcdCampaignStatusFragment_MembersInjector.injectMuthootLoader(instance, new Loader());
      return instance;
    }

    private NcdInactiveBaseCustomerListingFragment injectNcdInactiveBaseCustomerListingFragment2(
        NcdInactiveBaseCustomerListingFragment instance) {
      NcdInactiveBaseCustomerListingFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      NcdInactiveBaseCustomerListingFragment_MembersInjector.injectMuthootLoader(instance, new Loader());
      NcdInactiveBaseCustomerListingFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      return instance;
    }

    private PerformanceDashBoardFragment injectPerformanceDashBoardFragment2(
        PerformanceDashBoardFragment instance) {
      PerformanceDashBoardFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      PerformanceDashBoardFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      PerformanceDashBoardFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private RDVCustomerListing injectRDVCustomerListing2(RDVCustomerListing instance) {
      RDVCustomerListing_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      RDVCustomerListing_MembersInjector.injectLoader(instance, customProgressDialog());
      RDVCustomerListing_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private ReferralLeadsListingFragment injectReferralLeadsListingFragment2(
        ReferralLeadsListingFragment instance) {
      ReferralLeadsListingFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      ReferralLeadsListingFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      ReferralLeadsListingFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private PnpaNpaBucketFragment injectPnpaNpaBucketFragment2(PnpaNpaBucketFragment instance) {
      PnpaNpaBucketFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      // Same two-field shape as the other bucket and amount fragments: preferences plus a Loader
      // into the loader setter.
      PnpaNpaBucketFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private PnpaNpaCustomerListing injectPnpaNpaCustomerListing2(PnpaNpaCustomerListing instance) {
      PnpaNpaCustomerListing_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      PnpaNpaCustomerListing_MembersInjector.injectMuthootLoader(instance, new Loader());
      PnpaNpaCustomerListing_MembersInjector.injectLoader(instance, customProgressDialog());
      return instance;
    }

    private PnpaNpaStatusFragment injectPnpaNpaStatusFragment2(PnpaNpaStatusFragment instance) {
      PnpaNpaStatusFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      PnpaNpaStatusFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private AuctionCustomerListingFragment injectAuctionCustomerListingFragment2(
        AuctionCustomerListingFragment instance) {
      AuctionCustomerListingFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      AuctionCustomerListingFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      AuctionCustomerListingFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private AuctionListDetailFragment injectAuctionListDetailFragment2(
        AuctionListDetailFragment instance) {
      AuctionListDetailFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      AuctionListDetailFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      AuctionListDetailFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private SurgicalStrikeAmountFragment injectSurgicalStrikeAmountFragment2(
        SurgicalStrikeAmountFragment instance) {
      SurgicalStrikeAmountFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      SurgicalStrikeAmountFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private SurgicalStrikeCustomerListing injectSurgicalStrikeCustomerListing2(
        SurgicalStrikeCustomerListing instance) {
      SurgicalStrikeCustomerListing_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      SurgicalStrikeCustomerListing_MembersInjector.injectLoader(instance, customProgressDialog());
      SurgicalStrikeCustomerListing_MembersInjector.injectMuthootLoader(instance, new Loader());
      return instance;
    }

    private SurgicalStrikeGoldLoanLeadCreationFragment injectSurgicalStrikeGoldLoanLeadCreationFragment2(
        SurgicalStrikeGoldLoanLeadCreationFragment instance) {
      // Preferences and a Loader only; the lead-creation fragments take no progress dialog.
      SurgicalStrikeGoldLoanLeadCreationFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      SurgicalStrikeGoldLoanLeadCreationFragment_MembersInjector.injectMuthootLoader(instance, new Loader());
      return instance;
    }

    private PersonalLoanInterestedFragment injectPersonalLoanInterestedFragment2(
        PersonalLoanInterestedFragment instance) {
      PersonalLoanInterestedFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      PersonalLoanInterestedFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private ProductInterestedCustomersFragment injectProductInterestedCustomersFragment2(
        ProductInterestedCustomersFragment instance) {
      ProductInterestedCustomersFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      ProductInterestedCustomersFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private TopUpBucketFragment injectTopUpBucketFragment2(TopUpBucketFragment instance) {
      TopUpBucketFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      TopUpBucketFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private TopUpCustomerListing injectTopUpCustomerListing2(TopUpCustomerListing instance) {
      TopUpCustomerListing_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      TopUpCustomerListing_MembersInjector.injectLoader(instance, customProgressDialog());
      TopUpCustomerListing_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private TwoWheelerLoanInterestedFragment injectTwoWheelerLoanInterestedFragment2(
        TwoWheelerLoanInterestedFragment instance) {
      TwoWheelerLoanInterestedFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      TwoWheelerLoanInterestedFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private WinbackAmountFragment injectWinbackAmountFragment2(WinbackAmountFragment instance) {
      WinbackAmountFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      WinbackAmountFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private WinbackCustomerListing injectWinbackCustomerListing2(WinbackCustomerListing instance) {
      WinbackCustomerListing_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      WinbackCustomerListing_MembersInjector.injectLoader(instance, customProgressDialog());
      WinbackCustomerListing_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private WinbackGoldLoanLeadCreationFragment injectWinbackGoldLoanLeadCreationFragment2(
        WinbackGoldLoanLeadCreationFragment instance) {
      WinbackGoldLoanLeadCreationFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      // Mirrors the surgical-strike lead-creation injection: preferences and a Loader.
      WinbackGoldLoanLeadCreationFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }

    private ZilZipBucketFragment injectZilZipBucketFragment2(ZilZipBucketFragment instance) {
      ZilZipBucketFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      ZilZipBucketFragment_MembersInjector.injectLoader(instance, new Loader());
      return instance;
    }

    private ZilZipCustomerListingFragment injectZilZipCustomerListingFragment2(
        ZilZipCustomerListingFragment instance) {
      ZilZipCustomerListingFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      ZilZipCustomerListingFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      ZilZipCustomerListingFragment_MembersInjector.injectLoader(instance, customProgressDialog());
      return instance;
    }

    /**
     * Dashboard gets preferences and a Loader through its second loader setter; no progress
     * dialog.
     */
    private DashBoardFragment injectDashBoardFragment2(DashBoardFragment instance) {
      DashBoardFragment_MembersInjector.injectPreferences(instance, activityCImpl.userPreferences());
      DashBoardFragment_MembersInjector.injectMuthootloader(instance, new Loader());
      return instance;
    }
  }

  /**
   * View component with no bindings or inject methods of its own. It only keeps its parent
   * references.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Like ViewCImpl but built under a fragment, so it also keeps the fragment component.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component that outlives configuration changes. It hands out activity builders and exposes one
   * ActivityRetainedLifecycle per instance.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so repeated getActivityRetainedLifecycle() calls on
     * one component return the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in the nested SwitchingProvider; any other id would throw
      // AssertionError.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here shares this retained component, which is how ViewModel
      // builders made from activities reach the same parent.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the library factory; later calls return the
      // cached one.
      return lifecycleProvider.get();
    }

    /**
     * Same dispatch pattern as the root SwitchingProvider, but also carrying the retained
     * component for bindings scoped to it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMyApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Builds the lifecycle through the library's factory; the DoubleCheck in initialize
          // makes this run at most once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created once per builder build(), with its own set of ViewModel providers. The providers are
   * not wrapped in DoubleCheck, so every get on them builds a new ViewModel; the repositories
   * inside come from the root cache or are built fresh.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Plain SwitchingProvider, unlike the root fields: a new BirthdayViewModel per get, sharing
     * one cached BirthdayRepository.
     */
    private Provider<BirthdayViewModel> birthdayViewModelProvider;

    private Provider<CRMLeadViewModel> cRMLeadViewModelProvider;

    private Provider<D2DViewModel> d2DViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<FocusViewModel> focusViewModelProvider;

    private Provider<FocusWinbackViewModel> focusWinbackViewModelProvider;

    private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

    private Provider<HomeLoanViewModel> homeLoanViewModelProvider;

    private Provider<MegaMigrationViewModel> megaMigrationViewModelProvider;

    private Provider<MicroPLViewModel> microPLViewModelProvider;

    private Provider<NCDMenuViewModel> nCDMenuViewModelProvider;

    private Provider<PerformanceDashBoardViewModel> performanceDashBoardViewModelProvider;

    private Provider<RDVViewModel> rDVViewModelProvider;

    private Provider<ReferralLeadsViewModel> referralLeadsViewModelProvider;

    private Provider<RenewalOfferViewModel> renewalOfferViewModelProvider;

    private Provider<RenewalViewModel> renewalViewModelProvider;

    private Provider<SurgicalStrikeViewModel> surgicalStrikeViewModelProvider;

    private Provider<TopUpViewModel> topUpViewModelProvider;

    private Provider<WinbackViewModel> winbackViewModelProvider;

    private Provider<ZilZipViewModel> zilZipViewModelProvider;

    /**
     * The SavedStateHandle is passed into initialize, but no ViewModel constructor in this
     * component takes it.
     */
    private ViewModelCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Ids 0 to 19 here must match both the switch cases in the nested SwitchingProvider and the
     * map entries built in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The diamond infers the element type from the field, so a wrong id still compiles but
      // returns a different ViewModel type at runtime.
      this.birthdayViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.cRMLeadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.d2DViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.focusViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.focusWinbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeLoanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.megaMigrationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.microPLViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.nCDMenuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.performanceDashBoardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.rDVViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.referralLeadsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.renewalOfferViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.renewalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.surgicalStrikeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.topUpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.winbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.zilZipViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each ViewModel's fully qualified class name to its provider, 20 entries with a
      // capacity hint of 20. The raw Provider casts are needed because a Provider of a subtype is
      // not a Provider of ViewModel in Java generics. Example: the key ending in RDVViewModel
      // returns rDVViewModelProvider, whose get runs case 12.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(20).put("com.mibetia.android.clicktocall.ui.home.campaigns.birthday.BirthdayViewModel", ((Provider) birthdayViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadViewModel", ((Provider) cRMLeadViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.d2d.D2DViewModel", ((Provider) d2DViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusViewModel", ((Provider) focusViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusWinbackViewModel", ((Provider) focusWinbackViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel", ((Provider) homeActivityViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanViewModel", ((Provider) homeLoanViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.MegaMigrationViewModel", ((Provider) megaMigrationViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.microPl.MicroPLViewModel", ((Provider) microPLViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuViewModel", ((Provider) nCDMenuViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardViewModel", ((Provider) performanceDashBoardViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVViewModel", ((Provider) rDVViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsViewModel", ((Provider) referralLeadsViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.RenewalOfferViewModel", ((Provider) renewalOfferViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel", ((Provider) renewalViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeViewModel", ((Provider) surgicalStrikeViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel", ((Provider) topUpViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackViewModel", ((Provider) winbackViewModelProvider)).put("com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipViewModel", ((Provider) zilZipViewModelProvider)).build();
    }

    /**
     * Dispatcher for the 20 ViewModel bindings. It keeps all three component references, though
     * the cases only use viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMyApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a private factory on the ViewModel component and runs on every get,
        // since nothing caches these providers.
        switch (id) {
          case 0: // com.mibetia.android.clicktocall.ui.home.campaigns.birthday.BirthdayViewModel 
          return (T) viewModelCImpl.birthdayViewModel();

          case 1: // com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadViewModel 
          return (T) viewModelCImpl.cRMLeadViewModel();

          case 2: // com.mibetia.android.clicktocall.ui.home.campaigns.d2d.D2DViewModel 
          return (T) viewModelCImpl.d2DViewModel();

          case 3: // com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel 
          return (T) viewModelCImpl.dashboardViewModel();

          case 4: // com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusViewModel 
          return (T) viewModelCImpl.focusViewModel();

          case 5: // com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusWinbackViewModel 
          return (T) viewModelCImpl.focusWinbackViewModel();

          case 6: // com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel 
          return (T) viewModelCImpl.homeActivityViewModel();

          case 7: // com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanViewModel 
          return (T) viewModelCImpl.homeLoanViewModel();

          case 8: // com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.MegaMigrationViewModel 
          return (T) viewModelCImpl.megaMigrationViewModel();

          case 9: // com.mibetia.android.clicktocall.ui.home.campaigns.microPl.MicroPLViewModel 
          return (T) viewModelCImpl.microPLViewModel();

          case 10: // com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuViewModel 
          return (T) viewModelCImpl.nCDMenuViewModel();

          case 11: // com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardViewModel 
          return (T) viewModelCImpl.performanceDashBoardViewModel();

          case 12: // com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVViewModel 
          return (T) viewModelCImpl.rDVViewModel();

          case 13: // com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsViewModel 
          return (T) viewModelCImpl.referralLeadsViewModel();

          case 14: // com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.RenewalOfferViewModel 
          return (T) viewModelCImpl.renewalOfferViewModel();

          case 15: // com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel 
          return (T) viewModelCImpl.renewalViewModel();

          case 16: // com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeViewModel 
          return (T) viewModelCImpl.surgicalStrikeViewModel();

          case 17: // com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel 
          return (T) viewModelCImpl.topUpViewModel();

          case 18: // com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackViewModel 
          return (T) viewModelCImpl.winbackViewModel();

          case 19: // com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipViewModel 
          return (T) viewModelCImpl.zilZipViewModel();

          // Only an id missing from the cases 0 to 19 reaches this; the AssertionError reports it.
          default: throw new AssertionError(id);
        }
      }
    }

    private BirthdayViewModel birthdayViewModel() {
      // The ViewModel is new on each call; the repository comes from the root cache, so every
      // BirthdayViewModel shares the same repository object.
      return new BirthdayViewModel(singletonC.birthdayRepositoryProvider.get());
    }

    private CRMLeadViewModel cRMLeadViewModel() {
      return new CRMLeadViewModel(singletonC.cRMLeadRepositoryProvider.get());
    }

    private D2DViewModel d2DViewModel() {
      return new D2DViewModel(singletonC.d2DRepositoryProvider.get());
    }

    private DashboardViewModel dashboardViewModel() {
      return new DashboardViewModel(singletonC.dashBoardRepositoryProvider.get());
    }

    private FocusViewModel focusViewModel() {
      return new FocusViewModel(singletonC.focusRepositoryProvider.get());
    }

    private FocusWinbackViewModel focusWinbackViewModel() {
      return new FocusWinbackViewModel(singletonC.focusWinbackRepositoryProvider.get());
    }

    private HomeActivityViewModel homeActivityViewModel() {
      // Mixes lifetimes: a HomeActivityRepository built fresh for this ViewModel alongside the
      // cached AppUpdateRepository.
      return new HomeActivityViewModel(homeActivityRepository(), singletonC.appUpdateRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private HomeActivityRepository homeActivityRepository() {
      // Not cached at any level: each HomeActivityViewModel gets a new repository and, with it, a
      // new ServiceApi call, a new CMApi call and a new UserPreferences.
      return new HomeActivityRepository(singletonC.serviceApi(), singletonC.cMApi(), singletonC.userPreferences());
    }

    private HomeLoanViewModel homeLoanViewModel() {
      return new HomeLoanViewModel(singletonC.homeLoanRepositoryProvider.get());
    }

    private MegaMigrationViewModel megaMigrationViewModel() {
      // Uses an uncached repository built just below, unlike most ViewModels here.
      return new MegaMigrationViewModel(megaMigrationRepository());
    }

    @SuppressWarnings("unchecked")
    private MegaMigrationRepository megaMigrationRepository() {
      // Reaches into the root for serviceApi() and userPreferences(); both are built again for
      // each MegaMigrationViewModel.
      return new MegaMigrationRepository(singletonC.serviceApi(), singletonC.userPreferences());
    }

    private MicroPLViewModel microPLViewModel() {
      // Like the mega-migration case, the MicroPL repository is built fresh for each ViewModel.
      return new MicroPLViewModel(microPLRepository());
    }

    @SuppressWarnings("unchecked")
    private MicroPLRepository microPLRepository() {
      return new MicroPLRepository(singletonC.serviceApi(), singletonC.userPreferences());
    }

    private NCDMenuViewModel nCDMenuViewModel() {
      return new NCDMenuViewModel(singletonC.nCDMenuRepositoryProvider.get());
    }

    private PerformanceDashBoardViewModel performanceDashBoardViewModel() {
      return new PerformanceDashBoardViewModel(singletonC.performanceDashboardRepositoryProvider.get());
    }

    private RDVViewModel rDVViewModel() {
      return new RDVViewModel(singletonC.rDVRepositoryProvider.get());
    }

    private ReferralLeadsViewModel referralLeadsViewModel() {
      return new ReferralLeadsViewModel(singletonC.referralLeadsRepositoryProvider.get());
    }

    private RenewalOfferViewModel renewalOfferViewModel() {
      return new RenewalOfferViewModel(singletonC.renewalOfferRepositoryProvider.get());
    }

    private RenewalViewModel renewalViewModel() {
      return new RenewalViewModel(singletonC.renewalRepositoryProvider.get());
    }

    private SurgicalStrikeViewModel surgicalStrikeViewModel() {
      // The surgical-strike repository is also built per ViewModel, with no root-level cache.
      return new SurgicalStrikeViewModel(surgicalStrikeRepository());
    }

    @SuppressWarnings("unchecked")
    private SurgicalStrikeRepository surgicalStrikeRepository() {
      return new SurgicalStrikeRepository(singletonC.serviceApi(), singletonC.userPreferences());
    }

    private TopUpViewModel topUpViewModel() {
      return new TopUpViewModel(singletonC.topUpRepositoryProvider.get());
    }

    private WinbackViewModel winbackViewModel() {
      return new WinbackViewModel(singletonC.winbackRepositoryProvider.get());
    }

    private ZilZipViewModel zilZipViewModel() {
      return new ZilZipViewModel(singletonC.zilZipRepositoryProvider.get());
    }
  }

  /**
   * Collects the SavedStateHandle required to build a ViewModel component. Instances come from
   * ActivityCImpl, carrying that activity's retained component.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once with a NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // A missing handle throws IllegalStateException. A new ViewModelCImpl, with fresh providers,
      // is built on every call.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for activity components under one retained component; activity(...) must run before
   * build().
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity immediately with a NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // Checks that the activity was supplied, then builds the component; ActivityCImpl does not
      // keep the activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Service component with no bindings or inject methods; it keeps only the root reference.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * The only public way to build the root. Only ApplicationContextModule is required; the other
   * setters check for null and drop their argument.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() rejects it if it is
     * still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null and then drops the module. AppModule is only used through its static factory,
     * so passing an instance changes nothing.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Stores the module after a null check; this is the single required input for build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Like appModule: checked for null, then dropped, since CMModule is used through its static
     * factory.
     */
    @Deprecated
    public Builder cMModule(CMModule cMModule) {
      Preconditions.checkNotNull(cMModule);
      return this;
    }

    /**
     * Accepts and drops the module after a null check; the fragment-context flag comes from
     * getDisableFragmentGetContextFix instead.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Returns the root component. Each call builds a separate graph with its own caches, so
     * callers should keep and reuse a single instance.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called, before any
      // component is constructed.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMyApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}

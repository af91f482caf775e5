/*
 * Declares the app's dependency-injection component tree with Dagger and Hilt: a root singleton
 * component, and beneath it nested subcomponents for services, retained activity state,
 * activities, view models, fragments and views. Each builder module names one subcomponent as a
 * child of whichever component installs it, and binds that child's builder to Hilt's builder type,
 * which is how Hilt's component managers reach a child from its parent. A parent must install the
 * builder module before its child can be built, and each child can see its ancestors' bindings.
 * Activity, fragment and view model classes are tied in by the injector interfaces and the paired
 * key and binds modules below.
 */
package com.mibetia.android.clicktocall;

import com.mibetia.android.clicktocall.di.AppModule;
import com.mibetia.android.clicktocall.di.CMModule;
import com.mibetia.android.clicktocall.ui.HomeActivity_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.birthday.BirthdayCustomerListing_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.birthday.BirthdayViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadCampaign_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.crm.CRMLeadViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.d2d.D2DViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.d2d.DoorCollectionCustomerListingFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusedLeadsFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusedLeadsListingFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusWinbackViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusedWinbackCustomerListing_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusedWinbackFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanCustomerListingFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.homeloan.HomeLoanViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.BigLoansAmountFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.BigLoansCustomerListing_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration.MegaMigrationViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.microPl.MicroPLViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.microPl.MicroPlCustomerListingFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdCampaignCustomerListing_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdCampaignStatusFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdInactiveBaseCustomerListingFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard.PerformanceDashBoardViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVCustomerListing_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.rdv.RDVViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsListingFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads.ReferralLeadsViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaBucketFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaCustomerListing_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaStatusFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.AuctionCustomerListingFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.AuctionListDetailFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.RenewalOfferViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeAmountFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeCustomerListing_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeGoldLoanLeadCreationFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeStatusFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.PersonalLoanInterestedFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.ProductInterestedCustomersFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpBucketFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpCustomerListing_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpSubBucketFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TwoWheelerLoanInterestedFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackAmountFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackCustomerListing_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackGoldLoanLeadCreationFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipBucketFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipCustomerListingFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.campaigns.zilzip.ZilZipViewModel_HiltModules;
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment_GeneratedInjector;
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a holder for the nested types Dagger reads at build time. The chain runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated, since every member is a static nested type.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the singleton component, so
   * services reach application-wide bindings but nothing bound for activities or fragments.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager ask for the library's ServiceComponentBuilder type and receive
     * ServiceC's builder; SingletonC exposes it through its service builder entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the retained component sits directly under the application and
   * above every activity.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Reached from SingletonC's ActivityRetainedComponentBuilderEntryPoint, which is how the
     * retained component manager creates ActivityRetainedC instances.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than the root, so each ActivityC is built from a
   * retained component and can inject anything bound there or in SingletonC.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager fetches this builder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint and asks for the library type, not ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes view models siblings of activities: they see
   * retained and singleton bindings but none bound in ActivityC or FragmentC.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * The Hilt view model factory asks for this type when it must build a ViewModelC for a new
     * view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component for views created
   * directly with an activity context.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this builder through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC inherits the bindings of its activity component and,
   * through it, the retained and singleton ones.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager pulls this builder through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so views created with a fragment context get the fragment's
   * bindings on top of the activity's.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CMModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {

  }

  /**
   * Lists no modules and no injector interface, so it adds no bindings of its own and draws only
   * on SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Per-activity component. Its activity and default-factory modules set up activity-level objects
   * and default ViewModel factories, and its two builder modules make ViewC and FragmentC its
   * children. HomeActivity_GeneratedInjector supplies the inject method for HomeActivity, the only
   * activity injector listed, so no other activity can be injected through this component. The
   * remaining entry points let the activity read its default view model factories and let the
   * fragment and view managers fetch their builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which is the type
    // ActivityComponentManager requests.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lists no modules, so views draw only on ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Built through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component and child of ActivityC. Each _GeneratedInjector interface adds the
   * inject method for one fragment class, so only fragments named here can be injected through
   * this component. A fragment missing from the list has no inject method to call.
   * FragmentEntryPoint supplies each fragment's default view model factories, and
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BirthdayCustomerListing_GeneratedInjector,
      CRMLeadCampaign_GeneratedInjector,
      DoorCollectionCustomerListingFragment_GeneratedInjector,
      FocusedLeadsFragment_GeneratedInjector,
      FocusedLeadsListingFragment_GeneratedInjector,
      FocusedWinbackCustomerListing_GeneratedInjector,
      FocusedWinbackFragment_GeneratedInjector,
      HomeLoanCustomerListingFragment_GeneratedInjector,
      BigLoansAmountFragment_GeneratedInjector,
      BigLoansCustomerListing_GeneratedInjector,
      MicroPlCustomerListingFragment_GeneratedInjector,
      NCDMenuFragment_GeneratedInjector,
      NcdCampaignCustomerListing_GeneratedInjector,
      NcdCampaignStatusFragment_GeneratedInjector,
      NcdInactiveBaseCustomerListingFragment_GeneratedInjector,
      PerformanceDashBoardFragment_GeneratedInjector,
      RDVCustomerListing_GeneratedInjector,
      ReferralLeadsListingFragment_GeneratedInjector,
      PnpaNpaBucketFragment_GeneratedInjector,
      PnpaNpaCustomerListing_GeneratedInjector,
      PnpaNpaStatusFragment_GeneratedInjector,
      AuctionCustomerListingFragment_GeneratedInjector,
      AuctionListDetailFragment_GeneratedInjector,
      SurgicalStrikeAmountFragment_GeneratedInjector,
      SurgicalStrikeCustomerListing_GeneratedInjector,
      SurgicalStrikeGoldLoanLeadCreationFragment_GeneratedInjector,
      SurgicalStrikeStatusFragment_GeneratedInjector,
      PersonalLoanInterestedFragment_GeneratedInjector,
      ProductInterestedCustomersFragment_GeneratedInjector,
      TopUpBucketFragment_GeneratedInjector,
      TopUpCustomerListing_GeneratedInjector,
      TopUpSubBucketFragment_GeneratedInjector,
      TwoWheelerLoanInterestedFragment_GeneratedInjector,
      WinbackAmountFragment_GeneratedInjector,
      WinbackCustomerListing_GeneratedInjector,
      WinbackGoldLoanLeadCreationFragment_GeneratedInjector,
      ZilZipBucketFragment_GeneratedInjector,
      ZilZipCustomerListingFragment_GeneratedInjector,
      DashBoardFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Bottom of the tree with no modules. It reaches the bindings of FragmentC, ActivityC,
   * ActivityRetainedC and SingletonC in turn.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Sits between the application and each activity. Besides the builder modules for ActivityC and
   * ViewModelC, it installs one KeyModule per view model, and these keys tell the Hilt factory
   * which classes it handles. The lifecycle module backs the retained lifecycle read through
   * ActivityRetainedLifecycleEntryPoint. The twenty view models keyed here are the same twenty
   * with a BindsModule in ViewModelC, and the two lists must stay paired: the key admits a class
   * and the BindsModule supplies its instance.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          HomeActivityViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          RenewalViewModel_HiltModules.KeyModule.class,
          WinbackViewModel_HiltModules.KeyModule.class,
          RenewalOfferViewModel_HiltModules.KeyModule.class,
          CRMLeadViewModel_HiltModules.KeyModule.class,
          TopUpViewModel_HiltModules.KeyModule.class,
          SurgicalStrikeViewModel_HiltModules.KeyModule.class,
          FocusWinbackViewModel_HiltModules.KeyModule.class,
          ReferralLeadsViewModel_HiltModules.KeyModule.class,
          FocusViewModel_HiltModules.KeyModule.class,
          BirthdayViewModel_HiltModules.KeyModule.class,
          ZilZipViewModel_HiltModules.KeyModule.class,
          D2DViewModel_HiltModules.KeyModule.class,
          MicroPLViewModel_HiltModules.KeyModule.class,
          HomeLoanViewModel_HiltModules.KeyModule.class,
          MegaMigrationViewModel_HiltModules.KeyModule.class,
          PerformanceDashBoardViewModel_HiltModules.KeyModule.class,
          RDVViewModel_HiltModules.KeyModule.class,
          NCDMenuViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule and reached from
    // SingletonC's builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built fresh for each view model. Each BindsModule binds one view
   * model class into the map that the Hilt factory reads through ViewModelFactoriesEntryPoint.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is installed beside them for the factory
   * itself. Because ViewModelC is not under ActivityC, a view model's constructor can take
   * retained or singleton bindings but nothing bound for an activity or fragment.
   */
  @Subcomponent(
      modules = {
          DashboardViewModel_HiltModules.BindsModule.class,
          HomeActivityViewModel_HiltModules.BindsModule.class,
          RenewalViewModel_HiltModules.BindsModule.class,
          WinbackViewModel_HiltModules.BindsModule.class,
          RenewalOfferViewModel_HiltModules.BindsModule.class,
          CRMLeadViewModel_HiltModules.BindsModule.class,
          TopUpViewModel_HiltModules.BindsModule.class,
          SurgicalStrikeViewModel_HiltModules.BindsModule.class,
          FocusWinbackViewModel_HiltModules.BindsModule.class,
          ReferralLeadsViewModel_HiltModules.BindsModule.class,
          FocusViewModel_HiltModules.BindsModule.class,
          BirthdayViewModel_HiltModules.BindsModule.class,
          ZilZipViewModel_HiltModules.BindsModule.class,
          D2DViewModel_HiltModules.BindsModule.class,
          MicroPLViewModel_HiltModules.BindsModule.class,
          HomeLoanViewModel_HiltModules.BindsModule.class,
          MegaMigrationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PerformanceDashBoardViewModel_HiltModules.BindsModule.class,
          RDVViewModel_HiltModules.BindsModule.class,
          NCDMenuViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule. The factory builds a
    // ViewModelC with it before asking that component for the requested view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}

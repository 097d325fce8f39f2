/*
 * Defines a Dagger component tree of one root component and seven subcomponents, all nested in one
 * holder class. SingletonC is the root. Each child is attached by a builder module listed in its
 * parent's modules, giving the chain SingletonC, ActivityRetainedC, ActivityC, FragmentC,
 * ViewWithFragmentC, with ServiceC under SingletonC, ViewModelC under ActivityRetainedC and ViewC
 * under ActivityC. Bindings flow downward: a child sees everything its ancestors bind, never the
 * reverse. Each scope annotation makes a scoped binding be created once per instance of the
 * component carrying it.
 */
package com.evnelia.ardraw;

import com.evnelia.ardraw.di.AppModule;
import com.evnelia.ardraw.di.DataModule;
import com.evnelia.ardraw.di.DatabaseModule;
import com.evnelia.ardraw.di.NetWorkModule;
import com.evnelia.ardraw.ui.component.capture.CaptureViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.chooseimage.ChooseImageFragment_GeneratedInjector;
import com.evnelia.ardraw.ui.component.chooseimage.ChooseImageViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.chooseimage.EnlargeFragment_GeneratedInjector;
import com.evnelia.ardraw.ui.component.home.HomeActivity_GeneratedInjector;
import com.evnelia.ardraw.ui.component.home.HomeFragment_GeneratedInjector;
import com.evnelia.ardraw.ui.component.home.HomeSideViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.home.HomeViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.home.allcategory.TemplateItemHomeByCategoryFragment_GeneratedInjector;
import com.evnelia.ardraw.ui.component.rate.RateViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.result.PerfectViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.save.SaveFragment_GeneratedInjector;
import com.evnelia.ardraw.ui.component.save.SaveViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.scan.CameraViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.scan.GPUCameraActivity_GeneratedInjector;
import com.evnelia.ardraw.ui.component.setting.SettingActivity_GeneratedInjector;
import com.evnelia.ardraw.ui.component.setting.SettingFragment_GeneratedInjector;
import com.evnelia.ardraw.ui.component.setting.SettingViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.sketch.SketchFragment_GeneratedInjector;
import com.evnelia.ardraw.ui.component.sketch.SketchViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.splash.SplashActivity_GeneratedInjector;
import com.evnelia.ardraw.ui.component.textart.TextArtFragment_GeneratedInjector;
import com.evnelia.ardraw.ui.component.textart.TextArtViewModel_HiltModules;
import com.evnelia.ardraw.ui.component.trace.PreviewFragment_GeneratedInjector;
import com.evnelia.ardraw.ui.viewmodel.MainViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder only: the outer class has no state, and the components are reached as its nested types,
 * for example App_HiltComponents.SingletonC.
 */
public final class App_HiltComponents {
  /**
   * A private constructor keeps the holder from being instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Child of SingletonC through ActivityRetainedCBuilderModule. Its twelve ViewModel KeyModules
   * match one-to-one the twelve BindsModules in ViewModelC, so a ViewModel added to one list needs
   * its partner in the other. It also installs the builder modules that make ActivityC and
   * ViewModelC its children, which is why both of them can see bindings scoped here.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          CameraViewModel_HiltModules.KeyModule.class,
          CaptureViewModel_HiltModules.KeyModule.class,
          ChooseImageViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeSideViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PerfectViewModel_HiltModules.KeyModule.class,
          RateViewModel_HiltModules.KeyModule.class,
          SaveViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SketchViewModel_HiltModules.KeyModule.class,
          TextArtViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds no methods of its own, and Dagger implements those inherited from
    // ActivityRetainedComponentBuilder. ActivityRetainedCBuilderModule exposes it under that
    // interface.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-level component, child of ActivityRetainedC. Each of the four activity injector
   * interfaces (Home, GPUCamera, Setting, Splash) declares the inject method this component
   * implements for that activity. The fragment and view builder entry points let FragmentC and
   * ViewC be created from an activity's component, and its two builder modules make those its
   * children.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      GPUCameraActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Has only methods inherited from ActivityComponentBuilder, and ActivityCBuilderModule binds
    // it to that type for callers asking for the generic builder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC through ViewModelCBuilderModule. A ViewModel built here can
   * therefore use retained- and singleton-level bindings but not activity or fragment ones,
   * because ActivityC and FragmentC are not its ancestors. The BindsModules here pair with the
   * KeyModules in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          CameraViewModel_HiltModules.BindsModule.class,
          CaptureViewModel_HiltModules.BindsModule.class,
          ChooseImageViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeSideViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PerfectViewModel_HiltModules.BindsModule.class,
          RateViewModel_HiltModules.BindsModule.class,
          SaveViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SketchViewModel_HiltModules.BindsModule.class,
          TextArtViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Has only inherited builder methods, and ViewModelCBuilderModule binds it as
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Has only inherited methods, exposed as ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment component and child of ActivityC. Its nine injector interfaces give members injection
   * to the listed fragments, and each fragment can reach bindings from ActivityC,
   * ActivityRetainedC and SingletonC. Its only module is the one that attaches ViewWithFragmentC
   * below it.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements ChooseImageFragment_GeneratedInjector,
      EnlargeFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      TemplateItemHomeByCategoryFragment_GeneratedInjector,
      SaveFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SketchFragment_GeneratedInjector,
      TextArtFragment_GeneratedInjector,
      PreviewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Has only inherited methods, exposed as FragmentComponentBuilder through
     * FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Deepest level of the tree, a child of FragmentC, so views built from it see fragment bindings
   * that ViewC cannot.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Has only inherited methods, exposed as ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Sits directly under SingletonC, apart from the activity branch, so it sees only
   * singleton-level bindings. It implements no injector interfaces, so no service class gets an
   * inject method declared here.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Has only inherited methods, exposed as ServiceComponentBuilder through
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetWorkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewModelC a subcomponent of whichever component installs this module, here
   * ActivityRetainedC, so moving the module moves ViewModelC in the tree.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Binds the concrete builder to the library interface, so a request for
     * ViewModelComponentBuilder receives ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Lets a request for ActivityRetainedComponentBuilder resolve to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Lets a request for ActivityComponentBuilder resolve to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC its child.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Lets a request for ServiceComponentBuilder resolve to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets a request for FragmentComponentBuilder resolve to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Lets a request for ViewComponentBuilder resolve to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC its child.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Lets a request for ViewWithFragmentComponentBuilder resolve to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}

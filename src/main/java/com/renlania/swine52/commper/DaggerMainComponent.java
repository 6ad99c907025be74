/*
 * Builds presenters and injects them into the launch activity and the list fragments, tracing
 * every dependency back to two methods of the AppComponent handed to the Builder: its Context and
 * its HttpAPi. initialize wires the providers once per component in three layers: two adapters
 * over the AppComponent, one factory per presenter type on top of them, and member injectors on
 * top of those. Each inject method then runs its stored injector on the argument and hands the
 * same object back. Builder.appComponent must be called before build, and the private constructor
 * runs initialize before any inject can be called.
 */
package com.renlania.swine52.commper;

import android.content.Context;

import com.renlania.swine52.LaunchActivity;
import com.renlania.swine52.LaunchActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.WelcomeActivity;
import com.renlania.swine52.aizhubao.fragment.CityFrament;
import com.renlania.swine52.aizhubao.fragment.CountyFrament;
import com.renlania.swine52.aizhubao.fragment.HomeFragment;
import com.renlania.swine52.aizhubao.fragment.InAwardFrament;
import com.renlania.swine52.aizhubao.fragment.InFragment;
import com.renlania.swine52.aizhubao.fragment.OutAwardFrament;
import com.renlania.swine52.aizhubao.fragment.OutFrament;
import com.renlania.swine52.aizhubao.fragment.ProvinceListFrament;
import com.renlania.swine52.aizhubao.fragment.StreetFrament;
import com.renlania.swine52.aizhubao.presenter.AwardPresenter;
import com.renlania.swine52.aizhubao.presenter.AwardPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.LaunchPresenter;
import com.renlania.swine52.aizhubao.presenter.LaunchPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.ProvinvePresenter;
import com.renlania.swine52.aizhubao.presenter.ProvinvePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.RecommendPresenter;
import com.renlania.swine52.aizhubao.presenter.RecommendPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.RedFramentPresenter;
import com.renlania.swine52.aizhubao.presenter.RedFramentPresenter_Factory;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.base.BaseRVFragment_MembersInjector;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.InDetial;
import com.renlania.swine52.bean.OutDetial;
import com.renlania.swine52.bean.ProvinveDetial;
import com.renlania.swine52.bean.RewardDetial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements MainComponent: the launch presenter, the home fragment's RecommendPresenter, the red
 * packet and reward fragments' presenters and the region fragments' ProvinvePresenter, all drawn
 * from the AppComponent given to the builder. MainActivity and WelcomeActivity have no injected
 * members.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Read only by the RecommendPresenter factory.
   */
  private Provider<Context> getContextProvider;
  /**
   * Shared by all five presenter factories below.
   */
  private Provider<HttpAPi> getReaderApiProvider;
  private MembersInjector<LaunchActivity> launchActivityMembersInjector;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<InFragment> inFragmentMembersInjector;
  private MembersInjector<OutFrament> outFramentMembersInjector;
  private MembersInjector<InAwardFrament> inAwardFramentMembersInjector;
  private MembersInjector<OutAwardFrament> outAwardFramentMembersInjector;
  /**
   * One injector serves the county, province list, city and street fragments; each of those types
   * has to extend BaseRVFragment<ProvinvePresenter, ProvinveDetial.DataBean> for the inject
   * methods below to compile.
   */
  private MembersInjector<BaseRVFragment<ProvinvePresenter, ProvinveDetial.DataBean>> provinceMembersInjector;

  private DaggerMainComponent(Builder builder) {
    // build is the only caller and has already checked appComponent; the assert itself runs only
    // when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two AppComponent providers are assigned first because every presenter factory below takes
   * them as arguments; a factory created before them would be handed null.
   */
  private void initialize(final Builder builder) {
    this.getContextProvider =
        new Factory<Context>() {
          // Read when this Factory is created, so the component keeps the AppComponent the builder
          // held at build time even if the builder is given another one later.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context provided = appComponent.getContext();
            // A null from the AppComponent is rejected on each get(), so the failure shows up
            // while injecting, not in build().
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getReaderApiProvider =
        new Factory<HttpAPi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpAPi get() {
            HttpAPi provided = appComponent.getReaderApi();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // LaunchPresenter is given only a no-op member injector and the HttpAPi provider.
    Provider<LaunchPresenter> launchPresenterProvider =
        LaunchPresenter_Factory.create(
            MembersInjectors.<LaunchPresenter>noOp(), getReaderApiProvider);
    // The noOp first argument stands for LaunchActivity's supertype, which has nothing injected
    // here.
    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(
            MembersInjectors.<LaunchActivity>noOp(), launchPresenterProvider);

    // The only presenter given both the Context and the HttpAPi.
    Provider<RecommendPresenter> recommendPresenterProvider =
        RecommendPresenter_Factory.create(
            MembersInjectors.<RecommendPresenter>noOp(), getContextProvider, getReaderApiProvider);
    // delegatingTo narrows the BaseRVFragment<RecommendPresenter, HomeDetial.DataBean> injector to
    // HomeFragment, so HomeFragment gets only what that BaseRVFragment injector sets and nothing
    // for its own members.
    this.homeFragmentMembersInjector =
        MembersInjectors.<HomeFragment>delegatingTo(
            BaseRVFragment_MembersInjector.<RecommendPresenter, HomeDetial.DataBean>create(
                MembersInjectors.noOp(), recommendPresenterProvider));

    // One provider feeds both InFragment and OutFrament; their injectors differ only in the bean
    // type parameter.
    Provider<RedFramentPresenter> redFramentPresenterProvider =
        RedFramentPresenter_Factory.create(
            MembersInjectors.<RedFramentPresenter>noOp(), getReaderApiProvider);
    this.inFragmentMembersInjector =
        MembersInjectors.<InFragment>delegatingTo(
            BaseRVFragment_MembersInjector.<RedFramentPresenter, InDetial.DataBean.PostListsBean>create(
                MembersInjectors.noOp(), redFramentPresenterProvider));
    this.outFramentMembersInjector =
        MembersInjectors.<OutFrament>delegatingTo(
            BaseRVFragment_MembersInjector.<RedFramentPresenter, OutDetial.DataBean.PostListsBean>create(
                MembersInjectors.noOp(), redFramentPresenterProvider));

    // Both reward fragments share one injector: their presenter and bean types are the same.
    Provider<AwardPresenter> awardPresenterProvider =
        AwardPresenter_Factory.create(
            MembersInjectors.<AwardPresenter>noOp(), getReaderApiProvider);
    MembersInjector<BaseRVFragment<AwardPresenter, RewardDetial.DataBean.PostListsBean>> awardMembersInjector =
        BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), awardPresenterProvider);
    this.inAwardFramentMembersInjector =
        MembersInjectors.<InAwardFrament>delegatingTo(awardMembersInjector);
    this.outAwardFramentMembersInjector =
        MembersInjectors.<OutAwardFrament>delegatingTo(awardMembersInjector);

    Provider<ProvinvePresenter> provinvePresenterProvider =
        ProvinvePresenter_Factory.create(
            MembersInjectors.<ProvinvePresenter>noOp(), getReaderApiProvider);
    this.provinceMembersInjector =
        BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), provinvePresenterProvider);
  }

  @Override
  public MainActivity inject(MainActivity mainActivity) {
    return mainActivity;
  }

  @Override
  public LaunchActivity inject(LaunchActivity launchActivity) {
    // Fills the activity's members from launchPresenterProvider and returns the same instance, not
    // a copy.
    launchActivityMembersInjector.injectMembers(launchActivity);
    return launchActivity;
  }

  @Override
  public WelcomeActivity inject(WelcomeActivity welcomeActivity) {
    return welcomeActivity;
  }

  @Override
  public HomeFragment inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public InFragment inject(InFragment fragment) {
    inFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public OutFrament inject(OutFrament fragment) {
    outFramentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public InAwardFrament inject(InAwardFrament fragment) {
    inAwardFramentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public OutAwardFrament inject(OutAwardFrament fragment) {
    outAwardFramentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * All four region fragments go through the same injector, so each gets a ProvinvePresenter from
   * one provider and nothing specific to its own type.
   */
  @Override
  public CountyFrament inject(CountyFrament fragment) {
    provinceMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ProvinceListFrament inject(ProvinceListFrament fragment) {
    provinceMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public CityFrament inject(CityFrament fragment) {
    provinceMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public StreetFrament inject(StreetFrament fragment) {
    provinceMembersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Holds the one required dependency; instances come only from builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public MainComponent build() {
      // An unset appComponent fails here with IllegalStateException instead of later inside a
      // provider.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused at once, so the IllegalStateException in build only means this setter was
      // never called.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

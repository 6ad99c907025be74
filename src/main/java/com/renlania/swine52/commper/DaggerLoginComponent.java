/*
 * Implements LoginComponent by linking one HttpAPi source to a presenter provider for each screen
 * and a members injector for each activity, all built once in initialize. The HttpAPi comes from
 * the AppComponent given to the Builder, which must be set before build is called. Each inject
 * call fills the activity's injected members from the stored injector and returns the same
 * activity. The fields are written only while the component is being constructed and are only read
 * after that.
 */
package com.renlania.swine52.commper;

import com.renlania.swine52.aizhubao.activity.BindingActivity;
import com.renlania.swine52.aizhubao.activity.BindingActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.EditUserInfoActivity;
import com.renlania.swine52.aizhubao.activity.EditUserInfoActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.MyStudyClassActivity;
import com.renlania.swine52.aizhubao.activity.MyStudyClassActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.RegisterActivity;
import com.renlania.swine52.aizhubao.activity.RegisterActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.RevisePassActivity;
import com.renlania.swine52.aizhubao.activity.RevisePassActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.RpDetailActivity;
import com.renlania.swine52.aizhubao.activity.RpDetailActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.SetUpActivity;
import com.renlania.swine52.aizhubao.activity.SetUpActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.SigninActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.VipActivity;
import com.renlania.swine52.aizhubao.activity.VipActivity_MembersInjector;
import com.renlania.swine52.aizhubao.presenter.BindingPresenter;
import com.renlania.swine52.aizhubao.presenter.BindingPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.EditUserInfoPresenter;
import com.renlania.swine52.aizhubao.presenter.EditUserInfoPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.LoginPresenter;
import com.renlania.swine52.aizhubao.presenter.LoginPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.RegisterPresenter;
import com.renlania.swine52.aizhubao.presenter.RegisterPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.RevisePassPresenter;
import com.renlania.swine52.aizhubao.presenter.RevisePassPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.RpDetailPresenter;
import com.renlania.swine52.aizhubao.presenter.RpDetailPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;
import com.renlania.swine52.aizhubao.presenter.SetUpPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter;
import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter_Factory;
import com.renlania.swine52.api.HttpAPi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Every presenter provider below shares this provider; it asks AppComponent for the HttpAPi on
   * each get and keeps no copy.
   */
  private Provider<HttpAPi> getReaderApiProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private MembersInjector<SigninActivity> signinActivityMembersInjector;
  private Provider<RegisterPresenter> registerPresenterProvider;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private Provider<SetUpPresenter> setUpPresenterProvider;
  private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
  private Provider<EditUserInfoPresenter> editUserInfoPresenterProvider;
  private MembersInjector<EditUserInfoActivity> editUserInfoActivityMembersInjector;
  private Provider<BindingPresenter> bindingPresenterProvider;
  private MembersInjector<BindingActivity> bindingActivityMembersInjector;
  private Provider<RevisePassPresenter> revisePassPresenterProvider;
  private MembersInjector<RevisePassActivity> revisePassActivityMembersInjector;
  private Provider<StudyClassPresenter> studyClassPresenterProvider;
  private MembersInjector<MyStudyClassActivity> myStudyClassActivityMembersInjector;
  private Provider<RpDetailPresenter> rpDetailPresenterProvider;
  private MembersInjector<RpDetailActivity> rpDetailActivityMembersInjector;
  private MembersInjector<VipActivity> vipActivityMembersInjector;

  /**
   * The assert runs only when the JVM has assertions enabled; build is the only caller and always
   * passes itself, so the builder is never null here.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers: set appComponent on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads the field's value at that moment. getReaderApiProvider
   * must be assigned before any presenter provider, and each presenter provider before the
   * activity injector that takes it. Moving an injector line above its provider would pass null
   * into it.
   */
  private void initialize(final Builder builder) {

    this.getReaderApiProvider =
        new Factory<HttpAPi>() {
          // Captures the AppComponent once, when the component is constructed, so setting a new
          // one on the Builder afterwards does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpAPi get() {
            // Not cached: every get, and so every presenter built, calls getReaderApi again;
            // whether that returns the same HttpAPi each time is up to AppComponent.
            HttpAPi provided = appComponent.getReaderApi();
            // A null HttpAPi fails here with a NullPointerException at injection time, so no
            // presenter is ever built with a null API.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The no-op injector means no further members injection runs on the presenter; its HttpAPi
    // comes from getReaderApiProvider.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), getReaderApiProvider);

    // Sets SigninActivity's injected members from loginPresenterProvider; the same
    // presenter-then-injector pair repeats for each screen below.
    this.signinActivityMembersInjector =
        SigninActivity_MembersInjector.create(
            MembersInjectors.<SigninActivity>noOp(), loginPresenterProvider);

    // All presenter providers take the same getReaderApiProvider, so every screen reads its API
    // from the one AppComponent.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), getReaderApiProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            MembersInjectors.<RegisterActivity>noOp(), registerPresenterProvider);

    this.setUpPresenterProvider =
        SetUpPresenter_Factory.create(
            MembersInjectors.<SetUpPresenter>noOp(), getReaderApiProvider);

    this.setUpActivityMembersInjector =
        SetUpActivity_MembersInjector.create(
            MembersInjectors.<SetUpActivity>noOp(), setUpPresenterProvider);

    this.editUserInfoPresenterProvider =
        EditUserInfoPresenter_Factory.create(
            MembersInjectors.<EditUserInfoPresenter>noOp(), getReaderApiProvider);

    this.editUserInfoActivityMembersInjector =
        EditUserInfoActivity_MembersInjector.create(
            MembersInjectors.<EditUserInfoActivity>noOp(), editUserInfoPresenterProvider);

    this.bindingPresenterProvider =
        BindingPresenter_Factory.create(
            MembersInjectors.<BindingPresenter>noOp(), getReaderApiProvider);

    this.bindingActivityMembersInjector =
        BindingActivity_MembersInjector.create(
            MembersInjectors.<BindingActivity>noOp(), bindingPresenterProvider);

    this.revisePassPresenterProvider =
        RevisePassPresenter_Factory.create(
            MembersInjectors.<RevisePassPresenter>noOp(), getReaderApiProvider);

    this.revisePassActivityMembersInjector =
        RevisePassActivity_MembersInjector.create(
            MembersInjectors.<RevisePassActivity>noOp(), revisePassPresenterProvider);

    this.studyClassPresenterProvider =
        StudyClassPresenter_Factory.create(
            MembersInjectors.<StudyClassPresenter>noOp(), getReaderApiProvider);

    this.myStudyClassActivityMembersInjector =
        MyStudyClassActivity_MembersInjector.create(
            MembersInjectors.<MyStudyClassActivity>noOp(), studyClassPresenterProvider);

    this.rpDetailPresenterProvider =
        RpDetailPresenter_Factory.create(
            MembersInjectors.<RpDetailPresenter>noOp(), getReaderApiProvider);

    this.rpDetailActivityMembersInjector =
        RpDetailActivity_MembersInjector.create(
            MembersInjectors.<RpDetailActivity>noOp(), rpDetailPresenterProvider);

    this.vipActivityMembersInjector =
        VipActivity_MembersInjector.create(
            MembersInjectors.<VipActivity>noOp(), rpDetailPresenterProvider);
  }

  /**
   * Injects in place and returns the argument itself, so a caller can chain the result or ignore
   * it; the other inject overloads work the same way with their own injector.
   */
  @Override
  public SigninActivity inject(SigninActivity activity) {
    signinActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RegisterActivity inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SetUpActivity inject(SetUpActivity activity) {
    setUpActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public EditUserInfoActivity inject(EditUserInfoActivity activity) {
    editUserInfoActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BindingActivity inject(BindingActivity activity) {
    bindingActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RevisePassActivity inject(RevisePassActivity revisePassActivity) {
    revisePassActivityMembersInjector.injectMembers(revisePassActivity);
    return revisePassActivity;
  }

  @Override
  public MyStudyClassActivity inject(MyStudyClassActivity myStudyClassActivity) {
    myStudyClassActivityMembersInjector.injectMembers(myStudyClassActivity);
    return myStudyClassActivity;
  }

  @Override
  public RpDetailActivity inject(RpDetailActivity rpDetailActivity) {
    rpDetailActivityMembersInjector.injectMembers(rpDetailActivity);
    return rpDetailActivity;
  }

  @Override
  public VipActivity inject(VipActivity vipActivity) {
    vipActivityMembersInjector.injectMembers(vipActivity);
    return vipActivity;
  }

  /**
   * Collects the one dependency needed before the component can exist; its private constructor
   * means it can only be obtained through builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when appComponent was never set, instead of building a
     * component whose HttpAPi provider would fail with a NullPointerException on first use.
     */
    public LoginComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Rejects null at once; calling it again replaces the earlier value, and the value set last
     * before build is the one used.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

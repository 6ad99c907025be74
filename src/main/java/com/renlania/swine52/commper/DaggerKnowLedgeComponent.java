/*
 * Connects a set of list-style fragments to their presenters by building injector objects from two
 * dependencies, a Context and an HttpAPi, which both come from a parent AppComponent. A caller
 * gets a Builder, supplies the AppComponent and calls build, and the constructor then runs
 * initialize once. initialize creates two providers that forward to the AppComponent, then one
 * presenter provider per presenter class on top of them, then one members injector per fragment.
 * Each public inject method runs the matching injector on the fragment it is given and returns
 * that same object. Several fragments share one injector, so they receive the same presenter type
 * and are filled the same way.
 */
package com.renlania.swine52.commper;

import android.content.Context;

import com.renlania.swine52.aizhubao.fragment.AccountFrament;
import com.renlania.swine52.aizhubao.fragment.AllBillFrament;
import com.renlania.swine52.aizhubao.fragment.AllOrderFrament;
import com.renlania.swine52.aizhubao.fragment.ArticleFragment;
import com.renlania.swine52.aizhubao.fragment.AudioFagment;
import com.renlania.swine52.aizhubao.fragment.AudioSearchFagment;
import com.renlania.swine52.aizhubao.fragment.BackPlayFragment;
import com.renlania.swine52.aizhubao.fragment.CancelFrament;
import com.renlania.swine52.aizhubao.fragment.CollarClassFragment;
import com.renlania.swine52.aizhubao.fragment.CompleteFrament;
import com.renlania.swine52.aizhubao.fragment.CompulsoryFrament;
import com.renlania.swine52.aizhubao.fragment.CourseTypeFragment;
import com.renlania.swine52.aizhubao.fragment.DeliverFrament;
import com.renlania.swine52.aizhubao.fragment.FiendFagment;
import com.renlania.swine52.aizhubao.fragment.FindFragment;
import com.renlania.swine52.aizhubao.fragment.IncomeFrament;
import com.renlania.swine52.aizhubao.fragment.KnowLedgeFragment;
import com.renlania.swine52.aizhubao.fragment.KnowLedgeFragment_MembersInjector;
import com.renlania.swine52.aizhubao.fragment.ObligationFrament;
import com.renlania.swine52.aizhubao.fragment.ProductFrament;
import com.renlania.swine52.aizhubao.fragment.ReadFragment;
import com.renlania.swine52.aizhubao.fragment.SelectiveFrament;
import com.renlania.swine52.aizhubao.fragment.StudyClassFrament;
import com.renlania.swine52.aizhubao.fragment.TypeFragment;
import com.renlania.swine52.aizhubao.fragment.WithWayFrament;
import com.renlania.swine52.aizhubao.presenter.ArticleFragmentPresenter;
import com.renlania.swine52.aizhubao.presenter.ArticleFragmentPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.AudioFagmentPresenter;
import com.renlania.swine52.aizhubao.presenter.AudioFagmentPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.BackPlayPresenter;
import com.renlania.swine52.aizhubao.presenter.BackPlayPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.CollarClassPresenter;
import com.renlania.swine52.aizhubao.presenter.CollarClassPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.CompulsoryPresenter;
import com.renlania.swine52.aizhubao.presenter.CompulsoryPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.CoursePresenter;
import com.renlania.swine52.aizhubao.presenter.CoursePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.FiendPresenter;
import com.renlania.swine52.aizhubao.presenter.FiendPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.KnowLedgePresenter;
import com.renlania.swine52.aizhubao.presenter.KnowLedgePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.MyBillPresenter;
import com.renlania.swine52.aizhubao.presenter.MyBillPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.OrderListPresenter;
import com.renlania.swine52.aizhubao.presenter.OrderListPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.ProductPresenter;
import com.renlania.swine52.aizhubao.presenter.ProductPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.SelectivePresenter;
import com.renlania.swine52.aizhubao.presenter.SelectivePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.SpecialPresenter;
import com.renlania.swine52.aizhubao.presenter.SpecialPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter;
import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.TypePresenter;
import com.renlania.swine52.aizhubao.presenter.TypePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.VideoPresenter;
import com.renlania.swine52.aizhubao.presenter.VideoPresenter_Factory;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.base.BaseRVFragment_MembersInjector;
import com.renlania.swine52.bean.BackPlayList;
import com.renlania.swine52.bean.CollarClassDetial;
import com.renlania.swine52.bean.CourseListDetial;
import com.renlania.swine52.bean.DirectDetial;
import com.renlania.swine52.bean.MyBillDetial;
import com.renlania.swine52.bean.OrderListDetial;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.bean.TypeDetial;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.bean.user.OpenClass;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements KnowLedgeComponent. Every field is assigned once inside initialize and never
 * reassigned, so the injectors built there stay in use for the whole life of the component.
 */
public final class DaggerKnowLedgeComponent implements KnowLedgeComponent {
    /**
     * Forwards to AppComponent.getContext on every get call, so the context is read from the
     * parent each time and is not stored in this class.
     */
    private Provider<Context> getContextProvider;
    /**
     * Forwards to AppComponent.getReaderApi in the same way as the context provider; every
     * presenter provider below depends on it.
     */
    private Provider<HttpAPi> getReaderApiProvider;
    private Provider<KnowLedgePresenter> knowLedgePresenterProvider;
    private MembersInjector<KnowLedgeFragment> knowLedgeFragmentMembersInjector;
    private Provider<TypePresenter> typePresenterProvider;
    /**
     * Fills the presenter slot that BaseRVFragment declares for the TypePresenter pairing.
     * TypeFragment and AudioSearchFagment both reuse this injector instead of having their own.
     */
    private MembersInjector<BaseRVFragment<TypePresenter, TypeDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector;
    private MembersInjector<TypeFragment> typeFragmentMembersInjector;
    /**
     * Has no presenter provider of its own: injecting an AudioSearchFagment is the TypePresenter
     * injection above, so the fragment receives a TypePresenter.
     */
    private MembersInjector<AudioSearchFagment> audioSearchFagmentMembersInjector;
    private Provider<ArticleFragmentPresenter> articleFragmentPresenterProvider;
    private MembersInjector<BaseRVFragment<ArticleFragmentPresenter, TypeDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector1;
    private MembersInjector<ArticleFragment> articleFragmentMembersInjector;
    private Provider<AudioFagmentPresenter> audioFagmentPresenterProvider;
    private MembersInjector<BaseRVFragment<AudioFagmentPresenter, DirectDetial.DataBean>> baseRVFragmentMembersInjector2;
    private MembersInjector<AudioFagment> audioFagmentMembersInjector;
    private Provider<SpecialPresenter> specialPresenterProvider;
    private MembersInjector<BaseRVFragment<SpecialPresenter, VideoDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector3;
    private MembersInjector<FindFragment> findFragmentMembersInjector;
    private Provider<FiendPresenter> fiendPresenterProvider;
    private MembersInjector<BaseRVFragment<FiendPresenter, UserInfoDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector4;
    private MembersInjector<FiendFagment> fiendFagmentMembersInjector;
    private Provider<ProductPresenter> productPresenterProvider;
    private MembersInjector<BaseRVFragment<ProductPresenter, OpenClass.GoodsBean>> baseRVFragmentMembersInjector5;
    private MembersInjector<ProductFrament> productFramentMembersInjector;
    private Provider<BackPlayPresenter> backPlayPresenterProvider;
    private MembersInjector<BaseRVFragment<BackPlayPresenter, BackPlayList.DataBean.PostListsBean>> baseRVFragmentMembersInjector6;
    private MembersInjector<BackPlayFragment> backPlayFragmentMembersInjector;
    private Provider<SelectivePresenter> selectivePresenterProvider;
    private MembersInjector<BaseRVFragment<SelectivePresenter, SelectiveDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector7;
    private MembersInjector<SelectiveFrament> selectiveFramentMembersInjector;
    private Provider<CompulsoryPresenter> compulsoryPresenterProvider;
    private MembersInjector<BaseRVFragment<CompulsoryPresenter, SelectiveDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector8;
    private MembersInjector<CompulsoryFrament> compulsoryFramentMembersInjector;
    private Provider<StudyClassPresenter> studyClassPresenterProvider;
    private MembersInjector<BaseRVFragment<StudyClassPresenter, StudyClassDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector9;
    private MembersInjector<StudyClassFrament> studyClassFramentMembersInjector;
    private Provider<VideoPresenter> videoPresenterProvider;
    private MembersInjector<BaseRVFragment<VideoPresenter, VideoDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector10;
    private MembersInjector<ReadFragment> readFragmentMembersInjector;
    private Provider<CollarClassPresenter> collarClassPresenterProvider;
    private MembersInjector<BaseRVFragment<CollarClassPresenter, CollarClassDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector11;
    private MembersInjector<CollarClassFragment> collarClassFragmentMembersInjector;
    private Provider<OrderListPresenter> orderListPresenterProvider;
    /**
     * Serves all five order fragments declared below, so each of them receives an
     * OrderListPresenter through this single injector.
     */
    private MembersInjector<BaseRVFragment<OrderListPresenter, OrderListDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector12;
    private MembersInjector<AllOrderFrament> allOrderFramentMembersInjector;
    private MembersInjector<ObligationFrament> obligationFramentMembersInjector;
    private MembersInjector<DeliverFrament> deliverFramentMembersInjector;
    private MembersInjector<CompleteFrament> completeFramentMembersInjector;
    private MembersInjector<CancelFrament> cancelFramentMembersInjector;
    private Provider<MyBillPresenter> myBillPresenterProvider;
    /**
     * Shared by four fragments: AllBillFrament, IncomeFrament, AccountFrament and WithWayFrament.
     * WithWayFrament is wired here and not to the course injector.
     */
    private MembersInjector<BaseRVFragment<MyBillPresenter, MyBillDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector13;
    private MembersInjector<AllBillFrament> allBillFramentMembersInjector;
    private MembersInjector<IncomeFrament> incomeFramentMembersInjector;
    private MembersInjector<AccountFrament> accountFramentMembersInjector;
    private Provider<CoursePresenter> coursePresenterProvider;
    private MembersInjector<BaseRVFragment<CoursePresenter, CourseListDetial.DataBean.PostListsBean>> baseRVFragmentMembersInjector14;
    private MembersInjector<CourseTypeFragment> courseTypeFragmentMembersInjector;
    /**
     * Delegates to baseRVFragmentMembersInjector13, so a WithWayFrament is given a
     * MyBillPresenter.
     */
    private MembersInjector<WithWayFrament> withWayFramentMembersInjector;

    /**
     * Private, so Builder.build is the only way in, and build has already checked that
     * appComponent is set before initialize reads it. The assert fires only when the JVM runs with
     * assertions enabled. Otherwise a null builder fails inside initialize, at the first read of
     * builder.appComponent.
     */
    private DaggerKnowLedgeComponent(Builder builder) {  
      assert builder != null;
      initialize(builder);
    }

    /**
     * Returns a new Builder on each call. Call appComponent(...) on it before build, or build
     * throws.
     */
    public static Builder builder() {  
      return new Builder();
    }

    /**
     * Order matters here. Each create call captures the provider or injector objects passed to it
     * at that moment, so a field must be assigned before any later statement passes it along. The
     * context and API providers come first because the presenter providers take them. Each
     * BaseRVFragment injector comes after its presenter provider, and each delegating injector
     * comes after the injector it wraps. Moving a statement above its dependency would pass a null
     * field to create.
     */
    private void initialize(final Builder builder) {  
      // The anonymous Factory copies builder.appComponent into its own field when it is created. A
      // later appComponent call on the same Builder therefore does not change the parent of this
      // component.
      this.getContextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {  
        // Queried again on every get, so the returned context is whatever the AppComponent hands
        // back at that moment.
        Context provided = appComponent.getContext();
        // A null from the parent becomes an immediate NullPointerException here, so no presenter
        // receives a null Context through this provider. For example, if getContext returns null,
        // the first presenter creation that asks for a Context fails at this line.
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
  

      // Built the same way as the context provider and captures the same AppComponent reference.
      this.getReaderApiProvider = new Factory<HttpAPi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpAPi get() {  
        HttpAPi provided = appComponent.getReaderApi();
        // Same null guard as for the context: a null HttpAPi from the parent fails here and never
        // reaches a presenter.
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
  

      // Builds the presenter providers and fragment injectors in dependency order. Only
      // KnowLedgePresenter, TypePresenter and ArticleFragmentPresenter receive both the context
      // and API providers; the rest receive only the API provider. Each presenter gets a noOp
      // members injector, so nothing is injected into a presenter after it is constructed.
      // KnowLedgeFragment has its own injector. Every other fragment goes through a BaseRVFragment
      // injector, one per presenter and item-type pair, and delegatingTo reuses that injector for
      // the subclass. The noOp passed to each BaseRVFragment injector means no supertype above
      // BaseRVFragment is filled.
      this.knowLedgePresenterProvider = KnowLedgePresenter_Factory.create(MembersInjectors.<KnowLedgePresenter>noOp(), getContextProvider, getReaderApiProvider);this.knowLedgeFragmentMembersInjector = KnowLedgeFragment_MembersInjector.create(MembersInjectors.<KnowLedgeFragment>noOp(), knowLedgePresenterProvider); this.typePresenterProvider = TypePresenter_Factory.create(MembersInjectors.<TypePresenter>noOp(), getContextProvider, getReaderApiProvider);this.baseRVFragmentMembersInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<TypePresenter, TypeDetial.DataBean.PostListsBean>>noOp(), typePresenterProvider);this.typeFragmentMembersInjector = MembersInjectors.<TypeFragment>delegatingTo(baseRVFragmentMembersInjector);this.audioSearchFagmentMembersInjector = MembersInjectors.<AudioSearchFagment>delegatingTo(baseRVFragmentMembersInjector); this.articleFragmentPresenterProvider = ArticleFragmentPresenter_Factory.create(MembersInjectors.<ArticleFragmentPresenter>noOp(), getContextProvider, getReaderApiProvider);this.baseRVFragmentMembersInjector1 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<ArticleFragmentPresenter, TypeDetial.DataBean.PostListsBean>>noOp(), articleFragmentPresenterProvider);this.articleFragmentMembersInjector = MembersInjectors.<ArticleFragment>delegatingTo(baseRVFragmentMembersInjector1); this.audioFagmentPresenterProvider = AudioFagmentPresenter_Factory.create(MembersInjectors.<AudioFagmentPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector2 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<AudioFagmentPresenter, DirectDetial.DataBean>>noOp(), audioFagmentPresenterProvider);this.audioFagmentMembersInjector = MembersInjectors.<AudioFagment>delegatingTo(baseRVFragmentMembersInjector2); this.specialPresenterProvider = SpecialPresenter_Factory.create(MembersInjectors.<SpecialPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector3 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<SpecialPresenter, VideoDetial.DataBean.PostListsBean>>noOp(), specialPresenterProvider);this.findFragmentMembersInjector = MembersInjectors.<FindFragment>delegatingTo(baseRVFragmentMembersInjector3); this.fiendPresenterProvider = FiendPresenter_Factory.create(MembersInjectors.<FiendPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector4 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<FiendPresenter, UserInfoDetial.DataBean.PostListsBean>>noOp(), fiendPresenterProvider);this.fiendFagmentMembersInjector = MembersInjectors.<FiendFagment>delegatingTo(baseRVFragmentMembersInjector4); this.productPresenterProvider = ProductPresenter_Factory.create(MembersInjectors.<ProductPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector5 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<ProductPresenter, OpenClass.GoodsBean>>noOp(), productPresenterProvider);this.productFramentMembersInjector = MembersInjectors.<ProductFrament>delegatingTo(baseRVFragmentMembersInjector5); this.backPlayPresenterProvider = BackPlayPresenter_Factory.create(MembersInjectors.<BackPlayPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector6 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<BackPlayPresenter, BackPlayList.DataBean.PostListsBean>>noOp(), backPlayPresenterProvider);this.backPlayFragmentMembersInjector = MembersInjectors.<BackPlayFragment>delegatingTo(baseRVFragmentMembersInjector6); this.selectivePresenterProvider = SelectivePresenter_Factory.create(MembersInjectors.<SelectivePresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector7 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<SelectivePresenter, SelectiveDetial.DataBean.PostListsBean>>noOp(), selectivePresenterProvider);this.selectiveFramentMembersInjector = MembersInjectors.<SelectiveFrament>delegatingTo(baseRVFragmentMembersInjector7); this.compulsoryPresenterProvider = CompulsoryPresenter_Factory.create(MembersInjectors.<CompulsoryPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector8 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<CompulsoryPresenter, SelectiveDetial.DataBean.PostListsBean>>noOp(), compulsoryPresenterProvider);this.compulsoryFramentMembersInjector = MembersInjectors.<CompulsoryFrament>delegatingTo(baseRVFragmentMembersInjector8); this.studyClassPresenterProvider = StudyClassPresenter_Factory.create(MembersInjectors.<StudyClassPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector9 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<StudyClassPresenter, StudyClassDetial.DataBean.PostListsBean>>noOp(), studyClassPresenterProvider);this.studyClassFramentMembersInjector = MembersInjectors.<StudyClassFrament>delegatingTo(baseRVFragmentMembersInjector9); this.videoPresenterProvider = VideoPresenter_Factory.create(MembersInjectors.<VideoPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector10 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<VideoPresenter, VideoDetial.DataBean.PostListsBean>>noOp(), videoPresenterProvider);this.readFragmentMembersInjector = MembersInjectors.<ReadFragment>delegatingTo(baseRVFragmentMembersInjector10); this.collarClassPresenterProvider = CollarClassPresenter_Factory.create(MembersInjectors.<CollarClassPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector11 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<CollarClassPresenter, CollarClassDetial.DataBean.PostListsBean>>noOp(), collarClassPresenterProvider);this.collarClassFragmentMembersInjector = MembersInjectors.<CollarClassFragment>delegatingTo(baseRVFragmentMembersInjector11); this.orderListPresenterProvider = OrderListPresenter_Factory.create(MembersInjectors.<OrderListPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector12 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<OrderListPresenter, OrderListDetial.DataBean.PostListsBean>>noOp(), orderListPresenterProvider);this.allOrderFramentMembersInjector = MembersInjectors.<AllOrderFrament>delegatingTo(baseRVFragmentMembersInjector12);this.obligationFramentMembersInjector = MembersInjectors.<ObligationFrament>delegatingTo(baseRVFragmentMembersInjector12);this.deliverFramentMembersInjector = MembersInjectors.<DeliverFrament>delegatingTo(baseRVFragmentMembersInjector12);this.completeFramentMembersInjector = MembersInjectors.<CompleteFrament>delegatingTo(baseRVFragmentMembersInjector12);this.cancelFramentMembersInjector = MembersInjectors.<CancelFrament>delegatingTo(baseRVFragmentMembersInjector12); this.myBillPresenterProvider = MyBillPresenter_Factory.create(MembersInjectors.<MyBillPresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector13 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<MyBillPresenter, MyBillDetial.DataBean.PostListsBean>>noOp(), myBillPresenterProvider);this.allBillFramentMembersInjector = MembersInjectors.<AllBillFrament>delegatingTo(baseRVFragmentMembersInjector13);this.incomeFramentMembersInjector = MembersInjectors.<IncomeFrament>delegatingTo(baseRVFragmentMembersInjector13);this.accountFramentMembersInjector = MembersInjectors.<AccountFrament>delegatingTo(baseRVFragmentMembersInjector13); this.coursePresenterProvider = CoursePresenter_Factory.create(MembersInjectors.<CoursePresenter>noOp(), getReaderApiProvider);this.baseRVFragmentMembersInjector14 = BaseRVFragment_MembersInjector.create(MembersInjectors.<BaseRVFragment<CoursePresenter, CourseListDetial.DataBean.PostListsBean>>noOp(), coursePresenterProvider);this.courseTypeFragmentMembersInjector = MembersInjectors.<CourseTypeFragment>delegatingTo(baseRVFragmentMembersInjector14);this.withWayFramentMembersInjector = MembersInjectors.<WithWayFrament>delegatingTo(baseRVFragmentMembersInjector13);
    }

    @Override
    public KnowLedgeFragment inject(KnowLedgeFragment knowLedgeFragment) {  
      // KnowLedgeFragment is the only fragment with an injector class of its own, and that
      // injector fills its members from knowLedgePresenterProvider. The instance passed in is
      // filled in place and returned, so the call can be chained.
      knowLedgeFragmentMembersInjector.injectMembers(knowLedgeFragment);
      return knowLedgeFragment;
    }

    @Override
    public TypeFragment inject(TypeFragment knowLedgeFragment) {  
      // The parameter name is copied from the method above, but the object is a TypeFragment. It
      // is filled through the shared TypePresenter BaseRVFragment injector.
      typeFragmentMembersInjector.injectMembers(knowLedgeFragment);
      return knowLedgeFragment;
    }

    @Override
    public AudioSearchFagment inject(AudioSearchFagment audioSearchFagment) {  
      // Uses the same injector as TypeFragment, so this fragment also receives a TypePresenter
      // from typePresenterProvider.
      audioSearchFagmentMembersInjector.injectMembers(audioSearchFagment);
      return audioSearchFagment;
    }

    @Override
    public ArticleFragment inject(ArticleFragment articleFragment) {  
      // Goes through baseRVFragmentMembersInjector1, whose presenter provider takes both the
      // context and the API, as on the TypePresenter path.
      articleFragmentMembersInjector.injectMembers(articleFragment);
      return articleFragment;
    }

    @Override
    public AudioFagment inject(AudioFagment audioFagment) {  
      // The AudioFagmentPresenter provider is given only the API provider, so this path never
      // reaches AppComponent.getContext through this class.
      audioFagmentMembersInjector.injectMembers(audioFagment);
      return audioFagment;
    }

    @Override
    public FindFragment inject(FindFragment findFragment) {  
      // FindFragment is filled through the SpecialPresenter injector, so it receives a
      // SpecialPresenter and not a presenter named after the fragment.
      findFragmentMembersInjector.injectMembers(findFragment);
      return findFragment;
    }

    @Override
    public FiendFagment inject(FiendFagment fiendFagment) {  
      // Filled with a FiendPresenter whose provider takes only the API.
      fiendFagmentMembersInjector.injectMembers(fiendFagment);
      return fiendFagment;
    }

    @Override
    public ProductFrament inject(ProductFrament productFrament) {  
      // Filled through the ProductPresenter injector, whose list item type is OpenClass.GoodsBean.
      productFramentMembersInjector.injectMembers(productFrament);
      return productFrament;
    }

    @Override
    public BackPlayFragment inject(BackPlayFragment backPlayFragment) {  
      // Receives a BackPlayPresenter through baseRVFragmentMembersInjector6.
      backPlayFragmentMembersInjector.injectMembers(backPlayFragment);
      return backPlayFragment;
    }

    @Override
    public SelectiveFrament inject(SelectiveFrament selectiveFrament) {  
      // Receives a SelectivePresenter. Its injector shares the SelectiveDetial item type with the
      // compulsory injector but has a separate presenter provider.
      selectiveFramentMembersInjector.injectMembers(selectiveFrament);
      return selectiveFrament;
    }

    @Override
    public CompulsoryFrament inject(CompulsoryFrament compulsoryFrament) {  
      // Receives a CompulsoryPresenter through baseRVFragmentMembersInjector8, even though its
      // list items have the same type as the selective fragment.
      compulsoryFramentMembersInjector.injectMembers(compulsoryFrament);
      return compulsoryFrament;
    }

    @Override
    public StudyClassFrament inject(StudyClassFrament studyClassFrament) {  
      // Receives a StudyClassPresenter through baseRVFragmentMembersInjector9.
      studyClassFramentMembersInjector.injectMembers(studyClassFrament);
      return studyClassFrament;
    }

    @Override
    public ReadFragment inject(ReadFragment readFragment) {  
      // ReadFragment receives a VideoPresenter through baseRVFragmentMembersInjector10.
      readFragmentMembersInjector.injectMembers(readFragment);
      return readFragment;
    }

    @Override
    public CollarClassFragment inject(CollarClassFragment collarClassFragment) {  
      // Receives a CollarClassPresenter through baseRVFragmentMembersInjector11.
      collarClassFragmentMembersInjector.injectMembers(collarClassFragment);
      return collarClassFragment;
    }

    @Override
    public AllOrderFrament inject(AllOrderFrament allOrderFrament) {  
      // First of the five order fragments that share baseRVFragmentMembersInjector12. They differ
      // only in class, so each receives an OrderListPresenter and is filled the same way.
      allOrderFramentMembersInjector.injectMembers(allOrderFrament);
      return allOrderFrament;
    }

    @Override
    public ObligationFrament inject(ObligationFrament obligationFrament) {  
      // Same order injector as AllOrderFrament.
      obligationFramentMembersInjector.injectMembers(obligationFrament);
      return obligationFrament;
    }

    @Override
    public DeliverFrament inject(DeliverFrament deliverFrament) {  
      // Same order injector as AllOrderFrament.
      deliverFramentMembersInjector.injectMembers(deliverFrament);
      return deliverFrament;
    }

    @Override
    public CompleteFrament inject(CompleteFrament completeFrament) {  
      // Same order injector as AllOrderFrament.
      completeFramentMembersInjector.injectMembers(completeFrament);
      return completeFrament;
    }

    @Override
    public CancelFrament inject(CancelFrament cancelFrament) {  
      // Last of the five fragments filled by the order injector.
      cancelFramentMembersInjector.injectMembers(cancelFrament);
      return cancelFrament;
    }

    @Override
    public AllBillFrament inject(AllBillFrament allBillFrament) {  
      // First of the bill fragments that share baseRVFragmentMembersInjector13; each receives a
      // MyBillPresenter.
      allBillFramentMembersInjector.injectMembers(allBillFrament);
      return allBillFrament;
    }

    @Override
    public IncomeFrament inject(IncomeFrament incomeFrament) {  
      // Same bill injector as AllBillFrament.
      incomeFramentMembersInjector.injectMembers(incomeFrament);
      return incomeFrament;
    }

    @Override
    public AccountFrament inject(AccountFrament accountFrament) {  
      // Same bill injector as AllBillFrament.
      accountFramentMembersInjector.injectMembers(accountFrament);
      return accountFrament;
    }

    @Override
    public CourseTypeFragment inject(CourseTypeFragment courseTypeFragment) {  
      // CourseTypeFragment is the only user of baseRVFragmentMembersInjector14 in this class, so
      // it is the only fragment here that receives a CoursePresenter.
      courseTypeFragmentMembersInjector.injectMembers(courseTypeFragment);
      return courseTypeFragment;
    }

    @Override
    public WithWayFrament inject(WithWayFrament withWayFrament) {  
      // Returns the WithWayFrament after the bill injector has filled it with a MyBillPresenter.
      withWayFramentMembersInjector.injectMembers(withWayFrament);
      return withWayFrament;
    }

    /**
     * Holds the single required input. The Builder can be reused, and each build creates a
     * separate component whose providers capture the AppComponent set at that time.
     */
    public static final class Builder {
      private AppComponent appComponent;
    
      private Builder() {  
      }
    
      /**
       * The check happens at build time, not in the constructor: calling build before
       * appComponent(...) throws IllegalStateException and no component is created.
       */
      public KnowLedgeComponent build() {  
        if (appComponent == null) {  
          throw new IllegalStateException("appComponent must be set");
        }
        return new DaggerKnowLedgeComponent(this);
      }
    
      public Builder appComponent(AppComponent appComponent) {  
        // Rejects null at once with a NullPointerException naming the parameter. The later check
        // in build therefore only catches the case where this setter was never called.
        if (appComponent == null) {  
          throw new NullPointerException("appComponent");
        }
        this.appComponent = appComponent;
        // Returns this so the setter and build can be chained, e.g.
        // builder().appComponent(app).build().
        return this;
      }
    }
  }

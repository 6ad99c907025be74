/*
 * Wires a dependency graph that supplies presenters to screens and list fragments. It takes the
 * API client and an Android Context from an AppComponent passed through the Builder. The
 * constructor builds every provider and members injector once, in two passes, and keeps them in
 * fields. Each presenter provider is built from the shared API provider, and each screen's
 * injector is built from one presenter provider. Each inject method hands its argument to the
 * matching stored injector, so all graph assembly happens before the first injection. Several
 * screens share a presenter provider, so changing one presenter's dependencies affects every
 * screen wired to it.
 */
package com.renlania.swine52.commper;

import android.content.Context;

import com.renlania.swine52.aizhubao.activity.AddAddressActivity;
import com.renlania.swine52.aizhubao.activity.AddAddressActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.AddressActivity;
import com.renlania.swine52.aizhubao.activity.AddressActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.AlbumHuiyiActivity;
import com.renlania.swine52.aizhubao.activity.AlbumHuiyiActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.AlreadyActivity;
import com.renlania.swine52.aizhubao.activity.AlreadyActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.AskActivity;
import com.renlania.swine52.aizhubao.activity.AskActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.AwardActivity;
import com.renlania.swine52.aizhubao.activity.AwardActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.BackPlayListActivity;
import com.renlania.swine52.aizhubao.activity.BackPlayListActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.ChoiceActivity;
import com.renlania.swine52.aizhubao.activity.ChoiceActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.CollarClassDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.CollarClassDetiaclActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.CommentActivity;
import com.renlania.swine52.aizhubao.activity.CommentActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.ComplusoryDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.ComplusoryDetiaclActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.ComplusoryListActivity;
import com.renlania.swine52.aizhubao.activity.ComplusoryListActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.CompulsroyVideoActivity;
import com.renlania.swine52.aizhubao.activity.CompulsroyVideoActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.CourseActivity;
import com.renlania.swine52.aizhubao.activity.CourseActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.CourseDetialActivity;
import com.renlania.swine52.aizhubao.activity.CourseDetialActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.CreateLiveActivity;
import com.renlania.swine52.aizhubao.activity.CreateLiveActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.DirectActivity;
import com.renlania.swine52.aizhubao.activity.DirectActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.ExamineActivity;
import com.renlania.swine52.aizhubao.activity.ExamineActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.ExpertActivity;
import com.renlania.swine52.aizhubao.activity.ExpertActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.ExpertDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.ExpertDetiaclActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.ExpertLiveActivity;
import com.renlania.swine52.aizhubao.activity.ExpertLiveActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.ExpertTypeActivity;
import com.renlania.swine52.aizhubao.activity.ExpertTypeActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.FreeListActivity;
import com.renlania.swine52.aizhubao.activity.FreeListActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.GroupDetailActivity;
import com.renlania.swine52.aizhubao.activity.GroupDetailActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.InviteActivity;
import com.renlania.swine52.aizhubao.activity.InviteActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.LiveActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.LiveCenterActivity;
import com.renlania.swine52.aizhubao.activity.LiveCenterActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.LiveHuiYiActivity;
import com.renlania.swine52.aizhubao.activity.LiveHuiYiActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.LivningActivity;
import com.renlania.swine52.aizhubao.activity.LivningActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.MusicActivity;
import com.renlania.swine52.aizhubao.activity.MusicActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.MyPlayAcivity;
import com.renlania.swine52.aizhubao.activity.MyPlayAcivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.MyStudyClassActivity;
import com.renlania.swine52.aizhubao.activity.MyStudyClassActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.MyStudyTimeActivity;
import com.renlania.swine52.aizhubao.activity.MyStudyTimeActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.NotesActivity;
import com.renlania.swine52.aizhubao.activity.NotesActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.NotesDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.NotesDetiaclActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.OpenClassActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.OpenClassAlbumActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassAlbumActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.OpenClassHomeActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassHomeActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.PlayMonenyActivity;
import com.renlania.swine52.aizhubao.activity.PlayMonenyActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.QuestionsActivity;
import com.renlania.swine52.aizhubao.activity.QuestionsActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.RechargeActivity;
import com.renlania.swine52.aizhubao.activity.RechargeActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.RedActivity;
import com.renlania.swine52.aizhubao.activity.RedActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.SelectFriendsActivity;
import com.renlania.swine52.aizhubao.activity.SelectFriendsActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.SpecialActivity;
import com.renlania.swine52.aizhubao.activity.SpecialActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.SpecialdetialsActivity;
import com.renlania.swine52.aizhubao.activity.SpecialdetialsActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.StudyTimeActivity;
import com.renlania.swine52.aizhubao.activity.StudyTimeActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.UpdateAddressActivity;
import com.renlania.swine52.aizhubao.activity.UpdateAddressActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.VideoActivity;
import com.renlania.swine52.aizhubao.activity.VideoActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity_MembersInjector;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity_MembersInjector;
import com.renlania.swine52.aizhubao.fragment.BookSearchFragment;
import com.renlania.swine52.aizhubao.fragment.StudyFagment;
import com.renlania.swine52.aizhubao.fragment.TeachingMaterialFragment;
import com.renlania.swine52.aizhubao.fragment.VideoFagment;
import com.renlania.swine52.aizhubao.fragment.VideoSearchFagment;
import com.renlania.swine52.aizhubao.presenter.AddressPresenter;
import com.renlania.swine52.aizhubao.presenter.AddressPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.AskPresenter;
import com.renlania.swine52.aizhubao.presenter.AskPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.BackPlayPresenter;
import com.renlania.swine52.aizhubao.presenter.BackPlayPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.CommentPresenter;
import com.renlania.swine52.aizhubao.presenter.CommentPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.ComplusoryDetiaclPresenter;
import com.renlania.swine52.aizhubao.presenter.ComplusoryDetiaclPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.CompulsoryPresenter;
import com.renlania.swine52.aizhubao.presenter.CompulsoryPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.CourseDetialPresenter;
import com.renlania.swine52.aizhubao.presenter.CourseDetialPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.CoursePresenter;
import com.renlania.swine52.aizhubao.presenter.CoursePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.CreateLivePresenter;
import com.renlania.swine52.aizhubao.presenter.CreateLivePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.DirectPresenter;
import com.renlania.swine52.aizhubao.presenter.DirectPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.ExaminePresenter;
import com.renlania.swine52.aizhubao.presenter.ExaminePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.ExperLiveDetialPresenter;
import com.renlania.swine52.aizhubao.presenter.ExperLiveDetialPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.ExpertDetiaclPresenter;
import com.renlania.swine52.aizhubao.presenter.ExpertDetiaclPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.ExpertPresenter;
import com.renlania.swine52.aizhubao.presenter.ExpertPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.ExpertTypePresenter;
import com.renlania.swine52.aizhubao.presenter.ExpertTypePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.FreeListPresenter;
import com.renlania.swine52.aizhubao.presenter.FreeListPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.LiveCenterPresenter;
import com.renlania.swine52.aizhubao.presenter.LiveCenterPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.LiveHuiYiPresenter;
import com.renlania.swine52.aizhubao.presenter.LiveHuiYiPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.LivePresenter;
import com.renlania.swine52.aizhubao.presenter.LivePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.LivningPresenter;
import com.renlania.swine52.aizhubao.presenter.LivningPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.NotesPresenter;
import com.renlania.swine52.aizhubao.presenter.NotesPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.OpenClassAlbumPresenter;
import com.renlania.swine52.aizhubao.presenter.OpenClassAlbumPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.OpenClassDetialPresenter;
import com.renlania.swine52.aizhubao.presenter.OpenClassDetialPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.OpenClassHomePresenter;
import com.renlania.swine52.aizhubao.presenter.OpenClassHomePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.OpenClassPresenter;
import com.renlania.swine52.aizhubao.presenter.OpenClassPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.PlayMonenyPresenter;
import com.renlania.swine52.aizhubao.presenter.PlayMonenyPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.ProbationPresenter;
import com.renlania.swine52.aizhubao.presenter.ProbationPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.RechargePresenter;
import com.renlania.swine52.aizhubao.presenter.RechargePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.SelectFriendsPresenter;
import com.renlania.swine52.aizhubao.presenter.SelectFriendsPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;
import com.renlania.swine52.aizhubao.presenter.SetUpPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.SpecialPresenter;
import com.renlania.swine52.aizhubao.presenter.SpecialPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.SpecialdetialsPresenter;
import com.renlania.swine52.aizhubao.presenter.SpecialdetialsPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter;
import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter;
import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.VideoFagmentPresenter;
import com.renlania.swine52.aizhubao.presenter.VideoFagmentPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.VideoPresenter;
import com.renlania.swine52.aizhubao.presenter.VideoPresenter_Factory;
import com.renlania.swine52.aizhubao.presenter.VideodetailsPresenter;
import com.renlania.swine52.aizhubao.presenter.VideodetailsPresenter_Factory;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.base.BaseRVFragment_MembersInjector;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.bean.VideoDetial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements ContentComponent with one inject overload per screen or fragment type. The
 * constructor is private and only Builder.build calls it, so every instance has all fields filled
 * before any inject call can run.
 */
public final class DaggerContentComponent implements ContentComponent {
/**
 * Root of the graph: every presenter factory in this class receives this provider, and one also
 * receives the Context provider. It is built first in initialize because later steps read it.
 */
private Provider<HttpAPi> getReaderApiProvider;

/**
 * Shared by the VideoActivity injector and by baseRVFragmentMembersInjector1, which serves
 * VideoSearchFagment.
 */
private Provider<VideoPresenter> videoPresenterProvider;

private MembersInjector<VideoActivity> videoActivityMembersInjector;

/**
 * Shared by the SpecialActivity injector and by baseRVFragmentMembersInjector2, which serves
 * BookSearchFragment.
 */
private Provider<SpecialPresenter> specialPresenterProvider;

private MembersInjector<SpecialActivity> specialActivityMembersInjector;

/**
 * Shared by ProbationActivity and CollarClassDetiaclActivity, so both screens receive
 * ProbationPresenter.
 */
private Provider<ProbationPresenter> probationPresenterProvider;

private MembersInjector<ProbationActivity> probationActivityMembersInjector;

/**
 * Shared by the OpenClassActivity injector and by baseRVFragmentMembersInjector, which serves
 * TeachingMaterialFragment.
 */
private Provider<OpenClassPresenter> openClassPresenterProvider;

private MembersInjector<OpenClassActivity> openClassActivityMembersInjector;

private Provider<OpenClassAlbumPresenter> openClassAlbumPresenterProvider;

private MembersInjector<OpenClassAlbumActivity> openClassAlbumActivityMembersInjector;

private Provider<DirectPresenter> directPresenterProvider;

private MembersInjector<DirectActivity> directActivityMembersInjector;

private Provider<VideodetailsPresenter> videodetailsPresenterProvider;

private MembersInjector<VideodetailsActivity> videodetailsActivityMembersInjector;

/**
 * Feeds four screens: WebViewActivity, AwardActivity, RedActivity and MyPlayAcivity all receive
 * SetUpPresenter from this provider.
 */
private Provider<SetUpPresenter> setUpPresenterProvider;

/**
 * Its presenter comes from setUpPresenterProvider, not from a provider named after this screen.
 */
private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

private Provider<OpenClassDetialPresenter> openClassDetialPresenterProvider;

private MembersInjector<OpenClassdetialsActivity> openClassdetialsActivityMembersInjector;

private Provider<LivePresenter> livePresenterProvider;

private MembersInjector<LiveActivity> liveActivityMembersInjector;

private Provider<SpecialdetialsPresenter> specialdetialsPresenterProvider;

private MembersInjector<SpecialdetialsActivity> specialdetialsActivityMembersInjector;

private Provider<LiveCenterPresenter> liveCenterPresenterProvider;

private MembersInjector<LiveCenterActivity> liveCenterActivityMembersInjector;

/**
 * The presenter type is ExperLiveDetialPresenter, while the screen it feeds is ExpertLiveActivity;
 * the names differ, so search by type when tracing this wiring.
 */
private Provider<ExperLiveDetialPresenter> experLiveDetialPresenterProvider;

private MembersInjector<ExpertLiveActivity> expertLiveActivityMembersInjector;

/**
 * Shared by AskActivity and QuestionsActivity.
 */
private Provider<AskPresenter> askPresenterProvider;

private MembersInjector<AskActivity> askActivityMembersInjector;

private MembersInjector<QuestionsActivity> questionsActivityMembersInjector;

private Provider<CommentPresenter> commentPresenterProvider;

private MembersInjector<CommentActivity> commentActivityMembersInjector;

/**
 * Injects only the members declared on BaseRVFragment, with the presenter type and list item type
 * fixed by these type arguments. The type arguments must match what TeachingMaterialFragment
 * extends, or the delegating injector below would not fit it.
 */
private MembersInjector<BaseRVFragment<OpenClassPresenter, OpclassDetial.DataBean.PostListsBean>>
    baseRVFragmentMembersInjector;

/**
 * Holds the BaseRVFragment injector under the subclass type, so TeachingMaterialFragment gets only
 * its base class's injected members.
 */
private MembersInjector<TeachingMaterialFragment> teachingMaterialFragmentMembersInjector;

/**
 * The numeric suffixes on the baseRVFragment injectors only tell apart the different type argument
 * pairs; this one pairs VideoPresenter with VideoDetial items.
 */
private MembersInjector<BaseRVFragment<VideoPresenter, VideoDetial.DataBean.PostListsBean>>
    baseRVFragmentMembersInjector1;

private MembersInjector<VideoSearchFagment> videoSearchFagmentMembersInjector;

/**
 * Pairs SpecialPresenter with VideoDetial items, so it reuses the item type of the video fragments
 * with a different presenter.
 */
private MembersInjector<BaseRVFragment<SpecialPresenter, VideoDetial.DataBean.PostListsBean>>
    baseRVFragmentMembersInjector2;

private MembersInjector<BookSearchFragment> bookSearchFragmentMembersInjector;

private Provider<VideoFagmentPresenter> videoFagmentPresenterProvider;

/**
 * The only BaseRVFragment injector whose presenter provider serves no activity in this class; it
 * exists solely for VideoFagment.
 */
private MembersInjector<BaseRVFragment<VideoFagmentPresenter, VideoDetial.DataBean.PostListsBean>>
    baseRVFragmentMembersInjector3;

private MembersInjector<VideoFagment> videoFagmentMembersInjector;

private Provider<ExpertPresenter> expertPresenterProvider;

private MembersInjector<ExpertActivity> expertActivityMembersInjector;

private Provider<ExpertTypePresenter> expertTypePresenterProvider;

private MembersInjector<ExpertTypeActivity> expertTypeActivityMembersInjector;

private Provider<ExpertDetiaclPresenter> expertDetiaclPresenterProvider;

private MembersInjector<ExpertDetiaclActivity> expertDetiaclActivityMembersInjector;

private Provider<CreateLivePresenter> createLivePresenterProvider;

private MembersInjector<CreateLiveActivity> createLiveActivityMembersInjector;

/**
 * Shared by LiveHuiYiActivity and AlbumHuiyiActivity.
 */
private Provider<LiveHuiYiPresenter> liveHuiYiPresenterProvider;

private MembersInjector<LiveHuiYiActivity> liveHuiYiActivityMembersInjector;

private MembersInjector<AlbumHuiyiActivity> albumHuiyiActivityMembersInjector;

private Provider<LivningPresenter> livningPresenterProvider;

private MembersInjector<LivningActivity> livningActivityMembersInjector;

private Provider<BackPlayPresenter> backPlayPresenterProvider;

private MembersInjector<BackPlayListActivity> backPlayListActivityMembersInjector;

/**
 * Shared by ComplusoryListActivity and by baseRVFragmentMembersInjector4, which serves
 * StudyFagment; note the differing spellings of the type names.
 */
private Provider<CompulsoryPresenter> compulsoryPresenterProvider;

private MembersInjector<ComplusoryListActivity> complusoryListActivityMembersInjector;

private Provider<ComplusoryDetiaclPresenter> complusoryDetiaclPresenterProvider;

private MembersInjector<ComplusoryDetiaclActivity> complusoryDetiaclActivityMembersInjector;

/**
 * Shared by NotesActivity and NotesDetiaclActivity.
 */
private Provider<NotesPresenter> notesPresenterProvider;

private MembersInjector<NotesActivity> notesActivityMembersInjector;

private MembersInjector<NotesDetiaclActivity> notesDetiaclActivityMembersInjector;

/**
 * Feeds four screens: StudyTimeActivity, MusicActivity, CompulsroyVideoActivity and
 * MyStudyTimeActivity.
 */
private Provider<StudyTimePresenter> studyTimePresenterProvider;

private MembersInjector<StudyTimeActivity> studyTimeActivityMembersInjector;

private MembersInjector<MusicActivity> musicActivityMembersInjector;

private MembersInjector<CompulsroyVideoActivity> compulsroyVideoActivityMembersInjector;

/**
 * Feeds SelectFriendsActivity, ChoiceActivity and GroupDetailActivity.
 */
private Provider<SelectFriendsPresenter> selectFriendsPresenterProvider;

private MembersInjector<SelectFriendsActivity> selectFriendsActivityMembersInjector;

private Provider<ExaminePresenter> examinePresenterProvider;

private MembersInjector<ExamineActivity> examineActivityMembersInjector;

private MembersInjector<ChoiceActivity> choiceActivityMembersInjector;

/**
 * Pairs CompulsoryPresenter with SelectiveDetial items; it is the only BaseRVFragment injector
 * using that item type.
 */
private MembersInjector<BaseRVFragment<CompulsoryPresenter, SelectiveDetial.DataBean.PostListsBean>>
    baseRVFragmentMembersInjector4;

private MembersInjector<StudyFagment> studyFagmentMembersInjector;

private MembersInjector<GroupDetailActivity> groupDetailActivityMembersInjector;

/**
 * Feeds InviteActivity and MyStudyClassActivity; no screen is named after this presenter.
 */
private Provider<StudyClassPresenter> studyClassPresenterProvider;

private MembersInjector<InviteActivity> inviteActivityMembersInjector;

private MembersInjector<MyStudyClassActivity> myStudyClassActivityMembersInjector;

private MembersInjector<MyStudyTimeActivity> myStudyTimeActivityMembersInjector;

private MembersInjector<AwardActivity> awardActivityMembersInjector;

private Provider<PlayMonenyPresenter> playMonenyPresenterProvider;

private MembersInjector<PlayMonenyActivity> playMonenyActivityMembersInjector;

private MembersInjector<RedActivity> redActivityMembersInjector;

private MembersInjector<CollarClassDetiaclActivity> collarClassDetiaclActivityMembersInjector;

/**
 * Feeds AddressActivity, AddAddressActivity and UpdateAddressActivity.
 */
private Provider<AddressPresenter> addressPresenterProvider;

private MembersInjector<AddressActivity> addressActivityMembersInjector;

private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

private MembersInjector<UpdateAddressActivity> updateAddressActivityMembersInjector;

private MembersInjector<MyPlayAcivity> myPlayAcivityMembersInjector;

/**
 * Feeds CourseActivity and AlreadyActivity.
 */
private Provider<CoursePresenter> coursePresenterProvider;

private MembersInjector<CourseActivity> courseActivityMembersInjector;

private Provider<CourseDetialPresenter> courseDetialPresenterProvider;

private MembersInjector<CourseDetialActivity> courseDetialActivityMembersInjector;

/**
 * Used by exactly one factory, the OpenClassHomePresenter factory; every other presenter here
 * depends only on the API provider.
 */
private Provider<Context> getContextProvider;

private Provider<OpenClassHomePresenter> openClassHomePresenterProvider;

private MembersInjector<OpenClassHomeActivity> openClassHomeActivityMembersInjector;

private Provider<FreeListPresenter> freeListPresenterProvider;

private MembersInjector<FreeListActivity> freeListActivityMembersInjector;

private MembersInjector<AlreadyActivity> alreadyActivityMembersInjector;

private Provider<RechargePresenter> rechargePresenterProvider;

private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

/**
 * Runs both setup passes in a fixed order. initialize1 reads getReaderApiProvider,
 * setUpPresenterProvider and probationPresenterProvider, which only initialize assigns. Swapping
 * the calls would pass null providers into the factories.
 */
private DaggerContentComponent(Builder builder) {
  // Only reached through Builder.build, which passes itself, so builder is never null here. The
  // Java assert runs only when assertions are enabled.
  assert builder != null;
  initialize(builder);
  initialize1(builder);
}

/**
 * The only way to obtain a Builder, since its constructor is private.
 */
public static Builder builder() {
  return new Builder();
}

/**
 * First setup pass. Each step reads fields assigned by earlier steps, so a provider must be
 * assigned before any line that passes it along. Statements cannot be reordered freely.
 */
private void initialize(final Builder builder) {

  // Adapts the parent AppComponent's getReaderApi method into a Provider, so factories can ask for
  // the API client lazily each time they build a presenter.
  this.getReaderApiProvider =
      new Factory<HttpAPi>() {
        // Copies the builder's AppComponent reference when this pass runs. Later calls to
        // appComponent() on the same Builder do not change this component's parent.
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public HttpAPi get() {
          // Calls the parent on every get(); nothing here caches the result, so any reuse of one
          // API instance is up to AppComponent.
          HttpAPi provided = appComponent.getReaderApi();
          // Turns a null from the parent into an immediate NullPointerException. Presenters
          // therefore never receive a null API client through this provider.
          if (provided == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

  // Pattern for most pairs below: build the presenter factory from the API provider, then build
  // the screen's injector from that factory. The no-op injector passed first means nothing beyond
  // what each factory supplies is injected. No scoping wrapper is applied, so whether a presenter
  // instance is reused depends only on the factory.
  this.videoPresenterProvider = VideoPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.videoActivityMembersInjector = VideoActivity_MembersInjector.create(MembersInjectors.noOp(), videoPresenterProvider);
  this.specialPresenterProvider = SpecialPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.specialActivityMembersInjector = SpecialActivity_MembersInjector.create(MembersInjectors.noOp(), specialPresenterProvider);
  this.probationPresenterProvider = ProbationPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.probationActivityMembersInjector = ProbationActivity_MembersInjector.create(MembersInjectors.noOp(), probationPresenterProvider);
  this.openClassPresenterProvider = OpenClassPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.openClassActivityMembersInjector = OpenClassActivity_MembersInjector.create(MembersInjectors.noOp(), openClassPresenterProvider);
  this.openClassAlbumPresenterProvider = OpenClassAlbumPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.openClassAlbumActivityMembersInjector = OpenClassAlbumActivity_MembersInjector.create(MembersInjectors.noOp(), openClassAlbumPresenterProvider);
  this.directPresenterProvider = DirectPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.directActivityMembersInjector = DirectActivity_MembersInjector.create(MembersInjectors.noOp(), directPresenterProvider);
  this.videodetailsPresenterProvider = VideodetailsPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.videodetailsActivityMembersInjector = VideodetailsActivity_MembersInjector.create(MembersInjectors.noOp(), videodetailsPresenterProvider);
  this.setUpPresenterProvider = SetUpPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  // Wires WebViewActivity to SetUpPresenter; initialize1 later reuses this same provider for three
  // more screens.
  this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create(MembersInjectors.noOp(), setUpPresenterProvider);
  this.openClassDetialPresenterProvider = OpenClassDetialPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.openClassdetialsActivityMembersInjector = OpenClassdetialsActivity_MembersInjector.create(MembersInjectors.noOp(), openClassDetialPresenterProvider);
  this.livePresenterProvider = LivePresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.liveActivityMembersInjector = LiveActivity_MembersInjector.create(MembersInjectors.noOp(), livePresenterProvider);
  this.specialdetialsPresenterProvider = SpecialdetialsPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.specialdetialsActivityMembersInjector = SpecialdetialsActivity_MembersInjector.create(MembersInjectors.noOp(), specialdetialsPresenterProvider);
  this.liveCenterPresenterProvider = LiveCenterPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.liveCenterActivityMembersInjector = LiveCenterActivity_MembersInjector.create(MembersInjectors.noOp(), liveCenterPresenterProvider);
  this.experLiveDetialPresenterProvider = ExperLiveDetialPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  // The screen injector and the presenter factory differ in name here: ExpertLiveActivity gets
  // ExperLiveDetialPresenter.
  this.expertLiveActivityMembersInjector = ExpertLiveActivity_MembersInjector.create(MembersInjectors.noOp(), experLiveDetialPresenterProvider);
  this.askPresenterProvider = AskPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.askActivityMembersInjector = AskActivity_MembersInjector.create(MembersInjectors.noOp(), askPresenterProvider);
  // Reuses askPresenterProvider instead of creating a QuestionsPresenter, so this screen and
  // AskActivity get the same presenter type.
  this.questionsActivityMembersInjector = QuestionsActivity_MembersInjector.create(MembersInjectors.noOp(), askPresenterProvider);
  this.commentPresenterProvider = CommentPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.commentActivityMembersInjector = CommentActivity_MembersInjector.create(MembersInjectors.noOp(), commentPresenterProvider);
  // Builds an injector for BaseRVFragment fields only, backed by the same OpenClassPresenter
  // provider as OpenClassActivity.
  this.baseRVFragmentMembersInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), openClassPresenterProvider);
  // delegatingTo hands back the base class injector typed for the subclass. Any fields
  // TeachingMaterialFragment declares itself are not injected by this component.
  this.teachingMaterialFragmentMembersInjector = MembersInjectors.delegatingTo(baseRVFragmentMembersInjector);
  // Same base class injector pattern, with VideoPresenter; it backs VideoSearchFagment through the
  // next line.
  this.baseRVFragmentMembersInjector1 = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), videoPresenterProvider);
  this.videoSearchFagmentMembersInjector = MembersInjectors.delegatingTo(baseRVFragmentMembersInjector1);
  // Uses SpecialPresenter for the BookSearchFragment list, sharing the provider with
  // SpecialActivity.
  this.baseRVFragmentMembersInjector2 = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), specialPresenterProvider);
  this.bookSearchFragmentMembersInjector = MembersInjectors.delegatingTo(baseRVFragmentMembersInjector2);
  // Created here rather than with the other presenters because only the VideoFagment list needs
  // it.
  this.videoFagmentPresenterProvider = VideoFagmentPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.baseRVFragmentMembersInjector3 = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), videoFagmentPresenterProvider);
  this.videoFagmentMembersInjector = MembersInjectors.delegatingTo(baseRVFragmentMembersInjector3);
  // The three expert screens each get their own presenter provider, so this block closes the first
  // pass without sharing.
  this.expertPresenterProvider = ExpertPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.expertActivityMembersInjector = ExpertActivity_MembersInjector.create(MembersInjectors.noOp(), expertPresenterProvider);
  this.expertTypePresenterProvider = ExpertTypePresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.expertTypeActivityMembersInjector = ExpertTypeActivity_MembersInjector.create(MembersInjectors.noOp(), expertTypePresenterProvider);
  this.expertDetiaclPresenterProvider = ExpertDetiaclPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.expertDetiaclActivityMembersInjector = ExpertDetiaclActivity_MembersInjector.create(MembersInjectors.noOp(), expertDetiaclPresenterProvider);
}

/**
 * Second setup pass. It depends on fields assigned in initialize, including getReaderApiProvider,
 * setUpPresenterProvider and probationPresenterProvider, so it must run after it.
 */
private void initialize1(final Builder builder) {

  // Continues the factory then injector pattern with the API provider from the first pass.
  this.createLivePresenterProvider = CreateLivePresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.createLiveActivityMembersInjector = CreateLiveActivity_MembersInjector.create(MembersInjectors.noOp(), createLivePresenterProvider);
  this.liveHuiYiPresenterProvider = LiveHuiYiPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.liveHuiYiActivityMembersInjector = LiveHuiYiActivity_MembersInjector.create(MembersInjectors.noOp(), liveHuiYiPresenterProvider);
  // AlbumHuiyiActivity reuses the LiveHuiYiPresenter provider built just above, so that line must
  // come first.
  this.albumHuiyiActivityMembersInjector = AlbumHuiyiActivity_MembersInjector.create(MembersInjectors.noOp(), liveHuiYiPresenterProvider);
  this.livningPresenterProvider = LivningPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.livningActivityMembersInjector = LivningActivity_MembersInjector.create(MembersInjectors.noOp(), livningPresenterProvider);
  this.backPlayPresenterProvider = BackPlayPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.backPlayListActivityMembersInjector = BackPlayListActivity_MembersInjector.create(MembersInjectors.noOp(), backPlayPresenterProvider);
  this.compulsoryPresenterProvider = CompulsoryPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.complusoryListActivityMembersInjector = ComplusoryListActivity_MembersInjector.create(MembersInjectors.noOp(), compulsoryPresenterProvider);
  this.complusoryDetiaclPresenterProvider = ComplusoryDetiaclPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.complusoryDetiaclActivityMembersInjector = ComplusoryDetiaclActivity_MembersInjector.create(MembersInjectors.noOp(), complusoryDetiaclPresenterProvider);
  this.notesPresenterProvider = NotesPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.notesActivityMembersInjector = NotesActivity_MembersInjector.create(MembersInjectors.noOp(), notesPresenterProvider);
  // The detail screen reuses NotesPresenter instead of having a presenter of its own.
  this.notesDetiaclActivityMembersInjector = NotesDetiaclActivity_MembersInjector.create(MembersInjectors.noOp(), notesPresenterProvider);
  this.studyTimePresenterProvider = StudyTimePresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.studyTimeActivityMembersInjector = StudyTimeActivity_MembersInjector.create(MembersInjectors.noOp(), studyTimePresenterProvider);
  // MusicActivity and CompulsroyVideoActivity on the next line both take StudyTimePresenter.
  this.musicActivityMembersInjector = MusicActivity_MembersInjector.create(MembersInjectors.noOp(), studyTimePresenterProvider);
  this.compulsroyVideoActivityMembersInjector = CompulsroyVideoActivity_MembersInjector.create(MembersInjectors.noOp(), studyTimePresenterProvider);
  this.selectFriendsPresenterProvider = SelectFriendsPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.selectFriendsActivityMembersInjector = SelectFriendsActivity_MembersInjector.create(MembersInjectors.noOp(), selectFriendsPresenterProvider);
  this.examinePresenterProvider = ExaminePresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.examineActivityMembersInjector = ExamineActivity_MembersInjector.create(MembersInjectors.noOp(), examinePresenterProvider);
  // ChoiceActivity gets SelectFriendsPresenter, assigned a few lines earlier, not
  // ExaminePresenter.
  this.choiceActivityMembersInjector = ChoiceActivity_MembersInjector.create(MembersInjectors.noOp(), selectFriendsPresenterProvider);
  // Fourth base class injector, backed by CompulsoryPresenter and typed for SelectiveDetial items.
  this.baseRVFragmentMembersInjector4 = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), compulsoryPresenterProvider);
  // StudyFagment receives only BaseRVFragment's injected members, as with the other list
  // fragments.
  this.studyFagmentMembersInjector = MembersInjectors.delegatingTo(baseRVFragmentMembersInjector4);
  // GroupDetailActivity is the third screen backed by SelectFriendsPresenter.
  this.groupDetailActivityMembersInjector = GroupDetailActivity_MembersInjector.create(MembersInjectors.noOp(), selectFriendsPresenterProvider);
  this.studyClassPresenterProvider = StudyClassPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  // InviteActivity and MyStudyClassActivity on the next line both take StudyClassPresenter.
  this.inviteActivityMembersInjector = InviteActivity_MembersInjector.create(MembersInjectors.noOp(), studyClassPresenterProvider);
  this.myStudyClassActivityMembersInjector = MyStudyClassActivity_MembersInjector.create(MembersInjectors.noOp(), studyClassPresenterProvider);
  // Fourth user of studyTimePresenterProvider.
  this.myStudyTimeActivityMembersInjector = MyStudyTimeActivity_MembersInjector.create(MembersInjectors.noOp(), studyTimePresenterProvider);
  // Uses setUpPresenterProvider from the first pass; initialize must have run for this to be
  // non-null.
  this.awardActivityMembersInjector = AwardActivity_MembersInjector.create(MembersInjectors.noOp(), setUpPresenterProvider);
  this.playMonenyPresenterProvider = PlayMonenyPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.playMonenyActivityMembersInjector = PlayMonenyActivity_MembersInjector.create(MembersInjectors.noOp(), playMonenyPresenterProvider);
  // RedActivity also takes SetUpPresenter.
  this.redActivityMembersInjector = RedActivity_MembersInjector.create(MembersInjectors.noOp(), setUpPresenterProvider);
  // Reads probationPresenterProvider from the first pass, so CollarClassDetiaclActivity gets
  // ProbationPresenter.
  this.collarClassDetiaclActivityMembersInjector = CollarClassDetiaclActivity_MembersInjector.create(MembersInjectors.noOp(), probationPresenterProvider);
  this.addressPresenterProvider = AddressPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.addressActivityMembersInjector = AddressActivity_MembersInjector.create(MembersInjectors.noOp(), addressPresenterProvider);
  // Add and update address screens on this and the next line reuse AddressPresenter.
  this.addAddressActivityMembersInjector = AddAddressActivity_MembersInjector.create(MembersInjectors.noOp(), addressPresenterProvider);
  this.updateAddressActivityMembersInjector = UpdateAddressActivity_MembersInjector.create(MembersInjectors.noOp(), addressPresenterProvider);
  // Fourth and last screen wired to SetUpPresenter.
  this.myPlayAcivityMembersInjector = MyPlayAcivity_MembersInjector.create(MembersInjectors.noOp(), setUpPresenterProvider);
  this.coursePresenterProvider = CoursePresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.courseActivityMembersInjector = CourseActivity_MembersInjector.create(MembersInjectors.noOp(), coursePresenterProvider);
  this.courseDetialPresenterProvider = CourseDetialPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.courseDetialActivityMembersInjector = CourseDetialActivity_MembersInjector.create(MembersInjectors.noOp(), courseDetialPresenterProvider);
  // Same adapter as the API provider, but for the parent's getContext. It captures the builder's
  // AppComponent when this pass runs and fails with a NullPointerException on a null Context.
  this.getContextProvider =
      new Factory<Context>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public Context get() {
          Context provided = appComponent.getContext();
          if (provided == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

  // The only presenter factory taking two providers. The argument order, Context then API, must
  // match that factory's create signature. getContextProvider must be assigned before this line.
  this.openClassHomePresenterProvider = OpenClassHomePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, getReaderApiProvider);
  this.openClassHomeActivityMembersInjector = OpenClassHomeActivity_MembersInjector.create(MembersInjectors.noOp(), openClassHomePresenterProvider);
  this.freeListPresenterProvider = FreeListPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  this.freeListActivityMembersInjector = FreeListActivity_MembersInjector.create(MembersInjectors.noOp(), freeListPresenterProvider);
  // AlreadyActivity reuses CoursePresenter instead of a presenter of its own.
  this.alreadyActivityMembersInjector = AlreadyActivity_MembersInjector.create(MembersInjectors.noOp(), coursePresenterProvider);
  this.rechargePresenterProvider = RechargePresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
  // Last assignment; after it every injector field used by the inject methods is non-null.
  this.rechargeActivityMembersInjector = RechargeActivity_MembersInjector.create(MembersInjectors.noOp(), rechargePresenterProvider);
}


/**
 * Every inject method below follows this shape: fill the argument's injected members, then return
 * the same object so callers can chain.
 */
@Override
public VideoActivity inject(VideoActivity videoActivity) {
  videoActivityMembersInjector.injectMembers(videoActivity);
  return videoActivity;
}

@Override
public SpecialActivity inject(SpecialActivity specialActivity) {
  specialActivityMembersInjector.injectMembers(specialActivity);
  return specialActivity;
}

@Override
public ProbationActivity inject(ProbationActivity probationActivity) {
  probationActivityMembersInjector.injectMembers(probationActivity);
  return probationActivity;
}

@Override
public OpenClassActivity inject(OpenClassActivity openClassActivity) {
  openClassActivityMembersInjector.injectMembers(openClassActivity);
  return openClassActivity;
}

@Override
public OpenClassAlbumActivity inject(OpenClassAlbumActivity openClassAlbumActivity) {
  openClassAlbumActivityMembersInjector.injectMembers(openClassAlbumActivity);
  return openClassAlbumActivity;
}

@Override
public DirectActivity inject(DirectActivity directActivity) {
  directActivityMembersInjector.injectMembers(directActivity);
  return directActivity;
}

@Override
public VideodetailsActivity inject(VideodetailsActivity videodetailsActivity) {
  videodetailsActivityMembersInjector.injectMembers(videodetailsActivity);
  return videodetailsActivity;
}

/**
 * Fills WebViewActivity with a SetUpPresenter, through the injector built in the first pass.
 */
@Override
public WebViewActivity inject(WebViewActivity webViewActivity) {
  webViewActivityMembersInjector.injectMembers(webViewActivity);
  return webViewActivity;
}

@Override
public OpenClassdetialsActivity inject(OpenClassdetialsActivity openClassdetialsActivity) {
  openClassdetialsActivityMembersInjector.injectMembers(openClassdetialsActivity);
  return openClassdetialsActivity;
}

@Override
public LiveActivity inject(LiveActivity liveActivity) {
  liveActivityMembersInjector.injectMembers(liveActivity);
  return liveActivity;
}

@Override
public SpecialdetialsActivity inject(SpecialdetialsActivity specialdetialsActivity) {
  specialdetialsActivityMembersInjector.injectMembers(specialdetialsActivity);
  return specialdetialsActivity;
}

@Override
public LiveCenterActivity inject(LiveCenterActivity liveCenterActivity) {
  liveCenterActivityMembersInjector.injectMembers(liveCenterActivity);
  return liveCenterActivity;
}

@Override
public ExpertLiveActivity inject(ExpertLiveActivity expertLiveActivity) {
  expertLiveActivityMembersInjector.injectMembers(expertLiveActivity);
  return expertLiveActivity;
}

@Override
public AskActivity inject(AskActivity askActivity) {
  askActivityMembersInjector.injectMembers(askActivity);
  return askActivity;
}

/**
 * QuestionsActivity is filled from askPresenterProvider, the same source as AskActivity.
 */
@Override
public QuestionsActivity inject(QuestionsActivity questionsActivity) {
  questionsActivityMembersInjector.injectMembers(questionsActivity);
  return questionsActivity;
}

@Override
public CommentActivity inject(CommentActivity commentActivity) {
  commentActivityMembersInjector.injectMembers(commentActivity);
  return commentActivity;
}

/**
 * Only the BaseRVFragment members are filled, with an OpenClassPresenter.
 */
@Override
public TeachingMaterialFragment inject(TeachingMaterialFragment teachingMaterialFragment) {
  teachingMaterialFragmentMembersInjector.injectMembers(teachingMaterialFragment);
  return teachingMaterialFragment;
}

/**
 * Fills the base class members with a VideoPresenter.
 */
@Override
public VideoSearchFagment inject(VideoSearchFagment videoSearchFagment) {
  videoSearchFagmentMembersInjector.injectMembers(videoSearchFagment);
  return videoSearchFagment;
}

/**
 * Fills the base class members with a SpecialPresenter.
 */
@Override
public BookSearchFragment inject(BookSearchFragment bookSearchFragment) {
  bookSearchFragmentMembersInjector.injectMembers(bookSearchFragment);
  return bookSearchFragment;
}

/**
 * Fills the base class members with a VideoFagmentPresenter.
 */
@Override
public VideoFagment inject(VideoFagment videoFagment) {
  videoFagmentMembersInjector.injectMembers(videoFagment);
  return videoFagment;
}

@Override
public ExpertActivity inject(ExpertActivity expertActivity) {
  expertActivityMembersInjector.injectMembers(expertActivity);
  return expertActivity;
}

@Override
public ExpertTypeActivity inject(ExpertTypeActivity expertTypeActivity) {
  expertTypeActivityMembersInjector.injectMembers(expertTypeActivity);
  return expertTypeActivity;
}

@Override
public ExpertDetiaclActivity inject(ExpertDetiaclActivity expertDetiaclActivity) {
  expertDetiaclActivityMembersInjector.injectMembers(expertDetiaclActivity);
  return expertDetiaclActivity;
}

@Override
public CreateLiveActivity inject(CreateLiveActivity createLiveActivity) {
  createLiveActivityMembersInjector.injectMembers(createLiveActivity);
  return createLiveActivity;
}

@Override
public LiveHuiYiActivity inject(LiveHuiYiActivity liveHuiYiActivity) {
  liveHuiYiActivityMembersInjector.injectMembers(liveHuiYiActivity);
  return liveHuiYiActivity;
}

/**
 * Uses the LiveHuiYiPresenter source shared with LiveHuiYiActivity.
 */
@Override
public AlbumHuiyiActivity inject(AlbumHuiyiActivity albumHuiyiActivity) {
  albumHuiyiActivityMembersInjector.injectMembers(albumHuiyiActivity);
  return albumHuiyiActivity;
}

@Override
public LivningActivity inject(LivningActivity livningActivity) {
  livningActivityMembersInjector.injectMembers(livningActivity);
  return livningActivity;
}

@Override
public BackPlayListActivity inject(BackPlayListActivity backPlayListActivity) {
  backPlayListActivityMembersInjector.injectMembers(backPlayListActivity);
  return backPlayListActivity;
}

@Override
public ComplusoryListActivity inject(ComplusoryListActivity complusoryListActivity) {
  complusoryListActivityMembersInjector.injectMembers(complusoryListActivity);
  return complusoryListActivity;
}

@Override
public ComplusoryDetiaclActivity inject(ComplusoryDetiaclActivity complusoryDetiaclActivity) {
  complusoryDetiaclActivityMembersInjector.injectMembers(complusoryDetiaclActivity);
  return complusoryDetiaclActivity;
}

@Override
public NotesActivity inject(NotesActivity notesActivity) {
  notesActivityMembersInjector.injectMembers(notesActivity);
  return notesActivity;
}

/**
 * Uses the NotesPresenter source shared with NotesActivity.
 */
@Override
public NotesDetiaclActivity inject(NotesDetiaclActivity notesDetiaclActivity) {
  notesDetiaclActivityMembersInjector.injectMembers(notesDetiaclActivity);
  return notesDetiaclActivity;
}

@Override
public StudyTimeActivity inject(StudyTimeActivity studyTimeActivity) {
  studyTimeActivityMembersInjector.injectMembers(studyTimeActivity);
  return studyTimeActivity;
}

/**
 * MusicActivity is filled with a StudyTimePresenter.
 */
@Override
public MusicActivity inject(MusicActivity musicActivity) {
  musicActivityMembersInjector.injectMembers(musicActivity);
  return musicActivity;
}

/**
 * Filled with a StudyTimePresenter, like MusicActivity.
 */
@Override
public CompulsroyVideoActivity inject(CompulsroyVideoActivity compulsroyVideoActivity) {
  compulsroyVideoActivityMembersInjector.injectMembers(compulsroyVideoActivity);
  return compulsroyVideoActivity;
}

@Override
public SelectFriendsActivity inject(SelectFriendsActivity selectFriendsActivity) {
  selectFriendsActivityMembersInjector.injectMembers(selectFriendsActivity);
  return selectFriendsActivity;
}

@Override
public ExamineActivity inject(ExamineActivity examineActivity) {
  examineActivityMembersInjector.injectMembers(examineActivity);
  return examineActivity;
}

/**
 * Filled with a SelectFriendsPresenter.
 */
@Override
public ChoiceActivity inject(ChoiceActivity choiceActivity) {
  choiceActivityMembersInjector.injectMembers(choiceActivity);
  return choiceActivity;
}

/**
 * Only the BaseRVFragment members are filled, with a CompulsoryPresenter.
 */
@Override
public StudyFagment inject(StudyFagment studyFagment) {
  studyFagmentMembersInjector.injectMembers(studyFagment);
  return studyFagment;
}

/**
 * Filled with a SelectFriendsPresenter.
 */
@Override
public GroupDetailActivity inject(GroupDetailActivity groupDetailActivity) {
  groupDetailActivityMembersInjector.injectMembers(groupDetailActivity);
  return groupDetailActivity;
}

/**
 * Filled with a StudyClassPresenter, shared with MyStudyClassActivity.
 */
@Override
public InviteActivity inject(InviteActivity inviteActivity) {
  inviteActivityMembersInjector.injectMembers(inviteActivity);
  return inviteActivity;
}

@Override
public MyStudyClassActivity inject(MyStudyClassActivity myStudyClassActivity) {
  myStudyClassActivityMembersInjector.injectMembers(myStudyClassActivity);
  return myStudyClassActivity;
}

/**
 * Filled with a StudyTimePresenter.
 */
@Override
public MyStudyTimeActivity inject(MyStudyTimeActivity myStudyTimeActivity) {
  myStudyTimeActivityMembersInjector.injectMembers(myStudyTimeActivity);
  return myStudyTimeActivity;
}

/**
 * Filled with a SetUpPresenter.
 */
@Override
public AwardActivity inject(AwardActivity awardActivity) {
  awardActivityMembersInjector.injectMembers(awardActivity);
  return awardActivity;
}

@Override
public PlayMonenyActivity inject(PlayMonenyActivity playMonenyActivity) {
  playMonenyActivityMembersInjector.injectMembers(playMonenyActivity);
  return playMonenyActivity;
}

/**
 * Filled with a SetUpPresenter.
 */
@Override
public RedActivity inject(RedActivity redActivity) {
  redActivityMembersInjector.injectMembers(redActivity);
  return redActivity;
}

/**
 * Filled with a ProbationPresenter.
 */
@Override
public CollarClassDetiaclActivity inject(CollarClassDetiaclActivity collarClassDetiaclActivity) {
  collarClassDetiaclActivityMembersInjector.injectMembers(collarClassDetiaclActivity);
  return collarClassDetiaclActivity;
}

@Override
public AddressActivity inject(AddressActivity addressActivity) {
  addressActivityMembersInjector.injectMembers(addressActivity);
  return addressActivity;
}

/**
 * Filled with an AddressPresenter, shared with the list and update screens.
 */
@Override
public AddAddressActivity inject(AddAddressActivity addAddressActivity) {
  addAddressActivityMembersInjector.injectMembers(addAddressActivity);
  return addAddressActivity;
}

/**
 * Filled with an AddressPresenter.
 */
@Override
public UpdateAddressActivity inject(UpdateAddressActivity updateAddressActivity) {
  updateAddressActivityMembersInjector.injectMembers(updateAddressActivity);
  return updateAddressActivity;
}

/**
 * Filled with a SetUpPresenter.
 */
@Override
public MyPlayAcivity inject(MyPlayAcivity myPlayAcivity) {
  myPlayAcivityMembersInjector.injectMembers(myPlayAcivity);
  return myPlayAcivity;
}

@Override
public CourseActivity inject(CourseActivity courseActivity) {
  courseActivityMembersInjector.injectMembers(courseActivity);
  return courseActivity;
}

@Override
public CourseDetialActivity inject(CourseDetialActivity courseDetialActivity) {
  courseDetialActivityMembersInjector.injectMembers(courseDetialActivity);
  return courseDetialActivity;
}

/**
 * The one screen whose presenter also depends on the Context from the parent component.
 */
@Override
public OpenClassHomeActivity inject(OpenClassHomeActivity openClassHomeActivity) {
  openClassHomeActivityMembersInjector.injectMembers(openClassHomeActivity);
  return openClassHomeActivity;
}

@Override
public FreeListActivity inject(FreeListActivity freeListActivity) {
  freeListActivityMembersInjector.injectMembers(freeListActivity);
  return freeListActivity;
}

/**
 * Filled with a CoursePresenter, shared with CourseActivity.
 */
@Override
public AlreadyActivity inject(AlreadyActivity alreadyActivity) {
  alreadyActivityMembersInjector.injectMembers(alreadyActivity);
  return alreadyActivity;
}

/**
 * Filled with a RechargePresenter.
 */
@Override
public RechargeActivity inject(RechargeActivity rechargeActivity) {
  rechargeActivityMembersInjector.injectMembers(rechargeActivity);
  return rechargeActivity;
}

/**
 * Collects the one required dependency, the parent AppComponent, before any wiring starts.
 */
public static final class Builder {
  /**
   * Stays null until appComponent() is called, and build refuses to proceed while it is null.
   */
  private AppComponent appComponent;

  /**
   * Private so that builder() is the only entry point.
   */
  private Builder() {}

  /**
   * Each call creates a new component with its own new set of providers and injectors. Calling it
   * twice yields two independent graphs over the same parent.
   */
  public ContentComponent build() {
    // Rejects a missing parent here, before the constructor would capture a null reference into
    // the provider adapters.
    if (appComponent == null) {
      throw new IllegalStateException("appComponent must be set");
    }
    return new DaggerContentComponent(this);
  }

  /**
   * Returns this so calls can be chained. Calling it again replaces the parent for later build
   * calls, but components already built keep the parent they captured.
   */
  public Builder appComponent(AppComponent appComponent) {
    // A null argument fails at once with the parameter name as the message, so the stored field is
    // never set to null.
    if (appComponent == null) {
      throw new NullPointerException("appComponent");
    }
    this.appComponent = appComponent;
    return this;
  }
}
}

/*
 * Declares a Dagger component that fills the injected members of the app's fragments and
 * activities, using bindings it takes from AppComponent. A fragment or activity calls the inject
 * method for its own type, passing itself. Dagger's generated implementation then sets that
 * object's @Inject fields and calls its @Inject methods, drawing on Context, HttpAPi and any type
 * that has an @Inject constructor. Because this component depends on AppComponent, an AppComponent
 * instance must be handed to the generated builder before build() is called, so that instance has
 * to exist before anything is injected.
 */
package com.renlania.swine52.commper;

import com.renlania.swine52.aizhubao.activity.AddAddressActivity;
import com.renlania.swine52.aizhubao.activity.AddressActivity;
import com.renlania.swine52.aizhubao.activity.AlbumHuiyiActivity;
import com.renlania.swine52.aizhubao.activity.AlreadyActivity;
import com.renlania.swine52.aizhubao.activity.AskActivity;
import com.renlania.swine52.aizhubao.activity.AwardActivity;
import com.renlania.swine52.aizhubao.activity.BackPlayListActivity;
import com.renlania.swine52.aizhubao.activity.ChoiceActivity;
import com.renlania.swine52.aizhubao.activity.CollarClassDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.CommentActivity;
import com.renlania.swine52.aizhubao.activity.ComplusoryDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.ComplusoryListActivity;
import com.renlania.swine52.aizhubao.activity.CompulsroyVideoActivity;
import com.renlania.swine52.aizhubao.activity.CourseActivity;
import com.renlania.swine52.aizhubao.activity.CourseDetialActivity;
import com.renlania.swine52.aizhubao.activity.CreateLiveActivity;
import com.renlania.swine52.aizhubao.activity.DirectActivity;
import com.renlania.swine52.aizhubao.activity.ExamineActivity;
import com.renlania.swine52.aizhubao.activity.ExpertActivity;
import com.renlania.swine52.aizhubao.activity.ExpertDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.ExpertLiveActivity;
import com.renlania.swine52.aizhubao.activity.ExpertTypeActivity;
import com.renlania.swine52.aizhubao.activity.FreeListActivity;
import com.renlania.swine52.aizhubao.activity.GroupDetailActivity;
import com.renlania.swine52.aizhubao.activity.InviteActivity;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.LiveCenterActivity;
import com.renlania.swine52.aizhubao.activity.LiveHuiYiActivity;
import com.renlania.swine52.aizhubao.activity.LivningActivity;
import com.renlania.swine52.aizhubao.activity.MusicActivity;
import com.renlania.swine52.aizhubao.activity.MyPlayAcivity;
import com.renlania.swine52.aizhubao.activity.MyStudyClassActivity;
import com.renlania.swine52.aizhubao.activity.MyStudyTimeActivity;
import com.renlania.swine52.aizhubao.activity.NotesActivity;
import com.renlania.swine52.aizhubao.activity.NotesDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassAlbumActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassHomeActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.PlayMonenyActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.QuestionsActivity;
import com.renlania.swine52.aizhubao.activity.RechargeActivity;
import com.renlania.swine52.aizhubao.activity.RedActivity;
import com.renlania.swine52.aizhubao.activity.SelectFriendsActivity;
import com.renlania.swine52.aizhubao.activity.SpecialActivity;
import com.renlania.swine52.aizhubao.activity.SpecialdetialsActivity;
import com.renlania.swine52.aizhubao.activity.StudyTimeActivity;
import com.renlania.swine52.aizhubao.activity.UpdateAddressActivity;
import com.renlania.swine52.aizhubao.activity.VideoActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.fragment.BookSearchFragment;
import com.renlania.swine52.aizhubao.fragment.StudyFagment;
import com.renlania.swine52.aizhubao.fragment.TeachingMaterialFragment;
import com.renlania.swine52.aizhubao.fragment.VideoFagment;
import com.renlania.swine52.aizhubao.fragment.VideoSearchFagment;

import dagger.Component;

/**
 * Only AppComponent's provision methods are visible here. A binding that AppComponent's modules
 * provide but that AppComponent does not expose through a method cannot be injected into these
 * classes.
 */
@Component(dependencies = AppComponent.class)
public interface ContentComponent {
    /**
     * All these methods share the name inject, and Java picks one by overload resolution at
     * compile time from the argument's static type. If a subclass instance is passed through a
     * variable typed as its parent, the parent's method runs, and fields declared only in the
     * subclass stay unset.
     */
    VideoFagment inject(VideoFagment fragment);
    /**
     * Fragments are injected the same way as activities. The call must come before the fragment
     * first reads an injected field; otherwise that field is still null.
     */
    StudyFagment inject(StudyFagment fragment);
    TeachingMaterialFragment inject(TeachingMaterialFragment fragment);
    BookSearchFragment inject(BookSearchFragment fragment);
    VideoSearchFagment inject(VideoSearchFagment fragment);
    LiveActivity inject(LiveActivity activity);
    DirectActivity inject(DirectActivity activity);
    QuestionsActivity inject(QuestionsActivity activity);
    CompulsroyVideoActivity inject(CompulsroyVideoActivity activity);
    LivningActivity inject(LivningActivity activity);
    OpenClassActivity inject(OpenClassActivity activity);
    OpenClassdetialsActivity inject(OpenClassdetialsActivity activity);
    CreateLiveActivity inject(CreateLiveActivity activity);
    WebViewActivity inject(WebViewActivity activity);
    CourseActivity inject(CourseActivity activity);
    CourseDetialActivity inject(CourseDetialActivity activity);
    OpenClassAlbumActivity inject(OpenClassAlbumActivity activity);
    /**
     * The value returned is the argument itself, not a new instance, so callers may ignore it or
     * use it for chaining.
     */
    RechargeActivity inject(RechargeActivity activity);
    MyStudyClassActivity inject(MyStudyClassActivity activity);
    LiveCenterActivity inject(LiveCenterActivity activity);
    StudyTimeActivity inject(StudyTimeActivity activity);
    OpenClassHomeActivity inject(OpenClassHomeActivity activity);
    MyStudyTimeActivity inject(MyStudyTimeActivity activity);
    FreeListActivity inject(FreeListActivity activity);
    ComplusoryListActivity inject(ComplusoryListActivity activity);
    SpecialActivity inject(SpecialActivity activity);
    PlayMonenyActivity inject(PlayMonenyActivity activity);
    CollarClassDetiaclActivity inject(CollarClassDetiaclActivity activity);
    InviteActivity inject(InviteActivity activity);
    ProbationActivity inject(ProbationActivity activity);
    ComplusoryDetiaclActivity inject(ComplusoryDetiaclActivity activity);
    GroupDetailActivity inject(GroupDetailActivity activity);
    /**
     * The component carries no scope annotation, so unscoped bindings are created anew on every
     * inject call. Two activities injected one after the other do not share those objects.
     */
    SelectFriendsActivity inject(SelectFriendsActivity activity);
    NotesActivity inject(NotesActivity activity);
    NotesDetiaclActivity inject(NotesDetiaclActivity activity);
    AskActivity inject(AskActivity activity);
    AlreadyActivity inject(AlreadyActivity activity);
    VideodetailsActivity inject(VideodetailsActivity activity);
    MusicActivity inject(MusicActivity activity);
    ExamineActivity inject(ExamineActivity activity);
    ExpertActivity inject(ExpertActivity activity);
    ExpertDetiaclActivity inject(ExpertDetiaclActivity activity);
    LiveHuiYiActivity inject(LiveHuiYiActivity activity);
    ExpertTypeActivity inject(ExpertTypeActivity activity);
    RedActivity inject(RedActivity activity);
    AddressActivity inject(AddressActivity activity);
    AddAddressActivity inject(AddAddressActivity activity);
    UpdateAddressActivity inject(UpdateAddressActivity activity);
    AwardActivity inject(AwardActivity activity);
    ChoiceActivity inject(ChoiceActivity activity);
    MyPlayAcivity inject(MyPlayAcivity activity);
    AlbumHuiyiActivity inject(AlbumHuiyiActivity activity);
    BackPlayListActivity inject(BackPlayListActivity activity);
    CommentActivity inject(CommentActivity activity);
    ExpertLiveActivity inject(ExpertLiveActivity activity);
    SpecialdetialsActivity inject(SpecialdetialsActivity activity);
    VideoActivity inject(VideoActivity activity);
}

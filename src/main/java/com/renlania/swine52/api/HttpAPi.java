/*
 * Wraps a Retrofit-generated HttpService so callers pass only the arguments specific to each
 * request. The constructor builds the Retrofit client once. Each public method then prepends the
 * platform string "android" and the installed APK version code, sent as a decimal string, before
 * delegating to the matching service method. Every method except getAdvertisingImage returns an
 * RxJava Observable that sends the request when subscribed and emits the Gson-decoded response
 * bean. Five methods pick between two service endpoints based on a flag or string argument.
 * getInstance caches one shared instance in a static field, and every method calls through that
 * instance's single service proxy.
 */
package com.renlania.swine52.api;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.bean.AddressDetial;
import com.renlania.swine52.bean.ArticleDetial;
import com.renlania.swine52.bean.AskDetiacl;
import com.renlania.swine52.bean.BackContentDetial;
import com.renlania.swine52.bean.BackPlayList;
import com.renlania.swine52.bean.ChoiceDetil;
import com.renlania.swine52.bean.CollarClassDetial;
import com.renlania.swine52.bean.CommentDetiL;
import com.renlania.swine52.bean.ComplusoryDetiaclDetial;
import com.renlania.swine52.bean.CourseDetial;
import com.renlania.swine52.bean.CourseDetialDetial;
import com.renlania.swine52.bean.CourseGiveDetial;
import com.renlania.swine52.bean.CourseListDetial;
import com.renlania.swine52.bean.DirectDetial;
import com.renlania.swine52.bean.ExamineDetil;
import com.renlania.swine52.bean.ExpertDetial;
import com.renlania.swine52.bean.ExpertTypeDetial;
import com.renlania.swine52.bean.FindDetiacl;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.HuiYIDetcial;
import com.renlania.swine52.bean.InDetial;
import com.renlania.swine52.bean.KnowLedgeDetial;
import com.renlania.swine52.bean.LiveDetial;
import com.renlania.swine52.bean.LiveHuiYiDetiacl;
import com.renlania.swine52.bean.LivningDetical;
import com.renlania.swine52.bean.LivningHuiDetical;
import com.renlania.swine52.bean.LoginDetial;
import com.renlania.swine52.bean.MyBillDetial;
import com.renlania.swine52.bean.NotesDetial;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.bean.OpenClassDetial;
import com.renlania.swine52.bean.OrderListDetial;
import com.renlania.swine52.bean.OutDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.PayDetial;
import com.renlania.swine52.bean.ProductDetial;
import com.renlania.swine52.bean.ProvinveDetial;
import com.renlania.swine52.bean.RedpacketDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.RewardDetial;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.bean.SpecialOpclassDetial;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.bean.TypeDetial;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.bean.VipDetial;
import com.renlania.swine52.bean.user.Expert;
import com.renlania.swine52.util.DeviceUtil;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Keeps no per-request state: the only instance field is the service proxy, assigned once in the
 * constructor and only read afterwards.
 */
public class HttpAPi {
    /**
     * Cached shared instance. It is public and non-final, so any code can read or overwrite it. It
     * stays null until getInstance or a direct assignment sets it.
     */
    public static HttpAPi instance;

    /**
     * Creates the instance lazily from the given client on the first call. On later calls the
     * argument is ignored and the cached object is returned, so an OkHttpClient passed afterwards
     * has no effect on requests made through it.
     */
    public static HttpAPi getInstance(OkHttpClient okHttpClient) {
        // The null check is the only test, so the first non-null result is kept for the life of
        // the class.
        if (instance == null){
            instance = new HttpAPi(okHttpClient);
        }
        return instance;
    }

    /**
     * Retrofit proxy behind every public method; nothing here replaces it after construction.
     */
    private HttpService service;

    /**
     * Public, so code can build separate instances with its own client, independent of the cached
     * one. The base URL comes from the swine52.baseUrl system property when set, otherwise from
     * the built-in default. Retrofit rejects a base URL that does not end in a slash, so an
     * override must keep the trailing slash.
     */
    public HttpAPi(OkHttpClient okHttpClient) {
        // The RxJava adapter lets service methods return Observables, and the Gson converter maps
        // JSON bodies onto the bean classes. The supplied client brings its own interceptors and
        // timeouts.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("swine52.baseUrl", "https://farm-app.example/App/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        // Retrofit generates a dynamic proxy implementing HttpService; it throws at this point if
        // an interface method is declared in a way Retrofit cannot handle.
        service = retrofit.create(HttpService.class);
    }

    /**
     * Returns a raw Call, not an Observable, so nothing is sent until the caller runs execute or
     * enqueue. The body arrives undecoded as a ResponseBody, which the caller must read and close.
     */
    public Call<ResponseBody> getAdvertisingImage() {
        // The version code is looked up through the application instance on each call and turned
        // into text, e.g. a code of 12 becomes "12".
        return service.getAdvertisingImage("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }

    /**
     * As with every Observable here, the request goes out only on subscription, and each new
     * subscription sends it again.
     */
    public Observable<HomeDetial> getHomeArray() {
        return service.getHomeArray("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }

    /**
     * Sends no arguments beyond the platform and version pair.
     */
    public Observable<KnowLedgeDetial> getKnowTypeArray() {
        return service.getKnowTypeArray("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }

    /**
     * tel and sms_code pass through unchanged. This call, and the registration, password,
     * user-info and account-binding calls below, all decode into LoginDetial.
     */
    public Observable<LoginDetial> getLogin(String tel, String sms_code) {
        return service.getLogin("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), tel, sms_code);
    }

    /**
     * The seven account fields are forwarded in their declared order. None is checked, trimmed or
     * defaulted here, so a null reaches the service as is.
     */
    public Observable<LoginDetial> getThreeLogin(String source,String expires, String screen_name, String profile_image_url, String id, String access_token ,String unionid) {
        return service.getThreeLogin("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), source, expires, screen_name, profile_image_url, id, access_token, unionid);
    }
    /**
     * tel and state are forwarded in that order. RegisterDetial is the bean shared by several
     * calls below that return only a status.
     */
    public Observable<RegisterDetial> getCode(String tel, String  state) {
        return service.getCode("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), tel, state);
    }

    /**
     * cellphone, code and password are forwarded in declared order.
     */
    public Observable<LoginDetial> todoRegist(String cellphone,String  code, String  password) {
        return service.todoRegist("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), cellphone,code, password);
    }

    public Observable<LoginDetial> tofindpassword(String cellphone,String code, String password) {
        return service.tofindpassword("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), cellphone, code, password);
    }
    /**
     * guid is the only request argument.
     */
    public Observable<LoginDetial> getUserInfo(String  guid) {
        return service.getUserInfo("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),guid);
    }

    /**
     * Takes the same seven fields, in the same order, as getThreeLogin, but calls a different
     * endpoint.
     */
    public Observable<LoginDetial> toBingout(String source,String expires, String screen_name ,String profile_image_url, String id, String access_token, String unionid) {
        return service.toBingout("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),source, expires, screen_name, profile_image_url, id, access_token ,unionid);
    }
    /**
     * Sends only the platform and version pair; no user identifier is passed.
     */
    public Observable<RegisterDetial> toLogout() {
        return service.toLogout("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }

    /**
     * Chooses the endpoint from state. Exactly "nicename" goes to tonicename; any other value,
     * including "Nicename", goes to tosignature. In both branches the parameter named nicename
     * carries the new text. A null state throws NullPointerException, because equals is called on
     * it.
     */
    public Observable<RegisterDetial> doUpdateUserInfo(String user_id, String state, String nicename) {
        return state.equals("nicename")?service.tonicename("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), user_id, nicename):service.tosignature("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), user_id, nicename);
    }

    /**
     * page is an int turned into text by concatenation, e.g. 3 becomes "3". key_word comes last,
     * after model, classid and page.
     */
    public Observable<TypeDetial> getTypeList(String model, String classid, int page, String key_word) {
        return service.getTypeList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), model, classid, page+"", key_word);
    }

    /**
     * openid and token are forwarded in that order.
     */
    public Observable<RegisterDetial> getBind(String openid, String token) {
        return service.getBind("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), openid, token);
    }

    /**
     * Unlike getTypeList, page_num arrives already as a String, so the caller formats it; it is
     * sent before classid.
     */
    public Observable<VideoDetial> getVideoList(String model, String page_num, String classid) {
        return service.getVideoList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), model, page_num, classid);
    }

    /**
     * Branches on model. "article" or "video" go to getArticle with model then id, and audio_type
     * is dropped. Any other value goes to getCourse, which receives id before model and also gets
     * audio_type. A null model throws NullPointerException.
     */
    public Observable<ArticleDetial> getArticle(String model, String id,String audio_type) {
        return model.equals("article")||model.equals("video")?service.getArticle("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), model, id):service.getCourse("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), id, model, audio_type);

    }

    /**
     * Seven filters are forwarded in declared order. All are strings, so paging and type values
     * must be formatted by the caller, and empty or null filters are passed on unchanged.
     */
    public Observable<OpclassDetial> getOpenClass( String model,String classid,String page_num,String type,String state,String key_word,String expert_id) {
        return service.getOpenClass("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), model, classid, page_num, type, state, key_word,expert_id);

    }
    /**
     * page_num is the only argument.
     */
    public Observable<OpclassDetial> getOpenClassAlbum( String page_num) {
        return service.getOpenClassAlbum("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), page_num);

    }
    /**
     * page_num comes before key_word.
     */
    public Observable<DirectDetial> getLiveList( String page_num, String key_word) {
        return service.getLiveList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), page_num, key_word);

    }
    /**
     * id is forwarded alone; the result decodes into OpenClassDetial.
     */
    public Observable<OpenClassDetial> getOpenClassContent( String id) {
        return service.getOpenClassContent("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);

    }
    /**
     * Same id argument as getOpenClassContent, but it returns the status-only RegisterDetial.
     */
    public Observable<RegisterDetial> getopenclassState( String id) {
        return service.getopenclassState("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);

    }
    /**
     * Decodes into PPTDetial, the same bean initDataUpload returns.
     */
    public Observable<PPTDetial> getopenclassPPt( String id) {
        return service.getopenclassPPt("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);

    }
    /**
     * id and state are forwarded in that order.
     */
    public Observable<RegisterDetial> getopenclassLike( String id, String state) {
        return service.getopenclassLike("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id,state);

    }
    /**
     * FousDetial is the bean shared by this and many of the action calls below.
     */
    public Observable<FousDetial> getopenclassFocus( String id) {
        return service.getopenclassFocus("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);

    }

    /**
     * uid is the only argument.
     */
    public Observable<FousDetial> getFirendFocus( String uid) {
        return service.getFirendFocus("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),uid);

    }
    /**
     * modelallow is the only argument.
     */
    public Observable<FousDetial> getSub( String modelallow) {
        return service.getSub("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),modelallow);

    }
    /**
     * Note the case: this getLive takes an id and decodes LivningDetical, unlike getlive further
     * down.
     */
    public Observable<LivningDetical> getLive(String id) {
        return service.getLive("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);
    }
    /**
     * id is forwarded alone.
     */
    public Observable<SpecialOpclassDetial> getSpecialdetialsList(String id) {
        return service.getSpecialdetialsList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);
    }
    /**
     * uid, model and name are forwarded in declared order.
     */
    public Observable<OpclassDetial> getLiveCenter(String  uid, String model, String name) {
        return service.getLiveCenter("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),uid, model,name);
    }
    /**
     * name and pass are forwarded in that order.
     */
    public Observable<FousDetial> onDolive( String name, String pass) {
        return service.onDolive("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name, pass);
    }
    /**
     * path, file and name are all strings, unlike getImage, which takes a RequestBody.
     */
    public Observable<FousDetial> initDataImage( String path, String file, String name) {
        return service.initDataImage("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),path, file, name);
    }
    /**
     * Sends only the platform and version pair.
     */
    public Observable<FousDetial> initPPTData() {
        return service.initPPTData("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * Parameters arrive as id then path, but the service receives path first, so keep this swap in
     * mind when editing either signature.
     */
    public Observable<PPTDetial> initDataUpload( String id, String path) {
        return service.initDataUpload("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),path, id);
    }
    /**
     * name and start are forwarded in that order.
     */
    public Observable<AskDetiacl> getAskList( String name, String start) {
        return service.getAskList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name, start);
    }
    /**
     * quest comes before uid.
     */
    public Observable<FousDetial> getQueList( String quest, String uid) {
        return service.getQueList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),quest, uid);
    }
    /**
     * modelallow comes before replyid.
     */
    public Observable<FousDetial> onHert( String modelallow, String replyid) {
        return service.onHert("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),modelallow, replyid);
    }
    /**
     * Here uid precedes modelallow, the reverse of the naming order used in onHert.
     */
    public Observable<FousDetial> onHertCom( String uid, String modelallow) {
        return service.onHertCom("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),uid, modelallow);
    }
    /**
     * name, path and start are forwarded in that order.
     */
    public Observable<CommentDetiL> getCommentlist( String name, String path, String start) {
        return service.getCommentlist("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name, path, start);
    }

    /**
     * id is the only argument.
     */
    public Observable<FousDetial> onCommentLike( String id) {
        return service.onCommentLike("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);
    }

    /**
     * replyid is the only argument.
     */
    public Observable<FousDetial> onDelComment( String replyid) {
        return service.onDelComment("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),replyid);
    }

    /**
     * reply, id and uid are forwarded in that order.
     */
    public Observable<FousDetial> onSendContent( String reply, String id, String uid) {
        return service.onSendContent("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),reply, id, uid);
    }

    /**
     * Only the platform and version pair is sent; the result decodes into FousDetial.
     */
    public Observable<FousDetial> checkAppUpdate() {
        return service.checkAppUpdate("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * page is converted from int by concatenation, as in getTypeList.
     */
    public Observable<TypeDetial> getArticleList(String classid, int page) {
        return service.getArticleList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),classid, page+"");
    }
    /**
     * model and page are strings; the result is VideoDetial.
     */
    public Observable<VideoDetial> getVideoFagmentList(String model, String page) {
        return service.getVideoFagmentList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),model,page);
    }
    /**
     * Same arguments as getVideoFagmentList but decodes into LiveDetial.
     */
    public Observable<LiveDetial> getAudioFagmentList(String model, String page) {
        return service.getAudioFagmentList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),model,page);
    }
    /**
     * The four expert filters follow model and page in declared order.
     */
    public Observable<ExpertDetial> getExpertList(String model, String page, String expert_celebrity, String expert_field, String expert_genre, String expert_service) {
        return service.getExpertList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),model,page,expert_celebrity,expert_field,expert_genre, expert_service);
    }
    /**
     * Sends only the platform and version pair.
     */
    public Observable<ExpertTypeDetial> getExpertType() {
        return service.getExpertType("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * Decodes directly into the Expert user bean rather than a wrapper bean.
     */
    public Observable<Expert> getOpenClassExpter( String name, String id) {
        return service.getOpenClassExpter("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name,id);
    }
    /**
     * The RequestBody is passed through as the caller built it, so its media type and content are
     * set there.
     */
    public Observable<RegisterDetial> getImage( RequestBody file) {
        return service.getImage("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),file);
    }
    /**
     * Sends only the platform and version pair.
     */
    public Observable<FindDetiacl> getfind() {
        return service.getfind("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * name and state are forwarded in that order.
     */
    public Observable<FindDetiacl> getcreatelive( String name, String state) {
        return service.getcreatelive("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name,state);
    }
    /**
     * id is the only argument.
     */
    public Observable<SlideDetical> getslide_ad( String id) {
        return service.getslide_ad("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);
    }
    public Observable<VideoDetial> getSpeccialList( String model, String page_num, String keyword) {
        // type_id, the last slot, is always empty.
        return service.getSpeccialList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),model,page_num,keyword,"");
    }
    /**
     * Differs from getLive only in case. It takes name and pass and decodes HuiYIDetcial.
     */
    public Observable<HuiYIDetcial> getlive( String name, String pass) {
        return service.getlive("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name,pass);
    }
    /**
     * id is the only argument.
     */
    public Observable<LivningHuiDetical> getLivningContent( String id) {
        return service.getLivningContent("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);
    }
    /**
     * name is sent before page.
     */
    public Observable<FousDetial> onHuiDolive( String name, String page) {
        return service.onHuiDolive("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name,page);
    }
    /**
     * id comes before name.
     */
    public Observable<LiveHuiYiDetiacl> showLivningList( String id, String name) {
        return service.showLivningList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id,name);
    }
    /**
     * uid is the only argument.
     */
    public Observable<UserInfoDetial> getopenclassUserinfo( String uid) {
        return service.getopenclassUserinfo("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),uid);
    }
    /**
     * modelallow is the only argument.
     */
    public Observable<ProductDetial> getproduct(String modelallow) {
        return service.getproduct("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),modelallow);
    }
    /**
     * uid comes before classid.
     */
    public Observable<BackPlayList> onBackPlaylist( String uid, String classid) {
        return service.onBackPlaylist("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),uid,classid);
    }
    /**
     * classid is the only argument.
     */
    public Observable<BackContentDetial> onBackPlaycontent( String classid) {
        return service.onBackPlaycontent("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),classid);
    }
    /**
     * courseclassid, classchild and page are forwarded in that order.
     */
    public Observable<SelectiveDetial> getSelective( String courseclassid, String classchild, String page) {
        return service.getSelective("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),courseclassid,classchild,page);
    }
    /**
     * Branches on pathname. The empty string calls getCompulsory with page, classchild,
     * courseclassid, the reverse of the declared order. Any other pathname calls getComplusoryList
     * with only pathname and page, dropping courseclassid and classchild. A null pathname throws
     * NullPointerException.
     */
    public Observable<SelectiveDetial> getCompulsory(String courseclassid,String pathname, String classchild, String page) {
        return pathname.equals("")?service.getCompulsory("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),page,classchild,courseclassid):service.getComplusoryList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),pathname,page);
    }
    /**
     * pathname is the only argument.
     */
    public Observable<ComplusoryDetiaclDetial> getComplusoryDetiacl( String pathname) {
        return service.getComplusoryDetiacl("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),pathname);
    }
    /**
     * modelallow leads, then courseclassid, classchild and page.
     */
    public Observable<StudyClassDetial> getStudyClass( String modelallow,String courseclassid, String classchild,String page) {
        return service.getStudyClass("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),modelallow,courseclassid,classchild,page);
    }
    /**
     * name, guid and page are forwarded in that order.
     */
    public Observable<NotesDetial> showNotesList( String name, String guid, String page) {
        return service.showNotesList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name,guid,page);
    }
    /**
     * uid, guid and content are forwarded in that order.
     */
    public Observable<FousDetial> getNotes( String uid, String guid, String content) {
        return service.getNotes("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),uid,guid,content);
    }
    /**
     * btnid sits between classchild and page.
     */
    public Observable<StudyClassDetial> getStudytime( String courseclassid, String classchild, String btnid, String page) {
        return service.getStudytime("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),courseclassid,classchild,btnid,page);
    }
    /**
     * uid comes before id.
     */
    public Observable<FousDetial> gettime( String uid, String id) {
        return service.gettime("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),uid,id);
    }

    /**
     * name and url are forwarded in that order.
     */
    public Observable<FousDetial> getinvite( String name, String url) {
        return service.getinvite("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name,url);
    }
    /**
     * email, id, department and mobile are forwarded in declared order.
     */
    public Observable<FousDetial> getinfo( String email, String id, String department, String mobile) {
        return service.getinfo("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),email,id,department,mobile);
    }
    /**
     * Sends only the platform and version pair.
     */
    public Observable<ChoiceDetil> getchoice() {
        return service.getchoice("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * When isclass is true, name and id go to get_authorized_anchor; when false, the same pair
     * goes to do_quit_group_user.
     */
    public Observable<FousDetial> get_authorized_anchor(String name, String id,boolean isclass) {
        return isclass?service.get_authorized_anchor("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name,id):service.do_quit_group_user("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name,id);
    }
    /**
     * name is the only argument.
     */
    public Observable<ExamineDetil> getExamineList(String name) {
        return service.getExamineList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name);
    }
    /**
     * id is the only argument.
     */
    public Observable<FousDetial> del_authorized_anchor(String id) {
        return service.del_authorized_anchor("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id);
    }
    /**
     * id comes before state.
     */
    public Observable<FousDetial> do_check_group_user(String id,String state) {
        return service.do_check_group_user("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),id,state);
    }
    /**
     * page comes before state.
     */
    public Observable<SelectiveDetial> getfavorite(String page,String state) {
        return service.getfavorite("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),page,state);
    }
    /**
     * name is the only argument.
     */
    public Observable<FousDetial> user_quit_group(String name) {
        return service.user_quit_group("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),name);
    }

    /**
     * cellphone and password are forwarded in that order.
     */
    public Observable<RegisterDetial> do_edit_password( String cellphone, String password) {
        return service.do_edit_password("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), cellphone, password);
    }
    /**
     * Sends only the platform and version pair.
     */
    public Observable<FousDetial> check_class_user( ) {
        return service.check_class_user("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * Eight values are forwarded in declared order. price is a String, so no numeric formatting or
     * rounding happens here.
     */
    public Observable<PayDetial> getrecharge( String classid, String guid, String photo, String moudel_name,String id,  String price, String pay_type,String filename) {
        return service.getrecharge("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), classid, guid, photo,moudel_name, id, price,pay_type, filename);
    }
    /**
     * pay_type, post_type, order_sn and pid are forwarded in that order.
     */
    public Observable<PayDetial> onPaySucceed(String pay_type,String post_type,String order_sn, String pid) {
        return service.onPaySucceed("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), pay_type, post_type, order_sn,pid);
    }
    /**
     * When isprize is true the call goes to getredid; when false, to get_statusred. Both receive
     * only packetid.
     */
    public Observable<FousDetial> getredid(String packetid,boolean  isprize  ) {
        return isprize?service.getredid("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), packetid):service.get_statusred("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), packetid);
    }
    /**
     * packetid is the only argument.
     */
    public Observable<RedpacketDetial> onRpDetail(String packetid) {
        return service.onRpDetail("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), packetid);
    }
    /**
     * Sends only the platform and version pair.
     */
    public Observable<VipDetial> onVipopen( ) {
        return service.onVipopen("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * classid, model and page_num are forwarded in that order.
     */
    public Observable<CollarClassDetial> getCollarClass( String classid, String model, String page_num) {
        return service.getCollarClass("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), classid, model, page_num);
    }
    /**
     * uid is the only argument.
     */
    public Observable<InDetial> onreceivelists( String uid) {
        return service.onreceivelists("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), uid);
    }
    /**
     * uid is the only argument.
     */
    public Observable<OutDetial> onsendlists( String uid) {
        return service.onsendlists("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), uid);
    }
    /**
     * Sends only the platform and version pair.
     */
    public Observable<AddressDetial> getaddressList( ) {
        return service.getaddressList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * Ten address strings are forwarded in declared order.
     */
    public Observable<FousDetial> getaddaddress(String name, String address, String city, String state, String zip, String count, String country,String province, String post_title, String post_date) {
        return service.getaddaddress("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), name, address, city, state, zip, count, country, province, post_title, post_date);
    }
    /**
     * address_id leads, followed by ten address strings in declared order.
     */
    public Observable<FousDetial> getupadteaddress(String address_id,String consignee, String phone, String address, String zipcode, String is_default, String province, String city, String area, String town, String region) {
        return service.getupadteaddress("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),address_id, consignee, phone, address, zipcode, is_default, province, city, area, town, region);
    }
    /**
     * address_id is the only argument.
     */
    public Observable<FousDetial> getdeladdress(String address_id) {
        return service.getdeladdress("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),address_id);
    }
    /**
     * parent_id is the only argument.
     */
    public Observable<ProvinveDetial> getregionlist(String parent_id) {
        return service.getregionlist("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),parent_id);
    }
    /**
     * user_id comes before order_status.
     */
    public Observable<OrderListDetial> getorderlists(String user_id,String order_status) {
        return service.getorderlists("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),user_id,order_status);
    }
    /**
     * uid comes before reg_date.
     */
    public Observable<MyBillDetial> getbilllists(String uid,String reg_date) {
        return service.getbilllists("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),uid,reg_date);
    }
    /**
     * cellphone comes before balance.
     */
    public Observable<RewardDetial> onrewardlists(String cellphone,String balance) {
        return service.onrewardlists("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),cellphone, balance);
    }
    /**
     * Sends only the platform and version pair.
     */
    public Observable<CourseDetial> getcourseType() {
        return service.getcourseType("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * type_id, classify, page and audio_cover_image are forwarded in that order.
     */
    public Observable<CourseListDetial> getcourseList( String type_id, String classify, String page, String audio_cover_image) {
        return service.getcourseList("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), type_id, classify, page, audio_cover_image);
    }
    /**
     * state is the only argument.
     */
    public Observable<CourseDetialDetial> getcourseview(String state) {
        return service.getcourseview("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),state);
    }
    /**
     * post_id is the only argument.
     */
    public Observable<CourseGiveDetial> getCourseGive(String post_id) {
        return service.getCourseGive("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),post_id);
    }
    /**
     * Decodes into HomeDetial, the same bean getHomeArray returns.
     */
    public Observable<HomeDetial> getOpenHomeArray() {
        return service.getOpenHomeArray("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * Returns the nested HomeDetial.DataBean directly rather than the HomeDetial wrapper, so the
     * top level of the JSON must match that inner type.
     */
    public Observable<HomeDetial.DataBean> getRandClick() {
        return service.getRandClick("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * userid, model and page_num are forwarded in that order.
     */
    public Observable<CollarClassDetial> getmorelist(String  userid, String model, String page_num) {
        return service.getmorelist("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())), userid, model, page_num);
    }
    /**
     * Sends only the platform and version pair.
     */
    public Observable<RegisterDetial> torecharge_type() {
        return service.torecharge_type("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())));
    }
    /**
     * type, cellphone, name and validatecode are forwarded in declared order.
     */
    public Observable<RegisterDetial> todo_recharge(String type,String cellphone,String name,String validatecode) {
        return service.todo_recharge("android",
                String.valueOf(DeviceUtil.getAPKVersionCode(MyApp.getsInstance())),type,cellphone,name,validatecode);
    }


}

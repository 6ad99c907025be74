package com.renlania.swine52.api;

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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpService {
    /**
     *广告
     */

    @POST("system/start_ad")
    Call<ResponseBody>getAdvertisingImage(
            @Query("system")String system,
            @Query("version")String version
    );
    /**
     *登录接口
     */


    @FormUrlEncoded
    @POST("login/do_login")
    Observable<LoginDetial> getLogin(
            @Field("system")String system,
            @Field("version")String version,
            @Field("mobile")String mobile,
            @Field("password")String password
    );

    /**
     *验证码接口
     */

    @FormUrlEncoded
    @POST("register/do_mobile_verify")
    Observable<RegisterDetial> getCode(
            @Field("system")String system,
            @Field("version")String version,
            @Field("mobile")String mobile,
            @Field("type")String type
           );
    /**
     *注册接口
     */

    @FormUrlEncoded
    @POST("register/do_register")
    Observable<LoginDetial> todoRegist(
            @Field("system")String system,
            @Field("version")String version,
            @Field("mobile")String mobile,
            @Field("sms_code")String smsCode,
            @Field("password")String password
    );
    /**
     *找回密码接口
     */

    @FormUrlEncoded
    @POST("login/do_find_password")
    Observable<LoginDetial> tofindpassword(
            @Field("system")String system,
            @Field("version")String version,
            @Field("mobile")String mobile,
            @Field("sms_code")String smsCode,
            @Field("password")String password
    );

    /**
     *首页接口
     */
    @GET("home")
    Observable<HomeDetial> getHomeArray
    (
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     *知识库类型接口
     */
    @POST("index/get_types")
    Observable<KnowLedgeDetial> getKnowTypeArray
    (
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     *知识库列表接口
     */
    @GET("list/index")
    Observable<TypeDetial> getTypeList
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("model")String model,
            @Query("type_id")String typeId,
            @Query("page")String page,
            @Query("keyword")String keyword
    );

    /**
     *资讯列表接口
     */
    @GET("list/index")
    Observable<VideoDetial> getVideoList
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("model")String model,
            @Query("page")String page,
            @Query("keyword")String keyword
    );

    /**
     *知识库系列文章
     */
    @GET("favorite/index")
    Observable<TypeDetial> getArticleList
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("type")String type,
            @Query("page")String page
    );

    /**
     *点赞
     */

    @GET("view/do_like")
    Observable<FousDetial> onHert
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String postId,
            @Query("model")String model
    );
    /**
     *添加收藏
     */

    @GET("favorite/do_favorite")
    Observable<FousDetial> onHertCom
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String postId,
            @Query("type")String type
    );
    /**
     *发表评论
     */

    @FormUrlEncoded
    @POST("comment/do_comment")
    Observable<FousDetial> onSendContent
    (
            @Field("system")String system,
            @Field("version")String version,
            @Field("post_id")String postId,
            @Field("post_table")String postTable,
            @Field("content")String content
    );
    /**
     *评论接口
     */



    @FormUrlEncoded
    @POST("comment/index")
    Observable<CommentDetiL> getCommentlist
    (
            @Field("system")String system,
            @Field("version")String version,
            @Field("post_id")String postId,
            @Field("post_table")String postTable,
            @Field("page")String page
    );
    /**
     *直播接口
     */

    @GET("openclass/index")
    Observable<OpclassDetial> getLiveCenter
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("order")String order,
            @Query("action")String action,
            @Query("page")String page
    );
    /**
     *视频直播接口
     */

    @GET("live/index")
    Observable<DirectDetial> getLiveList
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("action")String action,
            @Query("page")String page
    );
    /**
     *记录学习时长
     * @param system
     * @param version
     * @param postId
     * @param duration
     * @return
     */

    @GET("reading/do_study")
    Observable<FousDetial> gettime
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String postId,
            @Query("duration")String duration
    );
    /**
     *开课详情（conts）
     */

    @GET("openclass/view")
    Observable<OpenClassDetial> getOpenClassContent
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("class_path_name")String classPathName
    );

    /**
     *查询用户信息
     */

    @GET("user/index")
    Observable<LoginDetial> getUserInfo
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("user_id")String user_id
    );
    /**
     *分期列表
     */

    @GET("openclass/albums")
    Observable<OpclassDetial> getOpenClassAlbum
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("page")String page
    );
    /**
     *审核
     */

    @GET("openclass/check_group_user")
    Observable<ExamineDetil> getExamineList
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("group")String group
    );
    /**
     *关注
     */

    @GET("openclass/do_subscribe")
    Observable<FousDetial> getSub
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String postId
    );

    /**
     *点赞
     */

    @GET("openclass/do_like")
    Observable<RegisterDetial> getopenclassLike
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String postId,
            @Query("likes")String likes
    );
    /**
     *是否开播
     */

    @GET("openclass/get_living")
    Observable<RegisterDetial> getopenclassState
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String postId
    );

    /**
     *用户信息
     */

    @GET("openclass/group_user")
    Observable<UserInfoDetial> getopenclassUserinfo
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("group")String group
    );

    @FormUrlEncoded
    @POST("openclass/del_authorized_anchor")
    Observable<FousDetial> del_authorized_anchor
    (
            @Field("system")String system,
            @Field("version")String version,
            @Field("class_path_name")String classPathName
    );


    /**
     * 直播状态修改
     */
    @FormUrlEncoded
    @POST("openclass/do_live")
    Observable<FousDetial> onDolive
    (
            @Field("system")String system,
            @Field("version")String version,
            @Field("post_id")String postId,
            @Field("action")String action
    );

    /**
     *推送PPT
     */

    @GET("openclass/post_push_photo")
    Observable<FousDetial> initDataImage
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("location")String location,
            @Query("photo")String photo,
            @Query("class_path_name")String classPathName
    );

    /**
     *上传PPT
     */

    @GET("openclass/post_photos")
    Observable<PPTDetial> initDataUpload
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("class_path_name")String classPathName,
            @Query("photos")String photos
    );

    /**
     *验证
     */

    @GET("openclass/get_toke")
    Observable<FousDetial> initPPTData
    (
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     * 评论点赞
     * @param system
     * @param version
     * @param comment_id
     * @return
     */
    @GET("comment/do_comment_like")
    Observable<FousDetial> onCommentLike
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("comment_id")String comment_id
    );
    /**
     * 筛选接口
     * @param system
     * @param version
     * @param type_id
     * @param live_status
     * @param page
     * @param type
     * @param is_debugging
     * @param keyword
     * @param post_model
     * @return
     */

    @GET("openclass/index")
    Observable<OpclassDetial> getOpenClass
    (
            @Query("system") String system,
            @Query("version") String version,
            @Query("type_id") String type_id,
            @Query("live_status") String live_status,
            @Query("page") String page,
            @Query("type") String type,
            @Query("is_debugging") String is_debugging,
            @Query("keyword") String keyword,
            @Query("post_model") String post_model
    );

    /**
     * 删除评论
     * @param system
     * @param version
     * @param comment_id
     * @return
     */
    @GET("comment/do_comment_del")
    Observable<FousDetial> onDelComment
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("comment_id")String comment_id
    );

    /**
     *获取分享图片随机推荐
     * @param system
     * @param version
     * @return
     */
    @GET("home/get_rand_classic_course")
    Observable<HomeDetial.DataBean> getRandClick
    (
            @Query("system")String system,
            @Query("version")String version
    );
    /**
     *上传图片接口
     * @param system
     * @param version
     * @param file
     * @return
     */
    @Multipart
    @POST("user/do_avatar")
    Observable<RegisterDetial> getImage
    (
            @Query("system")String system,
            @Query("version")String version,
            @Part("file\"; filename=\"image.png\"") RequestBody file
    );

    /**
     *修改签名
     * @param system
     * @param version
     * @param user_id
     * @param signature
     * @return
     */

    @FormUrlEncoded
    @POST("user/do_edit_user")
    Observable<RegisterDetial>tosignature(
            @Field("system")String system,
            @Field("version")String version,
            @Field("user_id")String user_id,
            @Field("signature")String signature
    );

    /**
     * 修改昵称
     * @param system
     * @param version
     * @param user_id
     * @param nicename
     * @return
     */

    @FormUrlEncoded
    @POST("user/do_edit_user")
    Observable<RegisterDetial>tonicename(
            @Field("system")String system,
            @Field("version")String version,
            @Field("user_id")String user_id,
            @Field("nicename")String nicename
    );
    /**
     *绑定手机
     * @param system
     * @param version
     * @param mobile
     * @param sms_code
     * @return
     */
    @FormUrlEncoded
    @POST("user/do_bang_mobile")
    Observable<RegisterDetial>getBind(
            @Field("system")String system,
            @Field("version")String version,
            @Field("mobile")String mobile,
            @Field("sms_code")String sms_code
    );

    /**
     *第三方登录
     * @param system
     * @param version
     * @param type
     * @param expire_date
     * @param name
     * @param head_img
     * @param openid
     * @param access_token
     * @param unionid
     * @return
     */
    @FormUrlEncoded
    @POST("login/oauth_login")
    Observable<LoginDetial>getThreeLogin(
            @Field("system")String system,
            @Field("version")String version,
            @Field("type")String type,
            @Field("expires_date")String expire_date,
            @Field("name")String name,
            @Field("head_img")String head_img,
            @Field("openid")String openid,
            @Field("access_token")String access_token,
            @Field("unionid")String unionid
    );

    /**
     *绑定
     * @param system
     * @param version
     * @param type
     * @param expire_date
     * @param name
     * @param head_img
     * @param openid
     * @param access_token
     * @param unionid
     * @return
     */

    @FormUrlEncoded
    @POST("user/do_bang_user")
    Observable<LoginDetial>toBingout(
            @Field("system")String system,
            @Field("version")String version,
            @Field("type")String type,
            @Field("expires_date")String expire_date,
            @Field("name")String name,
            @Field("head_img")String head_img,
            @Field("openid")String openid,
            @Field("access_token")String access_token,
            @Field("unionid")String unionid
    );

    /**
     * 修改密码接口
     * @param system
     * @param version
     * @param old_password
     * @param password
     * @return
     */

    @FormUrlEncoded
    @POST("user/do_edit_password")
    Observable<RegisterDetial>do_edit_password(
            @Field("system")String system,
            @Field("version")String version,
            @Field("old_password")String old_password,
            @Field("password")String password
    );
    /**
     * 退出登录
     * @param system
     * @param version
     * @return
     */


    @GET("user/do_logout")
    Observable<RegisterDetial>toLogout(
            @Query("system")String system,
            @Query("version")String version
    );


    /**
     *课程类型接口
     * @param system
     * @param version
     * @return
     */
    @GET("course/get_types")
    Observable<CourseDetial>getcourseType(
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     *课程详情接口
     * @param system
     * @param version
     * @param pid
     * @return
     */

    @GET("course/classic_course_view")
    Observable<CourseDetialDetial>getcourseview(
            @Query("system")String system,
            @Query("version")String version,
            @Query("pid")String pid
    );

    /**
     * 金牌课程列表接口
     * @param system
     * @param version
     * @param type_id
     * @param keyword
     * @param page
     * @param type
     * @return
     */

    @GET("course/classic_course_list")
    Observable<CourseListDetial>getcourseList(
            @Query("system")String system,
            @Query("version")String version,
            @Query("type_id")String type_id,
            @Query("keyword")String keyword,
            @Query("page")String page,
            @Query("type")String type
    );
    /**
     * 课程音频接口详情
     * @param system
     * @param version
     * @param course_id
     * @param article_id
     * @param audio_type
     * @return
     */
    @GET("player/read_article")
    Observable<ArticleDetial> getCourse
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("course_id")String course_id,
            @Query("article_id")String article_id,
            @Query("audio_type")String audio_type
    );

    /**
     * 文章详情 view/index
     * @param system
     * @param version
     * @param model
     * @param path_name
     * @return
     */
    @GET("view/index")
    Observable<ArticleDetial> getArticle
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("model")String model,
            @Query("path_name")String path_name
    );

    /**
     * 公开课首页 home/openclass_home
     * @param system
     * @param version
     * @return
     */
    @GET("home/openclass_home")
    Observable<HomeDetial>getOpenHomeArray
    (
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     * 金牌课列表接口 reading/class_list
     * @param system
     * @param version
     * @param action
     * @param keyword
     * @param order
     * @param page
     * @return
     */

    @GET("reading/class_list")
    Observable<StudyClassDetial>getStudyClass(
            @Query("system")String system,
            @Query("version")String version,
            @Query("action")String action,
            @Query("keyword")String keyword,
            @Query("order")String order,
            @Query("page")String page
    );

    /**
     * /reading/check_class_user
     * @param system
     * @param version
     * @return
     */
    @GET("reading/check_class_user")
    Observable<FousDetial>check_class_user(
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     *reading/do_certification_info
     * @param system
     * @param version
     * @param class_path_name
     * @param real_name
     * @param department
     * @param mobile
     * @return
     */


    @FormUrlEncoded
    @POST("reading/do_certification_info")
    Observable<FousDetial>getinfo(
            @Field("system")String system,
            @Field("version")String version,
            @Field("class_path_name")String class_path_name,
            @Field("real_name")String real_name,
            @Field("department")String department,
            @Field("mobile")String mobile
    );

    /**
     * reading/do_class_key
     * @param system
     * @param version
     * @param class_path_name
     * @param class_key
     * @return
     */
    @FormUrlEncoded
    @POST("reading/do_class_key")
    Observable<FousDetial>getinvite(
            @Field("system")String system,
            @Field("version")String version,
            @Field("class_path_name")String class_path_name,
            @Field("class_key")String class_key
    );
    /**
     * /reading/required_course_album
     * @param system
     * @param version
     * @param page
     * @param order
     * @param keyword
     * @return
     */
    @GET("reading/required_course_album")
    Observable<SelectiveDetial>getCompulsory(
            @Query("system")String system,
            @Query("version")String version,
            @Query("page")String page,
            @Query("order")String order,
            @Query("keyword")String keyword
    );

    /**
     * /reading/required_course
     * @param system
     * @param version
     * @param album_path_name
     * @param page
     * @return
     */

    @GET("reading/required_course")
    Observable<SelectiveDetial>getComplusoryList(
            @Query("system")String system,
            @Query("version")String version,
            @Query("album_path_name")String album_path_name,
            @Query("page")String page
    );

    /**
     *  /reading/required_course_view
     * @param system
     * @param version
     * @param class_path_name
     * @return
     */
    @GET("reading/required_course_view")
    Observable<ComplusoryDetiaclDetial>getComplusoryDetiacl(
            @Query("system")String system,
            @Query("version")String version,
            @Query("class_path_name")String class_path_name
    );

    /**
     * reading/elective_course
     * @param system
     * @param version
     * @param keyword
     * @param page
     * @param sort
     * @return
     */


    @GET("reading/elective_course")
    Observable<CollarClassDetial>getCollarClass(
            @Query("system")String system,
            @Query("version")String version,
            @Query("keyword")String keyword,
            @Query("page")String page,
            @Query("sort")String sort
    );

    /**
     *reading/selective_course
     * @param system
     * @param version
     * @param keyword
     * @param order
     * @param page
     * @return
     */
    @GET("reading/selective_course")
    Observable<SelectiveDetial>getSelective(
            @Query("system")String system,
            @Query("version")String version,
            @Query("keyword")String keyword,
            @Query("order")String order,
            @Query("page")String page
    );

    /**
     *  home/get_more_list
     * @param system
     * @param version
     * @param post_type
     * @param page
     * @param sort
     * @return
     */
    @GET("home/get_more_list")
    Observable<CollarClassDetial>getmorelist(
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_type")String post_type,
            @Query("page")String page,
            @Query("sort")String sort
    );

    /**
     * reading/elective_course_article
     * @param system
     * @param version
     * @param post_id
     * @param audio_type
     * @return
     */

    @GET("reading/elective_course_article")
    Observable<ArticleDetial>getCollarClass(
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String post_id,
            @Query("audio_type")String audio_type
    );
    /**
     * /openclass/reg_broadcaster
     * @param system
     * @param version
     * @param mobile
     * @param name
     * @return
     */
    @GET("openclass/reg_broadcaster")
    Observable<FindDetiacl>getcreatelive(
            @Query("system")String system,
            @Query("version")String version,
            @Query("mobile")String mobile,
            @Query("name")String name
    );

    /**
     * /find
     * @param system
     * @param version
     * @return
     */
    @GET("find")
    Observable<FindDetiacl>getfind(
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     *  /reading/do_note
     * @param system
     * @param version
     * @param post_id
     * @param post_title
     * @param post_content
     * @return
     */
    @GET("reading/do_note")
    Observable<FousDetial>getNotes(
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String post_id,
            @Query("post_title")String post_title,
            @Query("post_content")String post_content
    );

    /**
     * 倒计时广告位
     * @param system
     * @param version
     * @param model
     * @return
     */
    @GET("system/slide_ad")
    Observable<SlideDetical>getslide_ad(
            @Query("system")String system,
            @Query("version")String version,
            @Query("model")String model
    );

    /**
     * /reading/study_list
     * @param system
     * @param version
     * @param action
     * @param post_model
     * @param post_id
     * @param page
     * @return
     */
    @GET("reading/study_list")
    Observable<StudyClassDetial>getStudytime(
            @Query("system")String system,
            @Query("version")String version,
            @Query("action")String action,
            @Query("post_model")String post_model,
            @Query("post_id")String post_id,
            @Query("page")String page
    );

    /**
     *    /reading/note_list
     * @param system
     * @param version
     * @param post_model
     * @param post_id
     * @param page
     * @return
     */

    @GET("reading/note_list")
    Observable<NotesDetial>showNotesList(

            @Query("system")String system,
            @Query("version")String version,
            @Query("post_model")String post_model,
            @Query("post_id")String post_id,
            @Query("page")String page
    );
    /**
     *  openclass/get_photos  PPT
     * @param system
     * @param version
     * @param class_path_name
     * @return
     */
    @GET("openclass/get_photos")
    Observable<PPTDetial>getopenclassPPt(
            @Query("system")String system,
            @Query("version")String version,
            @Query("class_path_name")String class_path_name
    );



    /**
     * /live/get_live
     * @param system
     * @param version
     * @param page
     * @param album_id
     * @return
     */
    @GET("live/get_live")
    Observable<HuiYIDetcial>getlive(
            @Query("system")String system,
            @Query("version")String version,
            @Query("page")String page,
            @Query("album_id")String album_id
    );

    /**
     *  /favorite/index
     * @param system
     * @param version
     * @param type
     * @param page
     * @return
     */
    @GET("favorite/index")
    Observable<VideoDetial>getVideoFagmentList(
            @Query("system")String system,
            @Query("version")String version,
            @Query("type")String type,
            @Query("page")String page
    );

    /**
     * /favorite/index
     * @param system
     * @param version
     * @param type
     * @param page
     * @return
     */
    @GET("favorite/index")
    Observable<SelectiveDetial>getfavorite(
            @Query("system")String system,
            @Query("version")String version,
            @Query("type")String type,
            @Query("page")String page
    );
    /**
     * /favorite/index
     * @param system
     * @param version
     * @param type
     * @param page
     * @return
     */
    @GET("favorite/index")
    Observable<LiveDetial>getAudioFagmentList(
            @Query("system")String system,
            @Query("version")String version,
            @Query("type")String type,
            @Query("page")String page
    );

    /**
     * 删除地址
     * @param system
     * @param version
     * @param address_id
     * @return
     */
    @FormUrlEncoded
    @POST("user/del_address")
    Observable<FousDetial>getdeladdress(
            @Field("system")String system,
            @Field("version")String version,
            @Field("address_id")String address_id
    );

    /**
     * 获取地址列表/
     * @param system
     * @param version
     * @return
     */
    @GET("user/my_address_lists")
    Observable<AddressDetial>getaddressList(
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     * 添加地址
     * @param system
     * @param version
     * @param consignee
     * @param phone
     * @param address
     * @param zipcode
     * @param province
     * @param city
     * @param area
     * @param town
     * @param region
     * @param is_default
     * @return
     */
    @FormUrlEncoded
    @POST("user/add_address")
    Observable<FousDetial>getaddaddress(
            @Field("system")String system,
            @Field("version")String version,
            @Field("consignee")String consignee,
            @Field("phone")String phone,
            @Field("address")String address,
            @Field("zipcode")String zipcode,
            @Field("province")String province,
            @Field("city")String city,
            @Field("area")String area,
            @Field("town")String town,
            @Field("region")String region,
            @Field("is_default")String is_default
    );
    /**
     * 提交修改地址
     * @param system
     * @param version
     * @param address_id
     * @param consignee
     * @param phone
     * @param address
     * @param zipcode
     * @param is_default
     * @param province
     * @param city
     * @param area
     * @param town
     * @param region
     * @return
     */
    @FormUrlEncoded
    @POST("user/upadte_address")
    Observable<FousDetial>getupadteaddress(
            @Field("system")String system,
            @Field("version")String version,
            @Field("address_id")String address_id,
            @Field("consignee")String consignee,
            @Field("phone")String phone,
            @Field("address")String address,
            @Field("zipcode")String zipcode,
            @Field("is_default")String is_default,
            @Field("province")String province,
            @Field("city")String city,
            @Field("area")String area,
            @Field("town")String town,
            @Field("region")String region
    );
    /**
     * 获取省市区列表
     * @param system
     * @param version
     * @param region_id
     * @return
     */
    @GET("user/get_region")
    Observable<ProvinveDetial>getregionlist(
            @Query("system")String system,
            @Query("version")String version,
            @Query("region_id")String region_id
    );

    /**
     * /redpacket/do_view红包详情
     * @param system
     * @param version
     * @param post_id
     * @return
     */
    @GET("redpacket/do_view")
    Observable<RedpacketDetial>onRpDetail(
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String post_id
    );

    /**
     * 领取/redpacket/do_receive
     * @param system
     * @param version
     * @param post_id
     * @return
     */
    @GET("redpacket/do_receive")
    Observable<FousDetial>getredid(
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_id")String post_id
    );

    /**
     * 发出的红包/redpacket/get_send_lists
     * @param system
     * @param version
     * @param page
     * @return
     */

    @GET("redpacket/get_send_lists")
    Observable<OutDetial>onsendlists(
            @Query("system")String system,
            @Query("version")String version,
            @Query("page")String page
    );
    /**
     * /user/get_reward_lists
     * @param system
     * @param version
     * @param post_type
     * @param page
     * @return
     */

    @GET("user/get_reward_lists")
    Observable<RewardDetial>onrewardlists(
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_type")String post_type,
            @Query("page")String page
    );

    /**
     * 领取的红包/redpacket/get_receive_lists
     * @param system
     * @param version
     * @param page
     * @return
     */
    @GET("redpacket/get_receive_lists")
    Observable<InDetial>onreceivelists(
            @Query("system")String system,
            @Query("version")String version,
            @Query("page")String page
    );
    /**
     *点播订单/user/my_order_lists
     * @param system
     * @param version
     * @param order_status
     * @param page
     * @return
     */
    @GET("user/my_order_lists")
    Observable<OrderListDetial> getorderlists(
            @Query("system")String system,
            @Query("version")String version,
            @Query("order_status")String order_status,
            @Query("page")String page
    );

    /**
     * 课程商品goods/class_goods
     * @param system
     * @param version
     * @param class_path_name
     * @return
     */
    @GET("goods/class_goods")
    Observable<ProductDetial> getproduct(
            @Query("system")String system,
            @Query("version")String version,
            @Query("class_path_name")String class_path_name
    );

    /**
     * 账单列表user/my_bill_lists
     * @param system
     * @param version
     * @param post_type
     * @param page
     * @return
     */

    @GET("user/my_bill_lists")
    Observable<MyBillDetial>getbilllists(
            @Query("system")String system,
            @Query("version")String version,
            @Query("post_type")String post_type,
            @Query("page")String page
    );
    /**
     * 提交充值pay/do_pay
     * @param system
     * @param version
     * @param pay_type
     * @param post_type
     * @param bill_type
     * @param diy_model
     * @param diy_id
     * @param diy_title
     * @param diy_num
     * @param money
     * @return
     */

    @GET("pay/do_pay")
    Observable<PayDetial>getrecharge(
            @Query("system")String system,
            @Query("version")String version,
            @Query("pay_type")String pay_type,
            @Query("post_type")String post_type,
            @Query("bill_type")String bill_type,
            @Query("diy_model")String diy_model,
            @Query("diy_id")String diy_id,
            @Query("diy_title")String diy_title,
            @Query("diy_num")String diy_num,
            @Query("money")String money
    );

    /**
     * 获取充值方式
     * @param system
     * @param version
     * @return
     */
    @GET("user/get_recharge_type")
    Observable<RegisterDetial> torecharge_type(
            @Query("system")String system,
            @Query("version")String version
    );
    /**
     * 查询支付结果
     * @param system
     * @param version
     * @param pay_type
     * @param post_type
     * @param order_sn
     * @param pid
     * @return
     */
    @GET("pay/get_pay_status")
    Observable<PayDetial>onPaySucceed(
            @Query("system")String system,
            @Query("version")String version,
            @Query("pay_type")String pay_type,
            @Query("post_type")String post_type,
            @Query("order_sn")String order_sn,
            @Query("pid")String pid
    );
    /**
     * 提交充值
     * @param system
     * @param version
     * @param type
     * @param money
     * @param account
     * @param fullname
     * @return
     */
    @FormUrlEncoded
    @POST("user/do_recharge")
    Observable<RegisterDetial> todo_recharge(
            @Field("system")String system,
            @Field("version")String version,
            @Field("type")String type,
            @Field("money")String money,
            @Field("account")String account,
            @Field("fullname")String fullname
    );

    /**
     *开启vip状态
     * @param system
     * @param version
     * @return
     */
    @GET("user/do_vip")
    Observable<VipDetial>onVipopen(
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     *退出直播间
     * @param system
     * @param version
     * @param group
     * @return
     */

    @FormUrlEncoded
    @POST("openclass/user_quit_group")
    Observable<FousDetial> user_quit_group(
            @Field("system")String system,
            @Field("version")String version,
            @Field("group")String group
    );
    /**
     *添加作者
     * @param system
     * @param version
     * @param class_path_name
     * @param user_id
     * @return
     */


    @FormUrlEncoded
    @POST("openclass/add_authorized_anchor")
    Observable<FousDetial> get_authorized_anchor(
            @Field("system")String system,
            @Field("version")String version,
            @Field("class_path_name")String class_path_name,
            @Field("user_id")String user_id
    );


    /**
     *退出直播
     * @param system
     * @param version
     * @param group
     * @param user_id
     * @return
     */

    @FormUrlEncoded
    @POST("openclass/do_quit_group_user")
    Observable<FousDetial> do_quit_group_user(
            @Field("system")String system,
            @Field("version")String version,
            @Field("group")String group,
            @Field("user_id")String user_id

    );

    /**
     *提问
     * @param system
     * @param version
     * @param post_id
     * @param ask_content
     * @return
     */

    @FormUrlEncoded
    @POST("openclass/do_ask")
    Observable<FousDetial>getQueList(
            @Field("system")String system,
            @Field("version")String version,
            @Field("post_id")String post_id,
            @Field("ask_content")String ask_content
    );

    /**
     *  /openclass/ask_list
     * @param system
     * @param version
     * @param class_id
     * @param page
     * @return
     */
    @GET("openclass/ask_list")
    Observable<AskDetiacl>getAskList(
            @Query("system")String system,
            @Query("version")String version,
            @Query("class_id")String class_id,
            @Query("page")String page
    );
    /**
     * 审核用户
     * @param system
     * @param version
     * @param post_id
     * @param status
     * @return
     */


    @FormUrlEncoded
    @POST("openclass/do_check_group_user")
    Observable<FousDetial>do_check_group_user(
            @Field("system")String system,
            @Field("version")String version,
            @Field("post_id")String post_id,
            @Field("status")String status
    );

    /**
     * 检查app更新
     * @param system
     * @param version
     * @return
     */
    @GET("system/app_update")
    Observable<FousDetial>checkAppUpdate(
            @Query("system")String system,
            @Query("version")String version
    );
    /**
     * 是否领取过红包
     * @param system
     * @param version
     * @param post_id
     * @return
     */
    @GET("redpacket/get_status")
    Observable<FousDetial> get_statusred(
            @Query("system") String system,
            @Query("version") String version,
            @Query("post_id") String post_id
    );
    /**
     *获取专家分类
     * @param system
     * @param version
     * @return
     */


    @GET("expert/get_types")
    Observable<ExpertTypeDetial>getExpertType(
            @Query("system")String system,
            @Query("version")String version
    );
    /**
     *  /expert/index
     * @param system
     * @param version
     * @param expert_istop
     * @param page
     * @param expert_celebrity
     * @param expert_field
     * @param expert_genre
     * @param expert_service
     * @return
     */

    @GET("expert/index")
    Observable<ExpertDetial>getExpertList(
            @Query("system")String system,
            @Query("version")String version,
            @Query("expert_istop")String expert_istop,
            @Query("page")String page,
            @Query("expert_celebrity")String expert_celebrity,
            @Query("expert_field")String expert_field,
            @Query("expert_genre")String expert_genre,
            @Query("expert_service")String expert_service
    );

    /**
     * /expert/choice
     * @param system
     * @param version
     * @return
     */
    @GET("expert/choice")
    Observable<ChoiceDetil>getchoice(
            @Query("system")String system,
            @Query("version")String version
    );

    /**
     * /expert/view
     * @param system
     * @param version
     * @param action
     * @param expert_path_name
     * @return
     */
    @GET("expert/view")
    Observable<Expert>getOpenClassExpter(
            @Query("system")String system,
            @Query("version")String version,
            @Query("action")String action,
            @Query("expert_path_name")String expert_path_name
    );
    /**
     * /expert/do_focus 专家首页关注
     * @param system
     * @param version
     * @param to_uid
     * @return
     */
    @GET("expert/do_focus")
    Observable<FousDetial>getopenclassFocus(
            @Query("system")String system,
            @Query("version")String version,
            @Query("to_uid")String to_uid
    );

    @GET("user/do_friends")
    Observable<FousDetial>getFirendFocus(
            @Query("system")String system,
            @Query("version")String version,
            @Query("to_uid")String to_uid
    );

    /**
     *获取打赏详情
     * @param system
     * @param version
     * @param pid
     * @return
     */
    @GET("course/classic_course_give")
    Observable<CourseGiveDetial>getCourseGive(
            @Query("system") String system,
            @Query("version") String version,
            @Query("pid") String pid
    );

    /**
     *锁屏音频列表
     * @param system
     * @param version
     * @param model
     * @param page
     * @param keyword
     * @param type_id
     * @return
     */
    @GET("list/index")
    Observable<VideoDetial>getSpeccialList
    (
            @Query("system")String system,
            @Query("version")String version,
            @Query("model")String model,
            @Query("page")String page,
            @Query("keyword")String keyword,
            @Query("type_id")String type_id
    );

    @GET("openclass/playback_list")
    Observable<BackPlayList>onBackPlaylist(
            @Query("system")String system,
            @Query("version")String version,
            @Query("class_path_name")String class_path_name,
            @Query("page")String page
    );
    @GET("openclass/playback_view")
    Observable<BackContentDetial>onBackPlaycontent(
            @Query("system")String system,
            @Query("version")String version,
            @Query("path_name")String path_name
    );

    /**
     *直播专辑检索接口album_path_name
     * @param system
     * @param version
     * @param album_path_name
     * @return
     */
    @GET("openclass/album")
    Observable<SpecialOpclassDetial>getSpecialdetialsList(
            @Query("system")String system,
            @Query("version")String version,
            @Query("album_path_name")String album_path_name
    );

    /**
     *直播列表
     * @param system
     * @param version
     * @param page
     * @param album_id
     * @return
     */
    @GET("live/get_live")
    Observable<LiveHuiYiDetiacl>showLivningList(
            @Query("system")String system,
            @Query("version")String version,
            @Query("page")String page,
            @Query("album_id")String album_id
    );

    /**
     *获取直播详情
     * @param system
     * @param version
     * @param live_id
     * @return
     */
    @GET("live/get_live")
    Observable<LivningHuiDetical>getLivningContent(
            @Query("system")String system,
            @Query("version")String version,
            @Query("live_id")String live_id
    );
    /**
     *get/live/view
     * @param system
     * @param version
     * @param album_id
     * @return
     */
    @GET("live/view")
    Observable<LivningDetical>getLive(
            @Query("system")String system,
            @Query("version")String version,
            @Query("album_id")String album_id
    );
    /**
     *  'get/live/do_live
     * @param system
     * @param version
     * @param live_id
     * @param action
     * @return
     */

    @GET("live/do_live")
    
    Observable<FousDetial>onHuiDolive(
            @Query("system") String system,
            @Query("version") String version,
            @Query("live_title") String live_id,
            @Query("action") String action
    );
}

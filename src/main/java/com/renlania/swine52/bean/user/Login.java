/*
 * Holds user profile strings and nine string flags, all filled by its one constructor.
 */
package com.renlania.swine52.bean.user;

import com.renlania.swine52.bean.Base;

/**
 * 登陆后用户信息
 */

public class Login extends Base {

    public String user_id;
    public String user_name;
    public String mobile;
    public String sex;
    public String signature;
    public String avatar;
    public String score;
    public String coin;
    public String money;
    public String rongcloud_token;
    public String is_mobile;
    public String is_wechat;
    public String is_qq;
    public String is_sinaweibo;
    public String is_experts;
    public String is_broadcaster;
    public String is_debugging;
    public String is_auth;
    public String is_vip;

    /**
     * Copies user_id into all ten text fields, from user_id through rongcloud_token, and state
     * into all nine is_ flags; for example new Login("7", "0") leaves user_name, mobile and coin
     * equal to "7" and every flag equal to "0". Because it is the only constructor, the class has
     * no no-argument constructor.
     */
    public Login(String user_id, String state) {
        this.user_id = user_id;
        this.user_name = user_id;
        this.mobile = user_id;
        this.sex = user_id;
        this.signature = user_id;
        this.avatar = user_id;
        this.score = user_id;
        this.coin = user_id;
        this.money = user_id;
        this.rongcloud_token = user_id;
        this.is_mobile = state;
        this.is_wechat = state;
        this.is_qq = state;
        this.is_sinaweibo = state;
        this.is_experts = state;
        this.is_broadcaster = state;
        this.is_debugging = state;
        this.is_auth = state;
        this.is_vip = state;
    }
}

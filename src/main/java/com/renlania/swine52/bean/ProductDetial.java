package com.renlania.swine52.bean;

//商品详情

public class ProductDetial extends Base{
    /**
     * data is declared Object, so nothing here binds it to the shape listed below. Callers convert
     * it themselves. Note that is_collect, is_follow, is_currency and is_coupon all arrive as
     * "0"/"1" strings.
     */
    public Object data;

    //            "is_collect": "0",收藏状态(0:未收藏,1:已收藏)
    //            "is_follow": "0",关注状态(0:未关注商家,1已关注商家)
    //            "id": "22",商品ID
    //            "title": "零食推荐 | 省钱",标题
    //            "intro": "",介绍
    //                    "pay_per_sale": "2",支付人数
    //                    "price": "0.2",原价
    //                    "is_currency": "0",是否0 积分 1 人民币(0:积分,1人民币)
    //                    "thumbnail": "images/2017\/20171128\/sp2_20171128182622_2105.jpg",缩略图
    //                    "content": "内容内容☆★☆★☆★☆★☆★☆★☆★☆★☆☆★☆☆★☆★☆★☆★☆★☆★",内容
    //                    "images": "images/2017\/20171128\/sp1_20171128182615_6337.jpg|images/2017\/20171128\/sp2_20171128182622_2105.jpg|images/2017\/20171128\/sp3_20171128182628_9786.jpg|images/2017\/20171128\/sp4_20171128182638_3818.jpg",数组 字符串 间隔|多图主图数组 (缩略图一样)
    //                    "is_coupon": "0",是否优惠券 (1:有优惠券,0:无优惠券)
    //            "seller": {
    //        "title": "",商家名称
    //                "tel": "",商家电话
    //                "pic": "\/data\/upload\/5\/image\/20161109\/20161109152217_2707.jpg",商家头像
    //                "user_id": "820",商家发布人
    //                "address": ""商家地址
    //    },

}

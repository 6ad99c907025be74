package com.renlania.swine52.bean;

//订单页面
public class WebViewDetial {
    /**
     error": "0",错误码
     "message": "",错误信息
     "data": {
     "bill_type": "0",H5 调用模式: 1课程 2vip充值 3队列充值 4支付红包(暂未)
     "money": "",支付金额
     "diy_title": "",标题
     "diy_num": "",支付标识
     "diy_id": "",id
     "do_address": "",当选项失败则跳转
     "goto_url": "",目标 url调用模式 1/2/4:成功则跳转 调用模式 3:成功也不会跳转
     "diy_model"	string	课程类型
     "post_type"	String	订单类型，3:送花直播
     }
     }
     */

    public String bill_type;//	string	H5调用模式: 1课程 2vip充值 3队列充值
        /**
         * These fields mirror the data object itself. The class does not extend Base, so error and
         * message are not read into it.
         */
        public String money;//支付金额
        public String diy_model;//课程类型
        public String diy_num;//订单号
        public String diy_id;//submit_id回调
        public String do_address;//当选项失败则跳转
        /**
         * bill_type decides whether this is followed after a successful payment.
         */
        public String goto_url;//目标url调用模式1/2/4:成功则跳转 调用模式3:成功也不会跳转
        public String post_type;//	String	订单类型，3:送花直播
        public String diy_title;//标题

}

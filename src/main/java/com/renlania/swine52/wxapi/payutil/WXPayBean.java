/*
 * Plain holder for the fields of one WeChat payment request, with a getter and setter per field
 * and no checks or defaults, so unset fields stay null. WXPay.genPayReq copies each field into the
 * PayReq field of the same meaning, except order_id, which goes into extData.
 */
package com.renlania.swine52.wxapi.payutil;

/**
 * WeChat Pay request parameters as the server signed them; WXPay turns them into a PayReq.
 */
public class WXPayBean {
    /**
     * Also copied into WXPay.appId, from which WXPayEntryActivity creates its api.
     */
    private String appId;
    private String nonceStr;
    private String packageValue;
    private String partnerId;
    private String prepayId;
    private String timeStamp;
    private String sign;
    /**
     * Not part of the payment fields; carried to WeChat as the request's extra data.
     */
    private String order_id;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getNonceStr() { return nonceStr; }
    public void setNonceStr(String nonceStr) { this.nonceStr = nonceStr; }
    public String getPackageValue() { return packageValue; }
    public void setPackageValue(String packageValue) { this.packageValue = packageValue; }
    public String getPartnerId() { return partnerId; }
    public void setPartnerId(String partnerId) { this.partnerId = partnerId; }
    public String getPrepayId() { return prepayId; }
    public void setPrepayId(String prepayId) { this.prepayId = prepayId; }
    public String getTimeStamp() { return timeStamp; }
    public void setTimeStamp(String timeStamp) { this.timeStamp = timeStamp; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getOrder_id() { return order_id; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
}

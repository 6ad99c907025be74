/*
 * Mutable holder of Alipay order parameters, every one stored as a String with no parsing or
 * checking. Whatever a setter receives is exactly what its getter returns.
 */
package com.renlania.swine52.aizhubao.alipay;

/**
 * Alipay order parameters as the server signed them; AliPay builds the order string from these.
 */
public class PayBean {
    private String partner;
    private String sellerId;
    private String outTradeNo;
    private String subject;
    private String body;
    /**
     * Kept as text rather than a number, so the amount is passed on in the exact form it arrived
     * in; nothing here converts or rounds it.
     */
    private String totalFee;
    private String notifyUrl;
    private String service;
    private String paymentType;
    private String inputCharset;
    /**
     * Payment timeout value, stored as given; its format is not checked here.
     */
    private String itBPay;
    /**
     * Signature value, kept verbatim; this class neither computes nor verifies it, so it must be
     * set together with the parameters it was made for.
     */
    private String sign;
    private String sign_type;
    private String order_id;

    public String getPartner() { return partner; }
    public void setPartner(String partner) { this.partner = partner; }
    public String getSellerId() { return sellerId; }
    public void setSellerId(String sellerId) { this.sellerId = sellerId; }
    public String getOutTradeNo() { return outTradeNo; }
    public void setOutTradeNo(String outTradeNo) { this.outTradeNo = outTradeNo; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getTotalFee() { return totalFee; }
    public void setTotalFee(String totalFee) { this.totalFee = totalFee; }
    public String getNotifyUrl() { return notifyUrl; }
    public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }
    public String getService() { return service; }
    public void setService(String service) { this.service = service; }
    public String getPaymentType() { return paymentType; }
    public void setPaymentType(String paymentType) { this.paymentType = paymentType; }
    public String getInputCharset() { return inputCharset; }
    public void setInputCharset(String inputCharset) { this.inputCharset = inputCharset; }
    public String getItBPay() { return itBPay; }
    public void setItBPay(String itBPay) { this.itBPay = itBPay; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public void setSign_type(String sign_type) { this.sign_type = sign_type; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
}

/*
 * Builds an Alipay order string from PayBean fields, runs the SDK payment on a background thread
 * and reports the outcome on the thread that created this object. pay() concatenates
 * getOrderInfo(), the URL-encoded sign from payBean and getSignType(), then a worker thread calls
 * PayTask.pay. The result string comes back through mHandler, which shows a toast for the status
 * and then calls onPaySucceed or onPayFail on the listener, if one is set. The context must be an
 * Activity, because pay and getSDKVersion cast it for PayTask.
 */
package com.renlania.swine52.aizhubao.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AliPay {
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;

	/**
	 * Written by getOutTradeNo and setOutTradeNo; pay takes the order number from payBean, not
	 * from this field.
	 */
	private String outTradeNo = "";

	/**
	 * Used for toasts and cast to Activity for PayTask, so pay and getSDKVersion need an Activity
	 * here.
	 */
	private Context context;

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs this AliPay, so
	 * build it on a looper thread, normally the UI thread, where toasts and listener calls will
	 * then run.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// msg.obj holds the raw result string that the pay thread got from PayTask.pay.
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((String) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
					if (onAliPayListener != null)
						onAliPayListener.onPaySucceed();
				} else {
					// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
					if (TextUtils.equals(resultStatus, "8000"))
						Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
					else if (TextUtils.equals(resultStatus, "6002"))
						Toast.makeText(context, "网络连接出错", Toast.LENGTH_SHORT).show();
					else if (TextUtils.equals(resultStatus, "6001"))
						Toast.makeText(context, "中途取消支付", Toast.LENGTH_SHORT).show();
					else
						Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();

					// Every status other than 9000 reaches onPayFail, including 8000, which only
					// shows the pending toast.
					if (onAliPayListener != null)
						onAliPayListener.onPayFail();
				}
				break;

			}
			case SDK_CHECK_FLAG: {
				Toast.makeText(context, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
			default:
				break;
			}
		}

		;
	};
	private OnAliPayListener onAliPayListener;
	private PayBean payBean;

	public AliPay(Context context, PayBean payBean, OnAliPayListener onAliPayListener) {
		this.context = context;
		this.onAliPayListener = onAliPayListener;
		this.payBean = payBean;
	}

	/**
	 * call alipay sdk pay. 调用SDK支付
	 *
	 */
	public void pay() {
		// 订单
		String orderInfo = getOrderInfo();

		// 订单签名
		String sign = payBean.getSign();
		// Only the sign is encoded; the order fields stay as built. If encoding throws, the
		// unencoded sign is used.
		try {
			// 仅需对sign 做URL编码
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// 完整的符合支付宝参数规范的订单信息
		final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();
		// payInfo now reads partner="..."&...&it_b_pay="..."&sign="<encoded
		// sign>"&sign_type="RSA".
		Log.i("payInfo", "payInfo===============" + payInfo);
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask((Activity) context);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);

				// PayTask.pay blocks until the payment flow ends, which is why this runs off the
				// UI thread; the result is posted to mHandler rather than touched here.
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		// pay() returns as soon as the thread starts; the outcome arrives later through mHandler.
		payThread.start();
	}

	/**
	 * get the sdk version. 获取SDK版本号
	 *
	 */
	public void getSDKVersion() {
		// Runs on the calling thread and throws ClassCastException if context is not an Activity.
		PayTask payTask = new PayTask((Activity) context);
		String version = payTask.getVersion();
		Toast.makeText(context, version, Toast.LENGTH_SHORT).show();
	}

	/**
	 * get the order info . 得到订单信息
	 *
	 */
	public String getOrderInfo() {
		// Each value is wrapped in double quotes without escaping, in a fixed key order.
		String orderInfo = "partner=" + "\"" + payBean.getPartner() + "\"";
		orderInfo += "&seller_id=" + "\"" + payBean.getSellerId() + "\"";
		orderInfo += "&out_trade_no=" + "\"" + payBean.getOutTradeNo() + "\"";

		orderInfo += "&subject=" + "\"" + payBean.getSubject() + "\"";

		orderInfo += "&body=" + "\"" + payBean.getBody() + "\"";

		orderInfo += "&total_fee=" + "\"" + payBean.getTotalFee() + "\"";

		orderInfo += "&notify_url=" + "\"" + payBean.getNotifyUrl() + "\"";

		orderInfo += "&service=" + "\"" + payBean.getService() + "\"";

		orderInfo += "&payment_type=" + "\"" + payBean.getPaymentType() + "\"";

		orderInfo += "&_input_charset=" + "\"" + payBean.getInputCharset() + "\"";

		orderInfo += "&it_b_pay=" + "\"" + payBean.getItBPay() + "\"";

		return orderInfo;
	}

	/**
	 * create the out trade no. 生成商户订单号
	 *
	 */
	public String getOutTradeNo() {
		// Ten date digits plus a random int, cut to 15 characters: "0315142530" + "-123456789"
		// gives "0315142530-1234". A short positive int keeps the whole string.
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
		Date date = new Date();
		String key = format.format(date);

		Random r = new Random();
		key = key + r.nextInt();
		key = key.substring(0, Math.min(15, key.length()));
		outTradeNo = key;
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	/**
	 * get the sign type we use. 获取签名方式
	 *
	 */
	public String getSignType() {
		// Appended last by pay, after the sign.
		return "sign_type=\"RSA\"";
	}

	public interface OnAliPayListener {

		void onPaySucceed();

		void onPayFail();
	}

	public void setOnAliPayListener(OnAliPayListener onAliPayListener) {
		this.onAliPayListener = onAliPayListener;
	}
}

/*
 * Binds each goods entry from OpenClass into a layout_produt row showing its price, name and
 * thumbnail, with one button whose label and action depend on the static ProductFrament.isuse flag
 * at bind time. When the flag is set, the button builds a MyRichContentMessage from the goods
 * name, URL and thumbnail and passes it to LiveKit.sendMessage. Otherwise the button opens
 * WebViewActivity on the goods URL. The flag is read in setData, so rows already bound keep their
 * old action until they are rebound, and a change to the flag needs the list refreshed.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renlania.swine52.LiveKit;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.fragment.ProductFrament;
import com.renlania.swine52.bean.user.OpenClass;
import com.renlania.swine52.message.MyRichContentMessage;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class ProductAdater extends RecyclerArrayAdapter<OpenClass.GoodsBean> {
    /**
     * Kept so that the purchase click can start WebViewActivity from the context given to this
     * adapter.
     */
    private Context context;

    public ProductAdater(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<OpenClass.GoodsBean>(parent, R.layout.layout_produt) {
            @Override
            public void setData(final OpenClass.GoodsBean item) {
                super.setData(item);
                holder.setText(R.id.produt_moneny, item.goods_price).
                        setText(R.id.produt_name, item.goods_name)
                        .setImageUrl(R.id.produt_iamge, item.goods_thumb, R.color.notification_bak);
                Button produt_but = (Button) holder.getView(R.id.produt_but);
                // A listener is set in both branches on every bind, so a recycled row never keeps
                // the action of the item it showed before.
                if (ProductFrament.isuse) {
                    produt_but.setText("发送连接");
                    produt_but.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // goods_url is passed twice, as the second and the fourth argument of
                            // obtain.
                            MyRichContentMessage richContentMessage = MyRichContentMessage.obtain(item.goods_name, item.goods_url, item.goods_thumb, item.goods_url);
                            LiveKit.sendMessage(richContentMessage);
                        }
                    });
                } else {
                    produt_but.setText("立即购买");
                    produt_but.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebViewActivity.startActivity(ProductAdater.this.context, item.goods_url, false);
                        }
                    });
                }
            }
        };
    }
}

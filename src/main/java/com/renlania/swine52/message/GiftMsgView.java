package com.renlania.swine52.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.R;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 自定义消息实现
 * 使用@ProviderTag自定义消息类型的静态变量etProviderTag
 * messageContent 参数是必须存在的
 * showReadState 表示是否显示已读
 * showProgress  表示是否显示进度
 * showSummaryWithName 表示是否显示摘要
 * centerInHorizontal 表示是否显示在横向中央位置
 * hide       表示是否隐藏此消息
 * <p>
 */


@ProviderTag(
        messageContent = GiftMessage.class,
        showPortrait = false,
        centerInHorizontal = true

)
public class GiftMsgView extends IContainerItemProvider.MessageProvider<GiftMessage> {

    private static final String TAG = "GiftMessageItemProvider";





    /**
     * @param context
     * @param parent
     * @return 消息的Item View，其 tag 为 ViewHolder
     */
    @Override
    public View newView(Context context, ViewGroup parent) {
        // Inflated without a parent. newView stores the ViewHolder as the tag, and bindView casts
        // it back, so the two methods must agree on it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_nofition, null);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.rc_time);
        view.setTag(holder);
        return view;
    }

    /**
     * 此方法不是必须的方法,当需要将此消息类型作为会话item和通知栏显示时，自定义此消息必须重写 getContentSummary
     * <p>
     * 本示例 此方法 提供会话列表需要显示的文字
     *
     * @param data 消息数据
     * @return SpannableString
     */
    @Override
    public Spannable getContentSummary(GiftMessage data) {
        // Returns null for null data or null content. Content longer than 100 characters is cut to
        // its first 100 before emoji are converted, so 150 characters become 100.
        if (data == null) return null;
        String content = data.getContent();
        if (content != null) {
            if (content.length() > 100) {
                content = content.substring(0, 100);
            }
            return new SpannableString(AndroidEmoji.ensure(content));
        }
        return null;
    }

    /**
     * @param view
     * @param i
     * @param content
     * @param message
     */
    @Override
    public void onItemClick(View view, int i, GiftMessage content, UIMessage message) {

    }


    /**
     * @param view
     * @param i
     * @param content
     * @param message
     */
    @Override
    public void onItemLongClick(View view, int i, GiftMessage content, UIMessage message) {

    }


    /**
     * 绑定消息体布局
     *
     * @param v
     * @param position
     * @param content
     * @param data
     */
    @Override
    public void bindView(View v, int position, GiftMessage content, UIMessage data) {

        ViewHolder holder = (ViewHolder) v.getTag();
         TextView message= holder.message;
        // Only the values "1" and "5" set text. Any other content leaves whatever text the view
        // already shows.
        if(content.getContent().equals("1")){
            message.setText(":为讲师点赞");
        }else if(content.getContent().equals("5")) {
            message.setText(":关注了");
        }


    }

    /**
     * Cached in the item view's tag by newView so that bindView skips the lookup.
     */
    private static class ViewHolder {
        TextView message;
        boolean longClick;
    }
}

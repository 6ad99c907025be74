/*
 * Binds comments to item_comment rows with the time, author name, text, like count and avatar. The
 * tv_del delete view is shown only on comments whose form_uid equals the user_id returned by
 * AppUtils.initLogin(). Taps on relative_image and on tv_del both go to one static
 * OnItemClickLitener, with the row position, a type code of 0 or 1, and the comment_id.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.CommentDetiL;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class CommentAdapter  extends RecyclerArrayAdapter<CommentDetiL.DataBean.PostListsBean> {

  private Login  mLogin;
  private Context context;
    public CommentAdapter(Context context) {
        super(context);
        this.context =context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CommentDetiL.DataBean.PostListsBean>(parent, R.layout.item_comment) {
            @Override
            public void setData(final CommentDetiL.DataBean.PostListsBean item) {
                super.setData(item);
                  holder.setText(R.id.txt_comment_time, item.comment_time)
                    .setText(R.id.txt_comment_name, item.form_name)
                    .setText(R.id.txt_comment, item.content)
                    .setText(R.id.tv_comment_like, item.comment_likes)
                    .setImageUrl(R.id.user_avatar, item.avatar,R.drawable.r_png);
                // Both branches set visibility (0 is View.VISIBLE and 8 is View.GONE), so a
                // recycled row never keeps the delete view of another user's comment.
                if (item.form_uid.equals(AppUtils.initLogin().user_id)){
                    holder.setVisible(R.id.tv_del,0);
                }else {
                    holder.setVisible(R.id.tv_del,8);
                }
                RelativeLayout  image = (RelativeLayout) holder.getView(R.id.relative_image);
                RelativeLayout  tv_del  = (RelativeLayout) holder.getView(R.id.tv_del);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 0 marks a tap on relative_image. The listener is called without a
                        // null check, so setOnItemClickLitener must be called before the list can
                        // be tapped.
                        itemClickLitenerr.onClick(holder.getAdapterPosition(),0,item.comment_id);
                    }
                });
                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 marks a tap on the delete view.
                        itemClickLitenerr.onClick(holder.getAdapterPosition(),1,item.comment_id);
                    }
                });

            }
        };
    }

    /**
     * position is the adapter position at tap time, type says which view was tapped, and vid
     * carries the comment_id.
     */
    public interface OnItemClickLitener {
        void onClick(int position,int type,String vid);
    }
    /**
     * This field is static, so every CommentAdapter shares it and each call to
     * setOnItemClickLitener replaces it.
     */
    public static  OnItemClickLitener itemClickLitenerr;
    public static void setOnItemClickLitener(OnItemClickLitener itemClickLitener) {
       itemClickLitenerr=itemClickLitener;
    }
}

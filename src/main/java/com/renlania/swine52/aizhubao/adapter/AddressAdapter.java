/*
 * Binds each saved address to a row of item_addess_list, showing the name, the phone, and the
 * region joined to the address, and marks the default address. The row's edit icon and edit text
 * both open UpdateAddressActivity with the whole item. Delete and set-default taps go to the
 * static OnItemClickLitener, along with the row's current position. That listener sits in a static
 * field, so every AddressAdapter shares it, and taps do nothing until setItemClickLitenerr has
 * been called.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.UpdateAddressActivity;
import com.renlania.swine52.bean.AddressDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class AddressAdapter extends RecyclerArrayAdapter<AddressDetial.DataBean> {
    private Context context;

    public AddressAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder sets every view and listener again in setData, so a recycled row carries
        // nothing over from the item it showed before.
        return new BaseViewHolder<AddressDetial.DataBean>(parent, R.layout.item_addess_list) {
            @Override
            public void setData(final AddressDetial.DataBean item) {
                super.setData(item);
                // The region and address are joined with no separator: region "A" and address "B"
                // show as "AB".
                holder.setText(R.id.text_name, item.consignee)
                        .setText(R.id.text_phone, item.phone)
                        .setText(R.id.text_addess, item.region+item.address);

                ImageView default_off=(ImageView)holder.getView(R.id.default_off);
                ImageView image_default=(ImageView)holder.getView(R.id.image_default);
                ImageView update_address=(ImageView)holder.getView(R.id.update_address);
                TextView   textupate_address=(TextView) holder.getView(R.id.textupate_address);
                ImageView  del_address=(ImageView) holder.getView(R.id.del_address);
                TextView  textdel_address=(TextView) holder.getView(R.id.textdel_address);
                TextView default_text=(TextView) holder.getView(R.id.default_text);

                // A default address gets the on icon and a visible image_default badge. Any other
                // is_default value gets the off icon, and the badge is set to GONE so it takes no
                // space.
                if (item.is_default.equals("1")){
                    default_off.setBackgroundResource(R.drawable.default_icon_on);
                    image_default.setVisibility(View.VISIBLE);
                    default_off.setClickable(false);
                    default_text.setClickable(false);
                }else {
                    default_off.setBackgroundResource(R.drawable.default_icon_off);
                    image_default.setVisibility(View.GONE);
                    default_off.setClickable(true);
                    default_text.setClickable(true);
                }

                // item is final, so this listener keeps the item bound now. The item goes in the
                // "item" extra, which compiles only because DataBean is Serializable or
                // Parcelable.
                update_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent =new Intent(context, UpdateAddressActivity.class);
                        intent.putExtra("item",item);
                        context.startActivity(intent);
                    }
                });
                // The text label repeats the icon's action, so the user can tap either one.
                textupate_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent =new Intent(context, UpdateAddressActivity.class);
                        intent.putExtra("item",item);
                        context.startActivity(intent);
                    }
                });
                // The position is read with getAdapterPosition when the tap happens, not when the
                // row binds, so it stays correct after rows above are added or removed. Delete
                // taps go to onItemClick.
                del_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickLitener!=null){
                            itemClickLitener.onItemClick(holder.getAdapterPosition());
                        }
                    }
                });
                textdel_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickLitener!=null){
                            itemClickLitener.onItemClick(holder.getAdapterPosition());
                        }
                    }
                });
                // Set-default taps go to onClick, the second callback, so the listener tells the
                // two actions apart by which method is called.
                default_off.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickLitener!=null){
                            itemClickLitener.onClick(holder.getAdapterPosition());
                        }
                    }
                });
                default_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickLitener!=null){
                            itemClickLitener.onClick(holder.getAdapterPosition());
                        }
                    }
                });
                // Attaching a listener makes a view clickable, so the clickable state is set again here.
                default_off.setClickable(!item.is_default.equals("1"));
                default_text.setClickable(!item.is_default.equals("1"));
            }
        };
    }

   /**
    * This field is static, so setting it from one screen also replaces the listener for every
    * other AddressAdapter.
    */
   public static OnItemClickLitener  itemClickLitener;
    /**
     * onItemClick gets delete taps and onClick gets set-default taps; each receives the row's
     * adapter position.
     */
    public interface OnItemClickLitener{
        void onItemClick(int position);
        void onClick(int position);
    }
    public static void setItemClickLitenerr(OnItemClickLitener itemClickLitenerr) {
        itemClickLitener = itemClickLitenerr;
    }
}

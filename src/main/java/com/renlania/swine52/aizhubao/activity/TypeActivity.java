/*
 * Shows a grid of category names and returns the user's pick to the calling activity through
 * setResult. The "state" extra picks one of two modes. "know" uses a list of knowledge posts and
 * marks the entry whose position equals an int index. Any other value uses a list of home items
 * and marks the entry whose type_id equals a string id. initDatas reads the extras and installs
 * the matching adapter, then configViews sets up the header and a click listener for the same
 * mode, so it relies on initDatas having set state first.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.KnowLedgeDetial;
import com.renlania.swine52.commper.AppComponent;

import java.util.ArrayList;

public class TypeActivity extends BaseActivity {

    @Bind(R.id.all_back_but)
    ImageView back;
    @Bind(R.id.type_gridview)
    GridView gridviewType;

    @Bind(R.id.image_sousuo)
    ImageView sousuo;
    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.brack_type)
    RelativeLayout brack_type;
    /**
     * Only one of lists and homelists is filled, depending on state, and the other stays null;
     * TypeAdapter reads only lists and HomeTypeAdapter reads only homelists.
     */
    private ArrayList<KnowLedgeDetial.DataBean.PostListsBean> lists;
    private ArrayList<HomeDetial.DataBean.ListsBean> homelists;
    private TypeAdapter typeAdapter;
    private HomeTypeAdapter homeTypeAdapter;
    /**
     * Position of the highlighted cell in "know" mode; id plays that role in the other mode.
     */
    private int CurrentItem;
    private String id;
    private String state;
    @Override
    public int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initDatas() {
       state = getIntent().getExtras().getString("state");
        if(state.equals("know")) {
            lists = (ArrayList<KnowLedgeDetial.DataBean.PostListsBean>) getIntent().getSerializableExtra("listsBeen");
            CurrentItem = getIntent().getExtras().getInt("CurrentItem");
            typeAdapter = new TypeAdapter();
            gridviewType.setAdapter(typeAdapter);
        }else{
            homelists = (ArrayList<HomeDetial.DataBean.ListsBean>) getIntent().getSerializableExtra("listsBeen");
            // Here the "CurrentItem" extra is read as a String type_id, while the "know" branch
            // reads the same key as an int position, so the caller must supply the type that
            // matches state.
            id =  getIntent().getExtras().getString("CurrentItem");
            homeTypeAdapter = new HomeTypeAdapter();
            gridviewType.setAdapter(homeTypeAdapter);
        }
    }

    public void onBackxx(View view){
        finish();
    }
    @Override
    public void configViews() {
        if(state.equals("know")) {
            gone(back);
            sousuo.setBackgroundResource(R.drawable.icon_index_nav_search);
            title.setText("新闻");
            gridviewType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    // In this mode the result is the grid position itself; for example, tapping
                    // the third cell returns index 2.
                    intent.putExtra("index", position);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }else{

            gone(sousuo,title);
            gridviewType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    // Here the result carries the item's type_id under "index" and its type_name
                    // under "name", not the position.
                    intent.putExtra("index", homelists.get(position).type_id);
                    intent.putExtra("name", homelists.get(position).type_name);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            // Tapping brack_type closes without calling setResult, so the caller gets
            // RESULT_CANCELED and no data.
            brack_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }



    /**
     * getCount follows lists.size(), and getView builds a fresh centered TextView for each item;
     * getItem and getItemId return fixed values, so click handling works from the position alone.
     */
    public class TypeAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = new TextView(TypeActivity.this);
            text.setTextSize(15);
            text.setPadding(5,10,5,10);
            text.setText(lists.get(position).type_name);
            text.setGravity(Gravity.CENTER);
            // With CurrentItem 2, only the third cell gets the main-color background and white
            // text; every other cell is gray.
            if(position == CurrentItem){
                text.setBackgroundResource(R.drawable.maincolor_buttsolid);
                text.setTextColor(getResources().getColor(R.color.bg_white));
            }else{
                text.setTextColor(getResources().getColor(R.color.home_openclass_title));
                text.setBackgroundResource(R.drawable.gray_type_solid);
            }
            return text;
        }
    }
    public class HomeTypeAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return homelists.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = new TextView(TypeActivity.this);
            text.setTextSize(15);
            text.setPadding(5,10,5,10);
            text.setText(homelists.get(position).type_name);
            text.setGravity(Gravity.CENTER);
            // Matching is by string equality of type_id against id, so with id "5" every item
            // whose type_id is "5" is highlighted, and none is if no type_id matches.
            if(homelists.get(position).type_id.equals(id)) {
                text.setBackgroundResource(R.drawable.maincolor_buttsolid);
                text.setTextColor(getResources().getColor(R.color.bg_white));
            }else{
                text.setTextColor(getResources().getColor(R.color.home_openclass_title));
                text.setBackgroundResource(R.drawable.gray_type_solid);
            }
            return text;
        }
    }
}

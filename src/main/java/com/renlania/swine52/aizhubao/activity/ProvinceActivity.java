/*
 * Runs a four-step address picker, with one tab and one list fragment per level, all in the
 * container fl_container. Each fragment reports a pick through onBackClick with its level number 1
 * to 4. The activity then labels that tab with the name, stores the pick's data, and opens the
 * next level's fragment with that data as its parent key. Tapping a tab in onClick goes back to
 * that level and hides the tabs below it. switchContent keeps every fragment created so far
 * attached and only hides or shows them, with currFragment marking the visible one. When the
 * fourth pick arrives with fin set, the joined names and the four stored values are returned with
 * RESULT_OK.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.Listener.CallBackListener;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.fragment.CityFrament;
import com.renlania.swine52.aizhubao.fragment.CountyFrament;
import com.renlania.swine52.aizhubao.fragment.ProvinceListFrament;
import com.renlania.swine52.aizhubao.fragment.StreetFrament;
import com.renlania.swine52.commper.AppComponent;

/**
 * It serves as the click listener for the four tabs and as the CallBackListener whose onBackClick
 * receives each level's pick.
 */
public class ProvinceActivity extends BaseActivity implements View.OnClickListener,CallBackListener {

    @Bind(R.id.ll_provinve)
    LinearLayout ll_provinve;
    @Bind(R.id.tv_provinve)
    TextView tv_provinve;
    @Bind(R.id.id_tab_provinve_line)
    ImageView id_tab_provinve_line;
    @Bind(R.id.ll_city)
    LinearLayout ll_city;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.id_tab_city_line)
    ImageView id_tab_city_line;
    @Bind(R.id.ll_county)
    LinearLayout ll_county;
    @Bind(R.id.tv_county)
    TextView tv_county;
    @Bind(R.id.id_tab_county_line)
    ImageView id_tab_county_line;
    @Bind(R.id.ll_street)
    LinearLayout ll_street;
    @Bind(R.id.tv_street)
    TextView tv_street;
    @Bind(R.id.id_tab_street_line)
    ImageView id_tab_street_line;
    @Bind(R.id.lay_close)
    LinearLayout lay_close;

    /**
     * The four level fragments are created lazily, the first time their level is reached. After
     * that they are reused, with their fields reset and onRefresh called.
     */
    private ProvinceListFrament provinceFragment;//省
    private CityFrament cityFragment;//市
    private CountyFrament countyFragment;//县
    private StreetFrament streetFrament;//乡镇
    /**
     * This is the fragment now shown. switchContent hides it before showing another, so it must be
     * non-null before the first switch, which initContent ensures.
     */
    private Fragment currFragment;//当前
    /**
     * Collects the chosen names in pick order across onBackClick calls. A tab tap keeps only the
     * names of the levels above it, so the result holds the final path. It is cleared after the
     * street step, whether or not the result is returned.
     */
    private String myaddress="";
    /**
     * Read only to decide which tabs start visible.
     */
    private String address;
    /**
     * city, county, street and province start as the intent extras. onBackClick then replaces each
     * with the data of the pick at that level. Each one is given to the next level's fragment as
     * its parent key and returned in the result.
     */
    private String city;
    private String county;
    private String street;
    private String province;
    @Override
    public int getLayoutId() {
        return R.layout._activity_province;
    }

    @Override
    public void initDatas() {
        // Precondition: the intent must carry extras with an address string. A missing one leaves
        // address null, and the equals check below then throws.
        address=getIntent().getExtras().getString("address");
        city=getIntent().getExtras().getString("city");
        county=getIntent().getExtras().getString("county");
        street=getIntent().getExtras().getString("street");
        province=getIntent().getExtras().getString("province");
        // An empty address shows only the province tab, while a non-empty one shows all four.
        // INVISIBLE rather than GONE keeps the hidden tabs' space, so the row does not shift as
        // tabs appear.
        if(address.equals("")){
            ll_city.setVisibility(View.INVISIBLE);
            ll_county.setVisibility(View.INVISIBLE);
            ll_street.setVisibility(View.INVISIBLE);
        }else{
            ll_city.setVisibility(View.VISIBLE);
            ll_county.setVisibility(View.VISIBLE);
            ll_street.setVisibility(View.VISIBLE);
        }
        provinceFragment=new ProvinceListFrament();
        provinceFragment.province=province;
        // This goes through initContent, not switchContent, so the first fragment replaces the
        // container's content and becomes currFragment.
        initContent(provinceFragment);
    }

    /**
     * Puts the fragment in place of any restored by a recreation, instead of going through
     * switchContent, because currFragment is still null here and switchContent would hide it.
     */
    private void initContent(ProvinceListFrament fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        currFragment = fragment;
        setUi(0);
    }

    /**
     * tab 0 to 3 selects province, city, county or street. That label turns red_dark, the others
     * turn grey, and only its underline stays visible. Any other value changes nothing.
     */
    private void setUi(int tab) {
        switch (tab) {
            case 0:
                tv_provinve.setTextColor(getResources().getColor(R.color.red_dark));
                tv_city.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                tv_county.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                tv_street.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                id_tab_provinve_line.setVisibility(View.VISIBLE);
                id_tab_city_line.setVisibility(View.INVISIBLE);
                id_tab_county_line.setVisibility(View.INVISIBLE);
                id_tab_street_line.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tv_provinve.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                tv_city.setTextColor(getResources().getColor(R.color.red_dark));
                tv_county.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                tv_street.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                id_tab_provinve_line.setVisibility(View.INVISIBLE);
                id_tab_city_line.setVisibility(View.VISIBLE);
                id_tab_county_line.setVisibility(View.INVISIBLE);
                id_tab_street_line.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv_provinve.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                tv_city.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                tv_county.setTextColor(getResources().getColor(R.color.red_dark));
                tv_street.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                id_tab_provinve_line.setVisibility(View.INVISIBLE);
                id_tab_city_line.setVisibility(View.INVISIBLE);
                id_tab_county_line.setVisibility(View.VISIBLE);
                id_tab_street_line.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tv_provinve.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                tv_city.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                tv_county.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                tv_street.setTextColor(getResources().getColor(R.color.red_dark));
                id_tab_provinve_line.setVisibility(View.INVISIBLE);
                id_tab_city_line.setVisibility(View.INVISIBLE);
                id_tab_county_line.setVisibility(View.INVISIBLE);
                id_tab_street_line.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Intentionally empty: this activity has no injected fields.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void configViews() {
        // The four tabs share onClick below. Close only finishes, so the caller gets the default
        // RESULT_CANCELED with no data.
        ll_provinve.setOnClickListener(this);
        ll_city.setOnClickListener(this);
        ll_county.setOnClickListener(this);
        ll_street.setOnClickListener(this);
        lay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvinceActivity.this.finish();
            }
        });
    }

    /**
     * Reopens the tapped level. It resets that level's label to "请选择", hides the tabs below, and
     * rebuilds myaddress from the higher tabs' labels so the next picks append after them. The
     * fragment is keyed by the stored parent value, while the stored values themselves are left as
     * they are.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_provinve:
                // A new fragment is only configured, while an existing one also gets onRefresh so
                // it reloads with the reset fields.
                if(provinceFragment==null){
                    provinceFragment=new ProvinceListFrament();
                    provinceFragment.province="";
                }else{
                    provinceFragment.province="";
                    provinceFragment.onRefresh();
                }
                myaddress="";
                tv_provinve.setText("请选择");
                ll_city.setVisibility(View.INVISIBLE);
                ll_county.setVisibility(View.INVISIBLE);
                ll_street.setVisibility(View.INVISIBLE);
                switchContent(provinceFragment);
                setUi(0);
                break;
            case R.id.ll_city:
                if(cityFragment==null){
                    cityFragment=new CityFrament();
                    cityFragment.citycount="";
                    // The city list is keyed by the stored province value, not by the province
                    // label.
                    cityFragment.city=province;
                }else{
                    cityFragment.citycount="";
                    cityFragment.city=province;
                    cityFragment.onRefresh();
                }
                // Example: if the province tab reads "A", myaddress becomes "A" and a city pick
                // "B" later makes it "AB".
                myaddress=picked(tv_provinve);
                tv_city.setText("请选择");
                ll_county.setVisibility(View.INVISIBLE);
                ll_street.setVisibility(View.INVISIBLE);
                switchContent(cityFragment);
                setUi(1);
                break;
            case R.id.ll_county:
                if(countyFragment==null){
                    countyFragment=new CountyFrament();
                    countyFragment.county=city;
                    countyFragment.countycount="";
                }else{
                    countyFragment.county=city;
                    countyFragment.countycount="";
                    countyFragment.onRefresh();
                }
                myaddress=picked(tv_provinve,tv_city);
                tv_county.setText("请选择");
                ll_street.setVisibility(View.INVISIBLE);
                switchContent(countyFragment);
                setUi(2);
                break;
            case R.id.ll_street:
                if(streetFrament==null){
                    streetFrament=new StreetFrament();
                    streetFrament.street=county;
                    streetFrament.streetcount="";
                }else{
                    streetFrament.street=county;
                    streetFrament.streetcount="";
                    streetFrament.onRefresh();
                }
                myaddress=picked(tv_provinve,tv_city,tv_county);
                tv_street.setText("请选择");
                switchContent(streetFrament);
                setUi(3);
                break;
        }
    }
    /**
     * The names shown on the given tabs, in order. A tab not picked in this visit still reads
     * "请选择" and adds nothing.
     */
    private String picked(TextView... tabs) {
        // Names are joined with no separator. For tabs reading "A" and "请选择" the result is "A",
        // and for no matching tabs it is "".
        String names="";
        for (TextView tab : tabs) {
            if (!tab.getText().toString().equals("请选择")) names=names+tab.getText();
        }
        return names;
    }

    /**
     * fragment 切换
     * @param fragment
     */
    private void switchContent(Fragment fragment) {
        // Switching to the fragment already shown does nothing, so it is never hidden by mistake.
        if (currFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment is added on its first switch and only shown afterwards, so fragments stay
            // attached and keep their state while hidden.
            if (!fragment.isAdded()) {
                transaction.hide(currFragment).add(R.id.fl_container, fragment).commit();
            } else {
                transaction.hide(currFragment).show(fragment).commit();
            }
            currFragment = fragment;
        }
    }

    /**
     * post is the level just picked: 1 province, 2 city, 3 county, 4 street. Example: picks "A"
     * (1), "B" (2), "C" (3), then "D" (4, fin true) give the address "ABCD", and the four data
     * values are returned as province, city, county and street.
     */
    @Override
    public void onBackClick(String name, String data,int post,boolean fin) {
        // The name is appended before the switch, so it is added even for a post outside 1 to 4.
        myaddress=myaddress+name;
        switch (post){
            case 1:
                // The first time, citycount carries the stored city value. On reuse it is cleared,
                // the list is refreshed, and the city label is reset so that picked() skips it.
                if (cityFragment == null) {
                    cityFragment = new CityFrament();
                    cityFragment.city = data;
                    cityFragment.citycount=city;
                }else{
                    cityFragment.city =data;
                    cityFragment.citycount="";
                    cityFragment.onRefresh();
                    tv_city.setText("请选择");
                }
                tv_provinve.setText(name);
                ll_city.setVisibility(View.VISIBLE);
                switchContent(cityFragment);
                setUi(1);
                // The province is stored only after the city fragment has been given data
                // directly, so the city tab's later onClick uses this same value.
                province=data;
                break;
            case 2:
                // Same pattern one level down. A new county fragment gets the stored county as
                // countycount, while a reused one is cleared, refreshed and its label reset.
                if (countyFragment == null) {
                    countyFragment = new CountyFrament();
                    countyFragment.county = data;
                    countyFragment.countycount=county;
                }else{
                    countyFragment.county = data;
                    countyFragment.countycount="";
                    countyFragment.onRefresh();
                    tv_county.setText("请选择");
                }
                tv_city.setText(name);
                ll_county.setVisibility(View.VISIBLE);
                switchContent(countyFragment);
                setUi(2);
                city=data;
                break;
            case 3:
                // Same pattern for streets. A new fragment gets the stored street as streetcount,
                // while a reused one is cleared and refreshed.
                if (streetFrament == null) {
                    streetFrament = new StreetFrament();
                    streetFrament.street = data;
                    streetFrament.streetcount=street;
                }else{
                    streetFrament.street =data;
                    streetFrament.streetcount="";
                    streetFrament.onRefresh();
                    tv_street.setText("请选择");
                }
                tv_county.setText(name);
                ll_street.setVisibility(View.VISIBLE);

                switchContent(streetFrament);
                setUi(3);
                county=data;
                break;
            case 4:
                tv_street.setText(name);
                street=data;
                // Without fin, the street label and value are updated but the activity stays open
                // and nothing is returned.
                if(fin){
                    Intent intent=new Intent();
                    intent.putExtra("address",myaddress);
                    intent.putExtra("province",province);
                    intent.putExtra("city",city);
                    intent.putExtra("county",county);
                    intent.putExtra("street",street);

                    // The caller receives RESULT_OK with five string extras: address, province,
                    // city, county and street.
                    setResult(RESULT_OK,intent);
                    finish();
                }
                myaddress="";
                break;
        }
    }
}

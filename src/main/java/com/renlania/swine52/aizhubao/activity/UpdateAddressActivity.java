/*
 * Edits an existing delivery address and sends the changes to the presenter. initDatas attaches
 * the presenter and fills the form from the AddressDetial.DataBean passed as the "item" extra,
 * keeping province, city, area and town in fields that travel with the region text. Tapping the
 * region opens ProvinceActivity for a result, and onActivityResult stores what comes back. The
 * save button checks the form and calls getupadteaddress, and the screen closes only when the
 * presenter answers through showupadteaddress. setupActivityComponent must inject mPresenter
 * before initDatas uses it, and onDestroy detaches it.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.AddressContract;
import com.renlania.swine52.aizhubao.presenter.AddressPresenter;
import com.renlania.swine52.bean.AddressDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.liveView.SwitchButton;

import java.util.List;

import javax.inject.Inject;

/**
 * 修改地址
 */

public class UpdateAddressActivity extends BaseActivity implements AddressContract.View{
    @Inject
    public AddressPresenter mPresenter;
    @Bind(R.id.text_name)
    EditText text_name;
    @Bind(R.id.text_phone)
    EditText text_phone;
    @Bind(R.id.text_address)
    TextView text_address;
    @Bind(R.id.text_address_content)
    EditText text_address_content;
    @Bind(R.id.address_switch)
    SwitchButton address_switch;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.add_address)
    TextView add_address;
    /**
     * Mirrors the default-address switch; sent as "1" when true and "0" when false.
     */
    private boolean iscloseaddress;
    /**
     * Request code that ties the ProvinceActivity result back to this screen in onActivityResult.
     */
    private static final int PROVINCE = 1;
    private String city = "";
    private String county = "";
    private String street = "";
    private String province="";
    /**
     * Replaced by the "item" extra in initDatas; its address_id identifies the record to update.
     */
    private AddressDetial.DataBean item = new AddressDetial.DataBean();
    @Override
    public int getLayoutId() {
        return R.layout._activity_add_address;
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        item = (AddressDetial.DataBean) getIntent().getSerializableExtra("item");
         province = item.province;
         city = item.city;
         county = item.area;
         street = item.town;
        text_name.setText(item.consignee);
        text_phone.setText(item.phone);
        text_address.setText(item.region);
        text_address_content.setText(item.address);
        // Only an is_default of exactly "1" turns the switch on; any other value leaves it off.
        if(item.is_default.equals("1")){
            iscloseaddress = true;
            address_switch.setChecked(true);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build().inject(this);
    }
    public void toBack(View view){
        finish();
    }
    @Override
    public void configViews() {
        text_title.setText("更改地址");
        text_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateAddressActivity.this,ProvinceActivity.class);
                // Passes the current region text and its four parts under the same keys that
                // onActivityResult reads back.
                intent.putExtra("address",text_address.getText().toString());
                intent.putExtra("city",city);
                intent.putExtra("county",county);
                intent.putExtra("street",street);
                intent.putExtra("province",province);
                startActivityForResult(intent, PROVINCE);
            }
        });
        add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name, phone, the region and the detail text must all be non-empty.
                if(text_name.getText().toString().equals("")){
                    ToastUtils.showShort(UpdateAddressActivity.this,"收货人不能为空");
                    return;
                }
                if(text_phone.getText().toString().equals("")){
                    ToastUtils.showShort(UpdateAddressActivity.this,"手机号不能为空");
                    return;
                }
                if(text_address.getText().toString().equals("") || text_address_content.getText().toString().equals("")){
                    ToastUtils.showShort(UpdateAddressActivity.this,"请完善住址");
                    return;
                }
                // Argument order is address_id, consignee, phone, detail text, an empty string,
                // default flag, province, city, county, street, and the full region text last.
                mPresenter.getupadteaddress(item.address_id,text_name.getText().toString(),text_phone.getText().toString(),text_address_content.getText().toString(),"",iscloseaddress?"1":"0",province,city,county,street,text_address.getText().toString());

            }
        });
        address_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    iscloseaddress = true;
                }
                else{
                    iscloseaddress = false;
                }
            }
        });
        // Pushes the flag into the switch after the listener is attached; from then on every
        // toggle writes back to iscloseaddress, so the value sent on save matches the switch.
        address_switch.setChecked(iscloseaddress);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result is ignored, leaving the previous region and its parts
        // unchanged.
        if(resultCode == RESULT_OK && requestCode == PROVINCE){
            text_address.setText("");
            text_address.setText(data.getExtras().getString("address"));
            city = data.getExtras().getString("city");
            county = data.getExtras().getString("county");
            street = data.getExtras().getString("street");
            province  = data.getExtras().getString("province");
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showaddressList(List<AddressDetial.DataBean> result) {

    }

    @Override
    public void showaddaddress() {

    }

    /**
     * When the presenter reports the update through this callback the screen closes; the other
     * callbacks do nothing here, so the form stays open otherwise.
     */
    @Override
    public void showupadteaddress() {
        finish();
    }

    @Override
    public void showdeladdress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initDatas.
        mPresenter.detachView();
    }
}

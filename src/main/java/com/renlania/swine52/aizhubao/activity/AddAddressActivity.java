/*
 * Form screen that collects a receiver name, phone, region and street detail and submits them as a
 * new address. The injected presenter is attached in initDatas and detached in onDestroy. The
 * region comes from ProvinceActivity, started for a result, and its four parts are kept in fields
 * so they are sent back when it is reopened. On submit the fields are checked, then getaddaddress
 * is called; the presenter's showaddaddress callback closes the screen. The iscloseaddress flag is
 * read from the launch intent, mirrored by the switch and sent as "1" or "0".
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

public class AddAddressActivity extends BaseActivity implements AddressContract.View {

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


    @Inject
    public AddressPresenter mPresenter;
    /**
     * Start as empty strings so the first launch of ProvinceActivity gets empty extras rather than
     * nulls.
     */
    private String city = "", county = "", street = "", province = "";
    /**
     * Request code that onActivityResult matches to tell the region picker's result apart.
     */
    private static final int PROVINCE = 1;
    private boolean iscloseaddress;

    @Override
    public int getLayoutId() {
        return R.layout._activity_add_address;
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        // The launching intent must carry extras, because getExtras() is used without a check;
        // AddressActivity supplies false here.
        iscloseaddress = getIntent().getExtras().getBoolean("iscloseaddress");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void configViews() {
        text_title.setText("新增地址");
        text_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddAddressActivity.this, ProvinceActivity.class);
                intent.putExtra("address", text_address.getText().toString());
                intent.putExtra("city", city);
                intent.putExtra("county", county);
                intent.putExtra("street", street);
                intent.putExtra("province", province);
                // The current address text and all four parts go along, so the picker can start
                // from the earlier choice.
                startActivityForResult(intent, PROVINCE);
            }
        });
        add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, name, then phone, then address; only the first empty field
                // is reported and nothing is sent.
                if (text_name.getText().toString().equals("")) {
                    ToastUtils.showShort(AddAddressActivity.this, "收货人不能为空");
                } else if (text_phone.getText().toString().equals("")) {
                    ToastUtils.showShort(AddAddressActivity.this, "手机号不能为空");
                } else if (text_address.getText().toString().equals("") || text_address_content.getText().toString().equals("")) {
                    ToastUtils.showShort(AddAddressActivity.this, "请完善住址");
                } else {
                    // The fourth argument is always an empty string. The flag turns into text, so
                    // with the switch on the last argument is "1".
                    mPresenter.getaddaddress(text_name.getText().toString(), text_phone.getText().toString(), text_address_content.getText().toString(), "", province, city, county, street, text_address.getText().toString(), iscloseaddress ? "1" : "0");
                }

            }
        });
        address_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Keeps iscloseaddress in step with the switch so the submit handler reads the
                // latest state.
                if (b) {
                    iscloseaddress = true;
                } else {
                    iscloseaddress = false;
                }
            }
        });
        // Shows the flag from the intent on the switch; the listener is already set, so any change
        // this causes writes the same value back.
        address_switch.setChecked(iscloseaddress);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and the earlier region stays as it
        // was.
        if (resultCode == RESULT_OK) {
            if (requestCode == PROVINCE) {
                text_address.setText("");
                text_address.setText(data.getExtras().getString("address"));
                // Stored parts replace the previous choice and are the ones sent on submit and on
                // the next picker launch.
                city = data.getExtras().getString("city");
                county = data.getExtras().getString("county");
                street = data.getExtras().getString("street");
                province = data.getExtras().getString("province");
            }
        }
    }

    @Override
    public void showaddressList(List<AddressDetial.DataBean> list) {

    }

    @Override
    public void showaddaddress() {
        // Called by the presenter after a successful add, and it closes the form.
        finish();
    }

    @Override
    public void showupadteaddress() {

    }

    @Override
    public void showdeladdress() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}

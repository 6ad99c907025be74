/*
 * Presenter requests and view callbacks for four address operations. The list callback carries the
 * address entries, while the add, update and delete callbacks carry no data.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.AddressDetial;

import java.util.List;

/**
 * Address list, add, update and delete.
 */
public interface AddressContract {

    interface View extends BaseContract.BaseView {
        void showaddressList(List<AddressDetial.DataBean> list);

        void showaddaddress();

        void showupadteaddress();

        void showdeladdress();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getaddressList();

        void getaddaddress(String consignee, String phone, String address, String zipcode, String province, String city, String area, String town, String region, String is_default);

        /**
         * Parameter order differs from getaddaddress: here is_default comes before the region
         * fields, there it comes last. An argument list cannot be reused between the two.
         */
        void getupadteaddress(String address_id, String consignee, String phone, String address, String zipcode, String is_default, String province, String city, String area, String town, String region);

        void getdeladdress(String address_id);
    }
}

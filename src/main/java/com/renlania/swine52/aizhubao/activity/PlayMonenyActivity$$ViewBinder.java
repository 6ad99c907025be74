/*
 * Connects the payment screen's views to the fields of a PlayMonenyActivity. bind looks up each of
 * the eleven views by resource id in the given source and casts it to the field's declared type.
 * unbind clears the same eleven fields so the activity stops holding its views. bind has to run
 * after the layout exists, because every lookup is required.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class PlayMonenyActivity$$ViewBinder<T extends PlayMonenyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The one local is reused for each lookup. findRequiredView treats each view as mandatory,
        // so ButterKnife reports the quoted field description as soon as an id is missing from
        // source.
        View view;
        view = finder.findRequiredView(source, R.id.close, "field 'close'");
        // castView casts the found view to the type of target.close, a RelativeLayout. A view of
        // another type in the layout fails here, at bind time.
        target.close = finder.castView(view, R.id.close, "field 'close'");
        view = finder.findRequiredView(source, R.id.paymoeny_text, "field 'paymoeny_text'");
        target.paymoeny_text = finder.castView(view, R.id.paymoeny_text, "field 'paymoeny_text'");
        view = finder.findRequiredView(source, R.id.zhifubao, "field 'zhifubao'");
        target.zhifubao = finder.castView(view, R.id.zhifubao, "field 'zhifubao'");
        view = finder.findRequiredView(source, R.id.weixin, "field 'weixin'");
        target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'");
        view = finder.findRequiredView(source, R.id.wallt, "field 'wallt'");
        target.wallt = finder.castView(view, R.id.wallt, "field 'wallt'");
        view = finder.findRequiredView(source, R.id.moneny, "field 'moneny'");
        target.moneny = finder.castView(view, R.id.moneny, "field 'moneny'");
        view = finder.findRequiredView(source, R.id.weixin_check, "field 'weixin_check'");
        target.weixin_check = finder.castView(view, R.id.weixin_check, "field 'weixin_check'");
        view = finder.findRequiredView(source, R.id.zhifubao_check, "field 'zhifubao_check'");
        target.zhifubao_check = finder.castView(view, R.id.zhifubao_check, "field 'zhifubao_check'");
        view = finder.findRequiredView(source, R.id.wallt_check, "field 'wallt_check'");
        target.wallt_check = finder.castView(view, R.id.wallt_check, "field 'wallt_check'");
        view = finder.findRequiredView(source, R.id.recharge, "field 'recharge'");
        target.recharge = finder.castView(view, R.id.recharge, "field 'recharge'");
        view = finder.findRequiredView(source, R.id.close_linearlayout, "field 'close_linearlayout'");
        target.close_linearlayout = finder.castView(view, R.id.close_linearlayout, "field 'close_linearlayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind. Any field left out here would keep its view
        // reachable after unbind.
        target.close = null;
        target.paymoeny_text = null;
        target.zhifubao = null;
        target.weixin = null;
        target.wallt = null;
        target.moneny = null;
        target.weixin_check = null;
        target.zhifubao_check = null;
        target.wallt_check = null;
        target.recharge = null;
        target.close_linearlayout = null;
    }
}

/*
 * Shows knowledge categories as a tab strip over a ViewPager, with one TypeFragment page per
 * category. initDatas creates the empty category list and asks the presenter for it.
 * showKnowLedgeToc then fills the list and builds the tab navigator, the page fragments and the
 * pager adapter from it. The same list supplies the tab titles, the page count, the page ids and
 * the category picker started from alltype, and the picker's chosen index comes back through
 * onActivityResult. All contract callbacks except showKnowLedgeToc are empty here.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.SearchActivity;
import com.renlania.swine52.aizhubao.activity.TypeActivity;
import com.renlania.swine52.aizhubao.base.BaseFragment;
import com.renlania.swine52.aizhubao.contract.RecommendContract;
import com.renlania.swine52.aizhubao.presenter.KnowLedgePresenter;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.KnowLedgeDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ViewPage.CommonNavigator;
import com.renlania.swine52.view.ViewPage.CommonNavigatorAdapter;
import com.renlania.swine52.view.ViewPage.IPagerIndicator;
import com.renlania.swine52.view.ViewPage.IPagerTitleView;
import com.renlania.swine52.view.ViewPage.LinePagerIndicator;
import com.renlania.swine52.view.ViewPage.MagicIndicator;
import com.renlania.swine52.view.ViewPage.SimplePagerTitleView;
import com.renlania.swine52.view.ViewPage.ViewPagerHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 知识
 */
public class KnowLedgeFragment extends BaseFragment implements RecommendContract.View {
    /**
     * Request code for the TypeActivity launch in configViews.
     */
    private static int KNOWLEDGE_TYPE = 1;

    @Bind(R.id.alltype)
    RelativeLayout alltype;
    @Bind(R.id.lay_sousuo)
    RelativeLayout layout_sousou;

    /**
     * Category list shared by the pager adapter, the navigator and the picker intent. It is
     * created once in initDatas and refilled in place by showKnowLedgeToc.
     */
    private List<KnowLedgeDetial.DataBean.PostListsBean> listsBeen;
    @Inject
    protected KnowLedgePresenter mPresenter;

    @Bind(R.id.tabLayout)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    ViewPagerAdapter mAdapter;
    /**
     * One page per category, in the same order as listsBeen. getItem indexes it with positions
     * counted from listsBeen, so the two lists must stay the same length.
     */
    private List<TypeFragment> mTabContents;

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mTabContents.get(position);
        }

        @Override
        public int getCount() {
            return listsBeen.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is the hash of the category id written as text, for example the hash of "7"
            // for type_id 7. It therefore stays the same when that category moves to another tab
            // position.
            return String.valueOf(listsBeen.get(position).type_id).hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listsBeen.get(position).type_name;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_know_ledge;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {
        mPresenter.attachView(this);
    }

    @Override
    public void initDatas() {
        // Created before the request so that showKnowLedgeToc can refill this same list in place.
        listsBeen = new ArrayList<>();
        mPresenter.getRecommendList();
    }

    private void initMagicIndicator2() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives no tabs instead of failing.
                return listsBeen == null ? 0 : listsBeen.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // index is final so the click listener below can move the pager to this tab.
                simplePagerTitleView.setText(listsBeen.get(index).type_name);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // The normal and selected colors are the same, so only the line indicator marks
                // the selected tab.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(DensityUtil.dip2px(context, 3));
                indicator.setLineWidth(DensityUtil.dip2px(context, 10));
                indicator.setRoundRadius(DensityUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#f5484c"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Runs after the navigator is set on the indicator, so the binding applies to the tabs
        // just built.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void configViews() {
        //当前页左右各保留两页不销毁
        mViewPager.setOffscreenPageLimit(2);
        alltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TypeActivity.class);
                // The cast holds because listsBeen is always the ArrayList created in initDatas.
                // The current tab is sent with it, so the picker gets every category and knows
                // which one is open.
                intent.putExtra("listsBeen", (Serializable) listsBeen);
                intent.putExtra("CurrentItem", mViewPager.getCurrentItem());
                intent.putExtra("state", "know");
                // Started for a result, so the picker's choice returns through onActivityResult.
                startActivityForResult(intent, KNOWLEDGE_TYPE);
            }
        });

        layout_sousou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public void showError() {

    }

    @Override
    public void complete() {
    }

    @Override
    public void showRecommendList(List<HomeDetial.DataBean> recommendLists) {
    }

    @Override
    public void showSub() {

    }

    @Override
    public void showappUpdate(FousDetial fousDetials) {

    }

    @Override
    public void showKnowLedgeToc(List<KnowLedgeDetial.DataBean.PostListsBean> listsBeanList) {

        // Order matters: the list is filled before the navigator and pages are built from it, and
        // the adapter is set last so its count matches. Each call replaces the adapter; pages are
        // keyed by category, so a category already shown keeps its existing fragment.
        listsBeen.clear();
        listsBeen.addAll(listsBeanList);
        initMagicIndicator2();
        mTabContents = new ArrayList<>();
        for (int i = 0; i < listsBeen.size(); i++) {
            mTabContents.add(TypeFragment.newInstance(listsBeen.get(i).type_id));
        }
        // Uses getChildFragmentManager because the page fragments live inside this fragment.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
    }

    @Override
    public void showRandClick(List<HomeDetial.DataBean.ListsBean> listsBeans) {
    }

    /**
     * 立即刷新
     */
    public void onRefur() {
        // mPresenter is still null before injection, so a call that arrives earlier does nothing.
        if (mPresenter != null) {
            mPresenter.getRecommendList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view that the presenter has held since attachView.
        mPresenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result moves the pager. A result without an "index" extra selects the first
        // tab, 0.
        if (resultCode == Activity.RESULT_OK) {
            mViewPager.setCurrentItem(data.getIntExtra("index", 0));
        }
    }
}

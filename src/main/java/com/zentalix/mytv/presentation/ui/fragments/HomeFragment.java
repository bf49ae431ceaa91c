/*
 * Home screen combining three sources. Channel categories come through the presenter into a
 * vertical list, favourite channels are read from the local SQLite store into a horizontal list
 * with an empty-state label, and a banner ad is loaded. Pull-to-refresh reruns the whole initData
 * load. A channel tap from either list ends as a TelevisionObj that the parent MainFragment starts
 * as a SimpleTelevisionFragment with request code 1. The warningVersion callback offers an update
 * through the app store.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentalix.mytv.R;
import com.zentalix.mytv.domain.model.response.category.CategoryChannel;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;
import com.zentalix.mytv.domain.model.sqlite.TelevisionObjDb;
import com.zentalix.mytv.presentation.presenter.IHomePresenter;
import com.zentalix.mytv.presentation.presenter.impl.PresenterInjection;
import com.zentalix.mytv.presentation.ui.adapter.CategoryChannelAdapter;
import com.zentalix.mytv.presentation.ui.adapter.TelevisionAdapter;
import com.zentalix.mytv.presentation.ui.adapter.TelevisionObjAdapter;
import com.zentalix.mytv.presentation.ui.dialogs.DialogMessage;
import com.zentalix.mytv.service.sqlite.TelevisionSQLite;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment implements IHomePresenter.IHomeView
        , TelevisionAdapter.Callback, TelevisionObjAdapter.Callback, OnRefreshListener, CategoryChannelAdapter.Callback {

    @BindView(R.id.rcl_tv)
    RecyclerView mRclTv;

    @BindView(R.id.rcl_football)
    RecyclerView mRclFootBall;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.rcl_love)
    RecyclerView mRclLove;

    @BindView(R.id.ad_view)
    AdView mAdView;

    @BindView(R.id.text_no_like)
    TextView mTextNoLike;

    private IHomePresenter mPresenter;
    private List<CategoryChannel> mListCategory;
    private TelevisionObjAdapter mAdapterTelevisionDb;


    private static final int LIMIT = 5;
    private CategoryChannelAdapter mAdapter;

    /**
     * The same list instance given to the favourites adapter; initData refills it in place.
     */
    private List<TelevisionObjDb> mListTelevisionObjDb;
    /**
     * Created in initPresenter, which BaseFragment calls before initData, so findAll has a store
     * to read.
     */
    private TelevisionSQLite sqLite;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected String getTitle() {
        return "Home Fragment";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, view);
        setUpRcl();
        setUpRclTelevisionDb();
        setUpRefresh();
    }

    private void setUpRefresh() {
        // Only pull-down refresh is enabled; pulling up to load more is turned off.
        mLayoutRefresh.setEnableLoadMore(false);
        mLayoutRefresh.setEnableRefresh(true);
        mLayoutRefresh.setRefreshHeader(new WaterDropHeader(_mActivity));
    }


    private void setUpRcl() {
        mListCategory = new ArrayList<>();
        mAdapter = new CategoryChannelAdapter(mListCategory, this);
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        mRclTv.setHasFixedSize(true);
        mRclTv.setAdapter(mAdapter);
        mRclTv.setLayoutManager(manager);
    }

    private void setUpRclTelevisionDb() {
        mListTelevisionObjDb = new ArrayList<>();
        mAdapterTelevisionDb = new TelevisionObjAdapter(this, mListTelevisionObjDb);
        // Favourites scroll sideways, unlike the vertical category list.
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false);
        mRclLove.setAdapter(mAdapterTelevisionDb);
        mRclLove.setLayoutManager(manager);
        mRclLove.setHasFixedSize(true);
    }

    @Override
    protected void initPresenter() {
        mPresenter = PresenterInjection.getInjection().newHomePresenter(this);
        sqLite = new TelevisionSQLite(_mActivity);
    }

    @Override
    protected void initData() {
        // The version name comes from this app's own package info and is sent with the channel
        // request.
        PackageInfo pinfo = null;
        try {
            pinfo = _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pinfo.versionName;
        mPresenter.findAllChannel(versionName);

        // Favourites are read straight from SQLite on each call and replace the previous list
        // rather than being appended.
        List<TelevisionObjDb> listLove = sqLite.findAll();
        mListTelevisionObjDb.clear();
        mListTelevisionObjDb.addAll(listLove);
        mAdapterTelevisionDb.notifyDataSetChanged();
        // The label shows only when nothing is stored. For example, findAll returning 0 rows shows
        // it, and 2 rows hide it.
        if (mListTelevisionObjDb.isEmpty()) {
            mTextNoLike.setVisibility(View.VISIBLE);
        } else {
            mTextNoLike.setVisibility(View.GONE);
        }
        // A fresh ad request goes out on each initData, so every refresh also reloads the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

    }

    @Override
    protected void initEvent() {
        mLayoutRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void findAllChannelCategory(List<CategoryChannel> list) {
        mListCategory.clear();
        mListCategory.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void warningVersion(String content) {
        // The dialog binds its views while being constructed, so it can be filled in before
        // show().
        DialogMessage dialogMessage = new DialogMessage(_mActivity);
        dialogMessage.showLayoutYesNo(true);
        dialogMessage.setTitle("Thông báo");
        dialogMessage.setMessage(content);
        // Opens this app's store page through the market scheme. When no activity can handle that
        // intent, the same page opens as a web URL instead. The dialog stays open in both cases.
        dialogMessage.setYesButton("Cập nhật", view -> {
            final String appPackageName = _mActivity.getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
        dialogMessage.setNoButton("Không", view -> dialogMessage.dismiss());
        dialogMessage.show();
    }

    @Override
    public void onFindListSuccess(List<TelevisionObj> list) {
        //noop
    }

    @Override
    public void onClickChannelObj(TelevisionObj obj) {
        // Starting through MainFragment puts the channel screen on the parent's stack rather than
        // inside this child fragment.
        getParent().startBrotherForResult(SimpleTelevisionFragment.newInstance(obj), 1);
    }

    private MainFragment getParent() {
        // Assumes the host fragment is a MainFragment. Any other parent type makes the cast throw,
        // and having no parent returns null.
        return (MainFragment) getParentFragment();
    }

    @Override
    public void onClickChannel(TelevisionObjDb obj) {
        // Rebuilds a TelevisionObj from a stored favourite, using the stored real id as the id.
        // Links saved as one comma-joined string are split back into a list, so a,b gives [a, b].
        // Because split drops trailing empty parts, a,b, also gives [a, b]. If no links were
        // stored, links is left null.
        TelevisionObj television = new TelevisionObj();
        television.setId(obj.getRealId());
        television.setIcon(obj.getIcon());
        television.setName(obj.getName());
        television.setCategoryId(obj.getCategoryId());
        if (obj.getLinks() != null) {
            String[] links = obj.getLinks().split(",");
            television.setLinks(new ArrayList<>(Arrays.asList(links)));
        } else {
            television.setLinks(null);
        }
        getParent().startBrotherForResult(SimpleTelevisionFragment.newInstance(television), 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads categories, favourites and the ad. finishRefresh follows at once, so the header
        // closes when initData returns; findAllChannelCategory never touches the refresh layout.
        initData();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // mAdapter is set only in initView, so it is null if the fragment is destroyed without its
        // view ever having been created.
        if (mAdapter != null) {
            mAdapter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onFindMatchSuccess() {

    }

    @Override
    public void onClickChannel(TelevisionObj obj) {
        // Same navigation as onClickChannelObj, for the callback variant that passes a
        // TelevisionObj directly.
        getParent().startBrotherForResult(SimpleTelevisionFragment.newInstance(obj), 1);
    }
}

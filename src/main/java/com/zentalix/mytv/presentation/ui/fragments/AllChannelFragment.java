/*
 * Full channel list grouped by category. When the view is created, the presenter is built and
 * asked for all channels along with the app's version name. Its success callback replaces the list
 * shown by the vertical RecyclerView. Tapping a channel pushes a SimpleTelevisionFragment for it
 * onto the same stack, and the back button pops this screen.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentalix.mytv.R;
import com.zentalix.mytv.domain.model.response.category.CategoryChannel;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;
import com.zentalix.mytv.presentation.presenter.IAllChannelPresenter;
import com.zentalix.mytv.presentation.presenter.impl.PresenterInjection;
import com.zentalix.mytv.presentation.ui.adapter.CategoryChannelAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllChannelFragment extends BaseFragment implements CategoryChannelAdapter.Callback, IAllChannelPresenter.IAllChannelView {
    @BindView(R.id.layout_filter)
    LinearLayout mLayoutFilter;
    @BindView(R.id.rcl_all_channel)
    RecyclerView mRclAllChannel;
    IAllChannelPresenter mPresenter;
    private CategoryChannelAdapter mAdapter;
    /**
     * Refilled in place by onGetAllChannelSuccess, so the adapter built in setUpRcl keeps seeing
     * the same list instance.
     */
    private List<CategoryChannel> mListCategory;

    public AllChannelFragment() {
        // Required empty public constructor
    }

    public static AllChannelFragment newInstance() {
        return new AllChannelFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_channel;
    }

    @Override
    protected String getTitle() {
        return getStringFromRes(R.string.tat_ca_cac_kenh);
    }

    @Override
    protected void initView() {
        initToolbar();
        ButterKnife.bind(this, view);
        setUpRcl();
    }

    private void setUpRcl() {
        mListCategory = new ArrayList<>();
        mAdapter = new CategoryChannelAdapter(mListCategory, this);
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        mRclAllChannel.setHasFixedSize(true);
        mRclAllChannel.setAdapter(mAdapter);
        mRclAllChannel.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        PackageInfo pinfo = null;
        try {
            // Reads this app's own package info, with no extra flags, only to get its version
            // name.
            pinfo = _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pinfo.versionName;
        // mPresenter exists at this point because BaseFragment calls initPresenter before
        // initData.
        mPresenter.getAllChannel(versionName);
    }

    @Override
    protected void initPresenter() {
        mPresenter = PresenterInjection.getInjection().newAllChannelPresenter(this);
    }

    @Override
    protected void initEvent() {
        onButtonBackClick();
        // initEvent runs on every resume. setOnClickListener replaces any earlier listener, so
        // repeated calls leave exactly one listener per view.
        mLayoutFilter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClickChannelObj(TelevisionObj obj) {
        // Pushes the channel screen onto the stack this fragment lives in.
        startBrotherFragment(SimpleTelevisionFragment.newInstance(obj));
    }

    @Override
    public void onGetAllChannelSuccess(List<CategoryChannel> list) {
        // Clear followed by addAll replaces the contents. For example, 3 old categories and 5 new
        // ones leave 5, not 8; notifyDataSetChanged then redraws every row.
        mListCategory.clear();
        mListCategory.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}

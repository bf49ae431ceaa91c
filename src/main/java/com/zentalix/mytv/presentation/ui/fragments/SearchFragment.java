/*
 * A search screen that shows the list from the presenter's findAll in a three-column grid and
 * narrows it as the user types. initPresenter obtains a search presenter, initData asks it for all
 * items, and findAllSuccess refills the list the adapter was built on. Each text change runs the
 * adapter's filter on the box's full text. Tapping an item opens SimpleTelevisionFragment for it.
 * The keyboard is requested on open and hidden on touches outside the search box, on back and when
 * the page becomes invisible.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentalix.mytv.R;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;
import com.zentalix.mytv.presentation.presenter.ISearchPresenter;
import com.zentalix.mytv.presentation.presenter.impl.PresenterInjection;
import com.zentalix.mytv.presentation.ui.adapter.TelevisionAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment implements ISearchPresenter.ISearchView, TelevisionAdapter.Callback {

    @BindView(R.id.rcl_search)
    RecyclerView mRclSearch;
    @BindView(R.id.button_back)
    ImageButton mButtonBack;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;

    /**
     * findAllSuccess clears and refills this same list rather than replacing it, then notifies the
     * adapter.
     */
    private List<TelevisionObj> mListTelevision;
    private TelevisionAdapter mAdapter;
    private ISearchPresenter mPresenter;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, view);
        // Focuses the search box and requests the keyboard twice: first implicitly, then with a
        // forced toggle.
        mEdtSearch.requestFocus();

        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEdtSearch, InputMethodManager.SHOW_IMPLICIT);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // findAllSuccess and the text watcher both use mListTelevision and mAdapter, which are
        // created here.
        setUpView();
        setupUI(view, _mActivity);
    }

    private void setUpView() {
        mListTelevision = new ArrayList<>();
        mAdapter = new TelevisionAdapter(this, mListTelevision);
        // A vertical grid of three columns. setHasFixedSize tells the RecyclerView that changes to
        // its contents do not change its own size.
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 3, GridLayoutManager.VERTICAL, false);
        mRclSearch.setLayoutManager(layoutManager);
        mRclSearch.setAdapter(mAdapter);
        mRclSearch.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        // Uses mPresenter, which initPresenter assigns, so initPresenter must have run first.
        mPresenter.findAll();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initPresenter() {
        mPresenter = PresenterInjection.getInjection().newSearchPresenter(this);
    }

    @Override
    protected void initEvent() {
        mButtonBack.setOnClickListener(this);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with the whole current text, including when the box is
                // cleared.
                String textSearch = s.toString();
                mAdapter.getFilter().filter(textSearch);
            }
        });
    }

    public void hideSoftKeyboard(Activity activity) {
        // Acts only when some view in the activity has focus, because that view's window token is
        // what the keyboard is closed against.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            mEdtSearch.clearFocus();
        }
    }

    /**
     * Walks the view tree depth-first. Every view that is not an EditText gets a touch listener
     * that hides the keyboard, so touching anywhere except the search box closes it. The listener
     * returns false, so the touch still reaches the view's own handling.
     */
    public void setupUI(View view, final Activity activity) {

        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    SearchFragment.this.hideSoftKeyboard(activity);
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView, activity);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                // Pops this page and also closes the keyboard.
                pop();
                hideSoftInput();
                break;
        }
    }

    @Override
    public void findAllSuccess(List<TelevisionObj> list) {
        // Refills in place so that the adapter's list keeps the new items. A null list would make
        // addAll throw.
        mListTelevision.clear();
        mListTelevision.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void findHistorySuccess() {

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hides the keyboard whenever this page stops being visible, for example when covered by
        // another page or popped.
        hideSoftInput();
    }

    @Override
    public void onClickChannel(TelevisionObj item) {
        // Drops focus from the search box, then starts the channel's page as a sibling of this
        // one.
        mEdtSearch.clearFocus();
        startBrotherFragment(SimpleTelevisionFragment.newInstance(item));
    }
}

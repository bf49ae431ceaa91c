/*
 * Hosts four tab pages as child fragments, switches between them from a bottom bar, and also
 * handles search, a back-press confirmation and an occasional interstitial ad. onActivityCreated
 * fills mFragments, either by creating and loading all four pages or by recovering existing ones.
 * selectedTab then shows one page, recolours its icon and label, and remembers them in
 * selectedTab, mImageSelected and mTextSelected so the next switch can undo the colours. A child
 * result with request code 1 may load an interstitial, which the listener set in initView shows
 * once it has loaded.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentalix.mytv.R;
import com.zentalix.mytv.presentation.ui.dialogs.DialogMessage;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class MainFragment extends BaseFragment {

    @BindView(R.id.layout_home)
    LinearLayout mLayoutHome;
    @BindView(R.id.layout_football)
    LinearLayout mLayoutFootball;
    @BindView(R.id.layout_newspaper)
    LinearLayout mLayoutNewspaper;
    @BindView(R.id.layout_other)
    LinearLayout mLayoutOther;
    @BindView(R.id.image_home)
    ImageView mImageHome;
    @BindView(R.id.image_football)
    ImageView mImageFootball;
    @BindView(R.id.image_newspaper)
    ImageView mImageNewspaper;
    @BindView(R.id.image_other)
    ImageView mImageOther;
    @BindView(R.id.text_home)
    TextView mTextHome;
    @BindView(R.id.text_football)
    TextView mTextFootBall;
    @BindView(R.id.text_newspaper)
    TextView mTextNewspaper;
    @BindView(R.id.text_other)
    TextView mTextOther;
    /**
     * Label of the highlighted tab. It stays null until the first selectedTab call, and
     * unSelectedTab checks for that.
     */
    private TextView mTextSelected;
    @BindView(R.id.layout_search)
    LinearLayout mLayoutSearch;

    private ImageView mImageSelected;
    private InterstitialAd interstitialAd;

    /**
     * Tab indexes, used both as slots in mFragments and as the value kept in selectedTab.
     */
    private static final int HOME = 0;
    private static final int FOOTBALL = 1;
    private static final int NEWSPAPER = 2;
    private static final int OTHER = 3;

    /**
     * One slot per tab, indexed by HOME through OTHER and filled in onActivityCreated.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    private int selectedTab = HOME;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, view);
        // Nothing is loaded here. The listener shows the ad as soon as loadAd succeeds, so
        // showInterstitial only needs to start the load.
        interstitialAd = new InterstitialAd(_mActivity);
        interstitialAd.setAdUnitId(getStringFromRes(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        // Highlights Home. On this first call mImageSelected is still null, so unSelectedTab
        // leaves all colours alone.
        selectedTab(mImageHome, mTextHome, HOME);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected String getTitle() {
        return "Main";
    }


    @Override
    protected void initEvent() {
        mLayoutSearch.setOnClickListener(this);
        mLayoutHome.setOnClickListener(this);
        mLayoutFootball.setOnClickListener(this);
        mLayoutNewspaper.setOnClickListener(this);
        mLayoutOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap on the tab that is already selected returns early, so the page is not shown again
        // and the colours are not reapplied. Football and newspaper only open a notice and leave
        // the current tab as it was.
        switch (v.getId()) {
            case R.id.layout_search:
                startBrotherFragment(SearchFragment.newInstance());
                break;
            case R.id.layout_home:
                if (selectedTab == HOME) return;
                selectedTab(mImageHome, mTextHome, HOME);
                break;
            case R.id.layout_football:
                if (selectedTab == FOOTBALL) return;
                showNotify();
                break;
            case R.id.layout_newspaper:
                if (selectedTab == NEWSPAPER) return;
                showNotify();
                break;
            case R.id.layout_other:
                if (selectedTab == OTHER) return;
                selectedTab(mImageOther, mTextOther, OTHER);
                break;
        }
    }

    /**
     * Builds a dialog with a title, a message and one button that dismisses it.
     */
    private void showNotify() {
        DialogMessage dialogMessage = new DialogMessage(_mActivity);
        dialogMessage.setTitle("Thông báo");
        String content = "Chức năng này đang được cập nhật";
        dialogMessage.setMessage(content);
        dialogMessage.setButtonOk("Đồng ý", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMessage.dismiss();
            }
        });
        dialogMessage.show();
    }


    /**
     * The order matters. The old tab is uncoloured before the fields are overwritten, and
     * showHideFragment reads this.selectedTab while it still holds the previous tab.
     */
    private void selectedTab(ImageView mImageSelected, TextView mTextSelected, int selectedTab) {
        unSelectedTab();
        mImageSelected.setColorFilter(ContextCompat.getColor(_mActivity, R.color.colorRedMain));
        mTextSelected.setTextColor(getColorFromRes(R.color.colorRedMain));
        showHideFragment(selectedTab);
        this.selectedTab = selectedTab;
        this.mTextSelected = mTextSelected;
        this.mImageSelected = mImageSelected;
    }

    private void showHideFragment(int index) {
        // Shows the page at index and hides the page at the old selectedTab. For example, going
        // from HOME (0) to OTHER (3) shows mFragments[3] and hides mFragments[0].
        showHideFragment(mFragments[index], mFragments[selectedTab]);
    }


    private void unSelectedTab() {
        if (mImageSelected != null && mTextSelected != null) {
            mImageSelected.setColorFilter(ContextCompat.getColor(_mActivity, R.color.colorTextMain));
            mTextSelected.setTextColor(getColorFromRes(R.color.colorTextMain));
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If a HomeFragment is already among the children, the children were restored with this
        // fragment. They are then looked up rather than added a second time.
        SupportFragment firstFragment = findChildFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[HOME] = HomeFragment.newInstance();
            mFragments[FOOTBALL] = FootballFragment.newInstance();
            mFragments[NEWSPAPER] = NewspaperFragment.newInstance();
            mFragments[OTHER] = OtherFragment.newInstance();

            // Adds all four pages into frame_main, with HOME as the one shown first.
            loadMultipleRootFragment(R.id.frame_main, HOME,
                    mFragments[HOME],
                    mFragments[FOOTBALL],
                    mFragments[NEWSPAPER],
                    mFragments[OTHER]);
        } else {
            // Child fragments already exist: keep references to them
            mFragments[HOME] = firstFragment;
            mFragments[FOOTBALL] = findChildFragment(FootballFragment.class);
            mFragments[NEWSPAPER] = findChildFragment(NewspaperFragment.class);
            mFragments[OTHER] = findChildFragment(OtherFragment.class);
        }
    }

    /**
     * Stays true for three seconds after a first back press. A second press within that window
     * goes on to the default back handling.
     */
    private boolean mExit = false;

    @Override
    public boolean onBackPressedSupport() {
        // The first press shows a toast, sets mExit and returns true to consume the event. The
        // posted runnable clears mExit 3000 ms later, so a press after that starts over.
        if (mExit) {
            return super.onBackPressedSupport();
        } else {
            showToast("Nhấn Back lần nữa để thoát");
            mExit = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mExit = false;
                }
            }, 3000);
            return true;
        }
    }

    private void showInterstitial() {
        // A default request built with no extra options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The ad listener shows it once it has loaded.
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 1 can trigger an ad. Other codes are handled only by the superclass.
        if (requestCode == 1) {
            Random rd = new Random();
            // nextInt(2) gives 0 or 1, and adding one gives 1 or 2. Only 2 is even, so val is 0,
            // and the interstitial is loaded and then shown, about half the time.
            int val = (rd.nextInt(2) + 1) % 2 == 0 ? 0 : 1;
            if (val == 0) {
                showInterstitial();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}

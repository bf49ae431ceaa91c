/*
 * A tab page that shows the app's version name and offers four tappable rows: about, my apps, a
 * web page and mail. initView binds the views and fills the version label. initEvent routes row
 * taps to onClick, which does one of four things: opens AboutFragment through the parent
 * MainFragment, shows a notice dialog, opens the page URL, or composes an email in the mail app
 * named by packageName.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentalix.mytv.R;
import com.zentalix.mytv.presentation.ui.dialogs.DialogMessage;

public class OtherFragment extends BaseFragment {
    @BindView(R.id.text_version)
    TextView mTextVersion;
    @BindView(R.id.layout_facebook)
    RelativeLayout mLayoutFacebook;
    @BindView(R.id.layout_mail)
    RelativeLayout mLayoutMail;
    @BindView(R.id.layout_about)
    RelativeLayout mLayoutAbout;
    @BindView(R.id.layout_my_app)
    RelativeLayout mLayoutMyApp;

    /**
     * Restricts the send intent to this one app. The resolveActivity check below confirms the app
     * is installed.
     */
    private final static String packageName = "com.google.android.gm";


    public static OtherFragment newInstance() {
        return new OtherFragment();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        ButterKnife.bind(this, view);
        // The version is read for the app's own package. If the lookup throws, the stack trace is
        // printed and the label keeps its layout text.
        try {
            String pkName = _mActivity.getPackageName();
            String versionName = _mActivity.getPackageManager().getPackageInfo(pkName, 0).versionName;
            mTextVersion.setText("Phiên bản " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other;
    }

    @Override
    protected void initEvent() {
        mLayoutMyApp.setOnClickListener(this);
        mLayoutFacebook.setOnClickListener(this);
        mLayoutMail.setOnClickListener(this);
        mLayoutAbout.setOnClickListener(this);
    }

    @Override
    protected String getTitle() {
        return "Other Fragment";
    }


    @Override
    public void onClick(View v) {
        MainFragment mainFragment;
        Intent intent;
        switch (v.getId()) {
            case R.id.layout_about:
                // The cast requires this page to be a child of MainFragment, as MainFragment's
                // loadMultipleRootFragment sets it up. AboutFragment is started through that
                // parent rather than through this page.
                mainFragment = (MainFragment) getParentFragment();
                mainFragment.startBrotherFragment(AboutFragment.newInstance());
                break;
            case R.id.layout_my_app:
                showNotify();
                break;
            case R.id.layout_facebook:
                // Opens the URL held in R.string.fb_page with whatever app handles ACTION_VIEW for
                // it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getStringFromRes(R.string.fb_page)));
                startActivity(intent);
                break;
            case R.id.layout_mail:
                // The type message/rfc822 marks the intent as an email. EXTRA_EMAIL takes an array
                // of recipients, so the single address is wrapped in a one-element array.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getStringFromRes(R.string.gmail)});
                intent.putExtra(Intent.EXTRA_SUBJECT, getStringFromRes(R.string.subject_mail));
                intent.setPackage(packageName);
                // startActivity would throw if no activity matched, so a toast is shown instead
                // when the mail app is absent.
                if (intent.resolveActivity(_mActivity.getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    showToast(getStringFromRes(R.string.intent_gmail_error));
                }
                break;

        }
    }

    /**
     * Builds a dialog with a title, a message and a button that dismisses it.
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
}

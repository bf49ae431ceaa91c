/*
 * Message dialog with a title, a message, and either a single confirm button or a yes/no pair. The
 * layout is inflated and the views are bound while the dialog is being constructed. Callers can
 * therefore set texts, listeners and row visibility on a fresh instance before calling show().
 * onCreate then only stretches the window to full width.
 */
package com.zentalix.mytv.presentation.ui.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentalix.mytv.R;

public class DialogMessage extends BaseDialog {
    /**
     * These fields must stay without initializers. The base constructor binds them before this
     * class's own field initializers run, so an initializer would overwrite the bound view.
     */
    @BindView(R.id.layout_item)
    CardView mCardView;

    @BindView(R.id.text_title)
    TextView mTextTitle;

    @BindView(R.id.text_message)
    TextView mTextMessage;

    @BindView(R.id.button_dong_y)
    TextView mButtonDongY;

    @BindView(R.id.layout_yes_no)
    LinearLayout mLayoutYesNo;

    @BindView(R.id.text_yes)
    TextView mTextYes;

    @BindView(R.id.text_no)
    TextView mTextNo;

    @BindView(R.id.layout_ok)
    LinearLayout mLayoutOk;

    public DialogMessage(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreateLayout() {
        setContentView(R.layout.dialog_message);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The window fills the screen width while its height follows the content. This runs in
        // onCreate, which happens on the first show().
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }
    @Override
    protected void initEvent(){

    }
    public void setTitle(String str){
        mTextTitle.setText(str);
    }
    public void setMessage(String str){
        mTextMessage.setText(str);
    }
    public void setButtonOk(String textBtn,View.OnClickListener click){
        // Switches to the single-button form by showing the OK row and hiding the yes/no row.
        mLayoutOk.setVisibility(View.VISIBLE);
        mLayoutYesNo.setVisibility(View.GONE);
        mButtonDongY.setText(textBtn);
        mButtonDongY.setOnClickListener(click);
    }
    public void showLayoutYesNo(boolean isShow){
        // Only the yes/no row is toggled here. The OK row keeps whatever visibility it already
        // had, which is the layout's default unless setButtonOk ran.
        if(isShow){
            mLayoutYesNo.setVisibility(View.VISIBLE);
        }
        else{
            mLayoutYesNo.setVisibility(View.GONE);
        }
    }

    public void setYesButton(String str,View.OnClickListener click){
        mTextYes.setText(str);
        mTextYes.setOnClickListener(click);
    }

    public void setNoButton(String str,View.OnClickListener click){
        mTextNo.setText(str);
        mTextNo.setOnClickListener(click);
    }

}

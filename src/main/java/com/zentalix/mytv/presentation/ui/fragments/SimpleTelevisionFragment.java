/*
 * Plays one TV channel in an embedded JW Player, lets the user switch between its stream links,
 * and toggles the channel as a favourite in a local SQLite table. Links come from the
 * TelevisionObj in the arguments or, when it has none, from the presenter's
 * onGetUrlTelevisionSuccess callback. Both sources fill the shared urls list that LinkUrlAdapter
 * shows. A link from the object, or one the user picks, goes through GetURLTask, which downloads
 * the link's body and hands it to setUrl. URLs from the server go to setUrl directly. A rejected
 * URL or a player error calls nextLink, which moves forward through the adapter's selection until
 * a source plays or the list runs out and an error is shown.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentalix.mytv.R;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;
import com.zentalix.mytv.domain.model.sqlite.TelevisionObjDb;
import com.zentalix.mytv.presentation.presenter.ISimpleTelevisionPresenter;
import com.zentalix.mytv.presentation.presenter.impl.PresenterInjection;
import com.zentalix.mytv.presentation.ui.adapter.LinkUrlAdapter;
import com.zentalix.mytv.service.sqlite.TelevisionSQLite;
import com.zentalix.mytv.util.HttpUtil;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.DefaultFullscreenHandler;
import com.longtailvideo.jwplayer.media.playlists.MediaSource;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SimpleTelevisionFragment extends BaseFragment implements ISimpleTelevisionPresenter.ISimpleTelevisionView, LinkUrlAdapter.Callback, VideoPlayerEvents.OnErrorListener {

    /**
     * The channel travels as a Serializable under the "obj" key, which onCreate reads back.
     */
    public static SimpleTelevisionFragment newInstance(TelevisionObj obj) {
        Bundle args = new Bundle();
        args.putSerializable("obj", obj);
        SimpleTelevisionFragment fragment = new SimpleTelevisionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.jw_player)
    JWPlayerView mPlayer;
    @BindView(R.id.layout_player)
    RelativeLayout mLayoutPlayer;
    @BindView(R.id.text_name_channel)
    TextView mTextNameChannel;
    @BindView(R.id.button_link)
    ImageButton mButtonLink;
    @BindView(R.id.button_love)
    ImageButton mButtonLove;
    @BindView(R.id.layout_link)
    RelativeLayout mLayoutLink;
    @BindView(R.id.rcl_link)
    RecyclerView mRclLink;
    @BindView(R.id.layout_load)
    RelativeLayout mLayoutLoad;
    @BindView(R.id.text_error)
    TextView mTextError;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    /**
     * Backing list for mAdapter. It is assigned only in setupAdapter and otherwise filled in
     * place, so the adapter keeps seeing the same list.
     */
    private List<String> urls;
    private LinkUrlAdapter mAdapter;

    private TelevisionObj mTelevisionObj;
    /**
     * Holds the latest download task, since each new task overwrites this reference. onDestroy
     * cancels it.
     */
    private GetURLTask myTask;
    private TelevisionSQLite sqLite;
    /**
     * The favourite row for this channel, or null when the channel is not a favourite. The love
     * button's icon and its click action both follow this value.
     */
    private TelevisionObjDb mTelevisionObjDb;
    private ISimpleTelevisionPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.mTelevisionObj = (TelevisionObj) getArguments().getSerializable("obj");
        }
    }

    @Override
    protected String getTitle() {
        // Depends on onCreate having read the channel from the arguments.
        return mTelevisionObj.getName();
    }

    @Override
    protected void initData() {
        // Uses urls, mAdapter, mPresenter and sqLite, so initView and initPresenter must already
        // have run. A null channel leaves the name, the links and the favourite state untouched.
        if (mTelevisionObj != null) {
            mTextNameChannel.setText(mTelevisionObj.getName());
            if (mTelevisionObj.getLinks() == null || mTelevisionObj.getLinks().isEmpty()) {
                // A channel without links asks the server for its stream URLs, which arrive in
                // onGetUrlTelevisionSuccess.
                mPresenter.getUrlTelevision(mTelevisionObj.getId());
            } else {
                // Stored links start at the first entry, which is resolved through GetURLTask
                // before it plays.
                urls.addAll(mTelevisionObj.getLinks());
                mAdapter.setUrlSelected(0);
                myTask = new GetURLTask(mAdapter.getUrlSelected());
                myTask.execute();
            }
            // Whether a row with this channel's id exists decides which favourite icon is shown.
            mTelevisionObjDb = sqLite.findByRealId(mTelevisionObj.getId());
            if (mTelevisionObjDb == null) {
                setUpButtonLove(false);
            } else {
                setUpButtonLove(true);
            }
        }
    }

    private void setUpButtonLove(boolean like) {
        if (like) {
            mButtonLove.setImageResource(R.drawable.ic_loved);
        } else {
            mButtonLove.setImageResource(R.drawable.ic_love);
        }
    }

    @Override
    protected void initView() {
        initToolbar();
        // Binding must come before the helpers below, because they all use bound views.
        ButterKnife.bind(this, view);
        setUpViewPlayer();
        setUpPlayer();
        setupAdapter();
    }

    private void setupAdapter() {
        urls = new ArrayList<>();
        mAdapter = new LinkUrlAdapter(urls, this);
        // Links scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false);
        mRclLink.setHasFixedSize(true);
        mRclLink.setLayoutManager(layoutManager);
        mRclLink.setAdapter(mAdapter);
    }

    private void setUpViewPlayer() {
        DisplayMetrics metrics = new DisplayMetrics();
        _mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int width = metrics.widthPixels;
        // Sizes the player container to the screen width at a 16:9 ratio with integer division. A
        // width of 1080 pixels gives 1080 * 9 / 16 = 607 pixels of height.
        final int height = width * 9 / 16;
        ViewGroup.LayoutParams params = mLayoutPlayer.getLayoutParams();
        params.height = height;
        params.width = width;
    }

    private void setUpPlayer() {
        PlayerConfig config = new PlayerConfig.Builder()
                .displayTitle(false)
                .nextUpDisplay(false)
                .build();
        mPlayer.setup(config);
        // setUrl and onBackPressedSupport switch fullscreen on and off through the handler
        // installed here.
        mPlayer.setFullscreenHandler(new DefaultFullscreenHandler(_mActivity, mPlayer));
    }

    @Override
    protected void initPresenter() {
        mPresenter = PresenterInjection.getInjection().newSimpleTelevisionPresenter(this);
        // The SQLite helper is created here, next to the presenter, and initData reads favourites
        // through it.
        sqLite = new TelevisionSQLite(_mActivity);
    }

    @Override
    protected void initEvent() {
        onButtonBackClick();
        // Both buttons share the fragment's onClick, which switches on the view id.
        mButtonLink.setOnClickListener(this);
        mButtonLove.setOnClickListener(this);
        // Playback errors go to onError, which moves on to the next link.
        mPlayer.addOnErrorListener(this);
    }

    @Override
    protected void onButtonBackClick() {
        // Records result code -1 before BaseFragment handles the back action.
        setFragmentResult(-1, null);
        super.onButtonBackClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_television;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_link: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the app's store page, built from the package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + _mActivity.getPackageName());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Chia sẻ video"));
                break;
            }
            case R.id.button_love: {
                // With no stored row, the click adds the channel as a favourite. Otherwise it
                // deletes the stored row.
                if (mTelevisionObjDb == null) {
                    TelevisionObjDb data = new TelevisionObjDb();
                    data.setName(mTelevisionObj.getName());
                    data.setCategoryId(mTelevisionObj.getCategoryId());
                    data.setRealId(mTelevisionObj.getId());
                    data.setIcon(mTelevisionObj.getIcon());
                    // Joins the links with commas and no trailing comma, so ["a","b","c"] becomes
                    // "a,b,c". A channel without links stores null, so that opening the favourite
                    // asks the server again.
                    if (mTelevisionObj.getLinks() != null && !mTelevisionObj.getLinks().isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < mTelevisionObj.getLinks().size(); i ++) {
                            builder.append(mTelevisionObj.getLinks().get(i));
                            if (i != mTelevisionObj.getLinks().size() - 1) {
                                builder.append(",");
                            }
                        }
                        data.setLinks(builder.toString());
                    }
                    // The creation and update fields get the same "System" author and the current
                    // time in milliseconds.
                    data.setCreateBy("System");
                    data.setCreateTime(System.currentTimeMillis());
                    data.setUpdateBy("System");
                    data.setUpdateTime(System.currentTimeMillis());
                    sqLite.insertData(data);
                    // Reads the row back after the insert, so mTelevisionObjDb holds the stored
                    // record that a later click passes to deleteData.
                    mTelevisionObjDb = sqLite.findByRealId(mTelevisionObj.getId());
                    setUpButtonLove(true);
                } else {
                    sqLite.deleteData(mTelevisionObjDb);
                    mTelevisionObjDb = null;
                    setUpButtonLove(false);
                }
            }
        }
    }

    @Override
    public void onGetUrlTelevisionSuccess(List<String> urls) {
        // The parameter shadows the field, so the field is reached through this.urls. The list is
        // replaced in place, and the first URL is selected and passed straight to setUrl without a
        // GetURLTask download.
        this.urls.clear();
        this.urls.addAll(urls);
        mAdapter.setUrlSelected(0);
        mAdapter.notifyDataSetChanged();
        setUrl(mAdapter.getUrlSelected());
    }

    private void setUrl(String url) {
        // A URL that HttpUtil.validateName rejects is skipped. That includes the null that
        // GetURLTask returns after a failed download.
        if (HttpUtil.validateName(url)) {
            List<MediaSource> sources = new ArrayList<>();
            MediaSource mediaSource = new MediaSource();
            mediaSource.setFile(url);
            sources.add(mediaSource);

            PlaylistItem item = new PlaylistItem.Builder().sources(sources).build();
            mPlayer.load(item);
            // On success this hides the loading overlay that changeUrl showed, then playback
            // starts in fullscreen.
            mLayoutLoad.setVisibility(View.GONE);
            mPlayer.setFullscreen(true, false);
            mPlayer.play();
        } else {
            nextLink();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // The first back press leaves fullscreen and consumes the press. Only a back press outside
        // fullscreen reports result -1 and passes on to BaseFragment.
        if (mPlayer.getFullscreen()) {
            mPlayer.setFullscreen(false, false);
            return true;
        } else {
            setFragmentResult(-1, null);
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onPause() {
        mPlayer.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes the error listener before destroying the player. It then cancels any running
        // download so that its onPostExecute does not call setUrl on the destroyed player.
        mPlayer.removeOnErrorListener(this);
        mPlayer.onDestroy();
        if (myTask != null) {
            myTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // On stop this calls the player's own onPause hook, while onPause above only pauses
        // playback.
        mPlayer.onPause();
        super.onStop();
    }

    @Override
    public void onPickUrl(String url) {
        // A link tapped in the list is downloaded through GetURLTask like any other link.
        changeUrl(url);
    }

    private void nextLink() {
        // Advances from the adapter's current selection. With three links and index 1 selected,
        // index 2 is tried next. With index 2 selected, position 3 is not below the count of 3, so
        // the error message is shown and failover stops.
        int position = mAdapter.getSelected() + 1;
        if (position < mAdapter.getItemCount()) {
            mAdapter.setUrlSelected(position);
            changeUrl(mAdapter.getUrlSelected());
        } else {
            setErrorPlayer("Có lỗi, vui lòng thử lại sau");
        }
    }

    private void changeUrl(String url) {
        // Stops current playback and shows the loading overlay while the new link downloads.
        // setUrl hides the overlay again once a source loads.
        mPlayer.stop();
        myTask = new GetURLTask(url);
        myTask.execute();
        mLayoutLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(ErrorEvent errorEvent) {
        // Every player error is treated as a bad link, and playback moves on.
        nextLink();
    }

    private void setErrorPlayer(String error) {
        mTextError.setText(error);
        // Hides the spinner and shows the error text inside the loading overlay, which stays
        // visible.
        mProgressBar.setVisibility(View.GONE);
        mTextError.setVisibility(View.VISIBLE);
        mLayoutLoad.setVisibility(View.VISIBLE);
    }

    // Downloads the body of the selected link and hands it to the player as the stream URL
    @SuppressLint("StaticFieldLeak")
    private class GetURLTask extends AsyncTask<String, Void, String> {
        /**
         * The link to download. It is null when the no-argument constructor is used.
         */
        private String url;

        public GetURLTask() {
        }

        GetURLTask(String url) {
            this.url = url;
        }

        /**
         * The link comes from the constructor because execute() is called with no parameters.
         * Lines are joined with no separator, and any IOException returns null. The connection is
         * released either way.
         */
        @Override
        protected String doInBackground(String... strings) {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(this.url);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.connect();

                InputStream stream = conn.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(stream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder buffer = new StringBuilder();

                String line;
                while ((line = bufferedReader.readLine()) != null)
                    buffer.append(line);

                bufferedReader.close();
                inputStreamReader.close();

                return buffer.toString();

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (conn != null) conn.disconnect();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread, so setUrl can touch the player and views. A null result from
            // a failed download goes through the same validation.
            setUrl(s);
        }
    }
}

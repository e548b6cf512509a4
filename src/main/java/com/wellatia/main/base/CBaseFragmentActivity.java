/*
 * Base activity for screens that share one custom header bar. It inflates the action bar layout,
 * tints it and the status bar from the injected color utility, and wires its back, sort and text
 * buttons. onCreate builds the header, applies a dark or light theme from settings, then hands
 * over to the subclass's init. The header buttons route clicks to the fragment in the main frame
 * container. The public show, hide and set methods let fragments and subclasses change the header
 * after it exists. Back presses and touches outside a focused text field get shared handling.
 */
package com.wellatia.main.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.list.AgendaListFragment;
import com.wellatia.main.v7_mvp.canvas.post_canvas.PostCanvasFragment;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListFragment;
import com.wellatia.main.v7_mvp.infopage.list.ArticlesFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

public abstract class CBaseFragmentActivity extends CBaseActivity{
    /**
     * Title view inside the custom header, assigned in setupActionBar. It stays null if that setup
     * aborts or is overridden, and setTitle checks for that.
     */
    MpTextView tvAppTitle;
    protected Activity self = this;
    private V7ColorUtil colorUtil;
    /**
     * Set through setRightIcon. Only its runtime type is read, by onSortClicked, to choose which
     * fragment class the sort tap is forwarded to.
     */
    private SmNavigationActivity.OnRightItemClickedListener mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before setupActionBar, which tints every header element and the status
        // bar from it.
        colorUtil = Injection.provideColorUtil();
        setupActionBar();

        // Dark wins when either setting matches: brandtheme "1" with colorTheme "0" still gives
        // Theme_dark. The style is forced over the current theme before init, so layouts the
        // subclass inflates there pick it up.
        if(GeneralUtil.getSetting("brandtheme").equals("1") || GeneralUtil.getSetting("colorTheme").equals("2")) {
            getTheme().applyStyle(R.style.Theme_dark, true);
        } else {
            getTheme().applyStyle(R.style.Theme_light, true);
        }

        // Subclasses set their content view and fragments here. It runs last, after the header and
        // theme are in place.
        init(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    protected abstract void init(Bundle savedInstanceState);

    protected void replaceFragment(int idFrameLayout, Fragment fragment){
        // Replaces whatever sits in the container and commits without adding to the back stack, so
        // back does not return to the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(idFrameLayout, fragment).commit();
    }

    /**
     * Sets up the action bar.
     */
    protected void setupActionBar(){
        // Any NullPointerException, such as when there is no support action bar, aborts the rest
        // of this setup and leaves tvAppTitle null.
        try {
            View customNav = getLayoutInflater().inflate(R.layout.action_bar, null);
            getSupportActionBar().setCustomView(customNav);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setElevation(0);
            ViewGroup.LayoutParams layoutParams = customNav.getLayoutParams();
            layoutParams.width = Toolbar.LayoutParams.MATCH_PARENT;
            layoutParams.height = Toolbar.LayoutParams.MATCH_PARENT;
            customNav.setLayoutParams(layoutParams);
            try {
                // Removes the toolbar's own padding and content insets so the custom header runs
                // edge to edge. A failed cast or missing parent is only logged.
                Toolbar parent = (Toolbar)customNav.getParent();
                parent.setPadding(0, 0, 0, 0);
                parent.setContentInsetsAbsolute(0, 0);
            } catch(Exception e) {
                e.printStackTrace();
            }
            ImageView imgBack = (ImageView) customNav.findViewById(R.id.imgBack);
            imgBack.setColorFilter(colorUtil.getHeaderFgColor());
            // Calls onBackPressed, so the header back arrow follows the same fragment-aware logic
            // as the system back key.
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // The sort icon and the right text button lead to different handlers: onSortClicked
            // and onRightItemClicked.
            ImageView imgSort = (ImageView) customNav.findViewById(R.id.imgSort);
            imgSort.setColorFilter(colorUtil.getHeaderFgColor());
            imgSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSortClicked();
                }
            });

            customNav.findViewById(R.id.rlNavigationBarWrapper).setBackgroundColor(colorUtil.getHeaderBgColor());
            tvAppTitle = customNav.findViewById(R.id.TvAppTitle);
            MpTextView tvRightTextButton = customNav.findViewById(R.id.tvRightTextButton);
            tvRightTextButton.setTextColor(colorUtil.getHeaderFgColor());
            tvRightTextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightItemClicked();
                }
            });
            // Status bar tinting needs Lollipop or later, so older devices keep their default
            // status bar.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // enable status bar tint
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // set a custom tint color for status bar
                getWindow().setStatusBarColor(colorUtil.getHeaderBgColor());
                // Adjust status bar icon appearance
                getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
            }
        } catch(NullPointerException e){
            e.printStackTrace();
        }

    }

    @Override
    public void setTitle(CharSequence title){
        // The platform title gets the value as passed, before any fallback from the intent extras
        // below.
        super.setTitle(title);
        try {
            // An empty title falls back to intent extras, and "name" wins over "title" because it
            // is checked second. For example, setTitle("") with title "Agenda" and name "Hall A"
            // shows "Hall A".
            if ("".equals(title)) {
                if (getIntent().hasExtra("title"))
                    title = getIntent().getStringExtra("title");
                if (getIntent().hasExtra("name"))
                    title = getIntent().getStringExtra("name");
            }
            if (title != null && tvAppTitle != null) {
                // Blank or whitespace-only titles leave the header text untouched rather than
                // clearing it.
                if (tvAppTitle != null && !title.toString().trim().equals("")) {
                    tvAppTitle.setText(title.toString());
                    tvAppTitle.setVisibility(View.VISIBLE);
                    tvAppTitle.setTextColor(colorUtil.getHeaderFgColor());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * pageTitleLL is looked up in the activity's whole view tree, so these toggles do nothing on
     * layouts that lack it.
     */
    public void hideTitle(){
        if(findViewById(R.id.pageTitleLL)!=null)
        findViewById(R.id.pageTitleLL).setVisibility(View.GONE);

    }
    public void showTitle(){
        if(findViewById(R.id.pageTitleLL)!=null)
            findViewById(R.id.pageTitleLL).setVisibility(View.VISIBLE);
    }



    public void hideRightIcon(){
        if(findViewById(R.id.imgSort)!=null)
            findViewById(R.id.imgSort).setVisibility(View.GONE);
    }
    public void showRightIcon(){
        if(findViewById(R.id.imgSort)!=null)
            findViewById(R.id.imgSort).setVisibility(View.VISIBLE);}


    /**
     * Only swaps the icon image and stores the callback. The click listener on imgSort was
     * attached once in setupActionBar and reads mCallback at click time.
     */
    public void setRightIcon(SmNavigationActivity.OnRightItemClickedListener callback,int icon){
        mCallback = callback;
        ImageView imgSort = (ImageView)findViewById(R.id.imgSort);
        if(imgSort!=null)
        imgSort.setImageResource(icon);
    }

    public void hideRightItem(){
        if(findViewById(R.id.tvRightTextButton)!=null)
            findViewById(R.id.tvRightTextButton).setVisibility(View.GONE);
    }

    public void showRightItem(){
        if(findViewById(R.id.tvRightTextButton)!=null)
            findViewById(R.id.tvRightTextButton).setVisibility(View.VISIBLE);
    }

    public void setRightTextButton(String title){
        if(findViewById(R.id.tvRightTextButton)!=null)
            ((MpTextView)findViewById(R.id.tvRightTextButton)).setText(title);
    }

    /**
     * Works through the action bar's custom view and returns quietly when there is no action bar
     * or custom view.
     */
    public void hideBackButton(Boolean isGone){
        if(getSupportActionBar()==null) return;
        if(getSupportActionBar().getCustomView()==null)return;
        View v = null;
        if((v=getSupportActionBar().getCustomView().findViewById(R.id.imgBack))!=null){
            if(isGone) {
                v.setVisibility(View.GONE);
            }else{
                v.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onBackPressed(){
        // With an empty fragment back stack, a DiscussionRoomFragment showing comments handles
        // back itself. Anything else gets the default behavior, and exceptions from it are only
        // logged.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0){
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
            if (fragment instanceof DiscussionRoomFragment && ((DiscussionRoomFragment)fragment).isComment)
                ((DiscussionRoomFragment)fragment).popBackStack();

            else
                try{
                    super.onBackPressed();
                }catch (Exception e){
                    e.printStackTrace();
                }


        }else {
            // With a back stack, the header is restored before the pop: the articles fragment
            // refreshes its title and the page title row is shown again. The notifications title
            // is set when the announcement details fragment is visible.
            Fragment moduleFrag = getSupportFragmentManager().findFragmentByTag("ArticlesFragment");
            if (moduleFrag instanceof ArticlesFragment) {
                ((ArticlesFragment) moduleFrag).updateTitle();
            }
            if((findViewById(R.id.pageTitleLL))!=null){
                findViewById(R.id.pageTitleLL).setVisibility(View.VISIBLE);
            }
            if(getSupportFragmentManager().findFragmentByTag("ANNOUNCEMENT_DETAILS_FRAGMENT") != null && getSupportFragmentManager().findFragmentByTag("ANNOUNCEMENT_DETAILS_FRAGMENT").isVisible() ) {
                tvAppTitle.setText(R.string.notifications);
            }
            // Pops synchronously, so the fragment below is current as soon as this returns.
            getSupportFragmentManager().popBackStackImmediate();
        }
    }


    public void onSortClicked() {
        // The type of mCallback picks the fragment class, but the click goes to the fragment
        // currently in activity_mainframe, not to mCallback. A null or unmatched callback makes
        // the tap do nothing.
        if (mCallback instanceof DiscussionRoomFragment) {
            DiscussionRoomFragment fragmentThreads = (DiscussionRoomFragment) getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
            if (null != fragmentThreads)
                fragmentThreads.onRightItemClicked();
        } else if (mCallback instanceof AgendaListFragment) {
            AgendaListFragment fragmentAgendaSchedule = (AgendaListFragment)getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
            if (null != fragmentAgendaSchedule)
                fragmentAgendaSchedule.onRightItemClicked();
        } else if(mCallback instanceof ExhibitorListFragment) {
            ExhibitorListFragment fragmentExhibitorGridList = (ExhibitorListFragment)getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
            if (null != fragmentExhibitorGridList)
                fragmentExhibitorGridList.onRightItemClicked();
        }
    }

    public void onRightItemClicked(){
        // Text button clicks go to the fragment in activity_mainframe as a PostCanvasFragment.
        // Nothing happens when the container is empty.
        PostCanvasFragment fragmentPostCanvas = (PostCanvasFragment)getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        if (null != fragmentPostCanvas)
            fragmentPostCanvas.onRightItemClicked();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused EditText's on-screen bounds, focus is dropped and
        // the soft keyboard hidden. The visible rectangle and the raw coordinates are both in
        // screen space.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target view.
        return super.dispatchTouchEvent( ev );
    }

}

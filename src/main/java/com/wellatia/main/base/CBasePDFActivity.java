/*
 * Base activity for PDF screens that replaces the shared header with a PDF toolbar holding back,
 * grid view and optional annotate buttons, each tinted from the color utility. The parent's
 * onCreate calls setupActionBar, so this override runs in its place. As a result, the parent's
 * title view is never assigned and its sort and text buttons are not wired. Subclasses supply what
 * the grid and annotate buttons do, and back presses can be handed up to an enclosing activity.
 */
package com.wellatia.main.base;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.V7ColorUtil;

public abstract class CBasePDFActivity extends CBaseFragmentActivity {

    protected Activity self = this;
    /**
     * Assigned inside setupActionBar and kept separate from the parent's private color utility.
     */
    public V7ColorUtil colorUtil;

    @SuppressWarnings("deprecation")
    @Override
    protected void setupActionBar(){
        View customNav = getLayoutInflater().inflate(R.layout.action_bar_pdf, null);
        colorUtil = Injection.provideColorUtil();
        ActionBar actionBar = getSupportActionBar();

        if(actionBar!=null) {
            actionBar.setCustomView(customNav);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setElevation(0);
            ViewGroup.LayoutParams layoutParams = customNav.getLayoutParams();
            layoutParams.height = Toolbar.LayoutParams.MATCH_PARENT;
            layoutParams.width = Toolbar.LayoutParams.MATCH_PARENT;
            customNav.setLayoutParams(layoutParams);

            try {
                Toolbar parent = (Toolbar)customNav.getParent();
                parent.setPadding(0, 0, 0, 0);
                parent.setContentInsetsAbsolute(0, 0);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        // Buttons are found through the action bar's custom view rather than the activity layout,
        // so they are reachable before init sets the content view.
        View rl = getSupportActionBar().getCustomView();
        rl.findViewById(R.id.imgBack).setOnClickListener(v -> CBasePDFActivity.this.onBackPressed());
        rl.findViewById(R.id.imageGridview).setOnClickListener(v -> openGridview());
        // Backgrounds and icons are filtered with SRC_ATOP, which recolors their opaque pixels
        // while keeping their shapes.
        rl.findViewById(R.id.imageGridview).getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        rl.findViewById(R.id.RelativeLayout1).getBackground().setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        ((ImageView)rl.findViewById(R.id.imgBack)).setColorFilter(colorUtil.getNeutral400Color(), PorterDuff.Mode.SRC_ATOP);
        rl.findViewById(R.id.llBack).getBackground().setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        ((ImageView)rl.findViewById(R.id.imageGridview)).setColorFilter(colorUtil.getButtonFgColor(), PorterDuff.Mode.SRC_ATOP);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // enable status bar tint
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // set a custom tint color for status bar
            getWindow().setStatusBarColor(colorUtil.getHeaderBgColor());
            // Adjust status bar icon appearance
            getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
        }

    }

    @Override
    public void onBackPressed(){
        // When embedded in a parent activity whose class simple name matches either name, ignoring
        // case, the back press goes to that parent instead of the fragment-aware handling.
        if(getParent() != null && (getParent().getClass().getSimpleName().equalsIgnoreCase("SessionActivityFragment") || getParent().getClass().getSimpleName().equalsIgnoreCase("TabFragmentActivity") )){
            getParent().onBackPressed();
        }else{
            super.onBackPressed();
        }
    }

    protected abstract void openGridview();

    protected abstract void addPdfAnnotation();
    /**
     * Requires setupActionBar to have run. Showing wires and tints the annotate button on each
     * call, while hiding only sets it GONE and leaves any earlier listener in place.
     */
    public void setupAnnotate(boolean showAnnotate){
        View rl = getSupportActionBar().getCustomView();

        if(showAnnotate) {
            rl.findViewById(R.id.imageAnnotation).setOnClickListener(view -> addPdfAnnotation());
            rl.findViewById(R.id.imageAnnotation).getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
            ((ImageView)rl.findViewById(R.id.imageAnnotation)).setColorFilter(colorUtil.getButtonFgColor(), PorterDuff.Mode.SRC_ATOP);
            rl.findViewById(R.id.imageAnnotation).setVisibility(View.VISIBLE);
        } else {
            rl.findViewById(R.id.imageAnnotation).setVisibility(View.GONE);
        }
    }



}

/*
 * Hosts the fragment that edits a personnel profile, in portrait mode, with a status bar coloured
 * from the app's colour settings. onCreate logs the screen, locks the orientation, sets the layout
 * and styles the status bar. On first creation only, it adds the fragment with the intent extras
 * as its arguments. Any exception during setup closes the activity, and getTheme() layers styles
 * chosen from the app settings and the themeName attribute.
 */
package com.wellatia.main.v7_mvp.personnel.edit;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.GeneralUtil;

public class EditPersonnelActivity extends AppCompatActivity {

    /**
     * Holds the extras of the launching intent; it may be null, in which case the fragment gets no
     * arguments.
     */
    Bundle bd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // Crashlytics
            GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

            // Enforce current activity to be in portrait mode
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // The orientation is requested before super.onCreate().
            super.onCreate(savedInstanceState);

            //Set layout for the Activity
            setContentView(R.layout.activity_adv_edit_profile);

            //Colour the status bar and set its icon state
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setStatusBarColor exists from API 21 (Lollipop), which is why this block is
                // guarded; the colour and icon flags both come from the injected colour utility.
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Injection.provideColorUtil().getHeaderBgColor());
                window.getDecorView().setSystemUiVisibility(Injection.provideColorUtil().getStatusBarIconState());
            }

            // Extract intent arguments
            bd = this.getIntent().getExtras();

            // MVP View to be used for Edit Profile
            if (savedInstanceState == null) {
                // Built only when savedInstanceState is null; on recreation the fragment manager
                // restores the earlier fragment, so adding a new one would stack two copies in the
                // container.
                EditPersonnelFragment editPersonnelFragment = new EditPersonnelFragment();
                if(bd != null) editPersonnelFragment.setArguments(bd);

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // The tag lets this fragment be found later through the fragment manager.
                ft.add(R.id.container_profile, editPersonnelFragment, "TAG_EDIT_PERSONNEL_PROFILE");
                ft.commit();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            // A failure anywhere in setup closes the screen instead of leaving it half built.
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack the activity finishes; otherwise super.onBackPressed() pops the
        // top fragment entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
            finish();
        else
            super.onBackPressed();
    }

    /*
     * Applies the light or dark theme from the app settings, plus the
     * variant named by the themeName attribute
     * */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(R.attr.themeName, typedValue, true);

        boolean transparent = false;
        boolean noActionBar = false;
        if (typedValue.string != null){        //null when the attribute has no string value
            if(typedValue.string.equals("transparent")){
                transparent = true;
            }else if(typedValue.string.equals("noActionBar")) {
                noActionBar = true;
            }
        }

        // Dark is chosen when brandtheme is "1" or colorTheme is "2"; for example, brandtheme "0"
        // with colorTheme "2" still gives dark. equals() is called on each returned value, so
        // getSetting must not return null for these keys.
        if(GeneralUtil.getSetting("brandtheme").equals("1") || GeneralUtil.getSetting("colorTheme").equals("2")){
            theme.applyStyle(R.style.Theme_dark, true);
        }else{
            theme.applyStyle(R.style.Theme_light, true);
        }

        // The overlays are applied after the base theme, so their attributes override it; the
        // else-if above means at most one of them is applied.
        if(transparent) {
            theme.applyStyle(R.style.Theme_Transparent, true);
        }

        if(noActionBar) {
            theme.applyStyle(R.style.ACITheme_NoActionBar, true);
        }


        return theme;
    }
}

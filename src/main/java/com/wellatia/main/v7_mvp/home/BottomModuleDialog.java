/*
 * Shows the given modules in a four-column grid inside a bottom sheet sized to the full display
 * width, with transparent window and sheet backgrounds. The grid's adapter gets the caller's click
 * callback, so taps go straight back to the caller, and it gets this dialog to report its cell
 * height. The adapter only exists after onCreate, so refreshModuleItem must not be called before
 * the dialog has been created.
 */
package com.wellatia.main.v7_mvp.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.BottomDialogBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Bottom sheet holding the module grid. Its peek height is set once the adapter reports the
 * measured height of a cell.
 */
public class BottomModuleDialog extends BottomSheetDialog implements ModuleAdapter.OnViewCreated {

    private final Context mContext;
    private BottomDialogBinding binding;
    private final ArrayList<CDModule> cdModules;
    private final ModuleAdapter.OnModuleClicked mCallback;
    /**
     * Created in initView; null until the dialog's onCreate runs.
     */
    private ModuleAdapter moduleAdapter;

    BottomModuleDialog(Context context, ArrayList<CDModule> cdModules, ModuleAdapter.OnModuleClicked mCallback) {
        super(context);
        this.mContext = context;
        this.cdModules = cdModules;
        this.mCallback = mCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BottomDialogBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());

        initView();
        initColor();
    }

    private void initView() {
        binding.rvModules.setLayoutManager(new GridLayoutManager(mContext, 4));
        moduleAdapter = new ModuleAdapter(mContext, cdModules, false, mCallback, this);
        binding.rvModules.setAdapter(moduleAdapter);
        // A zero change duration makes notifyItemChanged redraw a cell without the default change
        // animation.
        Objects.requireNonNull(binding.rvModules.getItemAnimator()).setChangeDuration(0);

        // set the screen width of bottomSheetDialog
        Point size = new Point();
        // Requires Constant.topActivity to be set. getRealSize includes the system bar areas, so
        // the sheet spans the full physical width.
        Constant.topActivity.getWindowManager().getDefaultDisplay().getRealSize(size);

        if (getWindow() != null) {
            // Only the width is fixed; the height matches the parent.
            getWindow().setLayout(size.x, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void refreshModuleItem(int position) {
        // moduleAdapter is null before onCreate, so this only works once the dialog has been
        // created.
        moduleAdapter.notifyItemChanged(position);
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setForegroundColor(binding.root);
        colorUtil.setNeutral500Color(binding.tvTitle);
        ((GradientDrawable) binding.vIndicator.getBackground()).setColor(colorUtil.getNeutral300Color());

        // The window and the sheet container are both made transparent, so only the content
        // layout's own background shows.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // design_bottom_sheet is the container BottomSheetDialog wraps its content in; if it is
        // not found, its background is left unchanged.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null){
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onViewCreated(int height) {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);

        if(bottomSheet != null){
            // 2.5 dp per pixel of the reported height. For example, a height of 4 gives a 10 dp
            // peek, converted to pixels below.
            float spaceInDP = (float) (2.5 * height);
            int spaceInPixel = GeneralUtil.dipToPixels(spaceInDP);

            // The peek height is held by the behaviour attached to the sheet container, and each
            // call overwrites the previous value.
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(spaceInPixel);
        }
    }
}

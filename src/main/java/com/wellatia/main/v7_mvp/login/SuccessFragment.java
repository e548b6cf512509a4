/*
 * Shows one confirmation screen whose image, title, body text and button label are all chosen by
 * the isSignUp argument. Sign-up gets a welcome message; otherwise it shows the password-reset
 * text with the email address appended in bold. Arguments are read in onCreateView before the
 * views are filled and coloured, so initView already has the flag and address. The button either
 * swaps the landing container to FeaturedFragment, or pops the back stack and opens an email app
 * when one resolves. The view binding is held from onCreateView until onDestroyView.
 */
package com.wellatia.main.v7_mvp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentSuccessBinding;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CustomTypefaceSpan;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;

/**
 * @brief This Fragment shows a confirmation after signing up
 * or after requesting a password reset
 */
public class SuccessFragment extends Fragment {
    /**
     * These defaults mean that a missing arguments bundle gives the reset-password variant, with
     * an empty address appended.
     */
    private boolean isSignUp = false;
    private String email = "";
    /**
     * Captured in onAttach and used by initView for every string lookup, so initView must not run
     * before the fragment is attached.
     */
    private Context mContext;
    private FragmentSuccessBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the simple class name as a transaction breadcrumb each time the fragment is
        // created.
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSuccessBinding.inflate(inflater, container, false);
        // Must run before initView, because initView reads isSignUp and email to pick resources
        // and build the description.
        getArgsData();
        initView();
        initColor();
        return binding.getRoot();
    }

    private void getArgsData(){
        Bundle bd = getArguments();
        if (bd != null){
            isSignUp = bd.getBoolean("isSignUp");
            // Bundle.getString with a default returns "" when the key is absent or mapped to null,
            // so the concatenation below never sees null.
            email = bd.getString("email", "");
        }
    }

    private void initView(){
        binding.imgInfo.setImageResource(isSignUp? R.drawable.ic_welcome:R.drawable.ic_instructions);
        binding.tvTitle.setText(mContext.getString(isSignUp? R.string.welcome:R.string.instructions));
        String desc = mContext.getString(R.string.password_reset_success);
        SpannableStringBuilder descSpannable = new SpannableStringBuilder(desc + " " + email + ".");
        // Applies the two fonts only when the built text is longer than the description once both
        // are trimmed. In the 20-character example, 0–13 is regular and 13–20 (space, address,
        // period) is bold.
        if (descSpannable.toString().trim().length() > desc.trim().length()) {
            descSpannable.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("regular")), 0, desc.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            descSpannable.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("bold")), desc.length(), descSpannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // The spannable is shown only in reset mode; sign-up shows a plain resource string
        // instead.
        binding.tvDescription.setText(isSignUp? mContext.getString(R.string.signup_success):descSpannable);
        binding.cbContinue.setText(mContext.getString(isSignUp? R.string.event_enter:R.string.open_email));
        binding.cbContinue.setOnClickListener(v ->{
            if (isSignUp) { // Sign up
                if (getActivity() != null){
                    // Replaces the landing container without adding to the back stack, so pressing
                    // back does not return to this screen.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_landing, new FeaturedFragment(), "TAG_FEATURED").commit();
                }
            }else { // Reset Password
                if (getActivity() != null){
                    // Pops this screen first, then tries to open an email app.
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                // ACTION_MAIN with CATEGORY_APP_EMAIL targets the device's email app. The
                // resolveActivity check avoids starting an intent that no installed activity can
                // handle.
                Intent I = new Intent(Intent.ACTION_MAIN);
                I.addCategory(Intent.CATEGORY_APP_EMAIL);
                if(I.resolveActivity(getActivity().getPackageManager()) != null){
                    getActivity().startActivity(I);
                }
            }
        });
    }

    private void initColor(){
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setNeutral400Color(binding.tvTitle);
        colorUtil.setNeutral500Color(binding.tvDescription);
        ((GradientDrawable) binding.cbContinue.getBackground()).setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.cbContinue.setTextColor(colorUtil.getButtonFgColor());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding because the view is gone while the fragment instance may live on.
        binding = null;
    }
}

/*
 * Shows two sort choices, date and name, highlights the active one, and reports the user's pick to
 * a listener before popping itself off the back stack. The listener is the fragment passed to
 * setSelectedFragment, and onCreate casts it. That setter therefore has to be called before the
 * fragment is created; without it, a choice still closes the fragment but reports nothing. The
 * active choice comes from the arguments under "isSortByDate" and defaults to date.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentSortOptionBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class SortOptionFragment extends Fragment{

    private FragmentSortOptionBinding binding;
    /**
     * Kept only so onCreate can cast it; a fragment that does not implement OnItemClickedListener
     * makes that cast throw ClassCastException.
     */
    private Fragment selectedFragment;
    private OnItemClickedListener mCallback;
    private Context mContext;
    private boolean isSortByDate = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the colour lookups in onCreateView.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        if (selectedFragment != null)
            mCallback = (OnItemClickedListener) selectedFragment;

        if (getArguments() != null)
            isSortByDate = getArguments().getBoolean("isSortByDate", true);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSortOptionBinding.inflate(inflater, container, false);

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        // The active option is drawn in blue and the other in grey; for example, with isSortByDate
        // false the name row is blue.
        binding.tvDate.setTextColor(isSortByDate ? ContextCompat.getColor(mContext, R.color.material_blue) : ContextCompat.getColor(mContext, R.color.grey));
        binding.tvName.setTextColor(isSortByDate ? ContextCompat.getColor(mContext, R.color.grey) : ContextCompat.getColor(mContext, R.color.material_blue));
        colorUtil.setInfoColor(binding.tvCancel);
        colorUtil.setNeutral500Color(binding.tvTitle);
        initListener();

        return binding.getRoot();
    }


    public void setSelectedFragment(Fragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }

    public void popBackStack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    private void initListener() {
        binding.tvDate.setOnClickListener(view -> onDateSelected());
        binding.tvName.setOnClickListener(view -> onNameSelected());
        binding.tvCancel.setOnClickListener(view -> popBackStack());
        // A tap on the root, outside the options, closes the fragment just as Cancel does.
        binding.root.setOnClickListener(view -> popBackStack());
    }

    public void onDateSelected() {
        // The listener is told before the pop, while this fragment is still on the back stack.
        if (mCallback != null)
            mCallback.onSortOptionSelected(true);
        popBackStack();
    }

    public void onNameSelected() {
        if (mCallback != null)
            mCallback.onSortOptionSelected(false);
        popBackStack();
    }

    public void onCancelSelected() {
        popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the view is destroyed before the fragment; keeping the binding would
        // hold on to the old view.
        binding = null;
    }

    public interface OnItemClickedListener {
        /**
         * true means sort by date, false means sort by name.
         */
        void onSortOptionSelected(boolean isSortByDate);
    }
}

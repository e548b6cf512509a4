/*
 * Shows a guest item's list of choices and lets the user pick one (dropdown) or several (checkbox,
 * mcq), with an optional text box under each choice. The caller sets guestItem, choices, type and
 * callback directly on the fragment before its view is created, because onCreateView reads them.
 * onCreateView rebuilds selectedChoices from the guest's saved answers, and each SelectionAdapter
 * row toggles its choice in that shared list, enforcing limitMax. Save runs onDoneClicked, which
 * checks the minimum count and required texts before goBack hands the list to callback and pops
 * the back stack. Cancel pops the back stack without calling back.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentSelectionBinding;
import com.wellatia.main.databinding.SegmentSelectionrowBinding;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity;

import java.util.ArrayList;

public class SelectionFragment extends Fragment {

    /**
     * Codes for FieldChoice.hasText: 0 means no text box, 1 shows a text box while the choice is
     * selected, and 2 does the same but requires non-empty text before saving.
     */
    private static final int NO_TEXT_BOX = 0;
    private static final int SHOW_TEXT_BOX_WHEN_SELECTED = 1;
    private static final int SHOW_TEXT_BOX_WHEN_SELECTED_REQUIRED = 2;

    /**
     * Called only when a selection is confirmed, either by Save or by a dropdown tap; Cancel never
     * calls it.
     */
    public interface Callback {
        void didSelectChoices(GuestItem guestItem,ArrayList<FieldChoice> fieldChoices);
    }
    /**
     * These inputs are not stored in the arguments or in saved state, so they must be assigned
     * before onCreateView runs.
     */
    public SelectionFragment.Callback callback;
    /**
     * Holds FieldChoice objects taken from choices, shared by onDoneClicked and every adapter row;
     * contains and remove rely on FieldChoice.equals.
     */
    public ArrayList<FieldChoice> selectedChoices;
    public String type;
    public GuestItem guestItem;
    public ArrayList<FieldChoice> choices;
    private FragmentSelectionBinding binding;
    /**
     * Kept from onAttach for building the RecyclerView's layout manager.
     */
    private Context mContext;

    /**
     * The arguments Bundle is empty; all inputs come through the public fields.
     */
    public static SelectionFragment newInstance() {
        Bundle args = new Bundle();

        SelectionFragment fragment = new SelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Report to Firebase.
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding points at views that no longer exist once the view is destroyed, so it is
        // dropped here.
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSelectionBinding.inflate(inflater, container, false);

        // Hide toolbar of activity.
        if (getActivity() instanceof RsvpOnboardActivity) {
            ((RsvpOnboardActivity) getActivity()).setToolbarVisibility(View.GONE);
        }

        // Starting a fresh list each time the view is created means toggles not yet saved from an
        // earlier view are lost and rebuilt from the saved answers.
        selectedChoices = new ArrayList<>();
        initListener();

        // Preselection by id: for answers with instanceFieldChoiceId 3 and 7 and choices with ids
        // 1, 3 and 5, only choice 3 starts selected.
        if (guestItem.answers.size() > 0) {
            ArrayList<Integer> iDs = new ArrayList<>();
            for (Answer answer : guestItem.answers) iDs.add(answer.instanceFieldChoiceId);

            for (int j = 0; j < choices.size(); j++) {
                FieldChoice choice = choices.get(j);
                if (iDs.contains(choice.id)) {
                    selectedChoices.add(choice);
                }
            }
        }

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.clSelectionFragment);
        colorUtil.setHeaderBgColor(binding.clHeaderWrapper);
        colorUtil.setHeaderFgColor(binding.tvTitle, binding.tvCancel, binding.tvSave);

        // Set up recyclerview.
        SelectionAdapter adapter = new SelectionAdapter();
        binding.rvOptionList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvOptionList.setAdapter(adapter);

        // Save is shown only for checkbox and mcq, matched case-insensitively; a dropdown returns
        // as soon as a row is tapped (see onClick).
        if (type.equalsIgnoreCase("checkbox") || type.equalsIgnoreCase("mcq")) {
            binding.tvSave.setVisibility(View.VISIBLE);
        } else {
            binding.tvSave.setVisibility(View.INVISIBLE);
        }

        return binding.getRoot();
    }

    /**
     * The minimum is 1 for mcq and for compulsory checkbox, otherwise limitMin. Example: a
     * non-compulsory checkbox with limitMin 2 and one selection shows "at least 2". This method
     * reads guestItem.type for the minimum but the fragment's own type for the text check.
     */
    private void onDoneClicked() {
        int minimumRequired;

        if (guestItem.type.equalsIgnoreCase("mcq")) {
            minimumRequired = 1;
        }
        // compulsory 1 and checkbox
        else if (guestItem.type.equalsIgnoreCase("checkbox") && guestItem.compulsory) {
            minimumRequired = 1;
        } else {
            minimumRequired = guestItem.instanceField.limitMin;
        }

        if (!(minimumRequired > selectedChoices.size())) {
            // This comparison is case-sensitive, unlike the one in onCreateView, so only exact
            // lowercase types reach the required-text check.
            if (type.equals("checkbox") || type.equals("mcq")) {
                boolean allValid = true;

                // A single selected choice with hasText 2 and an empty or null answer blocks the
                // save.
                for (FieldChoice fieldChoice : selectedChoices) {
                    if (fieldChoice.hasText == SHOW_TEXT_BOX_WHEN_SELECTED_REQUIRED) {
                        if (fieldChoice.answer == null || (fieldChoice.answer != null && fieldChoice.answer.isEmpty())) {
                            allValid = false;
                        }
                    }
                }

                if (allValid) {
                    goBack(true);
                }
                else {
                    Toast toast = Toast.makeText(Constant.context, "Please fill in the required field.", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            else {
                goBack(true);
            }
        } else {
            Toast toast = Toast.makeText(Constant.context, "You need to select at least " + minimumRequired + " choice.", Toast.LENGTH_SHORT);
            toast.show();
        }
    }


    /**
     * The callback fires only when fromDone is true and a callback is set; the back stack is
     * popped in both cases. Afterwards the toolbar that onCreateView hid is shown again. An
     * attached activity is required.
     */
    public void goBack(boolean fromDone) {
        if (fromDone) {
            if (callback != null) {
                callback.didSelectChoices(guestItem, selectedChoices);
            }
        }

        getActivity().getSupportFragmentManager().popBackStack();

        // Show toolbar again.
        if (getActivity() instanceof RsvpOnboardActivity) {
            ((RsvpOnboardActivity) getActivity()).setToolbarVisibility(View.VISIBLE);
        }

    }

    private void initListener() {

        // Cancel leaves the callback uncalled, so the caller keeps its previous answers.
        binding.tvCancel.setOnClickListener(v -> {
            goBack(false);

        });

        binding.tvSave.setOnClickListener(v -> {
            onDoneClicked();
        });
    }

    /**
     * A non-static inner class that reads the fragment's choices, selectedChoices, type and
     * guestItem directly, so it always sees the current selection list.
     */
    public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {

        /**
         * Set in onCreateViewHolder, which runs before any bind, so setFieldChoice and setError
         * can use it.
         */
        private V7ColorUtil colorUtil;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflate view
            SegmentSelectionrowBinding selectionrowBinding = SegmentSelectionrowBinding.inflate(getLayoutInflater(), parent, false);
            colorUtil = Injection.provideColorUtil();
            return new ViewHolder(selectionrowBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Get choice and bind it to view.
            FieldChoice fieldChoice = choices.get(position);
            // Records the row's index on the choice object itself.
            fieldChoice.position = position;
            holder.setFieldChoice(fieldChoice);
        }

        @Override
        public int getItemCount() {
            return choices.size();
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // setFieldChoice sets the title again when the row is bound next.
            holder.binding.tvTitle.setText("");
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Replaced on every bind. The click listener and TextWatcher created in the
             * constructor read this field, so they act on whichever choice is currently bound.
             */
            private FieldChoice fieldChoice;
            private final SegmentSelectionrowBinding binding;

            public ViewHolder(SegmentSelectionrowBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
                itemView.tvAnswer.setTypeface(FontUtil.getTypeface("regular"));

                // Set listeners
                itemView.clSelection.setOnClickListener(v -> onClick());
                // Every text change is copied into fieldChoice.answer, which onDoneClicked later
                // checks. setText calls in setFieldChoice also fire this watcher, so binding
                // writes the displayed text into the newly bound choice.
                itemView.tvAnswer.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        fieldChoice.answer = charSequence.toString();

                        // The error is shown only for required text that is empty; any other case
                        // restores the normal label.
                        if (fieldChoice.hasText == SHOW_TEXT_BOX_WHEN_SELECTED_REQUIRED && charSequence.toString().isEmpty()) {
                            setError("Field is required");
                        }
                        else {
                            setError("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });


            }

            /**
             * For dropdown, the tap replaces the selection and returns at once. For other types it
             * toggles the choice, where a maxChosen of 0 means no cap. Example: with limitMax 2
             * and two choices selected, tapping a third unselected row shows "You can only choose
             * 2 choice.", while tapping a selected row always deselects it.
             */
            public void onClick() {
                int maxChosen = guestItem.instanceField.limitMax;
                int currChosen = selectedChoices.size();
                boolean isSelected = selectedChoices.contains(fieldChoice);

                if (type.equalsIgnoreCase("dropdown")) {
                    // A new list rather than a cleared one; it is this list that goBack passes to
                    // the callback.
                    selectedChoices = new ArrayList<>();
                    selectedChoices.add(fieldChoice);
                    goBack(true);
                } else {
                    if (isSelected) {
                        binding.imgTick.setVisibility(View.INVISIBLE);
                        // Deselecting hides the text box but keeps fieldChoice.answer, so
                        // selecting the choice again shows the earlier text.
                        selectedChoices.remove(fieldChoice);
                        if ((fieldChoice.hasText == SHOW_TEXT_BOX_WHEN_SELECTED || fieldChoice.hasText == SHOW_TEXT_BOX_WHEN_SELECTED_REQUIRED)) {
                            binding.tvText.setVisibility(View.GONE);
                            binding.tvAnswer.setVisibility(View.GONE);
                            binding.cDividerBottom.setVisibility(View.GONE);
                        }
                    } else if (maxChosen == 0 || (currChosen < maxChosen && !selectedChoices.contains(fieldChoice))) {
                        binding.imgTick.setVisibility(View.VISIBLE);
                        selectedChoices.add(fieldChoice);
                        if ((fieldChoice.hasText == SHOW_TEXT_BOX_WHEN_SELECTED || fieldChoice.hasText == SHOW_TEXT_BOX_WHEN_SELECTED_REQUIRED)) {
                            binding.tvText.setVisibility(View.VISIBLE);
                            binding.tvAnswer.setVisibility(View.VISIBLE);
                            binding.cDividerBottom.setVisibility(View.VISIBLE);

                            // A required text box that is still empty is flagged as soon as it
                            // appears, not only when its text changes.
                            if (fieldChoice.hasText == SHOW_TEXT_BOX_WHEN_SELECTED_REQUIRED) {
                                if ((fieldChoice.answer == null) || (fieldChoice.answer != null && fieldChoice.answer.isEmpty())) {
                                    setError("Field is required");
                                }
                            }
                        }
                    } else {
                        Toast toast = Toast.makeText(Constant.context, "You can only choose " + maxChosen + " choice.", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }

            /**
             * Rows are reused, so every visual state (colors, text box visibility, tick) is set
             * again from the choice and the current selectedChoices.
             */
            public void setFieldChoice(FieldChoice fieldChoice) {
                this.fieldChoice = fieldChoice;

                colorUtil.setForegroundColor(binding.clSelectionRow);
                colorUtil.setNeutral500Color(binding.tvTitle, binding.tvAnswer);
                colorUtil.setBrandBgColor(binding.imgTick);
                colorUtil.setNeutral300Color(binding.tvText);
                colorUtil.setBorderColor(binding.cDivider, binding.cDividerBottom);

                binding.tvText.setText("Type here");

                binding.tvTitle.setText(fieldChoice.title);
                if ((fieldChoice.hasText == SHOW_TEXT_BOX_WHEN_SELECTED || fieldChoice.hasText == SHOW_TEXT_BOX_WHEN_SELECTED_REQUIRED) && selectedChoices.contains(fieldChoice)) {
                    binding.tvText.setVisibility(View.VISIBLE);
                    binding.tvAnswer.setVisibility(View.VISIBLE);
                    binding.cDividerBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.tvText.setVisibility(View.GONE);
                    binding.tvAnswer.setVisibility(View.GONE);
                    binding.cDividerBottom.setVisibility(View.GONE);
                }

                // A saved answer whose instanceFieldChoiceId matches this choice takes precedence
                // over the choice's in-progress answer. Any exception is printed and the rest of
                // the binding still runs.
                try {
                    boolean found = false;
                    for (Answer answer : guestItem.answers) {
                        if (fieldChoice.id == answer.instanceFieldChoiceId) {
                            binding.tvAnswer.setText(answer.answer);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        binding.tvAnswer.setText(fieldChoice.answer);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Dropdown rows show neither tick nor circle; this check is case-sensitive.
                if (type.equals("dropdown")) {
                    binding.imgTick.setVisibility(View.INVISIBLE);
                    binding.imgSelectCircle.setVisibility(View.INVISIBLE);
                }
                else {
                    // Tints the drawable backgrounds of the tick and the circle.
                    binding.imgTick.getBackground().setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_ATOP);
                    binding.imgSelectCircle.getBackground().setColorFilter(colorUtil.getBackgroundColor(), PorterDuff.Mode.SRC_ATOP);

                    if (selectedChoices.contains(fieldChoice)) {
                        binding.imgTick.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.imgTick.setVisibility(View.INVISIBLE);
                    }
                }



            }

            /**
             * An empty string restores the "Type here" label and the normal border color; any
             * other string is shown as the label, with the label and divider in the error color.
             */
            public void setError(String str) {
                if (str.equalsIgnoreCase("")) {
                    colorUtil.setNeutral300Color(binding.tvText);
                    binding.tvText.setText("Type here");

                    binding.cDividerBottom.setBackgroundColor(colorUtil.getBorderColor());
                }
                else {
                    colorUtil.setErrorColor(binding.tvText);
                    binding.tvText.setText(str);
                    binding.cDividerBottom.setBackgroundColor(colorUtil.getErrorColor());
                }
            }
        }
    }
}

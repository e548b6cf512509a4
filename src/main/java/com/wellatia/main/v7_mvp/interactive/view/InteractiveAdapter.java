/*
 * Binds a list of interactive questions into RecyclerView rows, and each row shows either a poll
 * or a word cloud depending on the item's type string. onBindViewHolder builds vote buttons or a
 * word input with answer tags, and user actions go to the owner through
 * OnInteractiveItemClickListener. Poll choices that are picked but not yet submitted are kept in a
 * SparseArray keyed by adapter position. VoteButton reports changes through onVoteButtonClicked,
 * which stores them, updates the counter and rewires the submit button, and a successful submit
 * clears that entry. refresh swaps in a new list and rebinds every row.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentInteractiveBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.VoteButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.interactive.OnPollAnsweredEvent;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItem;
import com.wellatia.main.v7_mvp.interactive.model.WordCloudAnswerItem;
import com.wefika.flowlayout.FlowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements VoteButtonListener so the VoteButton rows built here can call back into
 * onVoteButtonClicked with their holder.
 */
public class InteractiveAdapter extends RecyclerView.Adapter<InteractiveAdapter.ViewHolder> implements VoteButton.VoteButtonListener {
    /* ---------------- Members ---------------- */
    // Context
    private final Context mContext;
    // Callback
    private final OnInteractiveItemClickListener mCallback;
    // Data
    private final SparseArray<List<Long>> map = new SparseArray<>();
    /**
     * Replaced whole by refresh; the pending selections in map are keyed by indices into this
     * list, and refresh does not touch map.
     */
    private List<InteractiveItem> interactiveItems;
    // Util
    private final V7ColorUtil colorUtil;
    // Flag
    private final boolean isLive, isFromVH;
    // Poll bar colors
    private final int[] pollColor;

    /* ---------------- Constructor ---------------- */
    InteractiveAdapter(Context context, List<InteractiveItem> list, OnInteractiveItemClickListener callback, boolean isLive,
                       boolean isFromVH, int[] pollColor) {
        this.mContext = context;
        this.colorUtil = Injection.provideColorUtil();
        this.interactiveItems = list;
        this.mCallback = callback;
        this.isLive = isLive;
        this.isFromVH = isFromVH;
        // pollColor is indexed by choice position when result bars are drawn, so it needs at least
        // as many entries as the longest poll has choices.
        this.pollColor = pollColor;
    }

    /* ---------------- ViewHolder ---------------- */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentInteractiveBinding binding;
        /**
         * Kept per holder so a rebind can detach the watcher added by the previous bind before it
         * adds a new one; otherwise each rebind of a recycled row would stack another watcher on
         * the same EditText.
         */
        TextWatcher textWatcher;

        /**
         * Theme colors are applied once per created row; bind-time code later overrides the submit
         * button colors depending on the item's state.
         */
        public ViewHolder(SegmentInteractiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set colors
            colorUtil.setForegroundColor(this.binding.clWrapper);
            colorUtil.setButtonFgColor(this.binding.tvSubmit, this.binding.tvChoiceCounter, this.binding.tvShowResult);
            colorUtil.setBorderColor(this.binding.dividerBar);
            colorUtil.setNeutral200Color(this.binding.tvWordLimit);
            colorUtil.setNeutral500Color(this.binding.tvQuestionTitle);
            colorUtil.setInfoColor(this.binding.tvVoted);

            // Set edit text
            this.binding.etWord.setHintTextColor(colorUtil.getNeutral300Color());
            this.binding.etWord.setTextColor(colorUtil.getNeutral300Color());
            this.binding.etWord.setTextSize(14);

            // Set voted background
            GradientDrawable votedButtonDrawable = (GradientDrawable) this.binding.tvVoted.getBackground();
            votedButtonDrawable.setStroke(2, colorUtil.getInfoColor());
            votedButtonDrawable.setColor(colorUtil.getForegroundColor());

            // Set submit button color
            GradientDrawable submitButtonDrawable = (GradientDrawable) this.binding.clSubmitWrapper.getBackground();
            submitButtonDrawable.setColor(colorUtil.getNeutral100Color());
            submitButtonDrawable.setStroke(1, colorUtil.getNeutral100Color());

            // Set result button color
            GradientDrawable showResultBtnDrawable = (GradientDrawable) this.binding.tvShowResult.getBackground();
            showResultBtnDrawable.setColor(colorUtil.getButtonBgColor());
            showResultBtnDrawable.setStroke(1, colorUtil.getButtonBgColor());

            // Set edit text wrapper
            this.binding.rlEtWord.setBackground(mContext.getDrawable(R.drawable.bg_button_rounded));
            GradientDrawable editTextDrawable = (GradientDrawable) this.binding.rlEtWord.getBackground();
            editTextDrawable.setColor(colorUtil.getBackgroundColor());
            editTextDrawable.setStroke(1, colorUtil.getBackgroundColor());

            // Event: show result
            this.binding.tvShowResult.setOnClickListener(v -> onResultClicked());
        }

        /* ---------------- Event methods ----------------*/
        void onResultClicked() {
            if (mCallback != null) {
                mCallback.onResultClicked(interactiveItems.get(getAdapterPosition()));
            }
        }
    }

    /* ---------------- Override methods ----------------*/
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so the row uses the parent's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SegmentInteractiveBinding binding = SegmentInteractiveBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InteractiveItem item = interactiveItems.get(position);
        SegmentInteractiveBinding binding = holder.binding;

        // A null entry skips every binding step below.
        if (item != null) {
            // Set title
            binding.tvQuestionTitle.setVisibility(item.title.isEmpty() ? View.GONE : View.VISIBLE);
            binding.tvQuestionTitle.setText(item.title);
            // Get background drawable for submit button
            GradientDrawable submitBtnDrawable = (GradientDrawable) binding.clSubmitWrapper.getBackground();

            // Handle display
            switch(item.type) {
                case "poll":
                    // Change voted text display
                    if (isFromVH && !item.pollItem.userChoices.isEmpty() && item.isShowResult == 1) {
                        binding.tvWordLimit.setVisibility(View.GONE);
                        binding.dividerBar.setVisibility(View.GONE);
                        binding.flAnswers.setVisibility(View.GONE);
                        binding.rlEtWord.setVisibility(View.GONE);
                        binding.llAnswers.setVisibility(View.VISIBLE);
                        // Cleared first because a recycled row may still hold views from an
                        // earlier bind.
                        binding.llAnswers.removeAllViews();
                        // Apply scale values to display the new polling bars
                        for (int i = 0; i < item.pollItem.pollChoices.size(); i++) {
                            SinglePollChoiceView newSinglePollChoiceView = new SinglePollChoiceView(mContext);
                            newSinglePollChoiceView.setPollItem(pollColor[i], item.pollItem.pollChoices.get(i).voteRate, item.pollItem.pollChoices.get(i).title);
                            binding.llAnswers.addView(newSinglePollChoiceView);
                        }
                    } else {
                        // Hide word cloud view
                        binding.tvWordLimit.setVisibility(View.GONE);
                        binding.dividerBar.setVisibility(View.GONE);
                        binding.flAnswers.setVisibility(View.GONE);
                        // Show poll view
                        binding.llAnswers.setVisibility(View.VISIBLE);
                        binding.rlEtWord.setVisibility(View.GONE);
                        // Show result button: if user has answered, results are turned on and event is not live
                        binding.tvShowResult.setVisibility(item.pollItem.userChoices.size() != 0 && item.isShowResult == 1 && !isLive ? View.VISIBLE : View.GONE);
                        // Configure choice counter label
                        binding.tvChoiceCounter.setVisibility(item.pollItem.multiple > 1 ? View.VISIBLE : View.GONE);
                        // The counter counts userChoices once the poll is answered; otherwise it
                        // counts the pending selections stored in map for this position, or 0 if
                        // there are none. For example, with multiple 3, minimum 2 and one pending
                        // choice, it shows "1/3" with a neutral submit button, and a second choice
                        // turns the button to the button color.
                        if (item.pollItem.userChoices.size() > 0) {
                            binding.tvChoiceCounter.setText(item.pollItem.userChoices.size() + "/" + item.pollItem.multiple);
                            submitBtnDrawable.setColor(item.pollItem.userChoices.size() >= item.pollItem.minimum ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
                            submitBtnDrawable.setStroke(1, item.pollItem.userChoices.size() >= item.pollItem.minimum ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
                        } else {
                            binding.tvChoiceCounter.setText((map.get(position) == null ? 0 : map.get(position).size()) + "/" + item.pollItem.multiple);
                            submitBtnDrawable.setColor((map.get(position) == null ? 0 : map.get(position).size()) >= item.pollItem.minimum ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
                            submitBtnDrawable.setStroke(1, (map.get(position) == null ? 0 : map.get(position).size()) >= item.pollItem.minimum ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
                        }
                        // Build the choice buttons, handling minimum and multiple
                        VoteButton setOfOptions;
                        // For an answered poll, VoteButton shows the user's choices with clicking
                        // disabled, and an OnPollAnsweredEvent is posted on the default EventBus
                        // each time such a row binds. A multiple below 1 is passed as 1 so that at
                        // least one choice can be shown as selectable.
                        if (item.pollItem.userChoices != null && item.pollItem.userChoices.size() > 0) {
                            EventBus.getDefault().post(new OnPollAnsweredEvent(item.pollItem.userChoices.size() > 0));
                            setOfOptions = new VoteButton(mContext, item.pollItem.pollChoices,
                                    item.pollItem.multiple < 1 ? 1 : item.pollItem.multiple,
                                    item.pollItem.userChoices, this, holder, false);
                            setOfOptions.setClickable(false);
                        } else {
                            // Not answered yet: selectable buttons with the pending choices
                            setOfOptions = new VoteButton(mContext, item.pollItem.pollChoices,
                                    item.pollItem.multiple < 1 ? 1 : item.pollItem.multiple,
                                    map.get(position), this, holder, true);
                            // Submits only when the pending list reaches minimum; on success the
                            // entry is removed from map so the row starts empty next time.
                            // onVoteButtonClicked replaces this listener as soon as the user
                            // changes a choice.
                            binding.clSubmitWrapper.setOnClickListener(v -> {
                                List<Long> pending = map.get(position);
                                if (mCallback != null && pending != null && pending.size() >= item.pollItem.minimum) {
                                    mCallback.onSubmitClicked(item, pending);
                                    map.remove(position);
                                }
                            });
                        }

                        // Configure pill radio buttons to the linear layout
                        binding.llAnswers.removeAllViews();
                        binding.llAnswers.addView(setOfOptions);
                    }
                    // Show voted label: if answered
                    binding.tvVoted.setVisibility(item.pollItem.userChoices.size() != 0 ? View.VISIBLE : View.GONE);
                    // Show submit button: if not answered yet
                    binding.clSubmitWrapper.setVisibility(item.pollItem.userChoices.size() == 0 ? View.VISIBLE : View.GONE);
                   break;
                case "wordcloud":
                    // Get max number of words & characters of a word
                    final int numOfWords = item.wordCloudItem.numOfWords;
                    int userAnswer = item.wordCloudItem.answers.size();
                    final int charLimit = item.wordCloudItem.numOfChars;
                    // Customize word limit text
                    binding.tvSubmit.setText(mContext.getResources().getString(R.string.submit));
                    // Shows the words left. For example, a limit of 5 with 2 answers shows 3, and
                    // once the answers exceed the limit it shows 0.
                    binding.tvWordLimit.setText(String.format(mContext.getString(R.string.wordcloud_word_limit),
                            userAnswer <= numOfWords ? String.valueOf(numOfWords - userAnswer) : 0));
                    binding.tvCharCount.setText(String.valueOf(charLimit));
                    // Hide poll contents
                    binding.tvVoted.setVisibility(View.GONE);
                    binding.llAnswers.setVisibility(View.GONE);
                    binding.tvChoiceCounter.setVisibility(View.GONE);
                    binding.tvShowResult.setVisibility(View.GONE);
                    // Show word cloud contents
                    binding.rlEtWord.setVisibility(View.VISIBLE);
                    binding.tvWordLimit.setVisibility(numOfWords > 0 ? View.VISIBLE : View.GONE);
                    binding.tvCharCount.setVisibility(charLimit > 0 ? View.VISIBLE : View.GONE);
                    // Hide submit if user has reached maximum submission
                    binding.clSubmitWrapper.setVisibility(userAnswer >= numOfWords && numOfWords != 0 ? View.GONE : View.VISIBLE);
                    // Event: submit word
                    binding.clSubmitWrapper.setOnClickListener(v -> {
                        if (mCallback != null && binding.etWord.getText().toString().length() > 0) {
                            mCallback.onSubmitClicked(interactiveItems.get(position), binding.etWord.getText().toString());
                        }
                        // Reset edit text
                        binding.etWord.setText("");
                    });
                    // Event: edit text focus listener
                    binding.etWord.setOnFocusChangeListener((view, b) -> {
                        if (mCallback != null) {
                            mCallback.onEditTextClicked(b);
                        }
                    });
                    // Handle display answers cloud
                    if (userAnswer > 0) {
                        // Show user answers in flow layout
                        binding.dividerBar.setVisibility(View.VISIBLE);
                        binding.flAnswers.setVisibility(View.VISIBLE);
                        // Clear current flow layout views
                        if (binding.flAnswers.getChildCount() > 0) {
                            binding.flAnswers.removeAllViews();
                        }
                        // Add word cloud view to flow layout
                        for (WordCloudAnswerItem word : item.wordCloudItem.answers) {
                           View wordView = createWordCloudTags(word);
                           binding.flAnswers.addView(wordView);
                        }
                    } else {
                        binding.dividerBar.setVisibility(View.GONE);
                        binding.flAnswers.setVisibility(View.GONE);
                    }

                    // Event: edit text listeners
                    if (holder.textWatcher != null) {
                        binding.etWord.removeTextChangedListener(holder.textWatcher);
                    }
                    holder.textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Highlight submit button if edit text is not empty
                            submitBtnDrawable.setColor(binding.etWord.getText().toString().length() > 0 ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
                            submitBtnDrawable.setStroke(1, binding.etWord.getText().toString().length() > 0 ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
                            // Count down character
                            if (charLimit > 0) {
                                binding.tvCharCount.setText(String.valueOf(charLimit - charSequence.length()));
                            }

                            // Remove white space
                            String newText = binding.etWord.getText().toString();
                            if (newText.length() > 0 && newText.contains(" ")) {
                                binding.etWord.setText(binding.etWord.getText().toString().replaceAll(" ", ""));
                                binding.etWord.setSelection(binding.etWord.getText().length());
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    binding.etWord.addTextChangedListener(holder.textWatcher);

                    // Disable edit text on reach maximum limit
                    if (userAnswer >= numOfWords && numOfWords != 0) {
                        binding.etWord.setFocusable(false);
                    } else {
                        binding.etWord.setFocusableInTouchMode(true);
                        binding.etWord.setFocusable(true);
                    }
                    // Set char_count filter for edit text if char limit is set
                    if (charLimit != 0) {
                        binding.etWord.setFilters(new InputFilter[] {new InputFilter.LengthFilter(charLimit)});
                    } else {
                        binding.etWord.setFilters(new InputFilter[0]);
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return interactiveItems.size();
    }

    /* ---------------- RecyclerView methods ----------------*/
    public void refresh(List<InteractiveItem> list) {
        // The list is replaced by reference, and notifyDataSetChanged rebinds every visible row.
        this.interactiveItems = list;
        notifyDataSetChanged();
    }

    /* ---------------- Private methods ----------------*/
    /**
     * Create & return word cloud tag view according to the given word cloud answer item
     */
    private View createWordCloudTags(WordCloudAnswerItem item) {
        // Set the layout of tags
        final View tagLytView = LayoutInflater.from(mContext).inflate(R.layout.segment_wordcloud_word, null);

        // Access the layout & flowlayout params of the word view
        final LinearLayout wordLyt = tagLytView.findViewById(R.id.layout_wordcloud_word);
        final ImageView delBtn = tagLytView.findViewById(R.id.button_wordcloud_delete);

        // FlowLayout params with margins in pixels: 0 left, 12 top, 16 right, 12 bottom.
        FlowLayout.LayoutParams flParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        flParams.setMargins(0, 12, 16, 12);
        wordLyt.setLayoutParams(flParams);

        // Set word:
        // - text, text color, size
        // - cancel icon color
        // - layout background color
        MpTextView textView = tagLytView.findViewById(R.id.text_wordcloud_word);
        textView.setText(item.answer);
        textView.setTextColor(colorUtil.getBrandFgColor());
        textView.setTextSize(12);
        ((ImageView) tagLytView.findViewById(R.id.button_wordcloud_delete)).getDrawable()
                .setColorFilter(colorUtil.getBrandFgColor(), PorterDuff.Mode.SRC_ATOP);
        // The tag background is tinted with the brand background color, and the text and delete
        // icon above are tinted with the brand foreground color so they stand out against it.
        tagLytView.findViewById(R.id.layout_wordcloud_word).getBackground()
                .setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);

        // Set delete button
        delBtn.setOnClickListener(v -> {
            // Build AlertDialog builder
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .setMessage(GeneralUtil.getTranslation("Remove") + " " + item.answer + "?")
                    .setPositiveButton(GeneralUtil.getTranslation("Yes"), (dialog, which) -> {
                        dialog.dismiss();
                        // Nothing is removed from the layout here; only the answer id is passed to
                        // the callback after the user confirms.
                        if (mCallback != null) {
                            mCallback.onDeleteWordClicked(item.id);
                        }
                    })
                    .setNegativeButton(GeneralUtil.getTranslation("No"), (dialog, which) -> dialog.dismiss());

            // The confirmation is built per click, so the message always names this tag's answer
            // text.
            builder.show();
        });

        return tagLytView;
    }

    /* ---------------- Override methods (VoteButton) ----------------*/
    @Override
    public void onVoteButtonClicked(InteractiveAdapter.ViewHolder viewHolder, List<Long> multipleChoices) {
        SegmentInteractiveBinding binding = viewHolder.binding;
        int counter = multipleChoices.size();
        // If the holder has no current position, the vote is recorded for row 0.
        int adapterPosition = viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION ? 0 : viewHolder.getAdapterPosition();
        InteractiveItem item = interactiveItems.get(adapterPosition);
        // Save user answers to SparseArray
        if (counter > 0) {
            if (map.get(adapterPosition) == null) {
                map.put(adapterPosition, multipleChoices);
            } else {
                map.append(adapterPosition, multipleChoices);
            }
        } else {
            if (map.get(adapterPosition) != null) {
                map.remove(adapterPosition);
            }
        }
        // update count
        binding.tvChoiceCounter.setText(counter+"/"+item.pollItem.multiple);
        // Get background drawable for submit button
        GradientDrawable submitBtnDrawable = (GradientDrawable) binding.clSubmitWrapper.getBackground();
        // The button turns to the button color once counter reaches minimum, matching the check in
        // the click listener below.
        submitBtnDrawable.setColor(counter >= item.pollItem.minimum ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
        submitBtnDrawable.setStroke(1, counter >= item.pollItem.minimum ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
        // Capture & set onClickListener to submit_button; submits only if minimum is reached
        binding.clSubmitWrapper.setOnClickListener(v -> {
            if (mCallback != null && counter >= item.pollItem.minimum) {
                mCallback.onSubmitClicked(item, multipleChoices);
                map.remove(adapterPosition);
            }
        });
    }

    /* ---------------- Interface callback ----------------*/
    public interface OnInteractiveItemClickListener {
        /**
         * The two onSubmitClicked overloads are told apart by argument type: a list of choice ids
         * for polls and a single word for word clouds.
         */
        void onSubmitClicked(InteractiveItem item, List<Long> multipleChoices); // For Poll: Submit button clicked
        void onSubmitClicked(InteractiveItem item, String answer); // For word cloud: Submit button clicked
        void onResultClicked(InteractiveItem item); // For Poll: Result button clicked
        void onEditTextClicked(boolean isFocus); // On edit text focus change
        /**
         * Receives the id of the WordCloudAnswerItem whose delete was confirmed.
         */
        void onDeleteWordClicked(long answerId); // Word cloud: remove word
    }
}

/*
 * Binds a list of polls to RecyclerView rows, each showing the question, a voted badge, a choice
 * counter and a submit area. onBindViewHolder parses the poll's stored userchoices string into
 * integer ids. It compares their count with the poll's multiple and minimum to set the counter
 * text and the submit area's colour. ViewHolder applies the base colours once per holder, and each
 * bind then recolours the submit background for its poll.
 */
package com.wellatia.main.view.quiz;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentInteractiveBinding;
import com.wellatia.main.greendao.CDPoll;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.VoteButton;

import java.util.ArrayList;

public class PollListAdapter extends RecyclerView.Adapter<PollListAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<CDPoll> cdPolls;
    /**
     * Fixed for the adapter's lifetime, so every row gets the same layout treatment and recycled
     * holders never need the opposite branch.
     */
    private final boolean isLive;
    private final PollListAdapter.OnPollAnswerListener mCallback;
    private final V7ColorUtil colorUtil;
    private VoteButton answerButton;

    public PollListAdapter(Context mContext, ArrayList<CDPoll> cdPolls, boolean isLive, PollListAdapter.OnPollAnswerListener mCallback) {
        this.mContext = mContext;
        this.colorUtil = Injection.provideColorUtil();
        this.cdPolls = cdPolls;
        this.isLive = isLive;
        this.mCallback = mCallback;
    }

    @Override
    public PollListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentInteractiveBinding binding = SegmentInteractiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PollListAdapter.ViewHolder holder, int position) {
        SegmentInteractiveBinding v = holder.binding;
        CDPoll poll = cdPolls.get(position);

        if (poll != null) {
            // The choices string is stripped of its first and last character, then of spaces, then
            // split on commas. "[3, 5]" becomes "3, 5", then "3,5", then ids 3 and 5. "[]" becomes
            // "", which splits to one empty token that is skipped. A one-character string such as
            // "7" is not stripped. Integer.valueOf throws NumberFormatException on a non-numeric
            // token.
            StringBuilder stringBuilder = new StringBuilder(poll.getUserchoices());
            ArrayList<Integer> chosenTags = new ArrayList<>();
            ArrayList<String> choiceArrs = new ArrayList<>();
            if (poll.getUserchoices().length() > 1) {
                stringBuilder.deleteCharAt(0);
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            String[] userchoices = stringBuilder.toString().replaceAll(" ", "").split(",");

            for (String id : userchoices) {
                if (!id.isEmpty()) {
                    chosenTags.add(Integer.valueOf(id));
                }
            }

            // Add choices to list
            for (int i = 0; i < 10; i++) {
                String choice = poll.getChoice(i);
                if (!choice.equals("") && choice.length() > 0) {
                    choiceArrs.add(choice);
                }
            }

            v.clSubmitWrapper.setOnClickListener(view -> {
                if(mCallback != null) {
                    if (answerButton != null && answerButton.getChosenTags().size() >= cdPolls.get(position).getMinimum()) {
                    }
                }
            });

            if (isLive) {
                // Gives clWrapper full width, content height and zero margins for live polls.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                params.setMargins(
                        GeneralUtil.dipToPixels(0),
                        GeneralUtil.dipToPixels(0),
                        GeneralUtil.dipToPixels(0),
                        GeneralUtil.dipToPixels(0));

                v.clWrapper.setLayoutParams(params);
            }

            v.tvQuestionTitle.setVisibility(poll.getQuestion().isEmpty() ?
                    View.GONE :
                    View.VISIBLE);

            // The badge shows only when voted is exactly 1.
            v.tvVoted.setVisibility(poll.getVoted() == 1 ?
                    View.VISIBLE :
                    View.GONE);

            // The submit area appears only for multi-select polls, where multiple is greater than
            // 1.
            v.clSubmitWrapper.setVisibility(poll.getMultiple() <= 1 ?
                    View.GONE :
                    View.VISIBLE);

            v.tvQuestionTitle.setText(poll.getQuestion());
            // For example, 2 chosen ids with multiple 3 shows "2/3".
            v.tvChoiceCounter.setText(chosenTags.size() + "/" + poll.getMultiple());

            // The button colour is used once the chosen count reaches the minimum; otherwise the
            // neutral colour is used. With minimum 2 and one choice it stays neutral. Both fill
            // and stroke are set on every bind, so a recycled holder never keeps the previous
            // poll's state.
            GradientDrawable bgShape = (GradientDrawable) v.clSubmitWrapper.getBackground();

            bgShape.setColor(chosenTags.size() >= poll.getMinimum() ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
            bgShape.setStroke(1, chosenTags.size() >= poll.getMinimum() ? colorUtil.getButtonBgColor() : colorUtil.getNeutral100Color());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list, which the adapter holds by reference rather than copying.
        return cdPolls.size();
    }

    /**
     * An inner class so it can reach the adapter's colorUtil. Colours set here are applied once
     * per created holder, not per bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SegmentInteractiveBinding binding;

        public ViewHolder(SegmentInteractiveBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            colorUtil.setForegroundColor(this.binding.clWrapper);
            colorUtil.setButtonFgColor(this.binding.tvSubmit, this.binding.tvChoiceCounter);
            colorUtil.setNeutral500Color(this.binding.tvQuestionTitle);
            colorUtil.setInfoColor(this.binding.tvVoted);

            // The voted badge and submit backgrounds must be GradientDrawable shapes, or these
            // casts throw ClassCastException.
            GradientDrawable bgShape = (GradientDrawable) this.binding.tvVoted.getBackground();
            bgShape.setStroke(2, colorUtil.getInfoColor());
            bgShape.setColor(colorUtil.getForegroundColor());

            GradientDrawable bgShape2 = (GradientDrawable) this.binding.clSubmitWrapper.getBackground();
            bgShape2.setColor(colorUtil.getNeutral100Color());
            bgShape2.setStroke(1, colorUtil.getNeutral100Color());
        }

    }

    /**
     * Reports a single answer as the poll plus one choice id, or a submission as the poll plus the
     * list of chosen ids.
     */
    public interface OnPollAnswerListener {
        void onAnswerClicked(CDPoll poll, int answerId);

        void onSubmitClicked(CDPoll poll, ArrayList<Integer> userChoiceIds);
    }

}

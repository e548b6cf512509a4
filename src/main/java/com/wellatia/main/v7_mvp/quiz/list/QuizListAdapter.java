package com.wellatia.main.v7_mvp.quiz.list;

import android.content.Context;

import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.greendao.CDQuiz;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

/**
 * Binds each CDQuiz to a list row, showing its title in name and its description in desc.
 */
public class QuizListAdapter extends AbstractRoomAdapter<CDQuiz> {

    /**
     * Custom adapter to display the list of quizzes.
     *
     * @param listItems List of object to be displayed.
     * @param context   Context.
     * @param listener  OnItemClickListener listener.
     */
    QuizListAdapter(List<CDQuiz> listItems, Context context, OnItemClickedListener<CDQuiz> listener) {
        super(listItems, context, listener);
    }

    @Override
    protected void bindItemToView(AbstractRoomAdapter<CDQuiz>.ViewHolder holder, int position) {
        // The position indexes the list held by AbstractRoomAdapter.
        CDQuiz quiz = listItems.get(position);

        SegmentListItemsBinding binding = holder.binding;

        binding.desc.setText(quiz.getDescription());
        binding.name.setText(quiz.getTitle());
    }
}

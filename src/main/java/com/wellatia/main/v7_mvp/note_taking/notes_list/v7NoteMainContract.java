/*
 * Contract between the note listing presenter and its view. The presenter loads data, and the view
 * holds the list, renders the adapter, toggles the empty state and opens the add/edit screen.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;
import com.wellatia.main.v7_mvp.note_taking.create_note.v7AddNoteFragment;

import java.util.List;

public class v7NoteMainContract {
	interface Presenter extends BasePresenter<v7NoteMainContract.View> {
		void getData();

		void getAnnotation();
	}

	interface View extends BaseView<v7NoteMainContract.Presenter> {
		void initView();

		List<CDAnnotation> getList();

		void setList(List<CDAnnotation> list);

		void renderAdapter();

		void switchToAddView(v7AddNoteFragment fragment);

		void showEmptyState();

		void hideEmptyState();

	}
}

/*
 * Declares the MVP pair for the note editor. The presenter holds the annotation and its linked
 * content and creates, edits or deletes the annotation. The view supplies the typed text and the
 * annotation id, and handles navigation, dialogs and toasts.
 */
package com.wellatia.main.v7_mvp.note_taking.create_note;

import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

class v7AddNoteContract {
    interface Presenter extends BasePresenter<View> {

        void setAnnotation(CDAnnotation annotation);

        void setContent(CDContent content);

        void createAnnotation();

        void editAnnotation();

        void deleteAnnotation();

        CDAnnotation getAnnotation();

        CDContent getContent();
    }

    interface View extends BaseView<Presenter> {
        void popBackStack();

        void onBackPressed();

        void showToastMessage(String message);

        void showConfirmationDialog();

        void toastGenericError();

        String getNoteContent();

        /**
         * An id of 0 marks a note that has not been saved yet; the fragment uses it to choose
         * between create and edit.
         */
        int getAnnotationId();

        void setAnnotationId(int annotationId);
    }
}

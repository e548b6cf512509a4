/*
 * Declares the interactive screen's MVP contract. The presenter loads polls for an event and its
 * segment ids and submits or deletes answers, and the view shows the list or a thank-you dialog.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import com.wellatia.main.v7_mvp.interactive.model.InteractiveItem;

import java.util.ArrayList;
import java.util.List;

class InteractiveContract {

    interface View {
        void displayInteractiveList(List<InteractiveItem> data);
        void showThankYouDialog();
        void getInteractiveList();
    }

    interface Presenter {
        void getPolls(int eventId, ArrayList<Integer> segmentIds);
        void submitPoll(long questionId, List<Long> pollChoiceIds);
        void submitWordCloud(long questionId, String answer);
        void deleteWordCloud(long answerId);
    }

}

package com.wellatia.main.v7_mvp.virtual.shared.tab_dialog;

import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;

/**
 * The virtual hall's Q&A tab: a discussion room in its virtual-hall mode.
 */
public class VHDiscussionFragment extends DiscussionRoomFragment {

    public static VHDiscussionFragment newInstance(int roomId) {
        VHDiscussionFragment fragment = new VHDiscussionFragment();
        fragment.setArguments(DiscussionRoomFragment.newInstance(roomId, true).getArguments());
        return fragment;
    }
}

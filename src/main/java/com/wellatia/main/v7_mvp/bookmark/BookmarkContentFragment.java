/*
 * Lists the bookmarks of one module, chosen by the module type and id stored in the fragment's
 * arguments. On view creation it builds a presenter, subscribes to the event bus, and uses the
 * module type to pick which presenter query fills the list and which adapter shows it; an unknown
 * type gets no adapter and only the empty state. When an OnBookmarkClickEvent arrives it reruns
 * the same query and pushes the result into the existing adapter. The adapters call back when
 * their last bookmark is removed, and the subscription lasts from onCreateView to onDestroyView.
 */
package com.wellatia.main.v7_mvp.bookmark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.databinding.FragmentBookmarkContentBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.shared.event.OnBookmarkClickEvent;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.bookmark.BookmarkAttendee.AttendeeBookmarkAdapter;
import com.wellatia.main.v7_mvp.bookmark.BookmarkDocument.DocumentBookmarkAdapter;
import com.wellatia.main.v7_mvp.bookmark.BookmarkProfiles.ProfilesBookmarkAdapter;
import com.wellatia.main.v7_mvp.bookmark.BookmarkSchedule.ScheduleBookmarkAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookmarkContentFragment extends Fragment implements BookmarkContract.View,
        ProfilesBookmarkAdapter.OnLastBookmarkDeleted, DocumentBookmarkAdapter.OnLastBookmarkDeleted, AttendeeBookmarkAdapter.OnLastBookmarkDeleted, ScheduleBookmarkAdapter.OnLastBookmarkDeleted {
    private Context mContext;
    /**
     * Selects both the data query and the adapter class; initView and OnRefreshEvent branch on the
     * same four strings, which keeps the casts in OnRefreshEvent matching the adapter that was
     * actually created.
     */
    private String moduleType;
    /**
     * Passed only to the document and personnel queries; the agenda and attendee queries take no
     * module id.
     */
    private int moduleId;
    private BookmarkPresenter mPresenter;
    /**
     * Wildcard type because the concrete adapter depends on moduleType; it stays null for an
     * unrecognised type.
     */
    private RecyclerView.Adapter<?> mAdapter;

    private FragmentBookmarkContentBinding binding;

    public BookmarkContentFragment() {
        // required empty constructor
    }

    /**
     * Type and id go into the arguments bundle rather than fields, so they survive the system
     * re-creating the fragment.
     */
    public static BookmarkContentFragment newInstance(String moduleType, int moduleId) {
        BookmarkContentFragment fragment = new BookmarkContentFragment();
        Bundle args = new Bundle();
        args.putString("moduleType", moduleType);
        args.putInt("moduleId", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentBookmarkContentBinding.inflate(getLayoutInflater(), container, false);
        mPresenter = new BookmarkPresenter(this);

        // The check is needed because onCreateView can run again on the same instance when its
        // view is re-created, and registering twice with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Arguments must be read before initView, because the switch there depends on moduleType.
        getArgs();
        initView();

        return binding.getRoot();
    }

    private void getArgs() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            moduleId = bundle.getInt("moduleId", 0);
            moduleType = bundle.getString("moduleType", "");
        }
    }

    @Override
    public void initView() {
        binding.llEmptyState.initEmptyState("ipad_module_bookmark");
        binding.rvBookmark.setLayoutManager(new LinearLayoutManager(mContext));

        switch (moduleType) {
            case "ipad_module_agenda":
                List<AgendaItem> bookmarkScheduleList = mPresenter.getAgendaList();
                mAdapter = new ScheduleBookmarkAdapter(mContext, bookmarkScheduleList, this);
                // The placeholder shows only when the fetched list is empty; with three agenda
                // bookmarks it stays hidden.
                binding.llEmptyState.setVisibility(bookmarkScheduleList.size() > 0 ? View.GONE : View.VISIBLE);
                break;

            case "ipad_module_project":
                List<CDProject> bookmarkDocumentList = mPresenter.getDocumentList(moduleId);
                mAdapter = new DocumentBookmarkAdapter(mContext, bookmarkDocumentList, moduleId, this);
                // Document, personnel and attendee lists get a divider between rows, while the
                // agenda list is built without one.
                binding.rvBookmark.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
                binding.llEmptyState.setVisibility(bookmarkDocumentList.size() > 0 ? View.GONE : View.VISIBLE);
                break;

            case "ipad_module_personnel":
                List<CDPersonnel> bookmarkPersonnelList = mPresenter.getPersonnelList(moduleId);
                mAdapter = new ProfilesBookmarkAdapter(mContext, bookmarkPersonnelList, this);
                binding.rvBookmark.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
                binding.llEmptyState.setVisibility(bookmarkPersonnelList.size() > 0 ? View.GONE : View.VISIBLE);
                break;

            case "ipad_module_attendee":
                List<CDProfile> bookmarkAttendeeList = mPresenter.getAttendeeList();
                mAdapter = new AttendeeBookmarkAdapter(mContext, bookmarkAttendeeList, this);
                binding.rvBookmark.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
                binding.llEmptyState.setVisibility(bookmarkAttendeeList.size() > 0 ? View.GONE : View.VISIBLE);
                break;

            default:
                // No adapter is created here, so setAdapter below receives null and only the
                // placeholder shows.
                binding.llEmptyState.setVisibility(View.VISIBLE);
        }
        binding.rvBookmark.setAdapter(mAdapter);
    }

    @Override
    public void setPresenter(BookmarkContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showToastMessage(int stringId) {

    }

    /**
     * Called by whichever adapter is active once its final bookmark is removed, so the placeholder
     * appears without waiting for a refresh event.
     */
    @Override
    public void onLastBookmarkDeleted() {
        binding.rvBookmark.setVisibility(View.GONE);
        binding.llEmptyState.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread because it touches views. It queries the presenter again for the
     * current module, replaces the adapter's data, then shows either the list or the placeholder
     * by the new size; two bookmarks show the list, zero show the placeholder.
     */
    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshEvent(OnBookmarkClickEvent event) {
        // Starts as an empty list, so an unknown module type gives size 0 and the placeholder.
        List<?> bookmarkList = new ArrayList<>();

        switch (moduleType) {
            case "ipad_module_agenda":
                bookmarkList = mPresenter.getAgendaList();
                ((ScheduleBookmarkAdapter) mAdapter).updateList((List<AgendaItem>) bookmarkList);
                break;

            case "ipad_module_project":
                bookmarkList = mPresenter.getDocumentList(moduleId);
                ((DocumentBookmarkAdapter) mAdapter).updateList((List<CDProject>) bookmarkList);
                break;

            case "ipad_module_personnel":
                bookmarkList = mPresenter.getPersonnelList(moduleId);
                ((ProfilesBookmarkAdapter) mAdapter).updateList((List<CDPersonnel>) bookmarkList);
                break;

            case "ipad_module_attendee":
                bookmarkList = mPresenter.getAttendeeList();
                ((AttendeeBookmarkAdapter) mAdapter).updateList((List<CDProfile>) bookmarkList);
                break;

            default:
                break;
        }
        binding.llEmptyState.setVisibility(bookmarkList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.rvBookmark.setVisibility(bookmarkList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Unregistering here pairs with the registration in onCreateView, so events stop reaching a
     * fragment whose binding is about to be cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        binding = null;
    }
}

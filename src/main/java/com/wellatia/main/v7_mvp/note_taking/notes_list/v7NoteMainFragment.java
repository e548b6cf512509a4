/*
 * Note listing screen. Each time its view is created it builds a fresh presenter and starts it,
 * and it registers for OnForceRefreshEvent so that a refresh restarts that presenter. The view
 * methods from the contract are the presenter's callbacks for the list, adapter and empty state.
 * The add button opens v7AddNoteFragment with id 0 for a new note, and a row tap opens it with
 * that row's annotationid. Under SmNavigationActivity the fragment replaces the frame on the back
 * stack, and the right-hand icon opens the email dialog.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentNoteListingBinding;
import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.note_taking.create_note.v7AddNoteFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class v7NoteMainFragment extends CBaseFragment implements v7NoteMainContract.View, AbstractRoomAdapter.OnItemClickedListener<CDAnnotation>, SmNavigationActivity.OnRightItemClickedListener {

	private v7NoteMainContract.Presenter mPresenter;
	private FragmentNoteListingBinding binding;

	private Context mContext;
	private List<CDAnnotation> list;
	private CustomTextLoadingDialog loadingDialog;
	private V7ColorUtil colorUtil;

	public v7NoteMainFragment() {
		// Required empty public constructor
	}

	public static v7NoteMainFragment newInstance() {
		return new v7NoteMainFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentNoteListingBinding.inflate(inflater,container, false);
		colorUtil = Injection.provideColorUtil();
		initColor();



		// The isRegistered check matters because EventBus rejects a second registration of the
		// same subscriber, and onResume registers as well.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);

		// A new presenter is made on every view creation, so returning from the add screen through
		// the back stack reloads the list.
		mPresenter = new v7NoteMainPresenter(mContext, this);
		mPresenter.start();

		binding.fabAddNote.setOnClickListener(view -> {
            try {
                // Id 0 makes the add presenter skip its lookup, so the screen creates a new note.
                switchToAddView(v7AddNoteFragment.newInstance(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

		return binding.getRoot();
	}


	private void initColor() {
		colorUtil.setBackgroundColor(binding.root);
	}

	@Override
	public void setPresenter(v7NoteMainContract.Presenter mPresenter) {
		this.mPresenter = mPresenter;
	}


	@Override
	public void hideKeyboard() {
		GeneralUtil.hideKeyboard(mContext, getActivity());
	}


	@Override
	public void showToastMessage(int msgId) {
		GeneralUtil.toastLong(msgId);
	}

	@Override
	public void initView() {
		// showLoading and hideLoading use this dialog, so initView has to run before either of
		// them.
		loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));

		// The empty state uses the same module setting name that setTitle queries.
		binding.llEmptyState.initEmptyState("ipad_module_notetaking");

		binding.rvNotes.setLayoutManager(new LinearLayoutManager(mContext));
		binding.rvNotes.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

		binding.fabAddNote.setBackgroundTintList(ColorStateList.valueOf(colorUtil.getButtonBgColor()));

		// Image tint lists are only set on API 21 and later.
		if (Build.VERSION.SDK_INT >= 21)
			binding.fabAddNote.setImageTintList(ColorStateList.valueOf(colorUtil.getButtonFgColor()));



        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideRightTextButton();
            ((SmNavigationActivity) getActivity()).showRightIcon();
			((SmNavigationActivity) getActivity()).setRightIcon(this, R.drawable.ic_email);
        }
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Once the binding is cleared, methods that touch the views must not run until
		// onCreateView inflates again.
		binding = null;
	}

	@Override
	public void showLoading() {
		// The check keeps the dialog from being shown while the fragment is not attached to an
		// activity.
		if (!isAdded()) return;

		if (!loadingDialog.isShowing()) loadingDialog.show();
	}

	@Override
	public void hideLoading() {
		if (loadingDialog.isShowing()) loadingDialog.dismiss();
	}

	@Override
	public String setTitle() {
		// Looks up the note-taking module for the current instance; when no row exists, the title
		// is an empty string.
		CDModule recentModule =

		Dao.daoSession.getCDModuleDao().queryBuilder()
				.where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
						CDModuleDao.Properties.Settingname.eq("ipad_module_notetaking"))
				.limit(1).unique();

		return recentModule == null ? "" : GeneralUtil.getTranslation(recentModule.getModulename());
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		GeneralUtil.setActionBarTitle(getActivity(), setTitle());
	}

	@Override
	public void switchToAddView(v7AddNoteFragment fragment) {

        // Under SmNavigationActivity the add screen replaces this fragment on the back stack, so
        // Back returns here. Any other host is cast to BottomNavigationActivity, which adds the
        // fragment under the "AddNoteFragment" tag.
        if (getActivity() instanceof SmNavigationActivity) {
			FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
			transaction.addToBackStack(null);
			transaction.replace(R.id.activity_mainframe, fragment).commit();
        } else {
            ((BottomNavigationActivity)getActivity())
                    .addFragment(fragment, "AddNoteFragment");
        }
	}

	@Override
	public List<CDAnnotation> getList() {
		// Never returns null: an empty list comes back when setList has not run or was given null.
		return list == null ? new ArrayList<>() : list;
	}

	@Override
	public void setList(List<CDAnnotation> list) {
		this.list = list;
	}

	@Override
	public void renderAdapter() {
		// A new adapter is built on every render, and this fragment receives its row clicks.
		NoteAdapter adapter = new NoteAdapter(getList(), mContext, this);
		binding.rvNotes.setAdapter(adapter);
	}

	@Override
	public void showEmptyState() {
		binding.llEmptyState.setVisibility(View.VISIBLE);
		binding.rvNotes.setVisibility(View.GONE);

		// The email icon is hidden while there are no notes, and hideEmptyState shows it again.
		if (getActivity() instanceof SmNavigationActivity)
			((SmNavigationActivity)getActivity()).hideRightIcon();
	}

	@Override
	public void hideEmptyState() {
		binding.llEmptyState.setVisibility(View.GONE);
		binding.rvNotes.setVisibility(View.VISIBLE);

		if (getActivity() instanceof SmNavigationActivity)
			((SmNavigationActivity)getActivity()).showRightIcon();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Registration happens in onCreateView and again in onResume, so events arrive only until
		// the next pause and resume again afterwards.
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void OnForceRefreshEvent(OnForceRefreshEvent event) {
		mPresenter.start();
	}

	@Override
	public void onRightItemClicked() {
		Bundle bundle = new Bundle();
		bundle.putInt("type", 5);
		Intent intent = new Intent(mContext, EmailDialogActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);

	}

	@Override
	public void onItemClicked(CDAnnotation annotation, int position) {
		try {
			// The add screen's start() uses this annotationid to load the note from the local
			// database for editing.
			switchToAddView(v7AddNoteFragment.newInstance(annotation.getAnnotationid()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Runs the attendee list screen: it fetches attendees and interest filter groups, keeps the view's
 * full list and its displayed list in step, and applies keyword search, interest filtering and
 * sorting to the displayed list. The view holds all list and selection state, and the presenter
 * reads it through getters and writes results back through setters. Attendees arrive
 * asynchronously through onReturnAttendeeList from the list interactor. Filter groups arrive on
 * the main thread from an RxJava request. Keyword and interest filtering call each other so both
 * filters end up applied, and each non-empty result goes through showContent, which sorts and
 * renders.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.attendee.AttendeeFilter;
import com.wellatia.main.v7_mvp.attendee.FieldChoice;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileDataListener;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileInteractor;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Concrete implementation of the AttendeeListContract.Presenter
 * interface which handles Presenter operations like getting and formatting the list of attendees.
 *
 * @see AttendeeListContract
 */
public class AttendeeListPresenter implements AttendeeListContract.Presenter, AttendeeListDataListener, AttendeeProfileDataListener {

  /**
   * Sort keys compared with the view's getSortBy() value in sort(); any other value falls back to
   * name order.
   */
  private static final int NAME = 0;
  private static final int COMPANY = 1;
  private static final int TITLE = 2;
  private static final int RANKING = 3;

  private AttendeeListContract.View mView;

  private AttendeeListInteractor mInteractor;
  private AttendeeProfileInteractor mProfileInteractor;
  private final Context mContext;
  /**
   * Subscription for the filter-group request, held so onViewInactive can dispose it.
   */
  private Disposable mFiltersDisposable;

  public AttendeeListPresenter(Context context, AttendeeListContract.View view) {
    mContext = context;
    mView = view;
    // Both interactors get this presenter as their listener, so results come back through
    // onReturnAttendeeList and onReturnModuleAvailability.
    mInteractor = new AttendeeListInteractor(mContext, this);
    mProfileInteractor = new AttendeeProfileInteractor(mContext, this);
  }

  @Override
  public void onViewActive(AttendeeListContract.View view) {
    mView = view;
  }

  @Override
  public void onViewInactive() {
    // The filter-group callback uses mView without a null check, so disposing first stops it from
    // running after the view is detached.
    if (mFiltersDisposable != null) mFiltersDisposable.dispose();
    mView = null;
  }

  @Override
  public void start() {
    if (mView == null) {
      return;
    }

    // Either result can arrive first: getInterestGroups checks the module flag and
    // onReturnModuleAvailability checks the loaded filters, so whichever arrives last decides
    // whether filter options show.
    try {
      checkModuleAvailability();
      getData();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void getData() {
    if (mView == null) {
      return;
    }
    getInterestGroups();
    getAttendee();
  }

  @Override
  public void getAttendee() {
    if (mView == null) {
      return;
    }
    if (mInteractor != null) {
      mInteractor.getAttendeeList(new BaseCallback<JSONObject>() {
        @Override
        public void onFailure(Throwable t, String response) {
          if (mView != null) mView.showToastMessage(R.string.error_message_rest);
        }

        @Override
        public void onNetworkFailure() {
          if (mView != null) mView.showToastMessage(R.string.error_message_internet);
        }

        @Override
        public void onSuccess(JSONObject response) {
          try {
            // The interactor parses the response and hands the list back through
            // onReturnAttendeeList; a parse error shows the generic REST error.
            mInteractor.handleAttendeeList(response);
          } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) mView.showToastMessage(R.string.error_message_rest);
          }
        }
      });
    }
  }

  @Override
  public void getInterestGroups() {
    // The request runs on the io scheduler and results are delivered on the main thread, so the
    // callback can update the view directly.
    mFiltersDisposable = Injection.provideRetrofitService()
        .getAppAttendeeFilters(LocalStorageUtil.getStringVariable("apikey"),
        LocalStorageUtil.getStringVariable("instanceid"))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          res -> {
            if (res.body() != null) {
              JSONObject jsonObject = new JSONObject(res.body().string());
              List<AttendeeFilter> attendeeFilters = LoganSquare.parseList(jsonObject.getJSONArray("customFields").toString(), AttendeeFilter.class);
              mView.setAttendeeFilters(attendeeFilters);
              // One empty selection list per filter group, in the same order as attendeeFilters;
              // with 3 groups this is [[], [], []], and the filter and adapter code look
              // selections up by group position.
              List<List<FieldChoice>> selectedInterests = new ArrayList<>();
              for (AttendeeFilter attendeeFilter : attendeeFilters) {
                selectedInterests.add(new ArrayList<>());
              }
              mView.setSelectedInterests(selectedInterests);
              // Filter options show only if at least one group exists and business matching is
              // enabled.
              if (attendeeFilters.size() != 0 && mView.isBmModuleEnabled()) {
                mView.showFilterOptions();
                mView.renderFilterOptions();
              } else {
                mView.hideFilterOptions();
              }
            }
          }, error -> {
            error.printStackTrace();
            // Errors are only logged and recorded; the filter UI is left as it was.
            FirebaseCrashlytics.getInstance().recordException(error);
          }
        );
  }

  @Override
  public void filterAttendeeListByInterest() {
    if (mView == null) {
      return;
    }
    if (mView.getAllSelectedInterestIds().size() > 0) {
      mView.showClearInterestOptions();

      List<V7Profile> unfilteredProfiles;

      // matches("") is true only for an empty string. With no keyword the interest filter starts
      // from the full list; otherwise it starts from the displayed list, which already holds the
      // keyword result.
      if (mView.getSearchKeyword().toLowerCase().matches("")) {
        unfilteredProfiles = mView.getAllAttendeeList();
      } else {
        unfilteredProfiles = mView.getAttendeeList();
      }

      // Working on a copy keeps removals from changing the view's lists.
      List<V7Profile> filteredProfiles = new ArrayList<>(unfilteredProfiles);
      List<V7Profile> toDelete = new ArrayList<>();

      List<List<FieldChoice>> selectedInterests = mView.getAllSelectedInterests();
      // Groups combine with AND and the choices within a group combine with OR; a group with no
      // selections is skipped.
      for (int i = 0; i < selectedInterests.size(); i++) {
        if (selectedInterests.get(i).size() > 0) {
          List<FieldChoice> interests = selectedInterests.get(i);
          List<Integer> interestIds = new ArrayList<>();
          for (FieldChoice interest : interests) {
            interestIds.add(interest.id);
          }

          // A profile is dropped unless it has at least one choice from this group
          for (V7Profile unfilteredProfile : filteredProfiles) {
            List<Integer> choices = unfilteredProfile.getBmChoicesIds();
            boolean shouldRemove = false;
            // The loop stops at the first choice found in interestIds, leaving shouldRemove false;
            // otherwise it ends true. Example: choices [4, 9] against ids [9] gives true, then
            // false and a break, so the profile is kept.
            for (int choice : choices) {
              shouldRemove = !interestIds.contains(choice);
              if (!shouldRemove) {
                break;
              }
            }
            // A profile with no choices never enters the loop, so it is removed by the size check.
            if (shouldRemove || choices.size() == 0) {
              toDelete.add(unfilteredProfile);
            }
          }
          // toDelete keeps entries from earlier groups, but removing them again has no further
          // effect.
          filteredProfiles.removeAll(toDelete);
        }
      }
      mView.setAttendeeList(filteredProfiles);

      // An empty result shows the empty-search message rather than showEmptyState, which would
      // also hide the filter options.
      if (filteredProfiles.size() == 0) {
        mView.hideAttendeesCount();
        mView.showEmptySearchResult();
      } else {
        showContent();
      }
    } else {
      mView.hideClearInterestOptions();

      // With no interest selected, only keyword filtering remains.
      filterAttendeeListByKeyword();
    }
  }

  @Override
  public void filterAttendeeListByKeyword() {
    // There is nothing to filter until attendees have loaded.
    if (mView == null || mView.getAllAttendeeList() == null || mView.getAllAttendeeList().size() == 0) {
      return;
    }

    List<V7Profile> unfilteredAttendeeList = mView.getAllAttendeeList();
    List<V7Profile> filteredAttendees = new ArrayList<>();
    String searchInputString = mView.getSearchKeyword().toLowerCase();

    // With an empty keyword, the full list is restored unless interests are selected, in which
    // case interest filtering runs from the full list.
    if (searchInputString.matches("")) {

      if (mView.getAllSelectedInterestIds().size() == 0) {
        mView.setAttendeeList(mView.getAllAttendeeList());
        if (mView.getAttendeeList().size() == 0) {
          mView.hideAttendeesCount();
          mView.showEmptySearchResult();
        } else {
          showContent();
        }
      } else {
        // There is no endless loop, because interest filtering calls back here only when no
        // interest ids are selected.
        filterAttendeeListByInterest();
      }
    } else {
      for (V7Profile unfilteredAttendee : unfilteredAttendeeList) {

        // A match is a case-insensitive substring of the first name, last name, full name, company
        // or title. For example, "ann" matches the company "Annex Ltd".
        if (unfilteredAttendee.getFirstname().toLowerCase().contains(searchInputString) ||
          unfilteredAttendee.getLastname().toLowerCase().contains(searchInputString) ||
          unfilteredAttendee.getName().toLowerCase().contains(searchInputString) ||
          unfilteredAttendee.getCompany().toLowerCase().contains(searchInputString) ||
          unfilteredAttendee.getTitle().toLowerCase().contains(searchInputString)
        ) {
          filteredAttendees.add(unfilteredAttendee);
        }
      }
      // Stored before interest filtering so that filterAttendeeListByInterest, seeing a non-empty
      // keyword, narrows this result.
      mView.setAttendeeList(filteredAttendees);

      if (mView.getAllSelectedInterestIds().size() == 0) {
        mView.setAttendeeList(filteredAttendees);
        if (mView.getAttendeeList().size() == 0) {
          mView.hideAttendeesCount();
          mView.showEmptySearchResult();
        } else {
          showContent();
        }
      } else {
        filterAttendeeListByInterest();
      }
    }
  }

  @Override
  public void resetInterestFilter() {
    if (mView == null) {
      return;
    }

    mView.hideClearInterestOptions();

    mView.setAttendeeList(mView.getAllAttendeeList());

    mView.setAllSelectedInterestIds(new ArrayList<>());

    List<List<FieldChoice>> selectedInterests = mView.getAllSelectedInterests();
    // Slots are cleared in place so the list keeps one entry per group for the adapter's position
    // lookup.
    for (int i = 0; i < selectedInterests.size(); i++) {
      selectedInterests.set(i, new ArrayList<>());
    }
    mView.setSelectedInterests(selectedInterests);
    mView.renderFilterOptions();

    // Applies the current keyword, if any, to the restored full list.
    filterAttendeeListByKeyword();

  }

  @Override
  public void onReturnAttendeeList(List<V7Profile> attendeeList) {
    if (mView == null) {
      return;
    }

    // Both lists start as the received list; filtering later replaces only the displayed one.
    mView.setAllAttendeeList(attendeeList);
    mView.setAttendeeList(attendeeList);

    if (attendeeList.size() == 0) {
      showEmptyState();
    } else {
      sort();
    }
  }

  @Override
  public void sort() {
    if (mView == null) {
      return;
    }

    if (mView.getAttendeeList() != null && mView.getAttendeeList().size() != 0) {
      List<V7Profile> result = mView.getAttendeeList();
      // Sorts the displayed list in place by the view's current sort key, which is read on every
      // comparison.
      Collections.sort(result, new Comparator<V7Profile>() {
        @Override
        public int compare(V7Profile v1, V7Profile v2) {
          switch (mView.getSortBy()) {
            case RANKING:
              // Ranking sorts ascending, lowest rank first.
              return Integer.compare(v1.getRank(), v2.getRank());
            case TITLE:
              // An attendee with an empty title sorts after one with a title. Equal titles,
              // ignoring case, or two empty titles fall back to name order. Example: "CEO" against
              // "" returns MIN_VALUE, so "CEO" comes first.
              if (v1.getTitle().isEmpty() && !v2.getTitle().isEmpty()) {
                return Integer.MAX_VALUE;
              }
              if (!v1.getTitle().isEmpty() && v2.getTitle().isEmpty()) {
                return Integer.MIN_VALUE;
              }
              if((v1.getTitle().isEmpty() && v2.getTitle().isEmpty()) || v1.getTitle().toLowerCase().compareTo(v2.getTitle().toLowerCase()) == 0) {
                return v1.getName().trim().toLowerCase().compareTo(v2.getName().trim().toLowerCase());
              }
              return v1.getTitle().trim().toLowerCase().compareTo(v2.getTitle().trim().toLowerCase());
            case COMPANY:
              // Companies follow the same rule as titles: empty values go last, and ties fall back
              // to name order.
              if (v1.getCompany().isEmpty() && !v2.getCompany().isEmpty()) {
                return Integer.MAX_VALUE;
              }
              if (!v1.getCompany().isEmpty() && v2.getCompany().isEmpty()) {
                return Integer.MIN_VALUE;
              }
              if((v1.getCompany().isEmpty() && v2.getCompany().isEmpty()) || v1.getCompany().toLowerCase().compareTo(v2.getCompany().toLowerCase()) == 0) {
                return v1.getName().trim().toLowerCase().compareTo(v2.getName().trim().toLowerCase());
              }
              return v1.getCompany().trim().toLowerCase().compareTo(v2.getCompany().trim().toLowerCase());
            case NAME:
            default:
              return v1.getName().trim().toLowerCase().compareTo(v2.getName().trim().toLowerCase());
          }
        }
      });
      mView.setAttendeeList(result);
      mView.renderList();
    }
  }

  @Override
  public void checkModuleAvailability() {
    if (mView == null) {
      return;
    }

    if (mProfileInteractor != null) {
      // The answer returns through onReturnModuleAvailability.
      mProfileInteractor.checkModuleAvailability("ipad_module_businessmatching");
    }
  }

  @Override
  public void showContent() {
    if (mView == null) {
      return;
    }

    mView.showFilterOptions();
    mView.showAttendeesCount();
    mView.hideEmptyState();
    // A filtered list is rebuilt in the full list's order, so the chosen sort is applied again.
    sort();
  }

  @Override
  public void showEmptyState() {
    mView.showEmptyState();
    mView.hideFilterOptions();
    mView.hideAttendeesCount();
  }

  /**
   * Bookmark and chat results from the profile interactor are not used on this screen.
   */
  @Override
  public void OnReturnBookmarkStatus(boolean isBookmarked) { }

  @Override
  public void OnReturnChatChannelId(int chatChannelId) { }

  @Override
  public void onReturnModuleAvailability(String moduleName, boolean isAvailable) {
    if (mView == null) {
      return;
    }

    // Results for any other module name are ignored.
    if (moduleName.equalsIgnoreCase("ipad_module_businessmatching")) {

      mView.setBmModuleEnabled(isAvailable);

      // While the filters are unset, visibility is left to getInterestGroups, which checks this
      // flag when the groups arrive.
      if (mView.getAttendeeFilters() != null) {

        if (mView.getAttendeeFilters().size() != 0 && mView.isBmModuleEnabled()) {
          mView.showFilterOptions();
          mView.renderFilterOptions();
        } else {
          mView.hideFilterOptions();
        }
      }
    }
  }
}

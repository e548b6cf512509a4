/*
 * Fetches the user's business-matching matches from the server and lists them, each with the
 * interests it shares with the user. onResume and swipe-to-refresh both call refreshFinding. Its
 * response handler turns each entry into a BmMatch, and loadFindings then sets a new
 * MatchesAdapter over the shared mBmProfiles list. While parsing, the question and choice text of
 * every matched interest goes into two SparseArrays keyed by choice id, and createMatchView reads
 * them back when drawing rows. A row offers "View Meeting" when the match carries a parsed meeting
 * and "Request Meeting" otherwise. The binding is nulled in onDestroyView, and showFetchError
 * checks it before touching views.
 */
package com.wellatia.main.v7_mvp.business_matching.finding_matches;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentBusinessmatchingFindingBinding;
import com.wellatia.main.databinding.SegmentBusinessmatchingMatchesBinding;
import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMDateTimeSelectionFragment;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BMFindingFragment extends CBaseFragment {

    private FragmentBusinessmatchingFindingBinding binding;

    /**
     * Cleared and refilled on each parsed response. Each MatchesAdapter keeps a reference to this
     * same list rather than a copy.
     */
    private final List<BmMatch> mBmProfiles = new ArrayList<>();
    /**
     * Choice text keyed by instancefieldchoiceid, filled by parseMatchedInterests and read by
     * createMatchView. Because it is shared by all matches, one id maps to one text across every
     * row.
     */
    private final SparseArray<String> bmChoice = new SparseArray<>();
    /**
     * Question text keyed the same way as bmChoice. createMatchView skips an id unless both arrays
     * hold it.
     */
    private final SparseArray<String> bmQuestions = new SparseArray<>();

    /**
     * Counts fetches started through initFindingMatches. loadFindings resets it to 0, and once it
     * reaches 5 no further fetch is started from that path.
     */
    private int refreshAttempt = 0;

    private V7ColorUtil colorUtil;

    /**
     * Arguments are empty, so the fragment needs nothing from its creator.
     */
    public static BMFindingFragment newInstance() {
        Bundle args = new Bundle();
        BMFindingFragment fragment = new BMFindingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        GeneralUtil.setActionBarTitle(getActivity(), setTitle());

        binding = FragmentBusinessmatchingFindingBinding.inflate(getLayoutInflater(), container, false);

        binding.llEmptyState.initEmptyState("ipad_module_businessmatching");
        // colorUtil must be set here, before any adapter exists, because MatchHolder reads it when
        // rows are created.
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root, binding.swipeRefreshLayout, binding.rlBmFinding);
        colorUtil.setNeutral500Color(binding.mHeader);

        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshFinding);

        return binding.getRoot();
    }

    @Override
    public String setTitle() {
        // Looks up the business-matching module row for the current instance. With no row the
        // title is an empty string; otherwise it is the translated module name.
        CDModule module = Dao.daoSession.getCDModuleDao().queryBuilder()
                .where(
                        CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDModuleDao.Properties.Settingname.eq("ipad_module_businessmatching")
                )
                .limit(1)
                .unique();

        return module == null ? "" : GeneralUtil.getTranslation(module.getModulename());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the layout manager again on every resume, before the fetch that ends by attaching
        // an adapter.
        initRecyclerView();

        initFindingMatches(true);

        refreshFinding();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(Constant.context, LinearLayoutManager.VERTICAL, false);
        binding.rvBmFinding.setLayoutManager(layoutManager);
        binding.rvBmFinding.setNestedScrollingEnabled(false);
    }

    /**
     * With isRefresh true the list size is ignored and a fetch starts as long as fewer than 5
     * attempts have run since the last loadFindings. Example: from 0, five calls fetch and leave
     * the counter at 5, and a sixth shows the connection toast and hides the progress bar instead.
     */
    private void initFindingMatches(boolean isRefresh) {
        if (mBmProfiles.size() == 0 || isRefresh) {
            if (refreshAttempt < 5) {
                refreshAttempt++;
                refreshFinding();
            } else {
                GeneralUtil.toastShort(GeneralUtil.getTranslation("Error encountered. Please check your internet connection"));
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the list from mBmProfiles and decides between the list and the empty state, based
     * on the stored "bmstatus" flag.
     */
    private void loadFindings() {
        boolean bmStatus = LocalStorageUtil.getBooleanVariable("bmstatus");
        if (bmStatus) {
            // With matching on, an empty list shows the empty state and hides the header. A
            // non-empty list does the reverse.
            binding.llEmptyState.setVisibility(mBmProfiles.size() == 0 ? View.VISIBLE : View.GONE);
            binding.mHeader.setVisibility(mBmProfiles.size() == 0 ? View.GONE : View.VISIBLE);
            // Example: 1 profile gives "Found 1 match" and 3 give "Found 3 matches". With 0 the
            // text is still set, but the header is hidden.
            binding.mHeader.setText(new StringBuilder().append(GeneralUtil.getTranslation("Found")).append(" ").append(mBmProfiles.size()).append(" ").append(GeneralUtil.getTranslation(mBmProfiles.size() > 1 ? "matches" : "match")).toString());
        } else {
            // With matching off, the empty state always shows, whatever was fetched.
            binding.llEmptyState.setVisibility(View.VISIBLE);
            binding.mHeader.setVisibility(View.GONE);
        }

        binding.rvBmFinding.setVisibility(bmStatus ? View.VISIBLE : View.GONE);
        // The empty-state subtitle tells apart "matching is off" and "matching is on, but nothing
        // was found".
        binding.llEmptyState.tvEmptyStateSubTitle.setText(bmStatus ? R.string.no_matching_desc_no_matches : R.string.no_matching_desc_turned_off);

        binding.progressBar.setVisibility(View.GONE);

        // A new adapter is attached on every load, so no refresh of an existing adapter is needed.
        MatchesAdapter adapter = new MatchesAdapter(mBmProfiles);
        binding.rvBmFinding.setAdapter(adapter);

        // A completed load resets the counter, so later resumes get a fresh budget of 5 attempts.
        refreshAttempt = 0;
    }

    private void refreshFinding() {
        // The progress bar and the "Retrieving" header stay until loadFindings runs on a parsed
        // response, or until the request or its parsing fails.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.mHeader.setVisibility(View.VISIBLE);
        binding.mHeader.setText(GeneralUtil.getTranslation("Retrieving Matches... Please wait."));

        try {
            // Sends the stored apikey and instanceid. The listeners below are where the list and
            // the progress bar get updated.
            RestUtil.post()
                    .atUrl(Urls.GetBmMatches)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .onResponseListener(restResponse ->  {
                        try {
                            // If the response has no "matches" array, this throws before the
                            // clear, and the previous list is kept.
                            JSONArray mBmSuggestionArray = ((JSONObject) restResponse).getJSONArray("matches");
                            // Clearing before the loop keeps matches from piling up across
                            // refreshes.
                            mBmProfiles.clear();

                            for (int i = 0; i < mBmSuggestionArray.length(); i++) {
                                JSONObject suggestion = mBmSuggestionArray.getJSONObject(i);
                                mBmProfiles.add(new BmMatch(suggestion));
                            }

                            loadFindings();
                        } catch (Exception e) {
                            e.printStackTrace();
                            showFetchError();
                        }
                    })
                    .onErrorListener((restError, errorMsg) -> {
                        restError.printStackTrace();
                        showFetchError();
                    })
                    .callInBackground();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // To hide the "Refresh..." above the swiperefreshlayout
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void showFetchError() {
        // A response can arrive after onDestroyView has nulled the binding, and then there are no
        // views to update.
        if (binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.mHeader.setVisibility(View.GONE);
        GeneralUtil.toastGenericRestError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * One match parsed from a server entry: the matched user's id, the choice ids of shared
     * interests, an optional profile, and an optional existing meeting.
     */
    private class BmMatch {
        private int userId;
        private final List<Integer> matchedInterests = new ArrayList<>();
        private CDProfile profile;
        private CDBmMeeting bmMeeting;

        private BmMatch(JSONObject matchObj) {
            // A missing userid becomes 0.
            setUserId(matchObj.optInt("userid", 0));
            if (matchObj.has("matchedFieldChoices")) {
                parseMatchedInterests(matchObj.optJSONArray("matchedFieldChoices"));
            }
            // A missing or non-object "profile" or "meeting" leaves that field null, so the row
            // treats it as absent.
            setProfile(matchObj.optJSONObject("profile"));
            setBmMeeting(matchObj.optJSONObject("meeting"));
        }

        private int getUserId() { return userId; }

        private void setUserId(int userId) { this.userId = userId; }

        private List<Integer> getMatchedInterests() { return this.matchedInterests; }

        /**
         * Keeps only ids greater than 0. Example: entries with ids 7 and 0 add only 7, and record
         * its question and choice in the shared arrays. A malformed element is logged and the loop
         * moves on to the next one.
         */
        private void parseMatchedInterests(JSONArray interestArray) {
            // Go through the array of matched interests
            for (int n = 0; n < interestArray.length(); n++) {
                try {
                    JSONObject interestObj = interestArray.getJSONObject(n);
                    int instancefieldchoiceid = interestObj.optInt("instancefieldchoiceid", 0);
                    String question = interestObj.optString("question", "");
                    String choice = interestObj.optString("choice", "");

                    if (instancefieldchoiceid > 0) {
                        matchedInterests.add(instancefieldchoiceid);
                        // SparseArray.append replaces the value of a key that already exists, so
                        // the latest text for an id wins.
                        bmQuestions.append(instancefieldchoiceid, question);
                        bmChoice.append(instancefieldchoiceid, choice);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        private CDProfile getProfile() { return profile; }

        /**
         * Copies each field only when its key is present, so absent fields keep CDProfile's
         * defaults. A present id, title, photoPath or company that cannot be read as the expected
         * type throws, and the whole profile becomes null.
         */
        private void setProfile(JSONObject profileObj) {
            if (profileObj == null) return;

            try {
                CDProfile parsedProfile = new CDProfile();

                if (profileObj.has("id"))
                    parsedProfile.setId(profileObj.getLong("id"));
                if (profileObj.has("userid"))
                    parsedProfile.setUserid(profileObj.optInt("userid", 0));
                if (profileObj.has("fullName"))
                    parsedProfile.setFullName(profileObj.optString("fullName", ""));
                if (profileObj.has("title"))
                    parsedProfile.setTitle(profileObj.getString("title"));
                if (profileObj.has("photoPath"))
                    parsedProfile.setPhotoPath(profileObj.getString("photoPath"));
                if (profileObj.has("company"))
                    parsedProfile.setCompany(profileObj.getString("company"));

                profile = parsedProfile;
            } catch (JSONException e) {
                // With no profile, the row's "Request Meeting" shows the generic error instead of
                // opening date selection.
                profile = null;
                e.printStackTrace();
            }
        }

        private CDBmMeeting getBmMeeting() { return bmMeeting; }

        private void setBmMeeting(JSONObject meetingObj) {
            // Any missing or mistyped field other than type and uniqueid throws and leaves
            // bmMeeting null, so the row then offers "Request Meeting".
            if (meetingObj == null) return;

            try {
                // Define new bm meeting object
                CDBmMeeting parsedMeeting = new CDBmMeeting();
                // bmmeetingid fills both the long id, which "View Meeting" passes on, and the int
                // meeting id.
                parsedMeeting.setId(meetingObj.getLong("bmmeetingid"));
                parsedMeeting.setBmmeetingid(meetingObj.getInt("bmmeetingid"));
                parsedMeeting.setInstanceid(meetingObj.getInt("instanceid"));
                parsedMeeting.setTimestamp_start(meetingObj.getInt("timestamp_start"));
                parsedMeeting.setTimestamp_end(meetingObj.getInt("timestamp_end"));
                parsedMeeting.setDuration(meetingObj.getInt("duration"));
                parsedMeeting.setBoothid(meetingObj.getInt("boothid"));
                parsedMeeting.setVenue(meetingObj.getString("venue"));
                parsedMeeting.setMessage(meetingObj.getString("message"));
                parsedMeeting.setMatchinginterest(meetingObj.getString("matchinginterest"));
                parsedMeeting.setRequestor_userid(meetingObj.getInt("requestor_userid"));
                parsedMeeting.setRequestee_userid(meetingObj.getInt("requestee_userid"));
                parsedMeeting.setStatus(meetingObj.getInt("status"));
                parsedMeeting.setPrivateVar(meetingObj.getInt("private"));
                parsedMeeting.setReason(meetingObj.getString("reason"));
                parsedMeeting.setTimestamp_created(meetingObj.getInt("timestamp_created"));
                parsedMeeting.setTimestamp_updated(meetingObj.getInt("timestamp_updated"));

                // A meeting without "type" is marked "bm", and one without "uniqueid" gets an
                // empty id.
                parsedMeeting.setType(meetingObj.has("type") ? meetingObj.getString("type") : "bm");
                parsedMeeting.setUniqueid(meetingObj.has("uniqueid") ? meetingObj.getString("uniqueid") : "");

                bmMeeting = parsedMeeting;
            } catch (JSONException | NullPointerException e) {
                bmMeeting = null;
                e.printStackTrace();
            }
        }
    }

    private class MatchesAdapter extends RecyclerView.Adapter<MatchHolder> {
        List<BmMatch> mMatches;

        public MatchesAdapter(List<BmMatch> matches) {
            mMatches = matches;
            notifyDataSetChanged();
        }

        /**
         * Replaces the list the adapter reads and redraws every row.
         */
        public void refresh(List<BmMatch> matches) {
            mMatches = matches;
            notifyDataSetChanged();
        }

        @Override
        public MatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SegmentBusinessmatchingMatchesBinding matchesBinding = SegmentBusinessmatchingMatchesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new MatchHolder(matchesBinding);
        }

        @Override
        public void onBindViewHolder(MatchHolder holder, int position) {
            // Rows are recycled, so every view state below is set on each bind, for both branches.
            BmMatch bmMatch = mMatches.get(position);
            CDProfile profile = bmMatch.getProfile();

            SegmentBusinessmatchingMatchesBinding binding = holder.binding;

            binding.profileView.setProfile(profile, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);

            CDBmMeeting bmMeeting = bmMatch.getBmMeeting();

            binding.tvAction.setPadding(GeneralUtil.dipToPixels(20), GeneralUtil.dipToPixels(5),
                    GeneralUtil.dipToPixels(20), GeneralUtil.dipToPixels(5));

            if (bmMeeting != null) {
                // A meeting already exists
                binding.tvAction.setText(GeneralUtil.getTranslation("View Meeting"));
                binding.tvAction.setOnClickListener(v -> {
                    // Passes the meeting's long id narrowed to int.
                    BMMeetingsFragment bmMeetingFragment = BMMeetingsFragment.newInstance(bmMeeting.getId().intValue());
                    GeneralUtil.addFragment(getActivity(), bmMeetingFragment);
                });
            } else {
                // No Meeting yet
                binding.tvAction.setText(GeneralUtil.getTranslation("Request Meeting"));
                binding.tvAction.setOnClickListener(v -> {
                    if (profile != null) {
                        // Uses the profile's userid, not the match's top-level userid.
                        BMDateTimeSelectionFragment bmDateTimeSelectionFragment = BMDateTimeSelectionFragment.newInstance(profile.getUserid());
                        GeneralUtil.addFragment(getActivity(), bmDateTimeSelectionFragment);
                    } else {
                        GeneralUtil.toastGenericRestError();
                    }
                });
            }

            try {
                List<Integer> matchedInterests = bmMatch.getMatchedInterests();
                int matchCount = 0;

                // Removes chips left by the previous row this holder showed; without it, chips
                // would pile up on scrolling.
                binding.llMatches.removeAllViews();

                for (int n : matchedInterests) {
                    View newView = createMatchView(n);
                    // Counts every id in the match, whether or not createMatchView returned a view
                    // for it.
                    matchCount++;
                    if (newView != null)
                        binding.llMatches.addView(newView);
                }

                setNumberOfMatches(holder, matchCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mMatches.size();
        }

        private void setNumberOfMatches(MatchHolder holder, int numOfMatches) {
            // Example: 3 gives "3 matches", while 1 and 0 give "1 match" and "0 match".
            holder.binding.tvMatches.setText(numOfMatches > 1 ? numOfMatches + " " + GeneralUtil.getTranslation("matches") : numOfMatches + " " + GeneralUtil.getTranslation("match"));
        }

        /**
         * Builds one rounded chip with the choice text as a title and the question as a
         * description. It returns null when either text is absent from the shared arrays. The same
         * LayoutParams, with its 10dp right margin, is reused for both text views.
         */
        private View createMatchView(int instancefieldchoiceid) {

            LinearLayout layout = new LinearLayout(getActivity());
            LinearLayout.LayoutParams linearParms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParms.rightMargin = GeneralUtil.dipToPixels(10);
            layout.setLayoutParams(linearParms);
            layout.setOrientation(LinearLayout.VERTICAL);
            int padding = GeneralUtil.dipToPixels(12);
            layout.setPadding(padding, padding, padding, padding);


            layout.setBackground(getResources().getDrawable(R.drawable.custom_button_rounded_green));
            // SRC_ATOP recolours the drawable's painted area with the secondary foreground colour
            // and keeps its rounded shape.
            layout.getBackground().setColorFilter(colorUtil.getSecondaryForegroundColor(), PorterDuff.Mode.SRC_ATOP);

            if ((bmQuestions.get(instancefieldchoiceid) == null) || (bmChoice.get(instancefieldchoiceid) == null)) {
                return null;
            }

            MpTextView titleTextView = new MpTextView(getActivity());
            titleTextView.setLayoutParams(linearParms);
            titleTextView.setTextSize(12);
            titleTextView.setTextColor(colorUtil.getNeutral500Color());
            titleTextView.setText(bmChoice.get(instancefieldchoiceid));
            titleTextView.setPadding(0, 0, 0, GeneralUtil.dipToPixels(5));
            layout.addView(titleTextView);

            MpTextView descTextView = new MpTextView(getActivity());
            descTextView.setLayoutParams(linearParms);
            descTextView.setTextSize(11);
            descTextView.setTextColor(colorUtil.getNeutral300Color());
            descTextView.setText(bmQuestions.get(instancefieldchoiceid));
            descTextView.setPadding(0, GeneralUtil.dipToPixels(0), 0, 0);
            layout.addView(descTextView);

            return layout;
        }
    }

    /**
     * Holds the row binding and applies the row colours once, at creation, using the fragment's
     * colorUtil.
     */
    public class MatchHolder extends RecyclerView.ViewHolder {
        private final SegmentBusinessmatchingMatchesBinding binding;

        public MatchHolder(SegmentBusinessmatchingMatchesBinding parent) {
            super(parent.getRoot());
            binding = parent;

            colorUtil.setInfoColor(binding.tvAction);
            colorUtil.setNeutral500Color(binding.tvMatches);
            binding.llBmMatches.setBackgroundColor(colorUtil.getForegroundColor());
        }
    }
}

/*
 * Shows live poll results as a list of horizontal bars, one per choice that has votes. onCreate
 * and onNewIntent both pass their Intent to refresh, which reads the poll id and fetches the
 * results on an io thread. Back on the main thread, refresh rebuilds the rows inside llResult.
 * Each row is inflated by addQuestion, which reads colorUtil and BAR_COLORS, so initColor must run
 * before the first refresh. Bar colours come from the launching Intent's "pollColor" int array and
 * are picked by row position.
 */
package com.wellatia.main.v7_mvp.interactive;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDialogPollresultBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PollResultActivity extends CBaseActivity {
		private SegmentDialogPollresultBinding binding;

	/**
	 * Filled by initColor from the Intent; addQuestion indexes it with the row position modulo 10.
	 */
	private int[] BAR_COLORS = {};
	/**
	 * Holds the id from the most recent refresh, exposed through getPollId.
	 */
	private int pollId;

	V7ColorUtil colorUtil;

	/**
	 * The no-title window feature is requested before super.onCreate and setContentView, because
	 * window features cannot be changed once content is set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		binding = SegmentDialogPollresultBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Colours are set up before refresh because the rows built by addQuestion read colorUtil
		// and BAR_COLORS.
		initColor();
		refresh(this.getIntent(), true);

		binding.imgClose.setOnClickListener(view -> this.finish());
	}

	private void initColor(){
		colorUtil = Injection.provideColorUtil();
		// Reads the bar colour array from the Intent that started the activity; later Intents
		// delivered to onNewIntent do not change it.
		BAR_COLORS = getIntent().getIntArrayExtra("pollColor");

		colorUtil.setForegroundColor(binding.svPollWrapper);

		colorUtil.setNeutral300Color(binding.imgClose);
		colorUtil.setNeutral500Color(binding.tvQuestionText, binding.tvTitle);

		binding.tvTitle.setBackgroundColor(colorUtil.getBackgroundColor());
	}

	/**
	 * A new Intent reuses this screen: refresh runs again with the new poll id and replaces the
	 * rows instead of opening a second result screen.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		refresh(intent, false);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	public int getPollId(){
		return this.pollId;
	}

	/**
	 * Reads the poll id from the "id" extra, defaulting to 0, and asks the retrofit service for
	 * live results with the stored apikey and instanceid.
	 */
	private void refresh(Intent intent, Boolean isInitial){

		pollId = intent.getIntExtra("id", 0);

		Injection.provideRetrofitService()
				.getLivePollResult(LocalStorageUtil.getStringVariable("apikey"),
						LocalStorageUtil.getStringVariable("instanceid"),
						pollId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(resultRes -> {
					// The body is read as raw text and parsed by hand. In RxJava 2 a JSONException
					// thrown in this consumer is passed to the error handler below.
					JSONObject resultObject = new JSONObject(resultRes.body().string()).getJSONObject("poll");
					JSONObject resultData = resultObject.getJSONObject("dataLive");
					String title = resultData.getString("title");

					int totalVoters = resultObject.getInt("totalvoters");
					JSONArray polls = resultObject.getJSONArray("pollChoices");
					JSONObject voteCount = resultObject.getJSONObject("votecount");

					List<JSONObject> pollsList = new ArrayList<>();
					for ( int j = 0; j < polls.length(); ++j ) {
						pollsList.add(polls.getJSONObject(j));
					}

					// Choices are shown by ascending displayorder. If a displayorder is missing,
					// the order that could not be read stays 0; when the left side fails, the
					// right side is never read and also stays 0.
					Collections.sort(pollsList, new Comparator<JSONObject>() {
						@Override
						public int compare(JSONObject lhs, JSONObject rhs) {
							int lhsOrder = 0;
							int rhsOrder = 0;
							try {
								lhsOrder = lhs.getInt("displayorder");
								rhsOrder = rhs.getInt("displayorder");
							} catch (JSONException e) {
								e.printStackTrace();
							}

							return Integer.compare(lhsOrder, rhsOrder);
						}
					});

					ArrayList<Integer> individualCount = new ArrayList<>();
					ArrayList<Integer> individualPercentage = new ArrayList<>();
					ArrayList<String> individualTitle = new ArrayList<>();

					ViewGroup parent = findViewById(R.id.llResult);
					// Old rows are cleared first, so a repeated refresh redraws the list instead
					// of appending to it.
					parent.removeAllViews();
					if("".equalsIgnoreCase(title))
						binding.tvQuestionText.setVisibility(View.GONE);
					else {
						binding.tvQuestionText.setVisibility(View.VISIBLE);
						binding.tvQuestionText.setText(title);
					}

					for (int k = 0; k <= pollsList.size() - 1; k++) {
						// Only choices with an "option<id>" key in votecount get a row, so row
						// positions, colours and fallback letters follow the shown rows, not the
						// full choice list.
						if(voteCount.has("option" + pollsList.get(k).getInt("id"))) {
							individualTitle.add(pollsList.get(k).getString("title"));

							try {
								// The percentage is kept to one decimal before rounding. With 2
								// votes of 3 voters, 2000 / 3 = 666, then 66.6, which rounds to
								// 67. With 1 vote of 3 voters, 1000 / 3 = 333, then 33.3, which
								// rounds to 33. If totalvoters is 0, the division throws and the
								// row shows 0.
								long ori = (long)voteCount.getInt("option" + pollsList.get(k).getInt("id")) * 1000 / totalVoters;
								double result = (double) ori / 10;
								int percentage = (int) Math.round(result);
								individualPercentage.add(percentage);
								individualCount.add(voteCount.getInt("option" + pollsList.get(k).getInt("id")));
							} catch (Exception e) {
								individualPercentage.add(0);
								individualCount.add(0);
							}

						}
					}

					// The three lists grow together, so one index lines up title, percentage and
					// count.
					for (int i = 0; i < individualPercentage.size(); i++) {
						addQuestion(individualTitle.get(i), individualPercentage.get(i), 100, parent, i, individualCount.get(i));
					}
				}, e -> {
					// Network and parsing failures only log and report to Crashlytics; the screen
					// keeps whatever rows it had.
					e.printStackTrace();
					FirebaseCrashlytics.getInstance().recordException(e);
				});

	}

	/**
	 * Inflates one result row and adds it to parent. The label text shows the real percentage,
	 * while the bar length comes from its layout weight out of total.
	 */
	private void addQuestion(String question, int percentage, int total, ViewGroup parent, int item, int voteCount) {
		LayoutInflater factory = getLayoutInflater();

		View questionView = factory.inflate(R.layout.segment_pollresult_question, parent, false);

		View viewPercentage = questionView.findViewById(R.id.vResult);
		MpTextView tvPercentage = questionView.findViewById(R.id.tvPercentage);
		tvPercentage.setTextColor(Color.parseColor("#FFFFFF"));

		//set neutral_50
		ConstraintLayout clResultWrapper = questionView.findViewById(R.id.clResultWrapper);
		GradientDrawable bgShape = (GradientDrawable) clResultWrapper.getBackground();
		bgShape.setColor(colorUtil.getNeutral50Color());

		// The text is set before clamping, so the label shows the real value even when the bar is
		// drawn longer or shorter.
		tvPercentage.setText(String.valueOf(percentage).concat("%"));
		LinearLayout.LayoutParams paramsPercentage = (LinearLayout.LayoutParams) viewPercentage.getLayoutParams();
		// A small non-zero share is widened to weight 10 so the bar stays visible, and values over
		// 100 are capped. For example, 3% draws the same bar as 10% but is labelled "3%".
		if(percentage < 10 && percentage!= 0){
			percentage = 10;
		}else if(percentage > 100){
			percentage = 100;
		}
		paramsPercentage.weight = percentage;
		GradientDrawable resultBar = (GradientDrawable)viewPercentage.getBackground();

		// mutate gives this row its own drawable state, so recolouring does not change the bars of
		// other rows that share the same background resource.
		resultBar.mutate();

		//set the bar with respective colors
		resultBar.setColor(BAR_COLORS[item % 10]);

		// A zero share drops the weight, sizes the bar as WRAP_CONTENT (-2) around its label, and
		// paints it the wrapper's neutral colour so no coloured bar shows.
		if(percentage == 0){
			paramsPercentage.weight = 0;
			paramsPercentage.width = -2;
			resultBar.setColor(colorUtil.getNeutral50Color());
		}

		LinearLayout parentLayout = questionView.findViewById(R.id.llResult);
		// The weight sum of 100 makes each bar's weight a share of the row width.
		parentLayout.setWeightSum(total);

		MpTextView tvPollResultAnswer = questionView.findViewById(R.id.tvPollResultAnswer);
		colorUtil.setNeutral300Color(tvPollResultAnswer);
		if ((question != null) && (!question.isEmpty())) {
			// The label shows the translated choice title and its vote count, using "vote" for
			// exactly 1 vote and "votes" otherwise.
			tvPollResultAnswer.setText(GeneralUtil.getTranslation(question) + " (" + GeneralUtil.getTranslation(String.valueOf(voteCount)) + " " + (voteCount == 1 ? GeneralUtil.getTranslation("vote") : GeneralUtil.getTranslation("votes")) + ")");
		} else {
			// Without a title, the row is labelled by letter from its position: row 0 gets "A",
			// row 1 gets "B".
			tvPollResultAnswer.setText(Character.toString((char)(65+item)));
		}

		parent.addView(questionView);
	}

}

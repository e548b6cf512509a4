/*
 * Builds a matrix question as a horizontally scrollable grid. The survey item's choices are split
 * into row choices (isgridrow 1) and column choices, and each row-column pair gets a radio-style
 * image cell. Clicking a cell ticks it and unticks that row's previous cell, so mAnswers holds at
 * most one cell per row, keyed by 1-based row index. Saved results for the current user are
 * applied as soon as the grid is built, and getResults turns the current selections back into JSON
 * objects. The callback fires when a click brings the selection count up to the number of rows.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDSurveyChoice;
import com.wellatia.main.greendao.CDSurveyChoiceDao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ResourceUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyGrid extends LinearLayout {

    private Context mContext;
    private GridLayout mGridLayout;
    /**
     * Selected cell per row, keyed by the row's 1-based grid index (row 1 is the first row
     * choice); SparseArray keeps keys sorted, so getResults emits rows in ascending order.
     */
    private SparseArray<ImageView> mAnswers;
    /**
     * Count of answered rows; clicks compare it with mRows.size() to decide when to notify
     * mCallback, and setResults raises it for each restored cell.
     */
    private int selectedAnswer = 0;
    /**
     * Choices with isgridrow 1, kept in displayorder; they become grid rows 1..n.
     */
    private List<CDSurveyChoice> mRows;
    /**
     * All other choices, kept in displayorder; they become grid columns 1..n.
     */
    private List<CDSurveyChoice> mColumns;
    private CDSurveyItem mSurveyItem;
    /**
     * Limits the width check that may add the swipe hint to a single run.
     */
    private boolean isHeaderAdded = false;
    private OnGridSelectionComplete mCallback;

    private V7ColorUtil colorUtil;
    /**
     * Passed to setEnabled on every header and cell; when false the cells ignore clicks.
     */
    private boolean isChangeAnswer;

    /**
     * Builds no grid: mAnswers, mRows, mColumns and mGridLayout stay null with this constructor.
     */
    public SurveyGrid(Context context) {
        super(context);
    }

    public SurveyGrid(Context context,
                      CDSurveyItem surveyItem,
                      boolean isChangeAnswer,
                      OnGridSelectionComplete callback) {
        super(context);
        this.mContext = context;
        this.mAnswers = new SparseArray<>();
        this.mSurveyItem = surveyItem;
        this.mCallback = callback;
        this.isChangeAnswer = isChangeAnswer;
        this.colorUtil = Injection.provideColorUtil();
        // Choices are filtered by the instance id stored under "instanceid" and by the item's id,
        // and ordered by displayorder, which fixes the order of rows and columns.
        List<CDSurveyChoice> choices = Dao.daoSession.getCDSurveyChoiceDao()
                .queryBuilder()
                .where(CDSurveyChoiceDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDSurveyChoiceDao.Properties.Surveyitemid.eq(surveyItem.getId()))
                .orderAsc(CDSurveyChoiceDao.Properties.Displayorder)
                .list();
        // Must run after colorUtil, mAnswers and mSurveyItem are set, because init styles views
        // with colorUtil and may restore saved results into mAnswers.
        init(choices);
    }

    public CDSurveyItem getSurveyItem() {
        return mSurveyItem;
    }

    /**
     * Returns 0 before the grid is built; otherwise the number of row choices, which is also the
     * selection count that completes the grid.
     */
    public int getTotalRow() {
        if (mRows == null) {
            return 0;
        }
        return mRows.size();
    }

    /**
     * Builds one JSON object per answered row in ascending row order; choice comes from the cell's
     * view id (row choice id) and choice2 from its tag (column choice id), both set in
     * createButtons. A JSONException drops only that row's object, and the list is empty when
     * nothing is selected.
     */
    public List<JSONObject> getResults() {
        List<JSONObject> objects = new ArrayList<>();

        for (int i = 0; i < mAnswers.size(); i++) {
            int key = mAnswers.keyAt(i);
            View view = mAnswers.get(key);
            JSONObject object = new JSONObject();
            try {
                object.put("surveyid", mSurveyItem.getParentsurveyid());
                object.put("surveyitemid", mSurveyItem.getSurveyitemid());
                object.put("choice", view.getId());
                object.put("choice2", view.getTag());
                object.put("type", "grid");
                objects.add(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return objects;
    }

    /**
     * Maps each stored result back to grid indices by matching choice against row choice ids and
     * choice2 against column choice ids; an id with no match leaves that index at 0.
     */
    public void setResults(List<CDSurveyResult> results) {

        for (CDSurveyResult result : results) {

            int row = 0;

            for (int j = 0; j < mRows.size(); j++) {
                if (mRows.get(j).getSurveychoiceid().equals(result.getChoice())) {
                    row = j + 1;
                    break;
                }
            }

            int column = 0;

            for (int j = 0; j < mColumns.size(); j++) {
                if (mColumns.get(j).getSurveychoiceid().equals(result.getChoice2())) {
                    column = j + 1;
                    break;
                }
            }

            // the top-left corner cell is never added, hence the -1
            View button = mGridLayout.getChildAt(((mColumns.size() + 1) * row) + column - 1);

            // An unmatched row (0) points into the header row, and an unmatched row and column
            // give index -1, for which getChildAt returns null; only ImageView children are
            // ticked.
            if (button != null && button instanceof ImageView) {
                // Counted without firing the callback, so restoring a fully answered grid does not
                // notify.
                selectedAnswer++;
                BitmapDrawable bd = (BitmapDrawable) mContext.getResources().getDrawable(R.drawable.icon_radio_customtick, null);
                ImageView imageView = (ImageView)button;
                imageView.setImageDrawable(bd);
                imageView.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                // Keyed by row like a click, so a later click in the same row unticks this
                // restored cell.
                mAnswers.put(row, imageView);
            }
        }
    }

    /**
     * Styles this container (tinted background, padding, vertical orientation) before adding the
     * grid.
     */
    private void init(List<CDSurveyChoice> choices) {
        this.setBackgroundResource(R.drawable.custom_button_rounded_lightgrey);
        this.getBackground().setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);

        this.setPadding(GeneralUtil.dipToPixels(5), GeneralUtil.dipToPixels(10), GeneralUtil.dipToPixels(5), GeneralUtil.dipToPixels(10));

        this.setOrientation(VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addGridLayout(choices);
    }

    /**
     * Fills mRows and mColumns first, because cell creation, the click handler and setResults all
     * read them; stored results are loaded only after every cell has been added.
     */
    private void addGridLayout(List<CDSurveyChoice> choices) {

        HorizontalScrollView scrollView = new HorizontalScrollView(mContext);
        scrollView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRows = new ArrayList<>();
        mColumns = new ArrayList<>();

        for (CDSurveyChoice choice : choices) {
            if (choice.getIsgridrow() == 1) {
                mRows.add(choice);
            } else {
                mColumns.add(choice);
            }
        }

        mGridLayout = new GridLayout(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mGridLayout.setLayoutParams(params);
        // One extra column and one extra row hold the row and column headers.
        mGridLayout.setColumnCount(mColumns.size() + 1);
        mGridLayout.setRowCount(mRows.size() + 1);

        // Inclusive bounds because index 0 is the header row or column; the choice lists are read
        // at i-1 and j-1.
        for (int i = 0; i <= mRows.size(); i++) {
            for (int j = 0; j <= mColumns.size(); j++) {

                // The top-left slot stays empty, so children are added in row-major order without
                // it.
                if (i == 0 && j == 0) {
                    continue;
                }

                View view;

                if (i == 0) {
                    view = createColumnHeader(mColumns.get(j - 1), j);
                } else if (j == 0) {
                    view = createRowHeader(mRows.get(i - 1), i);
                } else {
                    view = createButtons(i, j, mRows.get(i - 1).getSurveychoiceid(), mColumns.get(j - 1).getSurveychoiceid());
                }

                // Header builders return null for a null choice, and such views are not added.
                if (view != null) {
                    mGridLayout.addView(view);
                }
            }
        }

        scrollView.addView(mGridLayout);
        this.addView(scrollView);

        // The listener removes itself after the first layout callback, and the flag limits the
        // check to that callback.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (!isHeaderAdded) {
                    // The grid's width plus the scroll view's padding is the room the content
                    // needs; if the scroll view measured narrower, the grid overflows and the
                    // swipe hint is inserted at index 0, above the scroll view.
                    int expectedWidth = mGridLayout.getMeasuredWidth() + scrollView.getPaddingLeft() + scrollView.getPaddingRight();
                    boolean canScroll = scrollView.getMeasuredWidth() < expectedWidth;

                    if (canScroll) {
                        SurveyGrid.this.addView(createSwipeIndicator(), 0);
                    }

                    isHeaderAdded = true;

                }
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Results for this item and instance and for the user id stored under "userid"; they are
        // applied only when at least one exists.
        List<CDSurveyResult> results = Dao.daoSession.getCDSurveyResultDao()
                .queryBuilder()
                .where(CDSurveyResultDao.Properties.Instanceid.eq(mSurveyItem.getInstanceid()),
                        CDSurveyResultDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")),
                        CDSurveyResultDao.Properties.Surveyitemid.eq(mSurveyItem.getSurveyitemid()))
                .list();

        if (results.size() > 0) {
            setResults(results);
        }
    }

    /**
     * Small right-aligned translated hint placed above the grid.
     */
    private MpTextView createSwipeIndicator() {

        MpTextView textView = new MpTextView(mContext);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, GeneralUtil.dipToPixels(5));
        params.gravity = Gravity.RIGHT;
        textView.setLayoutParams(params);
        textView.setTextSize(12);

        textView.setTextColor(colorUtil.getNeutral200Color());
        textView.setText(GeneralUtil.getTranslation(mContext.getString(R.string.feedback_grid_swipe)));
        return textView;
    }

    /**
     * Row label in column 0 of the given grid row, 200dp wide; a null choice yields null.
     */
    private View createRowHeader(CDSurveyChoice choice, int row) {

        if (choice == null) {
            return null;
        }

        MpTextView textView = new MpTextView(mContext);
        textView.setText(choice.getTitle());
        textView.setTextSize(14);
        textView.setTextColor(colorUtil.getNeutral500Color());

        int padding = GeneralUtil.dipToPixels(5);
        int offset = GeneralUtil.dipToPixels(10);
        textView.setPadding(padding, offset, 0, offset);

        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = GeneralUtil.dipToPixels(200);
        params.height = LayoutParams.WRAP_CONTENT;
        params.setGravity(Gravity.LEFT);
        params.columnSpec = GridLayout.spec(0);
        params.rowSpec = GridLayout.spec(row);

        textView.setEnabled(isChangeAnswer);
        textView.setLayoutParams(params);

        return textView;
    }

    /**
     * Column label in row 0 of the given grid column, 60dp wide to match the cells below it.
     */
    private View createColumnHeader(CDSurveyChoice choice, int column) {

        if (choice == null) {
            return null;
        }

        MpTextView textView = new MpTextView(mContext);
        textView.setText(choice.getTitle());
        textView.setTextSize(14);
        textView.setTextColor(colorUtil.getNeutral500Color());
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        int padding = GeneralUtil.dipToPixels(10);
        int paddingBottom = GeneralUtil.dipToPixels(5);
        textView.setPadding(0, padding, 0, paddingBottom);

        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = GeneralUtil.dipToPixels(60);
        params.height = LayoutParams.WRAP_CONTENT;
        params.setGravity(Gravity.CENTER_HORIZONTAL);
        params.columnSpec = GridLayout.spec(column);
        params.rowSpec = GridLayout.spec(0);

        textView.setEnabled(isChangeAnswer);
        textView.setLayoutParams(params);

        return textView;
    }

    /**
     * Builds an unticked cell at (row, column) whose id carries the row choice id and whose tag
     * carries the column choice id, read back by getResults.
     */
    private View createButtons(final int row, final int column, int rowChoiceId, int columnChoiceId) {

        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.icon_radio_untick);
        imageView.setColorFilter(colorUtil.getSecondaryForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);

        int paddingLeft = GeneralUtil.dipToPixels(21);
        int paddingTop = GeneralUtil.dipToPixels(10);
        imageView.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

        // setForegroundGravity exists only from API 23, so it is skipped on older devices.
        if(ResourceUtil.isMarshmallowAndAbove()) {
            imageView.setForegroundGravity(Gravity.CENTER);
        }
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = GeneralUtil.dipToPixels(60);
        params.height = LayoutParams.WRAP_CONTENT;
        params.setGravity(Gravity.CENTER);
        params.columnSpec = GridLayout.spec(column);
        params.rowSpec = GridLayout.spec(row);
        imageView.setLayoutParams(params);
        imageView.setId(rowChoiceId);
        imageView.setTag(columnChoiceId);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any earlier selection in this row is unticked and uncounted before the new one
                // is ticked; clicking the already ticked cell unticks and reticks it, leaving the
                // count unchanged.
                View preButton = mAnswers.get(row);

                if (preButton != null) {
                    try {
                        ((ImageView)preButton).setImageResource(R.drawable.icon_radio_untick);
                        ((ImageView)preButton).setColorFilter(colorUtil.getSecondaryForegroundColor(), PorterDuff.Mode.SRC_ATOP);
                    }catch (ClassCastException cc){
                        cc.printStackTrace();
                    }
                    selectedAnswer--;
                }

                BitmapDrawable bd = (BitmapDrawable) mContext.getResources().getDrawable(R.drawable.icon_radio_tick, null);
                ImageView imageView = (ImageView)v;
                imageView.setImageDrawable(bd);
                imageView.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);

                selectedAnswer++;
                // With 3 rows, the callback fires on the click that answers the third row, and
                // again on any later click while all rows stay answered, because the decrement and
                // increment leave the count at 3.
                if (selectedAnswer == mRows.size() && mCallback != null) {
                    mCallback.onGridSelectionComplete();
                }

                mAnswers.put(row, imageView);
            }
        });

        // Disabled cells receive no clicks, making the grid read-only when isChangeAnswer is
        // false.
        imageView.setEnabled(isChangeAnswer);
        return imageView;
    }

    /**
     * Implemented by the owner to learn that every row has a selection.
     */
    public interface OnGridSelectionComplete {
        void onGridSelectionComplete();
    }
}

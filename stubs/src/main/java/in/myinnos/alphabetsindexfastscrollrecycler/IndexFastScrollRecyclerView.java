/*
 * Recomputes the bar's rectangle from the view size, margin and text size before each draw and
 * each touch test, so the setters only store values and invalidate. A touch that starts on the bar
 * is taken from the list. Until it ends or is cancelled, each move picks the section under the
 * finger: the bar height, less a half-text padding at top and bottom, is split evenly among the
 * sections, and the index is clamped to the valid range before the adapter is asked for its
 * position. An adapter that is not a SectionIndexer gives no sections and no bar.
 */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the unserved AlphabetIndex-Fast-Scroll-RecyclerView library's IndexFastScrollRecyclerView: a
 * RecyclerView that draws its adapter's sections (SectionIndexer) as an index bar on the right edge; touching a
 * section scrolls the list to that section's first item.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private boolean barVisible = true;
    private boolean strokeVisible = true;
    private int barColor = Color.BLACK;
    private float transparentValue = 0.6f;
    private float marginDp = 5;
    private int textSizeSp = 12;
    private boolean touchingBar;

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setIndexBarVisibility(boolean visible) {
        barVisible = visible;
        invalidate();
    }

    /** Background of the bar, as "#RRGGBB" or "#AARRGGBB". */
    public void setIndexBarColor(String color) {
        barColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        textPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    /** Opacity of the bar's background, 0 (none) to 1. */
    public void setIndexBarTransparentValue(float value) {
        transparentValue = value;
        invalidate();
    }

    /** Gap (dp) between the bar and the list's edges. */
    public void setIndexbarMargin(float margin) {
        marginDp = margin;
        invalidate();
    }

    public void setIndexBarStrokeVisibility(boolean visible) {
        strokeVisible = visible;
        invalidate();
    }

    /** Size (sp) of the section letters. */
    public void setIndexTextSize(int size) {
        textSizeSp = size;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        String[] sections = sections();
        if (!barVisible || sections.length == 0) {
            return;
        }
        layoutBar();
        barPaint.setColor(barColor);
        barPaint.setAlpha(Math.round(Color.alpha(barColor) * transparentValue));
        float radius = 5 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(barRect, radius, radius, barPaint);
        if (strokeVisible) {
            canvas.drawRoundRect(barRect, radius, radius, strokePaint);
        }
        float padding = textPaint.getTextSize() / 2;
        float sectionHeight = (barRect.height() - 2 * padding) / sections.length;
        float baseline = (sectionHeight - textPaint.ascent() - textPaint.descent()) / 2;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(sections[i], barRect.centerX(), barRect.top + padding + sectionHeight * i + baseline, textPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onBar(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchingBar = onBar(event);
        }
        if (!touchingBar) {
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchingBar = false;
        } else {
            scrollToSectionAt(event.getY());
        }
        return true;
    }

    private boolean onBar(MotionEvent event) {
        if (!barVisible || sections().length == 0) {
            return false;
        }
        layoutBar();
        return barRect.contains(event.getX(), event.getY());
    }

    private void scrollToSectionAt(float y) {
        String[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        float padding = textPaint.getTextSize() / 2;
        int section = (int) ((y - barRect.top - padding) / ((barRect.height() - 2 * padding) / sections.length));
        section = Math.max(0, Math.min(sections.length - 1, section));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        if (position < 0) {
            return;
        }
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }

    /** The adapter's sections as text (empty when the adapter has none). */
    private String[] sections() {
        if (!(getAdapter() instanceof SectionIndexer)) {
            return new String[0];
        }
        Object[] sections = ((SectionIndexer) getAdapter()).getSections();
        String[] texts = new String[sections == null ? 0 : sections.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(sections[i]);
        }
        return texts;
    }

    private void layoutBar() {
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(textSizeSp * getResources().getDisplayMetrics().scaledDensity);
        float margin = marginDp * density;
        float width = textPaint.getTextSize() * 2;
        barRect.set(getWidth() - margin - width, margin, getWidth() - margin, getHeight() - margin);
    }
}

// Stand-in for Android-Week-View 5.x's WeekView (com.alamkanak.weekview), the API the schedule
// screens call; only 1.2.6, another API, is served. A plain view: a header of days, an hour column,
// and each visible day's events as coloured boxes with their titles. Drags scroll hours (and days,
// when horizontal scrolling is on); a tap on an event goes to the adapter's onEventClick.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeekView extends View {

    /** Turns items into events; submitList replaces the shown events. */
    public abstract static class SimpleAdapter<T> {
        private final List<WeekViewEntity> entities = new ArrayList<>();
        private WeekView view;

        public abstract WeekViewEntity onCreateEntity(T item);

        public void onEventClick(T data) {
        }

        public void submitList(List<T> items) {
            entities.clear();
            for (T item : items) entities.add(onCreateEntity(item));
            if (view != null) view.invalidate();
        }

        @SuppressWarnings("unchecked")
        private void click(Object data) {
            onEventClick((T) data);
        }
    }

    private SimpleAdapter<?> adapter;
    private Calendar minDate;
    private Calendar maxDate;
    private int minHour = 0;
    private int maxHour = 24;
    private int numberOfVisibleDays = 3;
    private boolean horizontalScrollingEnabled = true;

    private final Calendar firstDay = startOfDay(Calendar.getInstance());
    private float topHour;
    private float dayDrag;
    private final float dp = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<RectF> eventRects = new ArrayList<>();
    private final List<WeekViewEntity.Event<?>> shownEvents = new ArrayList<>();
    private final GestureDetector gestures;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only drags and single taps are handled here, so there is no fling and no pinch zoom,
        // both of which the library's WeekView offers.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                topHour += dy / hourHeight();
                if (horizontalScrollingEnabled) {
                    dayDrag += dx;
                    int days = (int) (dayDrag / dayWidth());
                    if (days != 0) {
                        dayDrag -= days * dayWidth();
                        firstDay.add(Calendar.DAY_OF_YEAR, days);
                    }
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = eventRects.size() - 1; i >= 0; i--) {
                    if (eventRects.get(i).contains(e.getX(), e.getY())) {
                        adapter.click(shownEvents.get(i).data);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public SimpleAdapter<?> getAdapter() { return adapter; }

    public void setAdapter(SimpleAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.view = this;
        invalidate();
    }

    public Calendar getMinDate() { return minDate; }

    public void setMinDate(Calendar minDate) { this.minDate = startOfDay(minDate); invalidate(); }

    public Calendar getMaxDate() { return maxDate; }

    public void setMaxDate(Calendar maxDate) { this.maxDate = startOfDay(maxDate); invalidate(); }

    public int getMinHour() { return minHour; }

    public void setMinHour(int minHour) { this.minHour = minHour; invalidate(); }

    public int getMaxHour() { return maxHour; }

    public void setMaxHour(int maxHour) { this.maxHour = maxHour; invalidate(); }

    public int getNumberOfVisibleDays() { return numberOfVisibleDays; }

    public void setNumberOfVisibleDays(int days) { numberOfVisibleDays = days; invalidate(); }

    public boolean isHorizontalScrollingEnabled() { return horizontalScrollingEnabled; }

    public void setHorizontalScrollingEnabled(boolean enabled) { horizontalScrollingEnabled = enabled; }

    /** Scrolls so that this time of day is at the top of the hour grid (as far as the hours allow). */
    public void scrollToTime(int hour, int minute) {
        topHour = hour + minute / 60f;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private float headerHeight() { return 32 * dp; }

    private float timeColumnWidth() { return 48 * dp; }

    private float hourHeight() {
        return Math.max((getHeight() - headerHeight()) / Math.max(1, maxHour - minHour), 48 * dp);
    }

    private int dayCount() {
        int count = Math.max(1, numberOfVisibleDays);
        if (minDate != null && maxDate != null) count = Math.min(count, daysBetween(minDate, maxDate) + 1);
        return Math.max(1, count);
    }

    private float dayWidth() { return (getWidth() - timeColumnWidth()) / dayCount(); }

    @Override
    protected void onDraw(Canvas canvas) {
        int days = dayCount();
        if (maxDate != null && daysBetween(firstDay, maxDate) < days - 1) {
            firstDay.setTimeInMillis(maxDate.getTimeInMillis());
            firstDay.add(Calendar.DAY_OF_YEAR, -(days - 1));
        }
        if (minDate != null && firstDay.before(minDate)) firstDay.setTimeInMillis(minDate.getTimeInMillis());
        float header = headerHeight(), left = timeColumnWidth(), hourHeight = hourHeight(), dayWidth = dayWidth();
        float visibleHours = (getHeight() - header) / hourHeight;
        topHour = Math.max(minHour, Math.min(topHour, maxHour - visibleHours));

        paint.setTextSize(12 * dp);
        paint.setTypeface(Typeface.DEFAULT);
        for (int hour = minHour; hour <= maxHour; hour++) {
            float y = header + (hour - topHour) * hourHeight;
            if (y < header) continue;
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(left, y, getWidth(), y, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.format(Locale.getDefault(), "%02d:00", hour), 4 * dp, y + 12 * dp, paint);
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE d.M.", Locale.getDefault());
        Calendar today = startOfDay(Calendar.getInstance());
        eventRects.clear();
        shownEvents.clear();
        for (int i = 0; i < days; i++) {
            Calendar day = (Calendar) firstDay.clone();
            day.add(Calendar.DAY_OF_YEAR, i);
            float x = left + i * dayWidth;
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(x, 0, x, getHeight(), paint);
            boolean isToday = daysBetween(day, today) == 0;
            paint.setColor(isToday ? Color.BLACK : Color.DKGRAY);
            paint.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(dayFormat.format(day.getTime()), x + 4 * dp, header - 10 * dp, paint);
            layoutDay(day, x, dayWidth, header, hourHeight);
        }

        canvas.save();
        canvas.clipRect(left, header, getWidth(), getHeight());
        for (int i = 0; i < eventRects.size(); i++) {
            RectF rect = eventRects.get(i);
            WeekViewEntity.Event<?> event = shownEvents.get(i);
            canvas.save();
            canvas.clipRect(rect);
            paint.setColor(event.style != null && event.style.backgroundColor != null ? event.style.backgroundColor : 0xFF3F51B5);
            canvas.drawRect(rect, paint);
            paint.setColor(Color.WHITE);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(String.valueOf(event.title), rect.left + 4 * dp, rect.top + 14 * dp, paint);
            if (event.subtitle != null) {
                paint.setTypeface(Typeface.DEFAULT);
                canvas.drawText(event.subtitle.toString(), rect.left + 4 * dp, rect.top + 28 * dp, paint);
            }
            canvas.restore();
        }
        canvas.restore();
    }

    /** Lays the day's events side by side where they overlap. */
    private void layoutDay(Calendar day, float x, float dayWidth, float header, float hourHeight) {
        if (adapter == null) return;
        List<WeekViewEntity.Event<?>> events = new ArrayList<>();
        for (WeekViewEntity entity : adapter.entities) {
            WeekViewEntity.Event<?> event = (WeekViewEntity.Event<?>) entity;
            // Events are picked only by the day they start on and drawn only in that column,
            // whereas the library splits an event that spans several days over each day it covers.
            if (daysBetween(day, event.startTime) == 0) events.add(event);
        }
        events.sort((a, b) -> a.startTime.compareTo(b.startTime));
        List<Long> columnEnds = new ArrayList<>();
        int[] columns = new int[events.size()];
        for (int i = 0; i < events.size(); i++) {
            WeekViewEntity.Event<?> event = events.get(i);
            int column = 0;
            while (column < columnEnds.size() && columnEnds.get(column) > event.startTime.getTimeInMillis()) column++;
            if (column == columnEnds.size()) columnEnds.add(0L);
            columnEnds.set(column, event.endTime.getTimeInMillis());
            columns[i] = column;
        }
        float columnWidth = dayWidth / Math.max(1, columnEnds.size());
        for (int i = 0; i < events.size(); i++) {
            WeekViewEntity.Event<?> event = events.get(i);
            // All-day events fill the hour grid from minHour to maxHour in this stub, unlike the
            // library, which shows them in a row under the day header.
            float start = event.allDay ? minHour : hourOf(event.startTime);
            float end = event.allDay ? maxHour : Math.max(hourOf(event.endTime), start + 0.25f);
            float left = x + columns[i] * columnWidth;
            eventRects.add(new RectF(left + dp, header + (start - topHour) * hourHeight,
                    left + columnWidth - dp, header + (end - topHour) * hourHeight));
            shownEvents.add(event);
        }
    }

    private static float hourOf(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) + time.get(Calendar.MINUTE) / 60f;
    }

    private static Calendar startOfDay(Calendar time) {
        Calendar day = (Calendar) time.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static int daysBetween(Calendar from, Calendar to) {
        return Math.round((startOfDay(to).getTimeInMillis() - startOfDay(from).getTimeInMillis()) / 86_400_000f);
    }
}

// Stand-in for Android-Week-View 5.x's WeekViewEntity (com.alamkanak.weekview): the event a
// WeekView.SimpleAdapter makes from each item, and its style. Only 1.2.6, another API, is served.
package com.alamkanak.weekview;

import java.util.Calendar;

public abstract class WeekViewEntity {

    public static final class Style {
        /**
         * Background colour is the only style this stub keeps; the library's Style also carries
         * text colour, border and corner radius.
         */
        final Integer backgroundColor;

        private Style(Integer backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public static final class Builder {
            private Integer backgroundColor;

            public Builder setBackgroundColor(int color) {
                backgroundColor = color;
                return this;
            }

            public Style build() {
                return new Style(backgroundColor);
            }
        }
    }

    public static final class Event<T> extends WeekViewEntity {
        final long id;
        final CharSequence title;
        final CharSequence subtitle;
        final Calendar startTime;
        final Calendar endTime;
        final boolean allDay;
        final Style style;
        final T data;

        private Event(Builder<T> b) {
            id = b.id;
            title = b.title;
            subtitle = b.subtitle;
            startTime = b.startTime;
            endTime = b.endTime;
            allDay = b.allDay;
            style = b.style;
            data = b.data;
        }

        public static final class Builder<T> {
            private final T data;
            private long id;
            private CharSequence title = "";
            private CharSequence subtitle;
            private Calendar startTime;
            private Calendar endTime;
            private boolean allDay;
            private Style style;

            public Builder(T data) {
                this.data = data;
            }

            public Builder<T> setId(Number id) {
                this.id = id.longValue();
                return this;
            }

            public Builder<T> setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder<T> setSubtitle(CharSequence subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public Builder<T> setStartTime(Calendar startTime) {
                this.startTime = startTime;
                return this;
            }

            public Builder<T> setEndTime(Calendar endTime) {
                this.endTime = endTime;
                return this;
            }

            public Builder<T> setAllDay(boolean allDay) {
                this.allDay = allDay;
                return this;
            }

            public Builder<T> setStyle(Style style) {
                this.style = style;
                return this;
            }

            public Event<T> build() {
                if (startTime == null || endTime == null) throw new IllegalStateException("An event needs a start and an end time");
                return new Event<>(this);
            }
        }
    }
}

// Stand-in for Google Fit: a read of aggregated history over a time range, in buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public class DataReadRequest {
    private final DataType aggregateType;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final long bucketDurationMillis;

    private DataReadRequest(Builder builder) {
        this.aggregateType = builder.aggregateType;
        this.startTimeMillis = builder.startTimeMillis;
        this.endTimeMillis = builder.endTimeMillis;
        this.bucketDurationMillis = builder.bucketDurationMillis;
    }

    public DataType getAggregateType() {
        return aggregateType;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public long getBucketDurationMillis() {
        return bucketDurationMillis;
    }

    public static class Builder {
        private DataType aggregateType;
        private long startTimeMillis;
        private long endTimeMillis;
        private long bucketDurationMillis;

        /**
         * Only the output type is kept; the input type is ignored.
         */
        public Builder aggregate(DataType inputDataType, DataType outputDataType) {
            this.aggregateType = outputDataType;
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            this.startTimeMillis = timeUnit.toMillis(startTime);
            this.endTimeMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            this.bucketDurationMillis = timeUnit.toMillis(duration);
            return this;
        }

        /**
         * Checks nothing, where the Google Fit builder throws without a valid time range.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}

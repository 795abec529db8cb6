// Stand-in for Google Fit: the aggregated data of one time bucket.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * Holds one DataSet, while Google Fit's Bucket carries a list of them.
 */
public class Bucket {
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final DataSet dataSet;

    public Bucket(long startTimeMillis, long endTimeMillis, DataSet dataSet) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataSet = dataSet;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public DataSet getDataSet(DataType dataType) {
        return dataSet.getDataType() == dataType ? dataSet : null;
    }
}

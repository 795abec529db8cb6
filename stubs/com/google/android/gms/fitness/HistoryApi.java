// Stand-in for Google Fit's history: it holds the step samples that the device recorded
// (recordSteps is the device's part) and aggregates them into buckets of the asked length.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HistoryApi {
    private final TreeMap<Long, Integer> stepSamples = new TreeMap<>();

    public synchronized void recordSteps(long timeMillis, int steps) {
        stepSamples.merge(timeMillis, steps, Integer::sum);
    }

    /**
     * The client is ignored, so this reads even if it never connected, and the result is already
     * set when returned; Google Fit reads through the client.
     */
    public synchronized PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.getStartTimeMillis(); start < request.getEndTimeMillis(); start += request.getBucketDurationMillis()) {
            long end = Math.min(start + request.getBucketDurationMillis(), request.getEndTimeMillis());
            Map<Long, Integer> samples = stepSamples.subMap(start, end);
            List<DataPoint> dataPoints = new ArrayList<>();
            if (!samples.isEmpty()) {
                int steps = 0;
                for (int sample : samples.values()) {
                    steps += sample;
                }
                dataPoints.add(new DataPoint(Field.FIELD_STEPS, steps));
            }
            buckets.add(new Bucket(start, end, new DataSet(request.getAggregateType(), dataPoints)));
        }
        return new PendingResult<>(new DataReadResult(buckets));
    }
}

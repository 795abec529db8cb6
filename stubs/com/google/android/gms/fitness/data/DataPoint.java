// Stand-in for Google Fit: one data point with its field's value.
package com.google.android.gms.fitness.data;

public class DataPoint {
    private final Field field;
    private final Value value;

    public DataPoint(Field field, int value) {
        this.field = field;
        this.value = new Value(value);
    }

    public Value getValue(Field field) {
        return this.field == field ? value : null;
    }
}

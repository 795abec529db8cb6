// Stand-in for the AndroidDevMetrics developer tool: plain, it measures nothing here.
package com.frogermcs.androiddevmetrics;

public class AndroidDevMetrics {
}
